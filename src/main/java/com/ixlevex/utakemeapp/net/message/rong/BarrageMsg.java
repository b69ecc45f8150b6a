/*
 * Plain data holder for a live-room barrage or gift broadcast. It gives sender and receiver
 * details both as flat fields and as nested UserEntity objects. It has no behaviour, so every
 * field is filled from outside.
 */
package com.ixlevex.utakemeapp.net.message.rong;

import com.ixlevex.base.core.entity.person.UserEntity;

public class BarrageMsg {

    /**
     * Values for barrage_type, numbered 1 to 5; the class itself never reads them.
     */
    public static final int TYPE_LIVE = 1;
    public static final int TYPE_GIFT = 2;
    public static final int TYPE_LUCK_GIFT = 3;//直播间LUCK礼物
    public static final int TYPE_TYPE_GAME = 4;
    public static final int TYPE_LUCK_BARRAGE = 5;//弹幕
    public UserEntity to_user;
    public UserEntity user;
    public String to_id;
    public String from_id;
    public String barrage;
    public String to_name;
    public String from_name;
    public String from_icon;
    public String to_icon;
    public int barrage_type;//弹幕类型
    public String gift_name;
    public int barrage_coupon;//弹幕
    public int barrage_multiple;//气泡的倍数
    public String jackpot_coupon;//奖池的优惠券金额
    public int user_vip;
    public int user_type;
    public int click;//点击跳转
    public int click_type;
    public String multiple ;
    public String scene_id;
    public String to_live_id;
    public int scene_type;
    public String message_th;
    public int from_user_tag;
    public int vip_box_switch;//直播间付费控制开关   0弹出       2公演
    public int to_user_vip;
    public int to_vip_box_switch;
    public int game_id;
    public String message_en;
    public String chksum_play;
    public int to_user_type;
    public int to_user_gold;

    /**
     * The only field with a default, so it is an empty string rather than null when nothing sets
     * it.
     */
    public String barrage_name="";
}
