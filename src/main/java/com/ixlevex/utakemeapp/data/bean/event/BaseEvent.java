/*
 * Event object carrying an int type code, an optional target id, a typed payload and an untyped
 * extra, together with the table of type codes to put in it. The codes share one flat namespace.
 * Most run from 1 upward, the call-related ones sit at 1000 plus an offset, and a few stand apart
 * at 296, 1024 and 10000 to 10002. The constructors chain from fewest to most arguments, so every
 * instance is finally set by the three-argument form.
 */
package com.ixlevex.utakemeapp.data.bean.event;

public class BaseEvent<T> {

    /**
     * Same value as TYPE_PLAY_YES, so a check of type against 10000 matches both names;
     * TYPE_PLAY_NO and TYPE_VIDEO_SIZE_CHANGE follow at 10001 and 10002.
     */
    public static final int TYPE_BASE = 10000;

    public static final int TYPE_PLAY_YES = 10000;

    public static final int TYPE_PLAY_NO = 10001;

    public static final int TYPE_VIDEO_SIZE_CHANGE = 10002;

    /**
     * The small-number series starts here, but values are not declared in numeric order. Check the
     * whole class before picking a new code, since an int already in use would be matched under
     * the existing name.
     */
    public static final int TYPE_RONG_MSG = 1;

    public static final int TYPE_RED_PACKET = 2;

    public static final int TYPE_USER_INFO = 3;

    public static final int TYPE_GIFT_PLAY_ROOM = 4;

    public static final int TYPE_GIFT_PLAY = 5;

    public static final int TYPE_KICK = 6;

    public static final int TYPE_MARQUEE = 7;

    public static final int TYPE_BARRAGE = 8;

    public static final int TYPE_LOCK_ROOM = 9;

    public static final int TYPE_LOCK_ROOM_PREVIEW = 10;

    public static final int TYPE_RONG_MSG_PRIVATE = 11;

    public static final int TYPE_TIME_NOT_ENOUGH = 12;

    public static final int TYPE_BLUR_OPERATE = 13;

    public static final int TYPE_BLUE_OPERATE_REMOTE = 14;

    public static final int TYPE_BLUE_OPERATE_LOCAL = 15;

    /**
     * 直播间锁屏卡片切换显示/隐藏
     */
    public static final int TYPE_LIVE_CHANGE_LOCK = 16;

    public static final int TYPE_LIAN_MAI = 17;

    public static final int TYPE_CALL_BLUR = 19;

    public static final int TYPE_BT_INVITE = 20;

    public static final int TYPE_BT_END = 21;

    public static final int TYPE_SHOW_DIALOG = 22;

    public static final int TYPE_RED_RAIN = 23;

    public static final int TYPE_RED_RAIN_START = 25;

    public static final int TYPE_RED_RAIN_END = 26;

    public static final int TYPE_CHANGE_DEFI = 27;

    public static final int TYPE_CLICK_WRAP = 28;

    public static final int TYPE_NOTIFY_DATA = 29;

    public static final int TYPE_AT_PERSON = 30;

    public static final int TYPE_AT_PERSON_DELETE = 31;

    public static final int TYPE_AT_PERSON_DIALOG = 32;

    public static final int TYPE_AT_YOURSELF = 33;

    public static final int TYPE_START_COIN_RAIN = 34;

    /**
     * 管理员修改锁屏卡片状态
     */
    public static final int TYPE_LIVE_CHANGE_LOCK_BY_ADMIN = 35;

    public static final int TYPE_LIVE_MUTE = 36;

    public static final int TYPE_SHOW_DISTURB_DIALOG = 37;

    public static final int TYPE_PLAY_GIFT_ANIM = 38;

    public static final int TYPE_SHOW_GIFT_SHORTCUT = 39;

    public static final int TYPE_GET_AGE_TIPS = 40;

    public static final int TYPE_ACTION_BADGE = 41;

    public static final int TYPE_SHOW_GUIDE = 42;

    public static final int TYPE_SHOW_TIPS = 43;

    public static final int TYPE_DIALOG_STATUS = 44;

    public static final int TYPE_LEVEL_UP = 45;

    public static final int TYPE_NOTIFY_DATA_PERSON_CENTER = 46;

    public static final int TYPE_SHOW_CHAT_LIST = 48;

    public static final int TYPE_HOME_REFRESH = 49;

    public static final int TYPE_WORKS_REFRESH = 51;

    public static final int TYPE_CLICK_BACK = 52;

    public static final int TYPE_USER_BLACK = 53;

    public static final int TYPE_AD_LOADED = 54;

    public static final int TYPE_INPUT_CHANGE = 55;

    public static final int TYPE_LOGO_UPDATE = 56;

    public static final int TYPE_TO_HOME = 57;

    public static final int TYPE_TO_GAME = 58;

    public static final int TYPE_DIALOG_DISMISS = 59;

    public static final int TYPE_LIVE_UN_READ = 60;

    public static final int TYPE_CALL_FAIL = 61;

    public static final int TYPE_FOLLOW_UPDATE = 62;

    public static final int TYPE_RECOMMEND_CLICK = 63;

    public static final int TYPE_GIFT_FIRST = 64;

    public static final int TYPE_GIFT_NORMAL = 65;

    public static final int TYPE_GIFT_CHECK_IDS = 66;

    public static final int TYPE_PLAY_ERROR_RESTART = 67;

    public static final int TYPE_DOWNLOAD_OK = 68;

    public static final int TYPE_DOWNLOAD_PROGRESS = 69;

    public static final int TYPE_CONCERN = 70;

    public static final int TYPE_DELETE_BACK = 71;

    public static final int TYPE_CALL_TIMER = 72;

    public static final int TYPE_SCREEN_CLEAR_UN = 83;

    public static final int TYPE_INPUT_DIALOG_DISMISS = 85;

    public static final int TYPE_UPDATE_COUPON = 87;
    /**
     * Declared among the 87 to 94 codes but valued 135, between TYPE_LONG_VIDEO_DIALOG at 134 and
     * TYPE_APP_CONFIG_UPDATE at 136.
     */
    public static final int TYPE_PUZZLE_OPERATE = 135;

    public static final int TYPE_TINY_END_TO_COMMENT = 94;

    public static final int TYPE_LOCK_LM_END_RETRY_PULL = 96;

    public static final int TYPE_LOCK_LM_END_RETRY_PULL_FAIL = 97;

    public static final int TYPE_PULL_CONFIG_OK = 98;

    public static final int TYPE_PULL_LOCK_TIMES_OK = 99;

    public static final int TYPE_PULL_LOCK_TIME_OK = 100;

    public static final int TYPE_PULL_END_IDLE = 101;

    public static final int TYPE_PULL_END = 102;

    public static final int TYPE_PULL_END_RANK = 103;

    public static final int TYPE_PULL_END_RECOMMEND = 104;

    public static final int TYPE_PUSH_END = 105;

    public static final int TYPE_PUSH_START = 106;

    public static final int TYPE_PUSH_CHANGE_TO_LOCK = 107;

    public static final int TYPE_PULL_LOCK_SHOW_TIME_NOT_ENOUGH = 108;

    public static final int TYPE_PUSH_CONFIG_SUCCESS = 110;

    public static final int TYPE_LIAN_MAI_SUCCESS_INVITE = 111;

    public static final int TYPE_LIAN_MAI_SUCCESS_ACCEPT = 112;

    public static final int TYPE_BT_SEND_SUCCESS = 113;

    public static final int TYPE_BT_DISMISS = 114;

    public static final int TYPE_CALL_ACCEPT_LOCAL = 115;

    public static final int TYPE_CALL_ACCEPT_LOCAL_FAIL = 116;

    public static final int TYPE_CALL_START_ACTIVITY = 117;

    public static final int TYPE_CALL_START_ACTIVITY_TINY = 118;

    public static final int TYPE_SHOW_INTER_AD = 119;

    /**
     * 看广告礼物弹窗消失通知
     */
    public static final int TYPE_GET_REWARD_DISMISS = 120;

    /**
     * 显示连麦弹窗
     */
    public static final int TYPE_LIAN_MAI_DIALOG = 121;

    /**
     * 直播间激励广告，观看完成刷新界面获取激励
     */
    public static final int TYPE_SHOW_REWARD_AD = 122;

    /**
     * 直播间激励广告刷新界面
     */
    public static final int TYPE_LIVE_REWARD_AD_REFRESH = 123;

    /**
     * 直播间激励广告飘图动画
     */
    public static final int TYPE_RONG_DRIFT_DIAGRAM = 124;

    /**
     * 直播间激励广告动画执行结束
     */
    public static final int TYPE_LIVE_REWARD_AD_ANIMA = 125;

    /**
     * 直播间激励广告连麦成功时候，刷新或者展示创建连麦的
     */
    public static final int TYPE_LIVE_START_LIANMAI = 126;

    /**
     * 结束连麦就隐藏连麦刷新信息到创建房间的view
     */
    public static final int TYPE_LIVE_STOP_LIANMAI = 127;

    public static final int TYPE_SHOW_LIANMAI_INFO_DIALOG = 128;

    public static final int TYPE_GET_LIANMAI_RESULT = 129;

    /**
     * 显示连麦结果弹窗
     */
    public static final int TYPE_SHOW_LIANMAI_RESULT_DIALOG = 130;

    /**
     * 连麦结算结束，dismiss掉connection dialog
     */
    public static final int TYPE_DISMISS_LIANMAI_RESULT_DIALOG = 131;

    /**
     * 直播间建联问题（通通没有券，也就是无法继续享受服务）
     */
    public static final int TYPE_LIANMAI_COUPON_NOT_ENOUGH = 132;

    public static final int TYPE_BLOCK_BY_SERVER = 133;

    public static final int TYPE_LONG_VIDEO_DIALOG = 134;

    public static final int TYPE_APP_CONFIG_UPDATE = 136;

    public static final int TYPE_SHOW_CALL_TO_PUSH_TIPS = 137;

    public static final int TYPE_UPDATE_IMG_VDO = 138;

    public static final int TYPE_ADD_SHARE = 139;

    public static final int TYPE_ADD_MESSAGE = 140;

    /**
     * 融云消息截取（领取红包专用）
     */
    public static final int TYPE_RONG_MESSAGE_INTERCEPT = 141;

    /**
     * Valued 144 though declared before TYPE_HOME_TO_LIVE at 143; the two remain distinct codes.
     */
    public static final int TYPE_TO_LIVE = 144;

    public static final int TYPE_HOME_TO_LIVE = 143;

    public static final int TYPE_LIVE_RECORD = 145;

    public static final int TYPE_SHOW_LIVE_POP_AD = 146;

    public static final int TYPE_REPEAT_LIVE_POP_AD = 147;

    public static final int TYPE_FINISH_LIVE_POP_AD = 148;

    public static final int TYPE_FREE_CHAT_MESSAGE = 149;

    public static final int TYPE_LIVE_TOP_MSG = 150;

    public static final int TYPE_LIVE_TOP_MSG_HANG_GIFT = 151;

    @Deprecated
    public static final int TYPE_CALL_TRANSLATE_MSG = 152;

    @Deprecated
    public static final int TYPE_ZEGO_TRANSLATE_RESULT = 153;

    @Deprecated
    public static final int TYPE_REMOTE_TRANSLATE_MSG = 154;

    public static final int TYPE_REFRESH_ID_STATE = 155;

    public static final int TYPE_REFRESH_TOP_MSG = 156;

    public static final int TYPE_NEW_CALL_HEART_BEAT = 157;

    public static final int TYPE_LIVE_SHOW_REPLAY_CONFIRM_DIALOG = 158;

    public static final int TYPE_PERMISSION_CHANGED = 159;

    public static final int TYPE_ADD_SHARE_PLAYLET = 160;

    public static final int TYPE_LIVE_GAME_NOTICE_BARRAGE = 161;

    public static final int TYPE_CLICK_PLAY_GAME = 162;

    @Deprecated
    public static final int TYPE_PLAY_GAME_WHEN_END_LIVE = 163;

    public static final int POP_UP_COMMON_DIALOG = 164;

    /**
     * Codes 73 to 82 declared here fill the gap between TYPE_CALL_TIMER at 72 and
     * TYPE_SCREEN_CLEAR_UN at 83.
     */
    public static final int TYPE_SCREEN_SHOT = 73;
    public static final int TYPE_SCREEN_RECORD = 74;
    public static final int TYPE_SCREEN_CLEAR = 75;
    public static final int TYPE_CLICK_GAME = 76;
    public static final int TYPE_SHARE_LIVE = 77;
    public static final int TYPE_LIST_DISMISS = 78;
    public static final int TYPE_SHARE_IMAGE = 79;
    public static final int TYPE_SHARE_VIDEO = 80;
    /**
     * 打开网页，聊天页可关闭游戏，判断id
     */
    public static final int TYPE_GAME_SHOW = 81;
    public static final int TYPE_DIALOG_GAME_DISMISS = 82;
    /**
     * 打开网页，聊天界面可关闭网页，判断id
     */
    public static final int TYPE_PLAY_GAME = 86;
    /**
     * 88 and 89 continue from TYPE_PLAY_GAME at 86 and TYPE_UPDATE_COUPON at 87.
     */
    public static final int TYPE_SHOW_CALL_TIPS = 88;
    public static final int TYPE_END_STREAM_CALL_START = 89;

    public static final int TYPE_FINISH_CALL_PAGE = 90;

    public static final int TYPE_ADD_STREAM = 91;

    public static final int TYPE_ZG_FAIL = 92;
    public static final int TYPE_FINISH_CALL_PAGE_NO_ANSWER = 93;

    public static final int TYPE_CHECK_PERMISSION = 95;

    /**
     * Refers to TYPE_CALL_BASE before its declaration. This compiles because the name is qualified
     * and reads a compile-time constant, so the value is 1000 + 3 = 1003, and the next two are
     * 1004 and 1005.
     */
    public static final int TYPE_RECORD_TIMER_START = BaseEvent.TYPE_CALL_BASE + 3;

    public static final int TYPE_RECORD_TIMER_INTERVAL = BaseEvent.TYPE_CALL_BASE + 4;

    public static final int TYPE_RECORD_TIMER_STOP = BaseEvent.TYPE_CALL_BASE + 5;

    /**
     * Base of the call series: START_CALL is 1001, DISMISS_PUZZLE_DIALOG is 1002 and the record
     * timer codes are 1003 to 1005. TYPE_REFRESH_CALL_TRANSLATE_STATE is written directly as 1006,
     * so changing this base moves 1001 to 1005 but not 1006.
     */
    public static final int TYPE_CALL_BASE = 1000;
    public static final int TYPE_CALL_START_CALL = BaseEvent.TYPE_CALL_BASE + 1;
    public static final int TYPE_CALL_DISMISS_PUZZLE_DIALOG = BaseEvent.TYPE_CALL_BASE + 2;

    /**
     * 1024 stands apart from the call series, which reaches 1006 in this class.
     */
    public static final int TYPE_PULL_CONFIG_ERROR = 1024;

    public static final int TYPE_REFRESH_CALL_TRANSLATE_STATE = 1006;

    /**
     * 109 fills the slot between TYPE_PULL_LOCK_SHOW_TIME_NOT_ENOUGH at 108 and
     * TYPE_PUSH_CONFIG_SUCCESS at 110.
     */
    public static final int TYPE_CALL_ACCEPT = 109;

    /**
     * 84 sits between TYPE_SCREEN_CLEAR_UN at 83 and TYPE_INPUT_DIALOG_DISMISS at 85.
     */
    public static final int TYPE_HIDE_WELCOME = 84;

    /**
     * 296 is well above the rest of the small series, whose next highest value here is 164.
     */
    public static final int TYPE_SCREEN_RECORD_GIFT = 296; // 录屏

    /**
     * Code from the constants above, and the only field that every constructor sets from an
     * argument.
     */
    public int type;

    /**
     * Null unless the three-argument constructor is used or the field is assigned later, because
     * the two shorter constructors pass null.
     */
    public String targetId;

    /**
     * Payload whose type the creator chooses; it is null when built with the one-argument
     * constructor.
     */
    public T data;

    /**
     * No constructor sets this, so it stays null until a caller assigns it after construction;
     * since it is declared as Object, readers must cast it.
     */
    public Object extra;

    /**
     * Delegates with a null payload, and the cast gives that null the type T. The chain ends in
     * the three-argument constructor with targetId and data both null.
     */
    public BaseEvent(int type) {
        this(type, (T) null);
    }

    /**
     * Passes null as targetId and forwards the payload.
     */
    public BaseEvent(int type, T data) {
        this(type, null, data);
    }

    /**
     * The only constructor that assigns fields; extra keeps its default of null.
     */
    public BaseEvent(int type, String targetId, T data) {
        this.type = type;
        this.targetId = targetId;
        this.data = data;
    }
}
