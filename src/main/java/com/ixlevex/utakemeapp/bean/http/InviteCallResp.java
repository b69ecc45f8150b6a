/*
 * Result of a call or live invitation. It describes both sides through the from_ and dest_ fields,
 * along with the call channel, balances, follow state and billing state.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;

/**
 * 直播邀请的返回的user_name，user_icon      这个是用来显示弹窗的
 * 通话邀请返回的dest_user_name,dest_user_icon
 *
 *  本地设备类型 -1  0安卓1苹果
 * 是否关注 is_follow；1关注，非0不关注
 *  state    对方状态 0静默中，1直播中，2对方占线，-1对方不在房间
 * */

public class InviteCallResp implements Serializable{

    /**
     * Has the same value, 1, that consumer_type uses for a charged call.
     */
    public static final int CALL_CONSUME =1;
    public static final int OTHER_CONSUME = 2;
    public int dest_is_vj; //对端设备类型 -1  0安卓1p苹果

    public String dest_user_icon;
    public String dest_user_name;

    public int from_is_vj;
    public int from_user_type; //对方用户类型
    public int dest_user_type;

    /**
     * coupon and coin arrive as strings, while user_gold is an int.
     */
    public int user_gold;
    public String call_id;
    public String channel_name;

    public String coupon;
    public String coin;
    public String time;   //通话时长
    public int state;

    public int is_follow;
    public int solo_video_state;
    public int consumer_type; //1计费中 其他免费
    public int from_user_vip;

    public int dest_user_vip;

    public int from_vip_box_switch;
    public int dest_vip_box_switch;
}
