/*
 * Holds the constants shared by the HTTP layer: integer codes naming each server request, integer
 * return and error codes, string parameter and storage keys, and a few fixed values such as the
 * channel id and one full URL. Every field is implicitly public, static and final, so each int or
 * literal String is a compile-time constant copied into the code that uses it. PRE_CHECK_SUM is
 * the only computed field: it is the MD5 of the stored acc_code value (empty string when none is
 * saved), then GID, then a fixed suffix. It is evaluated once, when reading it first initializes
 * the interface, so acc_code must already be saved by then, and later changes to the stored value
 * are not seen.
 */
package com.ixlevex.utakemeapp.net.http;

import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.util.SPUtils;

public interface HttpConstant {
    String VERSION = "version";
    int GET_USER_TOKEN = 5;
    String USER_ID = "user_id";
    /**
     * Return code for success. Its value 1001 is also CALL_INVITE's request code, so a number in
     * the 1001–1014 range only has meaning once you know whether it came back as a return code or
     * is being sent as a request code.
     */
    int RET_CODE_SUCCESS = 1001;
    //校验前缀：acc_code + GID + 固定后缀 的MD5
    String PRE_CHECK_SUM = MD5Utils.encode(SPUtils.get(HttpConstant.KEY_ACC_CODE, "") + HttpConstant.GID + "TM.in.th");
    String DATA = "data";//返回的数据 key='data'
    String IMEI = "imei";
    int USER_SEND_BARRAGE = 96;//发送弹幕
    int FIRST_POPUP_RECOMMEND = 2018;//首次引导弹窗推荐用户
    int USER_SETTING_V2 = 2010;//我的信息
    int USER_RECOMMEND_AND_ABOUT = 2017;//用户推荐与相关组合接口
    int WATCH_LIVE_AD = 192;//观看直播间弹窗广告
    int USER_SEARCH_V2 = 2006;//搜索用户
    int USER_INFO_V2 = 2002;//获取用户信息
    int USERS_INFO_V2 = 2003;//获取多个用户简洁信息
    int USER_LOGIN_V2 = 2004;//产品登录
    int INDEX_V2 = 2005;//获取首页数据
    int RANK_V2 = 2009;//获取用户排行榜单数据
    int USER_RELATION_V2 = 2008;//获取主页相关动态数据
    int GLOBAL_HEART_V2 = 2007;//听众心跳包
    int USER_RELATION_RECOMMEND = 2012;//相关用户推荐
    int RECORD_VIEW_HISTORY = 2013;//记录观看历史
    int WALLET_BILL_SCENE = 2014;//钱包账单日志场景列表
    int WALLET_BILL_RECORD = 2015;//钱包账单日志
    int WALLET_STATISTICS_RECORD = 2016;//钱包账单日志统计
    int CLEAR_CALL_LOG = 126;//清除开播记录
    /**
     * Marked deprecated, so every compiled reference to it draws a warning, but the value 95 is
     * still there for existing callers.
     */
    @Deprecated
    int USER_SET_COUNTRY = 95;//设置国家
    int USER_COMPLAINT = 69;//举报
    int USER_SAVE_BUG_LOG = 83;//上报log
    int USER_PERSON_CENTER = 17;//用户个人中心（个人资料页）
    int USER_SET_NOT_DISTURB = 15;//设置免打扰
    int USER_SET_FOLLOW = 10;//关注
    int USER_UN_FOLLOW = 11;//取消关注
    int USER_ADD_BLACK = 27;//加入拉黑列表
    int USER_CANCEL_BLACK = 28;//从拉黑列表删除
    int USER_GET_BLACK_LIST = 26;//获取拉黑列表
    int USER_GET_FANS_LIST = 25;//获取粉丝列表
    int USER_GET_FOLLOW_LIST = 24;//获取关注列表
    int PAY_START_PAY = 60;//调起支付
    int PAY_SET_STATE = 61;//充值状态设置
    int USER_GET_PAY_PRODUCT_LIST = 57;//支付商品列表
    int USER_EDIT_NICKNAME = 53;//修改用户昵称
    int USER_EDIT_BIRTHDAY = 54;//修改生日
    int USER_EDIT_SEX = 55;//修改性别
    int USER_EDIT_DESCRIBE = 56;//修改个人描述
    int USER_ADD_ALBUM = 36;//添加精彩瞬间（上传）
    int USER_DEL_ALBUM = 37;//删除精彩瞬间（删除相册
    int USER_ADD_VIDEO = 38;//添加精彩瞬间-视频
    int USER_DEL_VIDEO = 39;//删除精彩瞬间-视频
    int USER_ADD_COVER = 40;//添加主页封面
    int USER_DEL_COVER = 41;//删除主页封面
    int USER_SUBMIT_FEED = 48;//用户回馈提交
    int USER_GET_ALBUM = 49;//获取精彩瞬间
    int USER_GET_RANK_LIST = 47;//获取排行榜单
    int USER_GET_VIDEO = 50;//获取精彩瞬间-视频列表
    int USER_GET_COVER = 51;//获取主页背景
    int USER_IDENTIFY_IMG = 34;//上传主播认证图片
    int USER_IDENTIFY_LOGO = 35;//上传第三方登录用户头像
    int GET_BLUETOOTH_DEVICE = 8;//获取蓝牙礼物
    int GET_BLUETOOTH_GIFT_LIST = 9;//获取蓝牙礼物列表
    int USER_GET_IDENTIFY_INFO = 32;//主播认证信息拉取
    int USER_GIVE_GIFT = 2;//通用礼物（私聊 视频通话 动态）
    int RECORD_USER = 71;
    int APP_CONFIG = 86;//我的配置
    int DO_STAR = 87;//交友-点赞-取消赞
    int USER_SET_BASE_INFO = 89;
    int USER_ENTER_LIVE_ROOM = 90;//进入直播间
    int USER_QUIT_LIVE_ROOM = 91;//退出直播间
    int GET_LIVE_ROOM_USER_LIST = 92;//直播间在线用户列表
    int GET_LIVE_ROOM_RANK = 93;//直播间排行榜
    int USER_LIVE_CARD = 98;//直播精彩瞬间
    int ENTER_LOGIN = 107;//正式进入（同步&检测版本）
    int IDENTIFY_VOICE_SET = 2019;//主播认证
    int IDENTIFY_VOICE_DEL = 2020;//主播认证删除音频
    int SEARCH_AGGREGATE = 2022;//聚合搜索
    int AD_CLICK_RECORD = 2023;//广告点击记录
    int WHEEL_DISC_RECORD = 156;//转盘记录
    int GET_AGE_RESTRICTED_AGREEMENT = 142;//条款接口
    int GET_USER_AGREEMENT_FLAG = 143;//查询强制弹框标识
    int IS_FOCUSED = 188;//查询关注状态
    int SET_CHAT_FORBIDDEN_LEVEL = 189;//设置私聊等级禁止
    int POLICY = 187;//政策,版本号接口
    //game
    int GAME_RANK = 149;//游戏排行榜
    int ROTATING_WHEEL_DISC = 153;//转盘
    int WHEEL_DISC_LIST = 152;//转盘列表
    int RED_RAIN_SEND = 118;//发红包雨
    int APP_PRICE = 181;//获取定价schemes
    //livenew
    int LIVE_GET_PUSH_URL = 19;//获取推流地址
    int LIVE_HEARTBEAT = 30;//直播心跳
    int OPUS_INTERACT_DELETE = 172;//删除互动
    int OPUS_SHARE_OPUS = 2304;//作品分享
    int OPUS_PLAY_FINISHED = 2305;//作品播放完成
    int OPUS_PLAY_WATCH_REWARD = 2306;//作品观看奖励
    int IS_USER_PROXY = 3004;//判断服务端用户是否是运营代付用户
    int LIVE_PREVIEW_V2 = 2103;//直播预览列表
    int LIVE_START_LIVE_V2 = 2104;//直播开始
    int LIVE_SAVE_REPLAY_VIDEO = 2110;
    int LIVE_SEND_MSG = 2111;
    int GOOGLE_PAY = 59;
    int IDENTIFY_VOICE_GET = 2021; // 主播认证音频
    int GET_UPLOAD_TOKEN = 3001; //获取上传token
    int POP_ALERT_LIST = 3005;
    int POP_ALERT_READ = 3006;
    /**
     * Unlike the numeric error codes around it, this one is a String, so it has to be compared as
     * text against the server's error field.
     */
    String ERROR_USER_NOT_ON_LIVE = "ERROR_USER_NOT_ON_LIVE";//错误状态index返回
    /**
     * Lock and key errors sit at 9998 and 9999, outside the 1001–1012 band used by the error codes
     * further down.
     */
    int ERROR_USER_KEY_ERROR = 9998;//服务器秘钥失效
    int ERROR_RET_CODE_FAIL = 1002;
    int ERROR_RET_CODE_LOCK = 9999;//账号锁定

    /**
     * Parameter name "checksum", which differs from KEY_CHECK_SUM ("chksum"), so the two are not
     * interchangeable when building a request.
     */
    String CHECK_SUM = "checksum";//用户注册传的参数
    /**
     * Holds a value, not a key; KEY_SERVER_ID is the parameter name it is sent under.
     */
    String SERVER_ID = "1";//用户注册传的参数
    String CHANNEL = "channel";//用户注册传的参数
    String TOKEN = "token";//SP保存必须保存
    /**
     * Channel id value, sent under KEY_GID. It is also part of the PRE_CHECK_SUM input, so
     * changing it changes that checksum.
     */
    String GID = "10078";//渠道号id
    String SYS_TYPE_ANDROID = "2";
    String PROC_ID = "proc_id";
    String USER_UID = "user_uid";
    String KEY_GID = "gid";
    String KEY_CLIENT_IP = "clientIP";
    String KEY_CHECK_SUM = "chksum";
    String KEY_SERVER_ID = "serverid";
    String KEY_PRICE = "price";
    String KEY_PLATFORM = "platform";

    String KEY_ACCOUNTID = "accountId";
    /**
     * Also the preference key that PRE_CHECK_SUM reads when it is built, so the same key string
     * must be used wherever acc_code is saved.
     */
    String KEY_ACC_CODE = "acc_code";
    String OS_VERSION = "os_version";
    String APP_FLAG = "app_flag";

    /**
     * Nested interface for full URLs that are not addressed by a request code; its fields are also
     * implicitly public static final and are read as HttpConstant.ThirdUrl.SCAN_LOGIN.
     */
    interface ThirdUrl {
        String SCAN_LOGIN = "https://socket.app-host.example/api_login";

    }

    //////////////新视频通话相关//////////////////
    int FETCH_INDEX_LIST = 165;//直播替换接口
    int FETCH_UPDATE_INFO = 122;//获取渠道信息
    int CALL_INVITE_CALL_V2 = 2401;//拨打视频
    /**
     * The video-call codes from here on share values with the error codes declared later; for
     * example 1003 is also ERROR_CODE_COUPON_NOT_ENOUGH, so handlers must not tell the two kinds
     * apart by number alone.
     */
    int CALL_ACCEPT = 1003; //视频接收
    int CALL_RING = 1002; //视频响铃接口
    int CALL_BLUR = 1008;//动态模糊开关
    int CHECK_IMEI_STATUS = 133;
    int GET_VJ_CHAT_FORBIDDEN_LIST = 135;
    int ADD_VJ_CHAT_FORBIDDEN = 136;
    int CANCEL_VJ_CHAT_FORBIDDEN = 137;
    int SET_CHAT_FORBIDDEN_VIP = 138;//设置VIP禁止
    int GET_GIFT_ANIMATION = 139;//获取礼物动画列表
    int GET_STICKER_LIST = 141;
    int CALL_AI_VOICE = 2406;
    int GET_USER_M_DOLL = 134;

    //////////////新视频通话相关//////////////////
    int CALL_REAL_TIME_TRANSLATE = 2404;//实时翻译
    int OPUS_GET_OPUS_LIST_V2 = 2301;//大佬动态
    int GAME_CAN_USE_V2 = 2201;//游戏列表
    /**
     * Same value as RET_CODE_SUCCESS (1001); this is the older invite code, with
     * CALL_INVITE_CALL_V2 (2401) in the 2400 call block.
     */
    int CALL_INVITE = 1001;

    int EDIT_LANG_SIGN = 194;
    int GET_LANG_SIGN = 193;
    int DELETE_LANG_SIGN = 195;

    int AI_GET_TEMPLATE_LIST = 2027;
    int AI_SET_TEMPLATE = 2028;

    int AI_GET_DEFAULT_CALLER = 2030;
    int AI_SET_DEFAULT_CALLER = 2029;
    int DRIFT_DIAGRAM_COUNT = 196;

    int AI_GET_BIND_USER_LIST = 2025;
    int AI_SET_AI_USER_STATE = 2026;

    String DEVICE = "device";
    String PLATFORM = "platform";

    //错误码
    int ERROR_CODE_COUPON_NOT_ENOUGH = 1003;
    int ERROR_CODE_TIME_NOT_ENOUGH = 1004;
    int ERROR_CODE_KICK = 1005;
    int ERROR_CODE_TOKEN_EXPIRED = 1006;
    int ERROR_CODE_USER_NOT_EXIST = 1007;
    int ERROR_VIDEO_CALL_END = 1008;
    int ERROR_SERVE_DEFEND = 1009;
    int ERROR_LIVE_END = 1010;
    int ERROR_LIVE_NOT = 1011;
    int ERROR_SERVE_UPDATE = 1012;
    /**
     * Its value, 999999, lies far outside both server ranges above (1001–1012 and 9998–9999), so
     * it cannot collide with any of them.
     */
    int ERROR_OTHER_LOCAL = 999999;

    //视频通话
    int CALL_END = 1006;
    int CALL_BT_READY = 1009;
    int CALL_BT_DIS_CONN = 1010;
    int CALL_BT_CMD = 1011;
    int CALL_BT_CMD_COMPLETE = 1012;
    int CALL_HEARTBEAT = 1013;
    int CALL_GET_END_INFO = 1014;
    int CALL_LOG_V2 = 2402;
    int CALL_UNLOCK_PUZZLE = 2403;
    int CALL_RECOMMEND_CALL = 2407;
    int BT_INVITE = 115;
    int BT_END = 116;

    //连麦
    int LIAN_MAI_INVITE = 1101;
    int LIAN_MAI_ACCEPT = 1103;
    int LIAN_MAI_END = 1104;
    int LIVE_END_LIANMAI_INFO_V2 = 1105;

    //直播
    int LIVE_END_LIVE = 21;
    int LIVE_PULL_URL_LOCK = 104;
    int LIVE_MANAGEMENT = 106;
    int LIVE_GET_TOP = 113;
    int LIVE_BEGIN_LIVE = 123;
    int LOCK_ROOM = 124;
    int LIVE_WATCH_ONCE_LOCKED_LIVE = 125;
    int LIVE_PULL_URL = 128;
    int GET_LIVE_INFO = 129;
    int LIVE_CHAT_NOTIFY = 150;
    int LIVE_RECONNECT_TIME = 191;
    /**
     * V2 live requests use the 2100–2110 block; the older live codes just above are in the 21–191
     * range.
     */
    int LIVE_RANK_V2 = 2100;
    int LIVE_USER_ROOM_LIST_V2 = 2101;
    int LIVE_GET_DETAIL_V2 = 2102;
    int LIVE_WATCH_LIVE_V2 = 2105;
    int LIVE_END_LIVE_V2 = 2106;
    int LIVE_TOP_MSG = 2107;
    int LIVE_RECORD = 2108;
    int LIVE_WATCH_POP_AD = 2109;

    //红包
    int RED_PACKETS_SEND = 108;
    int RED_PACKETS_GRAB = 109;
    int RED_PACKETS_LOG_LUCK = 110;
    int RED_PACKETS_LOG_LIST = 111;
    int GET_INVITE_LIST = 117;
    int RED_RAIN_GRAB = 119;
    int RED_RAIN_RECORD = 120;

    //用户
    int GET_BANNER = 14;
    int USER_GET_DETAIL_INFO = 16;
    int USER_FIND_USER = 18;
    int USER_SET_LANGUAGE = 43;
    int START_PAGE_AD = 44;
    int LOGIN = 52;
    int USER_GET_PRICE_CONFIG = 62;
    int USER_EDIT_PRICE = 63;
    int USER_GET_CALL_LOG = 64;
    int USER_GET_GIFT_LOG = 65;
    int USER_COLLECT_GIFT_LOG = 66;
    int USER_COLLECT_GIFT_GIVE_LOG = 67;
    int GET_COMPLAINT_CONFIG = 68;
    int USER_SET_LOCATION = 99;
    int USER_HEART_BEAT = 103;
    int LANGUAGE_CONFIG = 112;
    int USER_VIP_BOX_SWITCH = 127;
    int GET_GIFT_LIST_NEW = 130;
    int USER_AGREEMENT_AGREEMENT = 144;
    int USER_EDIT_TAG = 146;
    int CHECK_GIFT_IDS = 147;
    int CHECK_GAME_IDS = 148;
    int USER_LEVEL_EXP = 151;
    int USER_BADGE_LIST = 154;
    int USER_SET_BADGE = 155;
    int WHEEL_DISC_RANK = 157;
    int GAME_PLAY = 158;
    int LEVEL_RANK = 163;
    int NAV_LIST = 164;
    int GAME_LIST = 166;
    int USER_PRIVACY_SET = 166;
    int FOLLOW_NOTICE_SWITCH = 167;
    int USER_PRIVACY = 175;
    int USER_CANCEL = 176;
    int ACT_RECHARGE = 179;
    int GAME_LI = 182;
    int SHORTCUT_PHRASE = 183;
    int LANG_TRANSLATE = 184;
    int DRAFT_LIST = 185;
    int SAVE_DRAFT = 186;
    int GET_STICKER_GROUP = 190;
    /**
     * Codes from 2001 upward are the V2 user and config requests that sit beside the older two-
     * and three-digit codes.
     */
    int CONFIG_V2 = 2001;
    int EXPENSE_DETAIL = 2011;

    //作品
    int OPUS_PUBLISH = 168;
    int OPUS_DELETE = 169;
    int OPUS_LIST = 170;
    int OPUS_INTERACT = 171;
    int OPUS_INTERACT_LIST = 173;
    int OPUS_LIKE_LIST = 174;
    int OPUS_RANK = 180;
    int OPUS_GET_OPUS_LIKE_LIST_V2 = 2302;
    int OPUS_GET_INTERACT_LIST_V2 = 2303;

    //游戏
    int GAME_IN_LIVE_V2 = 2202;
    int GAME_PLAY_GAME_V2 = 2203;
    int GAME_PLAY_STATUS = 2204;

    //粉丝专区
    int OPEN_FANS_LIST = 2601;
    int OPEN_FANS_INFO = 2602;
    int OPEN_FANS_PUBLISH = 2603;
    int OPEN_FANS_DELETE = 2604;
    int OPEN_FANS_DRAFTS = 2605;
    int OPEN_FANS_COLLECT = 2606;
    int OPEN_FANS_BUY = 2607;
    int OPEN_FANS_SHARE = 2608;
    int OPEN_FANS_RESTOCK = 2609;
    int OPEN_FANS_INDEX = 2611;
    int OPEN_FANS_DETAIL = 2612;
    int OPEN_FANS_NAVE = 2613;
    int OPEN_FANS_UPLOADED_NUM = 2614;
    int OPEN_FANS_FREE_PLAY = 2615;
    int OPEN_FANS_GET_TAG_LIST = 2616;

    //礼物
    int GET_GIFT_LIST_V2 = 2701;
    int GET_COIN_GIFT = 2702;

    //加锁消息
    int LOCK_MSG_CHECK_MSG = 2801;
    int LOCK_MSG_SEND_MSG = 2802;
    int LOCK_MSG_UNLOCK_MSG = 2803;
    int LOCK_CHAT_PAY = 2804;
    int SET_CHAT_FREE = 2805;

    //回放
    int REPLAY_GET_RETURN_LIST = 2901;
    int REPLAY_LIKE = 2902;
    int REPLAY_DELETE = 2903;

    /**
     * 3001 to 3006 are scattered through the file (GET_UPLOAD_TOKEN, IS_USER_PROXY, POP_ALERT_*);
     * check them before adding another 3000-series code.
     */
    int GET_BAN_WORDS = 3002;
    int CHECK_RECAPTCHA = 3003;

    //短剧
    int PLAYLET_SERIES_INDEX = 3101;
    int PLAYLET_SERIES_LIST = 3102;
    int PLAYLET_EPISODE_DETAIL = 3103;
    int PLAYLET_OPERATION = 3104;
    int PLAYLET_MY_SERIES_LIST = 3105;
}
