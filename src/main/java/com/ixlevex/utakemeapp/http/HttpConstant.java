/*
 * Holds the vocabulary shared by the HTTP layer: request parameter key names, fixed client values,
 * result and error codes, and integer ids named after user, live, gift, payment, call and other
 * operations. Every field of an interface is implicitly public static final, so the mixed
 * modifiers here change nothing. Every value except PRE_CHECK_SUM is a compile-time constant.
 * AppHttpCallBack.onFail compares its code against the result codes declared here.
 */
package com.ixlevex.utakemeapp.http;

import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.util.SPUtils;

public interface HttpConstant {

    String APP_FLAG = "app_flag";
    String DATA = "data";
    /**
     * GID and SERVER_ID hold values rather than key names; GID, for instance, feeds PRE_CHECK_SUM.
     * The matching key names are KEY_GID and KEY_SERVER_ID further down.
     */
    String GID = "10078";
    String PLATFORM = "platform";
    String SERVER_ID = "1";

    // 以下业务key
    String DEVICE = "device";
    String CHANNEL = "channel";
    String TOKEN = "token";
    String OS_VERSION = "os_version";
    String IMEI = "imei";
    String VERSION = "version";
    String CHECK_SUM = "checksum";
    String USER_ID = "user_id";
    String USER_UID = "user_uid";
    /**
     * Computed once, when the interface is first initialized, as the MD5 of the saved acc_code,
     * GID and a fixed suffix. A later change to the saved acc_code does not change it within the
     * same process. KEY_ACC_CODE is a constant, so using it before its declaration is allowed.
     */
    String PRE_CHECK_SUM = MD5Utils.encode(SPUtils.get(HttpConstant.KEY_ACC_CODE, "") + GID + "SALT_PLACEHOLDER");
    String PROC_ID = "proc_id";
    static final String SYS_TYPE_ANDROID = "2";

    /**
     * 向服务器请求的参数
     */
    String KEY_GID = "gid";
    String KEY_CLIENT_IP = "clientIP";
    String KEY_ACC_CODE = "acc_code";
    String KEY_SERVER_ID = "serverid";
    String KEY_PLATFORM = "platform";
    String KEY_PRICE = "price";
    String KEY_ACCOUNTID = "accountId";
    String KEY_CHECK_SUM = "chksum";

    // 请求成功
    static final int RET_CODE_SUCCESS = 1001;                        // 成功返回

    static final int ERROR_RET_CODE_FAIL = 1002;
    public static final int ERROR_LIVE_END = 1010;           //房间关闭
    public static final int ERROR_LIVE_NOT = 1011;
    String ERROR_USER_NOT_ON_LIVE = "ERROR_USER_NOT_ON_LIVE";
    static final int ERROR_OTHER_LOCAL = 999999;
    static final int ERROR_CODE_COUPON_NOT_ENOUGH = 1003;
    static final int ERROR_CODE_TIME_NOT_ENOUGH = 1004;
    static final int ERROR_CODE_KICK = 1005;
    static final int ERROR_CODE_TOKEN_EXPIRED = 1006;
    static final int ERROR_CODE_USER_NOT_EXIST = 1007;
    public static final int ERROR_VIDEO_CALL_END = 1008; // 通话已结束呼叫失败，通话已结束
    public static final int ERROR_SERVE_DEFEND = 1009; //系统维护中
    public static final int ERROR_SERVE_UPDATE = 1012; //有新版本
    /**
     * For this code AppHttpCallBack reads data.type and data.time. Unlike every other code, it
     * posts to back_error only for some types.
     */
    public static final int ERROR_RET_CODE_LOCK = 9999;

    /**
     * The ids from here on are unordered and leave gaps, so any new id should be checked against
     * the whole list before it is added.
     */
    int GET_USER_TOKEN = 5;            // 网关请求用户token
    int ENTER_LOGIN = 107;            // 弹出登录页面
    int LOGIN = 52;            // 登录
    int USER_UN_FOLLOW = 11;            // 取消关注
    int USER_FIND_USER = 18;          //用户搜索
    int USER_PERSON_CENTER = 17;          //个人中心
    int USER_GET_DETAIL_INFO = 16;           // 获取用户信息
    int USER_SET_FOLLOW = 10;           // 添加／删除关注
    int USER_SEND_BARRAGE = 96;            // 弹幕
    int USER_SET_COUNTRY = 95;               //主播所在国家设置
    int USER_ENTER_LIVE_ROOM = 90;            // 进入直播间
    int USER_QUIT_LIVE_ROOM = 91;            // 退出直播间
    int USER_HEART_BEAT = 103;            //直播间用户心跳
    int USER_IDENTIFY_IMG = 34; // 发送实名认证照片
    int USER_IDENTIFY_LOGO = 35; // 发送实名认证签名图片
    int USER_ADD_ALBUM = 36; // 添加相册照片
    int USER_DEL_ALBUM = 37; // 删除相册照片
    int USER_ADD_VIDEO = 38; // 添加视频
    int USER_DEL_VIDEO = 39; // 删除视频
    int USER_ADD_COVER = 40; // 发表封面图
    int USER_DEL_COVER = 41; // 删除封面图
    int USER_SET_NOT_DISTURB = 15;
    int USER_GET_RANK_LIST = 47;// 排行榜
    int USER_SET_LANGUAGE = 43;// 设置语言
    int USER_GET_FOLLOW_LIST = 24;// 关注列表
    int USER_GET_FANS_LIST = 25;// 粉丝列表
    int USER_SUBMIT_FEED = 48;   //反馈
    int USER_ADD_BLACK = 27; // 添加黑名单
    int USER_COMPLAINT = 69;
    int GET_COMPLAINT_CONFIG = 68;
    int CLEAR_CALL_LOG = 126; //删除通话记录
    int FETCH_UPDATE_INFO = 122; //升级信息
    int GET_BANNER = 14;
    int START_PAGE_AD = 44;
    int DO_STAR = 87;

    int APP_PRICE = 181;
    int ACT_RECHARGE = 179;  //首充活动

    int ADD_VJ_CHAT_FORBIDDEN = 136;//禁言vj
    int CANCEL_VJ_CHAT_FORBIDDEN = 137;//解禁vj

    int BT_INVITE = 115;//游戏邀请
    int BT_END = 116;

    /**
     * These three sit in the 1100s. LIAN_MAI_INVITE to LIAN_MAI_ACCEPT skips 1102.
     */
    int LIAN_MAI_INVITE = 1101;    //主播邀请
    int LIAN_MAI_ACCEPT = 1103;    //接受
    int LIAN_MAI_END = 1104;        //连麦结束

    int GAME_RANK = 149;//钻石榜
    int LEVEL_RANK = 163;
    int USER_LEVEL_EXP = 151;//贵族经验
    int USER_SET_BADGE = 155;//   设置徽章
    int GAME_PLAY = 158;// 游戏信息通知接口
    int GAME_LIST = 166;
    int SHORTCUT_PHRASE = 183;
    int RECORD_USER = 71; //推拉流记录
    int ROTATING_WHEEL_DISC = 153;//幸运转盘列表
    int USER_BADGE_LIST = 154;//徽章列表
    int CHECK_IMEI_STATUS = 133;
    int GET_USER_M_DOLL = 134;
    int GET_LIVE_INFO = 129;
    int GET_LIVE_ROOM_USER_LIST = 92;
    int GET_LIVE_ROOM_RANK = 93;
    int LIVE_CHAT_NOTIFY = 150;
    int GET_BLUETOOTH_DEVICE = 8;
    int GET_BLUETOOTH_GIFT_LIST = 9;
    int CHECK_GIFT_IDS = 147;//直播间礼物
    int CHECK_GAME_IDS = 148;//直播间游戏
    int LOCK_ROOM = 124;//锁房间
    int FETCH_INDEX_LIST = 165; //推荐
    int NAV_LIST = 164; //导航
    int FOLLOW_NOTICE_SWITCH = 167;//通知

    int OPUS_PUBLISH = 168;//发布作品
    int OPUS_DELETE = 169;//删除作品
    int OPUS_LIST = 170;//作品列表
    int OPUS_INTERACT = 171;//作品互动
    int OPUS_INTERACT_DELETE = 172;//取消点赞
    int OPUS_INTERACT_LIST = 173;//互动列表
    int POLICY = 187;
    int SAVE_DRAFT = 186;  //保存草稿箱
    int DRAFT_LIST = 185;
    int LANG_TRANSLATE = 184;   //语言翻译
    int OPUS_LIKE_LIST = 174;//作品点赞列表
    int USER_PRIVACY = 175;//隐私设置
    int USER_PRIVACY_SET = 166;
    int OPUS_RANK = 180;
    int GAME_LI = 182;   //游戏管理
    int USER_VIP_BOX_SWITCH = 127;   //暗访贵族

    /**
     * These ids reuse numbers from the result-code range: CALL_INVITE equals RET_CODE_SUCCESS at
     * 1001, and CALL_END equals ERROR_CODE_TOKEN_EXPIRED at 1006. A value therefore only has
     * meaning together with whether it is read as a call id or as a result code.
     */
    int CALL_INVITE = 1001;        //直播间用户邀请
    int CALL_RING = 1002;
    int CALL_ACCEPT = 1003;
    int CALL_END = 1006;            //通话结束
    int CALL_BLUR = 1008;
    int CALL_BT_CMD = 1011;
    int CALL_BT_CMD_COMPLETE = 1012;
    int CALL_BT_DIS_CONN = 1010;
    int CALL_BT_READY = 1009;
    int CALL_HEARTBEAT = 1013;
    int CALL_GET_END_INFO = 1014;
    int PAY_START_PAY = 60; //支付发起支付
    int PAY_SET_STATE = 61;  //结束支付


    static final int LIVE_BEGIN_LIVE = 123;            //开始直播
    static final int LIVE_PULL_URL_LOCK = 104;            //投币获取拉流标志
    static final int LIVE_END_LIVE = 21;            //结束直播
    static final int LIVE_GET_TOP = 113; //获取直播类型
    static final int LIVE_HEARTBEAT = 30; //保活接口
    static final int LIVE_GET_PUSH_URL = 19; //推流地址获取
    static final int LIVE_PULL_URL = 128; //拉流地址获取
    static final int LIVE_MANAGEMENT = 106; // 直播管理开关

    static final int RED_PACKETS_SEND = 108;        //红包发送
    static final int RED_PACKETS_GRAB = 109;        //抢包
    static final int RED_PACKETS_LOG_LUCK = 110;            //获取红包记录
    static final int RED_PACKETS_LOG_LIST = 111;        //领取记录

    ///////////////////////// 网关模块 /////////////////////////
    static final int LANGUAGE_CONFIG = 112; // 语言信息请求
    static final int APP_CONFIG = 86;  //app设置

    ///////////////////////// 用户模块 /////////////////////////
    static final int USER_GET_BLACK_LIST = 26; // 查询黑名单
    static final int USER_CANCEL_BLACK = 28; // 取消黑名单
    static final int USER_GET_GIFT_LOG = 65;              //获取收礼列表
    static final int USER_COLLECT_GIFT_LOG = 66;              //获取收集列表
    static final int USER_COLLECT_GIFT_GIVE_LOG = 67;        //赠送收集榜
    static final int USER_SET_LOCATION = 99;//坐标上报
    static final int USER_LIVE_CARD = 98;//直播卡使用
    static final int USER_EDIT_TAG = 146;//用户关键字设置
    static final int USER_SET_BASE_INFO = 89; //用户基础信息更新


    /**
     * Its value 125 sits next to LOCK_ROOM at 124, apart from the live group above.
     */
    public static final int LIVE_WATCH_ONCE_LOCKED_LIVE = 125;

    static final int USER_GET_CALL_LOG = 64;//呼叫记录
    static final int USER_GET_PRICE_CONFIG = 62;//地区价格配置
    static final int USER_EDIT_PRICE = 63;//主播设置每分钟价格
    static final int USER_GET_IDENTIFY_INFO = 32; // 获取自己的实名认证信息
    static final int USER_GET_VIDEO = 50; // 获取自己的信息
    static final int USER_GET_COVER = 51; // 获取自己的信息
    static final int USER_GET_ALBUM = 49;  // 获取自己的信息
    static final int USER_EDIT_NICKNAME = 53; // 修改用户昵称
    static final int USER_EDIT_BIRTHDAY = 54;    // 修改用户生日
    static final int USER_EDIT_SEX = 55; // 修改用户性别
    static final int USER_EDIT_DESCRIBE = 56; // 修改用户个性签名
    static final int USER_GET_PAY_PRODUCT_LIST = 57; //金币购买列表
    static final int GOOGLE_PAY = 59;     //谷歌支付
    static final int USER_GIVE_GIFT = 2;     //给主播送礼
    static final int USER_AGREEMENT_AGREEMENT = 144;     //同意协议

    ///////////////////////////// 礼物模块 /////////////////////////
    static final int GET_GIFT_LIST_NEW = 130; //获取最新的礼物列表
    static final int GET_GIFT_ANIMATION = 139; //获取礼物动画

    ///////////////////////////// 贴图字段 /////////////////////////
    static final int GET_STICKER_LIST = 141; //上报贴图版本
    static final int GET_AGE_RESTRICTED_AGREEMENT = 142; //用户是否同意限时协议

    /**
     * Declared without modifiers, yet like its neighbours it is public static final. Its value 143
     * falls between GET_AGE_RESTRICTED_AGREEMENT at 142 and USER_AGREEMENT_AGREEMENT at 144.
     */
    int GET_USER_AGREEMENT_FLAG = 143;

    ///////////////////////////// 拉新模块 /////////////////////////
    static final int GET_INVITE_LIST = 117; //  邀请列表

    ///////////////////////////// 聊天模块 /////////////////////////
    static final int GET_VJ_CHAT_FORBIDDEN_LIST = 135;//vj用户禁止列表
    static final int USER_SAVE_BUG_LOG = 83; //上传日志

    ///////////////////////////// 幸运抽奖模块 /////////////////////////
    static final int WHEEL_DISC_LIST = 152;//幸运抽奖数据请求

    ///////////////////////////// 幸运游戏模块 /////////////////////////
    static final int WHEEL_DISC_RANK = 157;//转盘排行榜

    static final int SET_CHAT_FORBIDDEN_VIP = 138;//设置禁言用户（vip）

    ///////////////////////////// 红包雨模块 /////////////////////////
    static final int RED_RAIN_SEND = 118;//房间红包雨发红包
    static final int RED_RAIN_GRAB = 119;//房间红包雨抢红包
    static final int RED_RAIN_RECORD = 120;//房间红包雨记录

    /**
     * Its value 156 falls among the wheel ids 152, 153 and 157, even though it is declared after
     * the red-rain group.
     */
    static final int WHEEL_DISC_RECORD = 156;//转盘记录


}
