/*
 * Gathers the string keys, numeric codes and resource tables that other parts of the app share,
 * such as event keys, call end reasons, gift scenes and game animation assets, plus two nested
 * groups for scanning and wallet defaults. Most members are compile-time constants, which Java
 * copies into the code that reads them, so reading one of those does not initialize this class.
 * Reading a computed member such as GIFT_NUMBER, EFFECT_PATH, an image array or a Locale does
 * initialize it, and initialization calls NewAppConfig.getInstance() and AppUtil.getApp(), so both
 * must work by then. GIFT_NUMBER is the only non-final field, and refreshGiftNumber rewrites it
 * from the current config.
 */
package com.ixlevex.utakemeapp.data;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.util.AppUtil;

import java.util.Locale;

public class AppConstant {
    public final static String MEGO_PACKAGE_TAG = "mego";
    public final static String VJ_PACKAGE_TAG = "vj";
    public final static String USER_PACKAGE_TAG = "user";
    /**
     * The keys from here to TYPE_PLAY_DEFAULT are all different strings, so values stored under
     * them in one map or bundle do not overwrite each other.
     */
    public final static String STREAM_TYPE = "stream_type";
    public final static String LIVE_ID = "live_id";
    public final static String FACE_UNI_CODE = "face_uni_code";
    public final static String ACC_CODE = "acc_code";
    public final static String BACK_ERROR = "back_error";
    public final static String ANCHOR_ID = "anchor_id";
    public final static String TYPE_PLAY_DEFAULT = "type_play_default";

    public final static int PAGE_SIZE = 20;
    public final static int INVITE_DELAY_TIME = 40000;
    public final static long PLAY_PROGRESS_INTERVAL = 50L;
    public final static int METHOD_ERROR_HEIGHT = 1200;
    public final static int FROM_REMOTE = 1;
    public final static int FROM_LOCAL = 2;
    public final static int VIP_ADMIN = 100;
    public final static int NUMBER_ANIMATOR_DURATION = 100;

    //消息点击间隔
    public final static int MSG_INTERVAL_TIME = 3000;
    // uniapp定义参数部分 开始========================================
    public static final String PARAM_BOOLEAN = "param_boolean";
    /**
     * 开始检查手机是否已经登录过
     */
    public static final int START_CHECK_LOGIN = 2;
    /**
     * 开始获取app最新版本号
     */
    public static final int START_GET_NEW_VERSION = 1;
    /**
     * 聊天重连次数
     */
    public static final int PUSH_PULL_FAIL = 1;
    /**
     * Held as a string of ten zero characters, so String.equals matches only that exact text, not
     * "0" or a shorter run of zeros.
     */
    public final static String EMPTY_ID = "0000000000";
    /**
     * 去重复imId
     */
    public static final String[] SPECIAL_IDS = {"1001", "2003"};
    /**
     * 领取红包doId
     */
    public static final String RED_PACKET_ID = "1001";
    /**
     * 天女散花doId
     */
    public static final String RED_PACKET_RAIN_ID = "2003";
    /**
     * 通话记录id
     */
    public final static String CALL_RECORD_ID = "900000001";
    /**
     * 客户服务通知id
     */
    public final static String SERVICE_ID = "939360820";
    /**
     * 交互通知id
     */
    public final static String INTERACT_ID = "939360821";

    /**
     * 充值事件
     */
    public final static String RECHARGE_EVENT = "recharge_event";
    /**
     * 聊天通知事件
     */
    public final static String RONG_EVENT = "rong_event";
    /**
     * 聊天状态更改
     */
    public final static String RONG_STATUS_CHANGED = "rong_status_changed";
    /**
     * 聊天连接成功
     */
    public final static int RONG_CONNECTED_VALUE = 11;
    /**
     * 聊天没有连接成功
     */
    public final static int RONG_DISCONNECTED_VALUE = 10;
    /**
     * 聊天连接状态
     */
    public final static String RONG_CONNECTED_STATUS = "rong_connected_status";
    /**
     * UTAKEME公共事件标识
     */
    public final static String BASE_EVENT_KEY = "base_event_key";
    //uniapp定义参数部分 结束========================================
    public final static int USER_NOT_EXIST = 12;
    public final static String CHECKSUM_SECRET = "YOUR_CHECKSUM_SECRET";
    /**
     * USER_NOT_EXIST (12), USER_BAN (18) and SESSION_EXPIRED (19) are different numbers, but
     * LUCKY_GOLD is also 18, so 18 only means a ban when it comes from the same place as these
     * codes.
     */
    public final static int USER_BAN = 18;
    /**
     * 登录跳转标识
     */
    public final static String START_SERVE_LOGIN = "start_serve_login";
    public final static String COUPON_CHANGE_KEY = "coupon_change_key";
    /**
     * 会话过期跳转标识
     */
    public final static int SESSION_EXPIRED = 19;
    //base事件相关 开始========================================
    public static final String BASE_SINGLE_EVENT_KEY = "base_single_event_key";
    public static final String BASE_EVENT_SERVICE_KEY = "base_event_service_key";
    public static final String BASE_EVENT_STICKY_KEY = "base_event_sticky_key";
    public static final String SUPER_BASE_EVENT_KEY = "super_base_event_key";
    /**
     * 通话事件
     */
    public final static String CALL_EVENT_KEY = "call_event_key";
    public final static String CALL_ACTIVITY_EVENT_KEY = "call_activity_event_key";

    public final static String CALL_OPERATE_REMOTE_LIVE = "call_operate_remote_live";
    public final static String CALL_OPERATE_REMOTE = "call_operate_remote";
    public final static String HOME_LOTTERY_KEY = "home_lottery_key";
    /**
     * 10086 matches no other int value in this class, so it cannot be confused with any of them
     * when codes share one field.
     */
    public final static int CALL_DIALOG_DISMISS = 10086;
    /**
     * 分享事件
     */
    public final static String SHARE_EVENT_KEY = "share_event_key";
    public final static String RECHARGE_SUCCESS = "recharge_success";
    public final static String OFFLINE_SEND = "offline_send";
    public final static String LOTTERY_FLOAT_KEY = "lottery_float_key";

    public final static String CHANNEL_VALUE_NAME = "UMENG_CHANNEL";
    public final static int LOCAL_JACKPOT_INFO = 999;
    public final static String CHANNEL_RONG_ID = "channel_rong";
    public final static String CHANNEL_RONG_NAME = "channel_rong";
    public final static String CHANNEL_FCM_ID = "fcm_new_msg";
    public final static String CALL_CHANNEL_ID = "callNotify";
    public final static String CALL_CHANNEL_NAME = "Call";
    public static final String GIFT_DATA_NOTIFY = "gift_data_notify";
    public static final String PAGE_REFRESH = "page_refresh";
    public static final String GUIDE_HOME = "guide_home";
    public static final String GUIDE_CONCERN = "guide_concern";
    public static final String GUIDE_OPERATE = "guide_operate";
    public static final String GUIDE_SHOW = "guide_show";
    public final static String STOP_CALL_FORE = "stop_call_fore";
    public final static String RED_PACKET_COUNTDOWN = "red_packet_countdown";
    public final static String UPDATE_LOCK_IMG_VDO = "lock_img_vdo";
    //数据持久化==================================
    public static final String GUIDE_STATE = "guide_state";
    public static final String GAME_HISTORY = "game_history";
    public static final String FOLLOW_CACHE = "follow_cache";
    public static final String LOCAL_USER = "local_user";
    public static final String TOP_LIST = "top_list";

    /**
     * 获取最新数据
     */
    public static final String GIFT_HISTORY_DEFAULT = "gift_history_default";
    /**
     * One history key per gift scene; the names parallel the TYPE_SCENE_* codes below (default,
     * live, opus, AI, replay, video, fans lock and fans send), and each string is different from
     * the others.
     */
    public static final String GIFT_HISTORY_LIVE = "gift_history_live";
    public static final String GIFT_HISTORY_OPUS = "gift_history_opus";
    public static final String GIFT_HISTORY_AI_VIDEO = "gift_history_ai_video";
    public static final String GIFT_HISTORY_REPLAY = "gift_history_replay";
    public static final String GIFT_HISTORY_VIDEO = "gift_history_video";
    public static final String GIFT_HISTORY_OPEN_FANS_LOCK = "gift_history_open_fans_lock";

    /**
     * open_fans_back_compatible
     */
    public static final String GIFT_HISTORY_OPEN_FANS_SEND = "gift_history_open_fans_send";
    public static final String SEARCH_HISTORY = "search_history";
    public static final String OPEN_FANS_SEARCH_HISTORY = "open_fans_search_history";
    public static final String OPUS_SEARCH_HISTORY = "opus_search_history";
    public static final String RECENT_GAME_CHANGE = "recent_game_change";
    public static final String RECHARGE_COUPON_REFRESH = "recharge_coupon_refresh";
    //数据持久化==================================
    /**
     * 设置价格
     */
    public static final String SET_PRICE = "set_price";
    /**
     * 设置连麦价格
     */
    public static final String SET_LIANMAI_PRICE = "set_lianmai_price";
    /**
     * 免打扰模式
     */
    public static final String TYPE_DISTURB_MODE = "type_disturb_mode";
    public static final int KILL_END = 4;
    public final static int LIVE_INTERFACE = 7;
    public final static int CALL_INTERFACE = 6;
    public final static int TYPE_LIVE_POLICY = 1;
    public final static int TYPE_UPLOAD_POLICY = 2;
    public final static int UPLOAD_IMAGE = 1;
    public final static int UPLOAD_VIDEO = 2;
    public final static int UPLOAD_REPORT = 3;
    public final static int UPLOAD_RECORD = 4;

    /**
     * 本地化
     */
    public static final String LANGUAGE_ZH = "zh";
    /**
     * Two-letter ISO 639 language codes; together with LANGUAGE_IN and LANGUAGE_VI below they are
     * the string side of the numeric LANGUAGE_THAI to LANGUAGE_VIET codes.
     */
    public static final String LANGUAGE_TH = "th";
    public static final String LANGUAGE_JA = "ja";
    public static final String LANGUAGE_EN = "en";
    public final static String WEBVIEW_TITLE = "title";
    public final static String WEBVIEW_LINK = "link";
    public final static String WEBVIEW_TYPE = "type";
    public final static String WEBVIEW_SYSTEM = "system";
    public final static String WEBVIEW_LIVE_USER_ID = "webview_live_user_id";
    /**
     * End reasons run from 1 (END_ACTIVE) to 8 (END_SMALL). Other codes reuse these numbers:
     * ACTIVE_END is 2 like END_TIME_OUT, RONG_KICK is 3 like END_BY_RONG, KILL_END and
     * SERVER_DEFEND are 4 like END_ERROR, NORMAL_QUIT and COUPON_END are 5 like END_ERROR_ZG,
     * SERVE_END is 6 like END_ERROR_SERVE, BLACK_END is 7 like END_BY_BUSY and RONG_END is 8 like
     * END_SMALL. A bare number therefore cannot show which of these constants produced it.
     */
    public final static int END_ACTIVE = 1;
    public final static int END_TIME_OUT = 2;
    public final static int END_BY_RONG = 3;
    public final static int END_ERROR = 4;
    public final static int END_ERROR_ZG = 5;
    public final static int END_ERROR_SERVE = 6;
    public final static int END_BY_BUSY = 7;
    public final static int RONG_KICK = 3;
    public final static int END_SMALL = 8;
    /**
     * Each ban scene is a different power of two (1, 2, 4, 8, 16), so several scenes fit in one
     * int as bits: chat plus post is 1 | 8 = 9, and 9 & BAN_SCENE_POST is non-zero while 9 &
     * BAN_SCENE_NAME is zero.
     */
    public final static int BAN_SCENE_CHAT = 1;
    public final static int BAN_SCENE_NAME = 2;
    public final static int BAN_SCENE_STATUS = 4;
    public final static int BAN_SCENE_POST = 8;
    public final static int BAN_SCENE_OPENFANS = 16;
    public final static int RONG_END = 8;
    public final static int SERVE_END = 6;
    public final static int SERVER_DEFEND = 4;

    public final static String BAN_VERSION_PREF = "ban_version_";
    public final static int APP_WEB = 1;
    public final static int SYS_WEB = 2;
    public final static int SYS_TYPE_ANDROID = 2;
    public static final int NORMAL_QUIT = 5;
    public static final int HIDE_BOX = 0;
    public static final int SHOW_BOX = 1;
    public static final int CHANGE_ALL = 1;
    public static final int CHANGE_REMOVE = 2;
    public static final int CHANGE_BLACK = 3;
    public static final int CHANGE_RECHARGE = 4;
    /**
     * CHANGE_FINISH and CHANGE_FOLLOW reuse 1 and 2, the values of CHANGE_ALL and CHANGE_REMOVE,
     * so a value from one group compares equal to a constant of the other.
     */
    public static final int CHANGE_FINISH = 1;
    public static final int CHANGE_FOLLOW = 2;
    public static final String CHANGE_CONTENT = "change_content";
    /**
     * 我的界面换头像背景
     */
    public static final int CHANGE_ABOUT_ME = 20;
    public static final int USER_FLAG_NORMAL = 1;
    public static final int USER_FLAG_VJ = 2;
    public static final String APP_FLAG = "ut";
    /**
     * User types skip numbers (1, 2, 3, 8, 9). USER_TYPE_NORMAL and USER_FLAG_NORMAL are both 1,
     * while 2 is USER_TYPE_TEST here but USER_FLAG_VJ above.
     */
    public static final int USER_TYPE_NORMAL = 1;
    public static final int USER_TYPE_TEST = 2;
    public static final int USER_TYPE_BOT = 3;
    public static final int USER_TYPE_ADMIN = 8;
    public static final int USER_TYPE_POLICE = 9;
    /**
     * GAME_RECENTLY (10001) and GIFT_RECENTLY (10002) differ from each other and from the small
     * GAME_* and GIFT_* values beside them.
     */
    public static final int GAME_HOME = 1;
    public static final int GAME_LIVE = 2;
    public static final int GAME_RECENTLY = 10001;
    public static final int GIFT_HOT = 1;
    public static final int GIFT_RECENTLY = 10002;
    public static final int GIFT_BT = 5;
    public static final int GUIDE_SHOW_CONCERN = 14;
    public static final int GUIDE_SHOW_OPERATE = 15;
    public static final int SELECT_COUNTRY = 16;
    public static final int WEB_DEFAULT = 0;
    public static final int WEB_BANNER = 1;
    public static final int WEB_GAME = 2;
    /**
     * BARRAGE_TYPE_ROOM_ALL equals the bitwise OR of the other two: 1 | 4 = 5.
     */
    public static final int BARRAGE_TYPE_ROOM_ROOM = 1;
    public static final int BARRAGE_TYPE_ROOM_TRF = 4;
    public static final int BARRAGE_TYPE_ROOM_ALL = 5;
    public static final int BL_CONNECT_SUCCESS = 6;
    public static final int BL_CONNECT_BREAK = 7;
    public static final int BL_CONNECT_FAIL = 8;
    public static final int BL_SEND_GIFT = 9;
    public static final int BL_INVITE_SUCCESS = 17;
    public static final int LUCKY_GOLD = 18;
    public static final int FILTER_TIME = 500;
    public static final int AUDIT_STATE_NORMAL = 1;
    public static final int AUDIT_STATE_WAIT = 2;
    public static final int AUDIT_STATE_PASS = 3;
    public static final int AUDIT_STATE_REJECTION = 4;
    /**
     * BLOCK_CALL and BLOCK_LIVE are 21 and 22, outside the 1 to 3 range of the basic lock types,
     * so a check for 1 to 3 does not match them.
     */
    public static final int LOCK_TYPE_BAN = 1;
    public static final int LOCK_TYPE_BLOCK = 2;
    public static final int LOCK_TYPE_KICK = 3;
    public static final int LOCK_TYPE_BLOCK_CALL = 21;
    public static final int LOCK_TYPE_BLOCK_LIVE = 22;
    public static final int SERVE_END_1010 = 1010;
    /**
     * Each MIN/MAX pair counts both ends and matches the length of its result image array below:
     * dice 1 to 6 with six drawables, SJB, DCR and WFE 1 to 3 with three, FR 1 to 2 with two. For
     * r from MIN to MAX, r - MIN is a valid array index, for example dice 6 gives index 5, so a
     * range and its array must change together.
     */
    public static final int SVGA_DICE_MIN = 1;
    public static final int SVGA_DICE_MAX = 6;
    public static final int SVGA_SJB_MIN = 1;
    public static final int SVGA_SJB_MAX = 3;
    public static final int SVGA_DCR_MIN = 1;
    public static final int SVGA_DCR_MAX = 3;
    public static final int SVGA_WFE_MIN = 1;
    public static final int SVGA_WFE_MAX = 3;
    public static final int SVGA_FR_MIN = 1;
    public static final int SVGA_FR_MAX = 2;
    /**
     * Animation kinds 0, 1 and 2 are all different.
     */
    public static final int ANIMATE_FRAME = 0;
    public static final int ANIMATE_SVGA = 1;
    public static final int ANIMATE_DROP = 2;
    /**
     * 随机遮罩
     */
    public static final int CUTE_TAG = 1;
    /**
     * 游戏枚举数
     */
    //骰子
    public static final String SVGA_DICE_FILE = "dice.svga";
    public static final String SVGA_DICE_RESULT_IMAGE_TAG = "dice_1";
    /**
     * Drawables are listed from dice_1 to dice_6, so index 0 holds face 1.
     */
    public static final int[] SVGA_DICE_RESULT_IMAGES = new int[]{R.drawable.dice_1, R.drawable.dice_2,
            R.drawable.dice_3, R.drawable.dice_4, R.drawable.dice_5, R.drawable.dice_6};
    //石头剪刀布
    public static final String SVGA_SJB_FILE = "jsb.svga";
    public static final String SVGA_SJB_RESULT_IMAGE_TAG = "jsb_0";
    public static final int[] SVGA_SJB_RESULT_IMAGES = new int[]{R.drawable.jsb_s, R.drawable.jsb_j, R.drawable.jsb_b};
    //狗猫鼠
    public static final String SVGA_DCR_FILE = "dog_cat_rat_action.svga";
    public static final String SVGA_DCR_RESULT_IMAGE_TAG = "c_0";
    public static final int[] SVGA_DCR_RESULT_IMAGES = new int[]{R.drawable.ic_svg_dcr_d, R.drawable.ic_svg_dcr_c,
            R.drawable.ic_svg_dcr_r};
    //水火土
    public static final String SVGA_WFE_FILE = "element_action.svga";
    public static final String SVGA_WFE_RESULT_IMAGE_TAG = "e_0";
    public static final int[] SVGA_WFE_RESULT_IMAGES = new int[]{R.drawable.ic_svg_wfe_f, R.drawable.ic_svg_wfe_e,
            R.drawable.ic_svg_wfe_w};
    //石头剪刀布
    public static final String SVGA_FR_FILE = "pun_pae_action.svga";
    public static final String SVGA_FR_RESULT_IMAGE_TAG = "t_0";
    public static final int[] SVGA_FR_RESULT_IMAGES = new int[]{R.drawable.ic_svg_fr_f, R.drawable.ic_svg_fr_r};
    //水印
    public static final String SVGA_WATER_MAKER_FILE = "water_maker.svga";
    public static final String SVGA_WATER_MAKER_TAG_LOGO = "logo";
    public static final String SVGA_WATER_MAKER_TAG_ICON = "icon";
    /**
     * Read once during class initialization from NewAppConfig.getRecentGiftNumber(). If that call
     * throws there, Java fails the initialization with ExceptionInInitializerError, and later uses
     * of the class get NoClassDefFoundError. The value changes only when refreshGiftNumber or
     * other code assigns it.
     */
    public static int GIFT_NUMBER = NewAppConfig.getInstance().getRecentGiftNumber();

    public static final String RE_CAPTCHA_SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY";
    public static final String RE_CAPTCHA_ENTERPRISE_SITE_KEY = "YOUR_RECAPTCHA_ENTERPRISE_SITE_KEY";

    /**
     * Game ids are declared out of order but run 1 to 5 with no repeats: DICE 1, SJB 2, DCR 3, WFE
     * 4, FR 5.
     */
    public static final int SJB_ID = 2;

    public static final int DICE_ID = 1;
    public static final int FR_ID = 5;
    public static final int DCR_ID = 3;
    public static final int WFE_ID = 4;
    /**
     * Each Locale pairs a language with a country. Locale.equals compares both, so new
     * Locale("th") is not equal to LANGUAGE_TH_LOCALE.
     */
    public static final Locale LANGUAGE_TH_LOCALE = new Locale("th", "TH");
    public static final String LANGUAGE_IN = "in";
    /**
     * Uses "in", the older ISO 639 code for Indonesian, rather than "id".
     */
    public static final Locale LANGUAGE_IN_LOCALE = new Locale("in", "ID");
    public static final String LANGUAGE_VI = "vi";
    public static final Locale LANGUAGE_VI_LOCALE = new Locale("vi", "VN");
    //怼屏特效文件地址
    public static final String EFFECT_PATH;
    /**
     * Numeric language codes run 1 to 6 with no repeats; their order (Thai, English, Chinese,
     * Japanese, Indonesian, Vietnamese) differs from the order of the string codes above.
     */
    public static final int LANGUAGE_THAI = 1;
    public static final int LANGUAGE_ENG = 2;
    public static final int LANGUAGE_CHINA = 3;
    public static final int LANGUAGE_JAPAN = 4;
    public static final int LANGUAGE_IND = 5;
    public static final int LANGUAGE_VIET = 6;
    /**
     * Call states 1, 2 and 3 are different values.
     */
    public static final int CALL_YES = 1;
    public static final int CALL_CALL_ING = 2;
    public static final int CALL_END = 3;

    static {
        // Computed once, so it keeps the cache directory path as it was when the class was
        // initialized. AppUtil.getApp() must already return the application object here, or the
        // getCacheDir call fails and class initialization fails with it.
        EFFECT_PATH = AppUtil.getApp().getCacheDir().getPath();
    }

    /**
     * Sets GIFT_NUMBER in up to three steps: first from getRecentGiftNumber(), then from the
     * appConfig.gift.recentlyGift.number chain. If reading that chain throws, for example on a
     * null link, the value becomes 8. After a normal return, GIFT_NUMBER holds either the chain's
     * number or 8. An exception from the first call is not caught, so it leaves GIFT_NUMBER
     * unchanged and propagates to the caller.
     */
    public static void refreshGiftNumber() {
        AppConstant.GIFT_NUMBER = NewAppConfig.getInstance().getRecentGiftNumber();
        try {
            GIFT_NUMBER = NewAppConfig.getInstance().appConfig.gift.recentlyGift.number;
        } catch (Exception e) {
            GIFT_NUMBER = 8;
        }
    }

    /**
     * 美女榜单
     */
    public final static int RANK_MODEL_VJ = 1;
    /**
     * 用户排行榜
     */
    public final static int RANK_MODEL_USER = 2;
    /**
     * 直播间排行
     */
    public final static int RANK_MODEL_LIVE = 3;
    /**
     * 日榜单
     */
    public final static int RANK_TYPE_DAY = 1;
    /**
     * 周榜单
     */
    public final static int RANK_TYPE_WEEK = 2;
    /**
     * 总榜单
     */
    public final static int RANK_TYPE_MONTH = 3;
    /**
     * 在线方
     */
    public final static int ACTIVE_END = 2;
    /**
     * 在黑名单结束
     */
    public final static int BLACK_END = 7;
    /**
     * 被抢留他未遂结束
     */
    public final static int COUPON_END = 5;
    /**
     * 个性签名
     */
    public final static int CHANGE_SIGN = 13;
    /**
     * TYPE_SCENE_AI
     */
    public final static int TYPE_SCENE_AI = 13;
    /**
     * 回放REWARD
     */
    public final static int TYPE_SCENE_OPUS_REWARD_GIFT = 9;
    /**
     * Scene codes cover 0 to 13 once each, from TYPE_SCENE_NONE to TYPE_SCENE_AI. TYPE_JACKPOT
     * reuses 12, the value of TYPE_SCENE_REPLAY_REWARD_GIFT, and CHANGE_SIGN reuses 13, so those
     * compare equal to scene codes.
     */
    public final static int TYPE_SCENE_OPEN_FANS_SEND = 8;
    public final static int TYPE_SCENE_OPEN_FANS_REWARD_GIFT = 10;
    /**
     * 语音或者发波回放
     */
    public final static int TYPE_SCENE_REPLAY_GIFT = 11;

    public final static int TYPE_SCENE_REPLAY_REWARD_GIFT = 12;
    /**
     * 开视频聊天
     */
    public final static int TYPE_SCENE_VIDEO = 3;

    public final static int TYPE_SCENE_LIVE = 2;
    /**
     * 发波回放和 默认页面逻辑
     */
    public final static int TYPE_SCENE_DEFAULT = 1;
    public final static int TYPE_SCENE_OPUS = 7;

    public final static int TYPE_SCENE_OPEN_FANS_LOCK = 5;
    /**
     * 礼物滚动条
     */
    public final static int TYPE_SCENE_BT = 4;
    /**
     * 解锁主播
     */
    public final static int TYPE_SCENE_LOCK_LIVE = 6;
    /**
     * 空逻辑
     */
    public final static int TYPE_SCENE_NONE = 0;
    /**
     * 开奖展示
     */
    public final static int TYPE_JACKPOT = 12;

    /**
     * Holds a key, an IV, an algorithm name and a transformation written in the
     * algorithm/mode/padding form that javax.crypto.Cipher.getInstance takes. With CBC and no
     * padding, any input must already be a whole number of 16-byte AES blocks.
     */
    public interface Scan {
        String SCAN_SECRET_KEY = "YOUR_SCAN_SECRET_KEY";
        String IV_PARAMETER = "YOUR_IV_PARAMETER";
        String ALGORITHM = "AES";
        String TRANSFORMATION = "AES_256/CBC/NoPadding";
    }

    /**
     * Wallet defaults: the three types use 0 for recharge, 1 for expend and 2 for income, while
     * all three default scenes are 0.
     */
    public static final class Personal {
        /**
         * Wallet Default Type
         */
        public static final int DEFAULT_WALLET_TYPE_INCOME = 2;
        public static final int DEFAULT_WALLET_TYPE_RECHARGE = 0;
        public static final int DEFAULT_WALLET_TYPE_EXPEND = 1;
        public static final int DEFAULT_WALLET_SCENE_INCOME = 0;
        public static final int DEFAULT_WALLET_SCENE_RECHARGE = 0;
        public static final int DEFAULT_WALLET_SCENE_EXPEND = 0;
    }
}
