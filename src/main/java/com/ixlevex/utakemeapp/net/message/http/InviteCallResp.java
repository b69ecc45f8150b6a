/*
 * Result of a call invitation: its state, the call id, the profile data of both users and the
 * charging type. As a Serializable it can travel in a Bundle.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

public class InviteCallResp implements Serializable {

    /**
     * Values for consumer_type: CALL_CONSUME is 1 and OTHER_CONSUME is 2.
     */
    public static final int CALL_CONSUME = 1;

    public static final int OTHER_CONSUME = 2;

    //目标用户戴上次接受通话结果： 0:用户在线，但没有授权拨打，1:
    //呼叫对象没有气泡条，2:呼叫对象正在通话，3: 同一小时，同一直播间，用户连续被拨打超过3次 4.系统异常
    public int state;
    //私密呼叫typeId
    public String call_id;
    //目前语音钻石
    public String coin;
    //用户卡巴
    public int user_gold;
    //用户可以使用的优惠券
    public String coupon;
    public String time;
    public String channel_name;
    public String dest_user_icon;
    public String dest_user_name;
    public int from_user_vip;
    public int dest_user_vip;
    public int dest_user_type;
    public int from_user_type;

    //是否关注1关注0
    public int is_follow;
    public int from_vip_box_switch;
    public int dest_vip_box_switch;
    //1:实际资费，2:其他用户资费
    public int consumer_type;
    public int solo_video_state;
    //主播端: 1高端
    public int from_is_vj;
    public int dest_is_vj;

}
