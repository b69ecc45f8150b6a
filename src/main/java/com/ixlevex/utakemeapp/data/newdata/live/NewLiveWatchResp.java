/*
 * Gson model of a live watch reply. It holds a LiveInfo with stream addresses and pay settings, a
 * room id, a Config, the target and current users, a pinned top message and two red packet lists.
 * LiveInfo repeats several keys from NewLiveStartResp. Config shares many keys with
 * NewLivePreview.Config but is a separate class, so changing one leaves the other as it is. Object
 * fields are null and ints are 0 when their keys are absent, while the lists start empty.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.live.LiveAdRuleResp;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.net.message.http.DriftDiagramResp;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewLiveWatchResp implements Serializable {

    @Expose
    @SerializedName("live")
    public LiveInfo live;

    @Expose
    @SerializedName("room_id")
    public String room_id;
    @Expose
    @SerializedName("config")
    public Config config;

    @Expose
    @SerializedName("target_user")
    public UserEntity target_user;

    @Expose
    @SerializedName("user")
    public UserEntity user;

    /**
     * Reuses HeartBeatResp.HeartTopMsgEntity, so this top message has the same shape as the one in
     * a heartbeat reply.
     */
    @Expose
    @SerializedName("top_msg_data")
    public HeartBeatResp.HeartTopMsgEntity top_msg_data;

    /**
     * Both lists start empty, so absent keys give empty lists.
     */
    @Expose
    @SerializedName("red_packets")
    public List<RedPacketBean> red_packets = new ArrayList<>();
    /**
     * Typed as Object, so Gson fills it with its generic maps, lists, strings, Double numbers and
     * booleans, which callers must unpack by hand.
     */
    @Expose
    @SerializedName("red_packets_rain")
    public List<Object> red_packets_rain = new ArrayList<>();


    /**
     * Has no price ranges and fewer switches than NewLivePreview.Config, but adds display_ad,
     * enter_notice_vip and a pop-up ad rule. The fields of PopAdResp carry no annotations, so its
     * JSON keys must equal the Java field names.
     */
    public static class Config implements Serializable {
        @Expose
        @SerializedName("barrage_ratio")
        public int barrage_ratio;
        @Expose
        @SerializedName("barrage_price")
        public int barrage_price;

        @Expose
        @SerializedName("barrage_ratio_live")
        public int barrage_ratio_live;
        @Expose
        @SerializedName("barrage_price_live")
        public int barrage_price_live;

        @Expose
        @SerializedName("barrage_ratio_unclick")
        public int barrage_ratio_unclick;
        @Expose
        @SerializedName("barrage_price_unclick")
        public int barrage_price_unclick;
        @Expose
        @SerializedName("forbidden_vip_level")
        public int forbidden_vip_level;

        @Expose
        @SerializedName("forbidden_level")
        public int forbidden_level;

        /**
         * Each entry is a NewLivePreview.QuickMsgEntity holding one phrase.
         */
        @Expose
        @SerializedName("quick_msg")
        public List<NewLivePreview.QuickMsgEntity> quick_msg = new ArrayList<>();

        @Expose
        @SerializedName("live_ad_switch")
        public int live_ad_switch;

        @Expose
        @SerializedName("chat_switch")
        public int chat_switch;
        /**
         * 小游戏开关
         */
        @Expose
        @SerializedName("live_game_switch")
        public int live_game_switch;

        /**
         * 截屏开关
         */
        @Expose
        @SerializedName("screenshot_record_switch")
        public int screenshot_record_switch;

        @Expose
        @SerializedName("drift_diagram")
        public DriftDiagramResp drift_diagram;


        @Expose
        @SerializedName("display_gift_message")
        public int display_gift_message;


        @Expose
        @SerializedName("display_ad")
        public int display_ad;


        @Expose
        @SerializedName("live_ad_rule")
        public LiveAdRuleResp live_ad_rule;

        @Expose
        @SerializedName("enter_notice_vip")
        public int enter_notice_vip;

        /**
         * 弹窗广告配置
         */
        @Expose
        @SerializedName("live_pop_ad_rule")
        public PopAdResp live_pop_ad_rule;
    }

    /**
     * Stream data for the live: ids, play addresses, pay settings and type, plus free_unlock,
     * watch_time and pull_key values kept as sent.
     */
    public static class LiveInfo implements Serializable {
        @Expose
        @SerializedName("live_id")
        public int live_id;
        @Expose
        @SerializedName("url")
        public String url;
        @Expose
        @SerializedName("show_live_id")
        public int show_live_id;
        /**
         * The same LivePayEntity type used in NewLiveStartResp and NewLiveInfoResp, so its
         * unannotated deltaTime field comes with it.
         */
        @Expose
        @SerializedName("live_pay")
        public LivePayEntity live_pay;
        @Expose
        @SerializedName("live_type")
        public int live_type;

        @Expose
        @SerializedName("free_unlock")
        public int free_unlock;


        @Expose
        @SerializedName("watch_time")
        public int watch_time;

        @Expose
        @SerializedName("pull_key")
        public String pull_key;

        /**
         * 拉流地址
         */
        @Expose
        @SerializedName("rtmp_url")
        public String rtmp_url;
        /**
         * A second play address beside rtmp_url; both are kept as raw strings, and either may be
         * null.
         */
        @Expose
        @SerializedName("m3u8_url")
        public String m3u8_url;
    }
}
