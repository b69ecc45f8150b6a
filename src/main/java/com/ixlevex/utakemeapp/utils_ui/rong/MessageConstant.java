/*
 * Gathers string identifiers for message types plus one int request code. The RC: values match the
 * object names of the Rong library's standard text, image, voice, sight, rich and
 * info-notification messages, while the TM: values use a separate colon-separated prefix.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

/**
 * Every member is a static final constant. PUSH_UI_INTERACT is written with underscores rather
 * than colon-separated parts, and PUSH_ORDER_CODE is an int request code rather than a message
 * type name.
 */
public class MessageConstant {
    /**
     * 文本消息
     */
    public static final String TEXT_MESSAGE = "RC:TxtMsg";
    /**
     * 图片消息
     */
    public static final String RC_IMAGE_MESSAGE = "RC:ImgMsg";
    /**
     * 语音消息
     */
    public static final String RC_VOICE_MESSAGE = "RC:VcMsg";
    /**
     * 高音质语音消息
     */
    public static final String RC_HQ_VOICE_MESSAGE = "RC:HQVCMsg";
    /**
     * 小视频消息
     */
    public static final String RC_SIGHT_MESSAGE = "RC:SightMsg";
    /**
     * 进入房间消息
     */
    public static final String ENTER_ROOM_MSG = "TM:ChatRoom:User:Enter";

    /**
     * push 体系 透传
     */
    public static final String PUSH_THROUGH = "TM:SY:Message";
    /**
     * push 体系 邀请
     */
    public static final String PUSH_INVITE = "TM:SY:Invite";

    /**
     * push 体系 UI
     */
    public static final String PUSH_UI = "TM:PU:Message";

    /**
     * 推送UI互动消息类型标识
     */
    public static final String PUSH_UI_INTERACT = "TM_PU_TYPE_INTERACT_NOTICE";

    /**
     * rich
     */
    public static final String RICH_MESSAGE = "RC:ImgTextMsg";

    /**
     * 实时翻译
     */
    public static final String TRANSLATE_MESSAGE = "TM:SY:RealtimeTransMsg";

    /**
     * 小灰条通知消息
     */
    public static final String INFORMATION_NOTICE_MESSAGE = "RC:InfoNtf";

    /**
     * 免费聊局的小灰条通知消息
     */
    public static final String INFORMATION_NOTICE_MESSAGE_FREE_CHAT = "TM:InfoNtf";

    /**
     * SVGA消息
     */
    public static final String SVGA_MESSAGE = "TM:PU:SvgaMsg";

    /**
     * 视频帖子打赏分享消息
     */
    public static final String VDO_OPENFAN_MESSAGE = "TM:PU:OpusShareMsg";

    /**
     * 短剧分享消息
     */
    public static final String SHARE_PLAYLET_MESSAGE = "TM:PU:SeriesShareMsg";

    /**
     * 下单请求码
     */
    public static final int PUSH_ORDER_CODE = 101;
}
