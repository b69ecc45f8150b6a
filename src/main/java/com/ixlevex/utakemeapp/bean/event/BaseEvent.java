/*
 * Carries one app-wide notification as an int code plus an optional payload of any type. A sender
 * picks one of the TYPE_ codes below and, where needed, a data object. Receivers read type to
 * decide what happened and then use data. Nothing ties a code to a payload type, so sender and
 * receiver must agree on what data holds for each code.
 */
package com.ixlevex.utakemeapp.bean.event;

/**
 * T is erased at runtime, so nothing checks that data matches the type code a receiver reads.
 */
public class BaseEvent<T> {
    /**
     * Codes are plain ints compared by value, so each must be unique in this class; two constants
     * sharing a number could not be told apart by receivers.
     */
    public static final int TYPE_RONG_MSG = 1;
    public static final int TYPE_RED_PACKET = 2;
    public static final int TYPE_USER_INFO = 3;
    public static final int TYPE_GIFT_PLAY_ROOM = 4;//刷新房间礼物
    public static final int TYPE_GIFT_PLAY = 5;//刷新礼物动画
    public static final int TYPE_KICK = 6;//被踢出房间
    public static final int TYPE_ROLL = 7;//上下流时间轴
    public static final int TYPE_BARRAGE = 8;//弹幕
    public static final int TYPE_LOCK_ROOM = 9;//锁房间
    /**
     * The sequence skips 10 here, and later 18, 24, 47 and 50; no constant here uses those
     * numbers, but any new code still has to be checked against every value in this class.
     */
    public static final int TYPE_RONG_MSG_PRIVATE = 11;  // 发送私信消息后,通知列表更新
    public static final int TYPE_TIME_NOT_ENOUGH = 12; // 通话次数不足
    public static final int TYPE_BLUR_OPERATE = 13;
    public static final int TYPE_BLUE_OPERATE_REMOTE = 14;
    public static final int TYPE_BLUE_OPERATE_LOCAL = 15;
    public static final int TYPE_LIVE_CHANGE_LOCK = 16;
    public static final int TYPE_LIAN_MAI = 17;  // 连麦操作
    public static final int TYPE_CALL_BLUR = 19;  // 通话模糊状态变化

    public static final int TYPE_BT_INVITE = 20; // 蓝牙连麦邀请
    public static final int TYPE_BT_END = 21;

    public static final int TYPE_SHOW_DIALOG = 22;
    public static final int TYPE_RED_RAIN = 23;
    public static final int TYPE_RED_RAIN_START = 25;
    public static final int TYPE_RED_RAIN_END = 26;
    public static final int TYPE_CHANGE_DEFI = 27;
    public static final int TYPE_CLICK_WRAP = 28;
    public static final int TYPE_NOTIFY_DATA = 29;//单纯的通知adapter刷新


    public static final int TYPE_AT_PERSON = 30; // @
    public static final int TYPE_AT_PERSON_DELETE = 31;//删除@

    public static final int TYPE_AT_PERSON_DIALOG = 32;//让dialog不自动收起
    /**
     * Shares its note with TYPE_AT_PERSON_DIALOG but is a separate code, so handlers must match 32
     * and 33 separately.
     */
    public static final int TYPE_AT_YOURSELF = 33;//让dialog不自动收起

    public static final int TYPE_START_COIN_RAIN = 34;//启动金币雨
    public static final int TYPE_LIVE_CHANGE_LOCK_BY_ADMIN = 35;//管理员(会管,房管) 解/禁小flag
    public static final int TYPE_LIVE_MUTE = 36;//禁言

    public static final int TYPE_SHOW_DISTURB_DIALOG = 37;//打扰模式弹窗
    public static final int TYPE_PLAY_GIFT_ANIM = 38;//播放礼物动画
    public static final int TYPE_SHOW_GIFT_SHORTCUT = 39;//显示快捷礼物

    public static final int TYPE_GET_AGE_TIPS = 40;//修改初次获取年龄
    public static final int TYPE_ACTION_BADGE = 41;//动作产生徽章

    public static final int TYPE_SHOW_GUIDE = 42;//显示新手引导

    public static final int TYPE_SHOW_TIPS = 43;//显示tips

    public static final int TYPE_DIALOG_STATUS = 44;//dialog显示状态改变

    public static final int TYPE_LEVEL_UP = 45;//升级

    public static final int TYPE_NOTIFY_DATA_PERSON_CENTER = 46;//刷新本人信息弹窗

    public static final int TYPE_SHOW_CHAT_LIST = 48;//显示聊天列表

    public static final int TYPE_HOME_REFRESH = 49;//刷新首页列表

    public static final int TYPE_WORKS_REFRESH = 51;//刷新作品管理

    public static final int TYPE_CLICK_BACK = 52;//点击返回键(用在editText失去焦点)

    public static final int TYPE_USER_BLACK = 53;//拉黑

    public static final int TYPE_AD_LOADED = 54;//信息流广告加载完毕

    public static final int TYPE_INPUT_CHANGE = 55;//聊天面板输入框字变化

    public static final int TYPE_LOGO_UPDATE = 56;//更新siologo(视频作为app图标)

    public static final int TYPE_TO_HOME = 57;//回到首页直播页

    public static final int TYPE_TO_GAME = 58;//刷新首页游戏页

    public static final int TYPE_DIALOG_DISMISS = 59;//遮罩层(余额不足递交订单的那个)

    public static final int TYPE_LIVE_UN_READ = 60;//直播聊天有未读消息

    public static final int TYPE_CALL_FAIL = 61;//通话失败

    public static final int TYPE_FOLLOW_UPDATE = 62;//关注列表

    public static final int TYPE_RECOMMEND_CLICK = 63;//点击推荐页面

    public static final int TYPE_GIFT_FIRST = 64;//第一次送礼

    public static final int TYPE_GIFT_NORMAL = 65;//第2到n-1次

    public static final int TYPE_GIFT_CHECK_IDS = 66;//检测礼物列表

    public static final int TYPE_PLAY_ERROR_RESTART = 67;//切换视频源

    public static final int TYPE_DOWNLOAD_OK = 68;//下载完成

    public static final int TYPE_DOWNLOAD_PROGRESS = 69;//下载进度更新

    public static final int TYPE_CONCERN = 70;//关注被踢

    public static final int TYPE_DELETE_BACK = 71;//删除回去

    public static final int TYPE_CALL_TIMER = 72;//结束操作

    public static final int TYPE_SCREEN_SHOT = 73;//截屏

    public static final int TYPE_SCREEN_RECORD = 74;//录屏

    public static final int TYPE_SCREEN_CLEAR = 75;//清屏，直播&直播预览

    public static final int TYPE_CLICK_GAME = 76;//点击游戏，直播&直播预览

    public static final int TYPE_SHARE_LIVE = 77;//分享直播间

    public static final int TYPE_LIST_DISMISS = 78;//弹窗退出，直播&直播预览

    public static final int TYPE_SHARE_IMAGE = 79;//分享图片

    public static final int TYPE_SHARE_VIDEO = 80;//分享视频

    public static final int TYPE_GAME_SHOW = 81;//页面从后台切到前台显示

    public static final int TYPE_DIALOG_GAME_DISMISS = 82;//游戏弹窗退出，直播&直播预览

    public static final int TYPE_SCREEN_CLEAR_UN = 83;//取消清屏

    public static final int TYPE_HIDE_WELCOME = 84;//隐藏欢迎消息

    public static final int TYPE_INPUT_DIALOG_DISMISS = 85;//聊天面板输入框弹窗取消

    /**
     * 86 is the largest code defined here, so 87 is the next value above all existing ones.
     */
    public static final int TYPE_PLAY_GAME = 86;//玩游戏





    /**
     * Public and mutable, so any holder of the object can reassign the code, and other holders of
     * the same object see the change.
     */
    public int type;
    /**
     * Left null by the one-argument constructor, so receivers must check for null before using it.
     */
    public T data;

    /**
     * For codes that need no payload; data stays null.
     */
    public BaseEvent(int type) {
        this.type = type;
    }

    /**
     * data is stored as given, including null, with no check against the type code.
     */
    public BaseEvent(int type, T data) {
        this.type = type;
        this.data = data;
    }
}
