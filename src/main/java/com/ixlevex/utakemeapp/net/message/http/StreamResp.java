/*
 * Live-room session data returned to the app. It holds stream keys and addresses, pricing, chat
 * and moderation levels, feature switches, robot settings, gift totals, ad rules, red packets and
 * pay settings, all in public fields. The only logic is camel-case access to is_lock and
 * hasLiveAd's check of live_ad_switch.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.ixlevex.base.core.entity.live.LiveAdRuleResp;
import com.ixlevex.utakemeapp.data.newdata.live.HeartBeatResp;
import com.ixlevex.utakemeapp.data.newdata.live.LivePayEntity;
import com.ixlevex.utakemeapp.data.newdata.live.PopAdResp;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class is Serializable, serializing an instance also needs every non-null object in
 * its reference fields to be serializable.
 */
public class StreamResp implements Serializable {

    public boolean needShowRecharge;
    public String live_id;
    public String room_id;
    public String price;
    public String pull_key;
    public String rtmp_url;
    public int have_pwd;// 是否设置了口令
    public int permission;
    public int is_lock;
    public String barrage_price;
    public String barrage_price_unclick;
    public String barrage_price_live;
    public int chat_switch;
    public int is_follow;
    public int live_type;// 是否是私密直播
    public int is_police;
    public long watch_time;// 当前用户观看主播对应的时间
    public int forbidden_vip_level;// 禁言VIP等级
    public int forbidden_level; // 禁言普通用户等级
    public int max_price;//单次充值金额
    public int min_price;//单次充值金额
    public int enter_notice_vip;// VIP多少才会有进入特效
    public int show_live_vj_id;// 是否显示vj的账号
    public int user_level;
    public int free_unlock;// 是否今天免费解密
    public String live_robot_cycles;// 刷屏的事件周期值
    public int max_robot;// 机器人总数
    public int robot_weight;// 刷新权重值
    public int is_notdisturb;// 1 消息开启， 0关闭直播消息推送
    public int beauty_switch;// 美颜开关
    public int live_game_switch; //直播间红包开关*
    public int screenshot_record_switch; //聊天录屏
    public String gift_icon; // 礼物图标
    public int live_ad_switch; // 弹窗开关
    public int gift_lock_min_price;
    public int gift_lock_max_price;
    public int gift_gold; // 总共发送
    public int gift_num; // 总共发送
    public String pc_live_doc_url; // pc开播指南
    public BadgeResp.BadgeItem user_badge;
    public LiveAdRuleResp live_ad_rule;
    public PopAdResp live_pop_ad_rule;
    /**
     * Starts as an empty list, so an instance that never receives red packets still yields a
     * non-null list.
     */
    public List<RedPacketBean> red_packets = new ArrayList<>(); // 已有直播红包
    public int display_ad;
    public int display_gift_message;
    public int pc_switch = 0;
    public int live_translation_switch; // 翻译开关
    public DriftDiagramResp drift_diagram;
    public HeartBeatResp.HeartTopMsgEntity top_msg_data;// 上次的主题数据
    /**
     * Starts as a new LivePayEntity rather than null.
     */
    public LivePayEntity live_pay = new LivePayEntity();

    /**
     * Camel-case accessors over is_lock; the field itself stays public.
     */
    public int getIsLock() {
        return is_lock;
    }

    public void setIsLock(int isLock) {
        this.is_lock = isLock;
    }


    /**
     * True only when live_ad_switch is exactly 1; 0 or any other value means no ad.
     */
    public boolean hasLiveAd() {
        return 1 == live_ad_switch;
    }
}
