/*
 * Gson model of a live preview reply: the host user, a room id and a Config. The Config holds
 * price ranges, barrage ratios and prices, level limits, feature switches, ad and drift diagram
 * settings, and quick message phrases. Many Config keys also appear in NewLiveWatchResp.Config,
 * but the two are separate classes, so a key added to one is not read by the other.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.live.LiveAdRuleResp;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.net.message.http.DriftDiagramResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewLivePreview implements Serializable {
    @Expose
    @SerializedName("user")
    public UserEntity user;

    /**
     * Room id kept as a string, like NewLiveWatchResp.room_id.
     */
    @Expose
    @SerializedName("room_id")
    public String room_id;

    @Expose
    @SerializedName("config")
    public Config config;


    /**
     * Every int field is 0 and every object field is null when its key is absent, so a switch sent
     * as 0 cannot be told apart from a missing one.
     */
    public static class Config implements Serializable {
        @Expose
        @SerializedName("max_price")
        public int max_price;
        @Expose
        @SerializedName("min_price")
        public int min_price;
        @Expose
        @SerializedName("gift_lock_min_price")
        public int gift_lock_min_price;
        @Expose
        @SerializedName("gift_lock_max_price")
        public int gift_lock_max_price;
        @Expose
        @SerializedName("lock_switch")
        public int lock_switch;
        /**
         * Barrage ratio and price come in three key pairs (plain, _live and _unclick), and each
         * pair is read on its own.
         */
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
        @Expose
        @SerializedName("live_ad_switch")
        public int live_ad_switch;
        @Expose
        @SerializedName("chat_switch")
        public int chat_switch;
        @Expose
        @SerializedName("live_game_switch")
        public int live_game_switch;
        @Expose
        @SerializedName("lian_mai_switch")
        public int lian_mai_switch;
        @Expose
        @SerializedName("screenshot_record_switch")
        public int screenshot_record_switch;
        @Expose
        @SerializedName("pc_live_doc_url")
        public String pc_live_doc_url;

        /**
         * Nested types from other packages, filled by Gson from the drift_diagram and live_ad_rule
         * objects.
         */
        @Expose
        @SerializedName("drift_diagram")
        public DriftDiagramResp drift_diagram;

        @Expose
        @SerializedName("live_ad_rule")
        public LiveAdRuleResp live_ad_rule;

        /**
         * Starts empty, so an absent key gives no phrases instead of null; each entry wraps one
         * phrase string.
         */
        @Expose
        @SerializedName("quick_msg")
        public List<QuickMsgEntity> quick_msg = new ArrayList<>();
        /**
         * 高清美颜
         */
        @Expose
        @SerializedName("beauty_switch")
        public int beauty_switch;
        @Expose
        @SerializedName("sh_flag")
        public int sh_flag;

        @Expose
        @SerializedName("display_gift_message")
        public int display_gift_message;
        @Expose
        @SerializedName("online_offset")
        public int online_offset;
    }

    /**
     * Wraps a single phrase; also used by NewLiveWatchResp.Config.quick_msg.
     */
    public static class QuickMsgEntity implements Serializable {
        @Expose
        @SerializedName("phrase")
        public String phrase;
    }
}
