/*
 * Call signalling message. action takes one of the CALL_ codes from invite through cancel. The
 * message carries the call and channel ids, caller and callee ids, the caller's display data and
 * VIP details, the call kind and the price per minute.
 */
package com.ixlevex.utakemeapp.bean.message;

public class CallMsgBean {

    /**
     * 1-邀请
     * 2-响铃
     * 3-接通
     * 4-结束
     * 5-拒绝
     */
    public final static int CALL_INVITE = 1;
    public final static int CALL_RING = 2;
    public final static int CALL_ACCEPT = 3;
    public final static int CALL_END = 4;
    public final static int CALL_REJECT = 5;
    /**
     * CALL_CANCEL, value 6, adds to the five actions listed above.
     */
    public final static int CALL_CANCEL = 6;

    /**
     * 0x110 is 272, outside the 1 to 6 range of the action codes, so it never equals one of them.
     */
    public final static int CALL_INVITE_SUCCESS = 0x110;
    public  int action;
    public  String call_id;
    public  String from_id;
    public  String dest_id;
    public  String from_user_icon;
    public  String from_user_name;
    public  int from_user_type;
    public  int from_user_vip;
    public  int from_is_vj;
    public  int solo_video_state;
    public  int from_vip_box_switch;
    public  int is_follow;
    /**
     * 1:语音 2:视频
     */
    public  int consumer_type;

    /**
     * 每分钟价格
     */
    public  int price;

    public int dest_is_vj;

    public String channel_name;
}
