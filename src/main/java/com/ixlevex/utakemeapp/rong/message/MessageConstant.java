package com.ixlevex.utakemeapp.rong.message;

// 消息类型
public class MessageConstant {

    //im文字消息
    public static final String TEXT_MESSAGE = "RC:TxtMsg";
    //富文本消息（包含自定义礼物）
    public static final String RICH_MESSAGE = "RC:ImgTextMsg";
    // 进入聊天室的信息
    public static final String ENTER_ROOM_MSG = "TM:ChatRoom:User:Enter";
    // SVGA消息（骰子等特效）
    public static final String SVGA_MESSAGE = "TM:PU:SvgaMsg";

    /************************** 推送相关  **************************/
    // App 自定义类型：通用UI消息
    public static final String PUSH_UI = "TM:PU:Message";
    // App 自定义类型：透传消息
    public static final String PUSH_THROUGH = "TM:SY:Message";
    // App 自定义类型：邀请消息
    public static final String PUSH_INVITE = "TM:SY:Invite";
    // 推送字段：互动通知类型
    public static final String PUSH_UI_INTERACT = "TM_PU_TYPE_INTERACT_NOTICE";
    // 推送字段：推送订单类型
    public static final int PUSH_ORDER_CODE = 101;

}
