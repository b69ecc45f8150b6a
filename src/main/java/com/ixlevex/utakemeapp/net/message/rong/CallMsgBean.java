package com.ixlevex.utakemeapp.net.message.rong;

import com.ixlevex.base.core.entity.person.UserEntity;

/**
 * action carries one of the CALL_ constants. Values 1 to 6 cover the call from invite through end,
 * reject or cancel.
 */
public class CallMsgBean {
    public static final int CALL_INVITE = 1;//邀请
    public static final int CALL_RING = 2;//响铃
    public static final int CALL_ACCEPT = 3;//接听
    public static final int CALL_END = 4;//通话结束
    public static final int CALL_REJECT = 5;//拒绝
    public static final int CALL_CANCEL = 6;//取消
    /**
     * 0x110 is far outside the 1 to 6 action range, so it cannot be mistaken for a lifecycle step.
     */
    public static final int CALL_INVITE_SUCCESS = 0x110;//272对应自定义消息CMD


    public int action;
    public String call_id;
    public int call_type;//1音频,2视频
    public String from_user_icon;//发起方用户头像
    public String from_user_name;//发起方用户昵称
    public int from_user_vip;//发起方用户vip
    public int from_vip_box_switch;//发起方接收付费通话控制   0弹出      2   公演
    public int from_user_type;//发起方用户用户vip类型 1 普通 2真人 3机器人 4专业
    public int consumer_type; //0,1新手引导示例 2，代理主叫模式, 主叫，被叫
    public int is_follow;//0：未关注，1：已关注
    public int price;
    public String channel_name;
    public int real_time_trans_price;//本次通话收费标准
    public int real_time_trans_switch;//语音通话 - 翻译 - 开启状态 1:已开启 0：已关闭
    public int from_is_vj;//  1是代理0是普通
    public int dest_is_vj;//1 是代理，0是普通
    public int proxy_id; //普通主叫方 代理ID， 代理拨打是自己的ID
    public String from_id;
    public int solo_video_state;//发起方是否单身，1是单身，0是非单身
    public String dest_id;

    public UserEntity user;//发起方
    public UserEntity to_user;


}
