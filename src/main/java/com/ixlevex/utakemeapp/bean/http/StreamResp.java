/*
 * Serializable holder of the settings for one stream: identifiers and prices as strings, limits
 * and switches as ints, watch_time as a long, a user_badge object and a red_packets list. Every
 * other object field starts null and every number starts at 0, so values that are never filled
 * read as 0 or null. needShowRecharge is a public boolean that starts false and can be set by
 * callers.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.bean.message.RedPacketBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StreamResp implements Serializable {
    public String live_id;
    public String rtmp_url;
    public String room_id;
    public String pull_key;


    public int permission; //1通过 2 等待  10 模拟崩溃
    public int have_pwd; //是否有密码 1 有 0 无

    public String price;   //礼物价格
    public int max_price;
    public int min_price;
    public int gift_gold;

    public int live_type;  //1 视频 2 语聊
    public String barrage_price;
    public String barrage_price_unclick;
    public String barrage_price_live;
    public int display_gift_message; //直播间显示礼物信息 公聊頻時顯示 0不显示 1生效
    public String live_robot_cycles;
    public long watch_time;
    public int robot_weight;
    public int max_robot;
    public int live_translation_switch; //翻译
    public int live_game_switch;//游戏
    public int beauty_switch;//美颜开关
    /**
     * Serializing this object with a non-null badge needs BadgeResp.BadgeItem to be Serializable
     * as well.
     */
    public BadgeResp.BadgeItem user_badge; //礼物角标显示
    public int is_follow;
    public int screenshot_record_switch;
    public int free_unlock;
    public int forbidden_vip_level;
    public int display_ad; //是否弹窗 1 弹窗 0 不弹窗
    public int is_notdisturb;
    public int is_police;
    public int is_lock;
    public int gift_num;
    public String gift_icon;
    public int gift_lock_max_price;
    public int gift_lock_min_price;
    /**
     * Starts as an empty ArrayList, so it can be iterated before any entries arrive. Serializing
     * it with entries needs RedPacketBean to be Serializable.
     */
    public List<RedPacketBean> red_packets = new ArrayList<>();
    public int chat_switch; // 0 禁止发言 1 可发言
    public int enter_notice_vip;//是否座驾

    public boolean needShowRecharge;
}
