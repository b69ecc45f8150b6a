/*
 * Wraps the app's server calls as static helpers, each of which builds a request bean and passes
 * it with a numeric request id to TakeMeHttp.request, along with either a caller-supplied
 * AppHttpCallBack or a shared one. Three shared static callbacks write server responses into
 * static holders. The app-config callback fills AppConfig and AppData, syncs the profile through
 * checkUserInfo and turns face filtering on or off by license check; if it fails, it logs out and
 * returns to LandActivity. startCallVideo ties the signal state machine to the invite request and
 * stores call parameters in DataHolder before routing the call. Several helpers send only when
 * User has a non-empty user id.
 */
package com.ixlevex.utakemeapp.manager;

import android.text.TextUtils;

import com.ixlevex.http.model.BackData;
import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.activity.LandActivity;
import com.ixlevex.utakemeapp.activity.SetUserInfoActivity;
import com.ixlevex.utakemeapp.activity.VideoCallActivity;
import com.ixlevex.utakemeapp.bean.OfflineBean;
import com.ixlevex.utakemeapp.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.AppConfigResp;
import com.ixlevex.utakemeapp.bean.http.BlurVideoRqst;
import com.ixlevex.utakemeapp.bean.http.BtConnectRqst;
import com.ixlevex.utakemeapp.bean.http.BtSendGiftRqst;
import com.ixlevex.utakemeapp.bean.http.CallOperateCommonRqst;
import com.ixlevex.utakemeapp.bean.http.ChangePriceRqst;
import com.ixlevex.utakemeapp.bean.http.EnterLoginRqst;
import com.ixlevex.utakemeapp.bean.http.HomeDataRqst;
import com.ixlevex.utakemeapp.bean.http.InviteCallResp;
import com.ixlevex.utakemeapp.bean.http.InviteCallRqst;
import com.ixlevex.utakemeapp.bean.http.LanguageConfigResp;
import com.ixlevex.utakemeapp.bean.http.LanguageConfigRqst;
import com.ixlevex.utakemeapp.bean.http.LiveTopRqst;
import com.ixlevex.utakemeapp.bean.http.PolicyResp;
import com.ixlevex.utakemeapp.bean.http.QuitLiveRqst;
import com.ixlevex.utakemeapp.bean.http.RoomMsgRqst;
import com.ixlevex.utakemeapp.bean.http.SendBulletRqst;
import com.ixlevex.utakemeapp.bean.http.SetCountryRqst;
import com.ixlevex.utakemeapp.bean.http.SetLanguageRqst;
import com.ixlevex.utakemeapp.bean.http.SetLocationRqst;
import com.ixlevex.utakemeapp.bean.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.bean.http.UserAgreeRqst;
import com.ixlevex.utakemeapp.bean.http.UserInfoResp;
import com.ixlevex.utakemeapp.bean.http.UserInfoRqst;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.DataHolder;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.UuidUtil;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.zego.filter.VideoFilterFactory;
import com.ixlevex.zego.utils.FilterManager;
import com.ixlevex.zego.utils.STLicenseUtils;
import com.zego.zegoavkit2.videofilter.ZegoExternalVideoFilter;

/**
 * 这里存放一些不需要数据的数据处理方法
 */
public class TakeMeDataManager {

    /**
     * Shared callback for the language-config request sent by getAppConfig; it keeps only the lang
     * field, in AppConfig.welcomeLang, and does not override onFail.
     */
    private static AppHttpCallBack langConfig = new AppHttpCallBack<LanguageConfigResp>() {
        @Override
        public void onSuccess(LanguageConfigResp languageConfigResp) {
            AppConfig.welcomeLang = languageConfigResp.lang;
        }
    };

    /**
     * Shared callback for the app-config request sent by getAppConfig; on success it copies config
     * sections into static AppConfig and AppData fields that later code reads, and both failure
     * overloads force a logout.
     */
    private static AppHttpCallBack appConfig = new AppHttpCallBack<AppConfigResp>() {

        @Override
        public void onSuccess(AppConfigResp appConfigResp) {
            // 美颜总开关
            AppConfig.beauty_switch = appConfigResp.beauty_switch;

            //预约开关
            AppConfig.orderConfigBean = appConfigResp.order;
            AppConfig.rankConfigResp = appConfigResp.rank;
            //VIP权限列表
            AppConfig.vipPrivilegeList = appConfigResp.vip;

            //VIP帮助
            AppConfig.vip_help = appConfigResp.vip_help;

            //红包配置
            AppConfig.redPackets = appConfigResp.red_packets;

            //通话清晰度
            AppConfig.call_definition = appConfigResp.call_definition;

            //直播清晰度
            AppConfig.live_definition = appConfigResp.live_definition;

            // The server's daily reject-call value replaces AppData.CALL_REJECT_MAX_COUNT each
            // time config arrives, so the last response wins.
            AppData.CALL_REJECT_MAX_COUNT = appConfigResp.cfg_daily_tips_reject_call_min;

            AppConfig.recently_game = appConfigResp.recently_game;
            AppConfig.recently_gift = appConfigResp.recently_gift;

            // The translation level and count are overwritten only when that section is present,
            // so a response without it keeps the earlier values.
            if (appConfigResp.vip_translation_config != null) {
                AppConfig.level = appConfigResp.vip_translation_config.level;
                AppConfig.num = appConfigResp.vip_translation_config.num;
            }

            // Same rule as above: a missing live_config leaves the previous AppConfig.liveConfig
            // in place rather than nulling it.
            if (appConfigResp.live_config != null) {
                AppConfig.liveConfig = appConfigResp.live_config;
            }

            //检查数据状态
            checkUserInfo(appConfigResp.user_info);

            // The license string is checked after checkUserInfo has run, so the profile check
            // happens whatever the license result; only a passing check sets FACE_INIT_OK and
            // installs the external video filter factory.
            if (STLicenseUtils.checkLicenseString(AppUtil.getApp(), appConfigResp.license.license_file)) {

                AppData.FACE_INIT_OK = true;

                // The factory wraps the filter held by the FilterManager singleton, so the filter
                // must be set up there before this line runs.
                ZegoExternalVideoFilter.setVideoFilterFactory(new VideoFilterFactory(FilterManager.getInstance().getFilter()), 0);

            } else {
                AppData.FACE_INIT_OK = false;
                // The license content is written to the log alongside the failure so the rejected
                // value can be inspected.
                WriteLogUtil.write("Face Init fail " + " license==" + appConfigResp.license.license_file);
            }
        }

        // Failure with structured error data: logs the code, logs out with OfflineBean(5, false)
        // and restarts LandActivity on a cleared stack, so the app does not go on without config.
        @Override
        public void onFail(int code, BackData backData) {
            WriteLogUtil.write("get app config fail logout code==" + code);
            AppManager.instance.logout(new OfflineBean(5, false));
            AppUtil.startActivityWithApplicationAndClearStack(LandActivity.class);
        }

        // Failure with a plain message gets the same handling as the BackData overload; only the
        // logged text differs.
        @Override
        public void onFail(int code, String backData) {
            WriteLogUtil.write("get app config fail logout==" + backData);
            AppManager.instance.logout(new OfflineBean(5, false));
            AppUtil.startActivityWithApplicationAndClearStack(LandActivity.class);
        }
    };

    /**
     * Stores three policy links from the response into static Url fields; getPolicy sends the
     * request for it.
     */
    private static AppHttpCallBack policyCallback = new AppHttpCallBack<PolicyResp>() {
        @Override
        public void onSuccess(PolicyResp policyResp) {
            Url.userAgreement = policyResp.agreement;
            Url.vjAgreement = policyResp.agreement_vj;
            Url.userVjPolicy = policyResp.policy_user_vj;
        }
    };


    /**
     * 用户信息
     */
    public static void getUserInfoForRong(String otherId, AppHttpCallBack back) {
        // The result goes straight to the caller's callback; nothing is cached or stored here.
        TakeMeHttp.request(5, new UserInfoRqst(otherId), back);
    }

    /**
     * 视频通话 oppositeId对方id
     */
    public static void startCallVideo(final String oppositeId) {
        // Delegates with an empty live id, so the invite carries no live room.
        startCallVideo(oppositeId, "");
    }

    /**
     * 视频通话 oppositeId对方id liveId对方直播间
     */
    public static void startCallVideo(final String oppositeId, String liveId) {
        // The signal state manager gates the invite: when startCallVideo returns false, nothing is
        // sent and no callback fires. Both failure paths below put the state back to STATE_IDLE so
        // a failed invite does not leave it busy.
        if (SignalStateManager.getInstance().startCallVideo()) {
            TakeMeHttp.request(1001, new InviteCallRqst(oppositeId, liveId), new AppHttpCallBack<InviteCallResp>() {
                @Override
                public void onSuccess(InviteCallResp inviteCallResp) {
                    // Builds the caller-side parameters. Server flags that arrive as ints become
                    // booleans by comparing with 1, e.g. is_follow 1 gives follow true and any
                    // other value gives false. The local user's id and nickname fill the from
                    // side.
                    VideoParamBean videoParamBean = new VideoParamBean.Builder().userPrice(inviteCallResp.user_gold)
                            .caller(true)
                            .fromId(User.getUser_id())
                            .destId(oppositeId)
                            .consumerType(inviteCallResp.consumer_type)
                            .fromIsVj(inviteCallResp.from_is_vj == 1)
                            .destIsVj(inviteCallResp.dest_is_vj == 1)
                            .callId(inviteCallResp.call_id)
                            .follow(inviteCallResp.is_follow == 1)
                            .fromUserVip(inviteCallResp.from_user_vip)
                            .destUserVip(inviteCallResp.dest_user_vip)
                            .fromUserType(inviteCallResp.from_user_type)
                            .destUserType(inviteCallResp.dest_user_type)
                            .fromBoxSwitch(inviteCallResp.from_vip_box_switch)
                            .destBoxSwitch(inviteCallResp.dest_vip_box_switch)
                            .channelName(inviteCallResp.channel_name)
                            .canChat(inviteCallResp.solo_video_state == 1)
                            .fromUserName(User.getNickname())
                            .destUserIcon(inviteCallResp.dest_user_icon)
                            .destUserName(inviteCallResp.dest_user_name)
                            .build();

                    // callEnd is reset and the parameters are stored in DataHolder before either
                    // branch below runs, so the shared holder already holds this call when the
                    // dialog event or the activity is triggered.
                    DataHolder.callEnd = false;
                    DataHolder.videoParamBean = videoParamBean;
                    // For LIVE_STATUE 1 or 2, the call screen is not opened; value 272 goes out on
                    // the call_operate_remote channel instead. Any other status, e.g. 0, opens
                    // VideoCallActivity with the same parameters.
                    if (AppData.LIVE_STATUE == 1 || AppData.LIVE_STATUE == 2) {
                        //邀请方在直播状态
                        //展示卡片供选择（连麦还是独占）
                        WriteLogUtil.write("startCallVideo AppData.LIVE_STATUE=" + AppData.LIVE_STATUE + " post call dialog");
                        LiveDataBus.get().with("call_operate_remote", Integer.class).setValue(272);
                    } else {
                        WriteLogUtil.write("startCallVideo AppData.LIVE_STATUE=" + AppData.LIVE_STATUE + " start video call activity");
                        //邀请方不在直播状态
                        VideoCallActivity.jump(AppUtil.getApp(), videoParamBean);
                    }
                }

                // Each failure overload calls super first so base handling still runs, then posts
                // 10086 on call_operate_remote and resets the signal state.
                @Override
                public void onFail(int code, String msg) {
                    super.onFail(code, msg);
                    LiveDataBus.get().with("call_operate_remote", Integer.class).postValue(Integer.valueOf(10086));
                    SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_IDLE);
                    WriteLogUtil.write("invite call fail-->" + msg);
                }

                @Override
                public void onFail(int code, BackData backData) {
                    // This overload also posts BaseEvent 61 carrying the error data; logging reads
                    // backData.errorCode, so backData is expected to be non-null here.
                    super.onFail(code, backData);
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(61, backData));
                    LiveDataBus.get().with("call_operate_remote", Integer.class).postValue(Integer.valueOf(10086));
                    SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_IDLE);
                    WriteLogUtil.write("invite call fail-->" + backData.errorCode);
                }

            });

        }
    }

    /*
     * 绑定成功
     * */
    public static void btConnectSuccess(String callId, String mac, String ip, AppHttpCallBack back) {
        // The overloads that take an ip pass it as an extra argument to TakeMeHttp.request;
        // btCommandEnd uses the overload without it.
        TakeMeHttp.request(1009, new BtConnectRqst(callId, mac), ip, back);
    }

    /*
     * 断开绑定
     * */
    public static void btConnectClose(String callId, String ip, AppHttpCallBack back) {
        // Same request bean as btConnectSuccess, built with only the call id and no mac.
        TakeMeHttp.request(1010, new BtConnectRqst(callId), ip, back);
    }

    /*
     * 解绑蓝牙
     * */
    public static void btCommandEnd(String callId, AppHttpCallBack back) {
        TakeMeHttp.request(1012, new BtConnectRqst(callId), back);
    }

    /*
     * 蓝牙送礼物
     * */
    public static void btSendGift(String callId, String giftId, String mac, String ip, AppHttpCallBack back) {
        TakeMeHttp.request(1011, new BtSendGiftRqst(callId, giftId, mac), ip, back);
    }

    /*
     * 设备开关美颜
     * */
    public static void blurVideo(String callId, int status, String ip, AppHttpCallBack back) {
        TakeMeHttp.request(1008, new BlurVideoRqst(callId, status), ip, back);
    }

    /**
     * 结束通话
     */
    public static void endVideo(String callId, int callFrom, AppHttpCallBack back) {
        // Both endVideo overloads use request id 1006; this one omits the live id from the request
        // bean.
        TakeMeHttp.request(1006, new CallOperateCommonRqst(callId, callFrom), back);
    }

    public static void endVideo(String callId, String liveId, int callFrom, AppHttpCallBack back) {
        TakeMeHttp.request(1006, new CallOperateCommonRqst(callId, liveId, callFrom), back);
    }

    /**
     * 主播响铃
     */
    static void ringVideo(String callId) {
        // Package-private and uses the shared void callback, so the server reply is not acted on
        // here.
        TakeMeHttp.request(1002, new CallOperateCommonRqst(callId), TakeMeHttp.COMMON_VOID_BACK);
    }

    /**
     * 主播接受邀请
     */
    public static void acceptVideo(String callTime, String fromWhat, AppHttpCallBack back) {
        // The callTime value goes into the same one-argument CallOperateCommonRqst constructor
        // that ringVideo fills with a call id; fromWhat is the extra request argument.
        TakeMeHttp.request(1003, new CallOperateCommonRqst(callTime), fromWhat, back);
    }

    /**
     * Same request as the overload above, without the extra argument.
     */
    public static void acceptVideo(String callTime, AppHttpCallBack back) {
        TakeMeHttp.request(1003, new CallOperateCommonRqst(callTime), back);
    }

    //断开蓝牙
    public static void btEnd() {
        TakeMeHttp.request(116, TakeMeHttp.COMMON_VOID_BACK);
    }

    //获取绑定的蓝牙
    public static void getBtDevice(AppHttpCallBack back) {
        TakeMeHttp.request(8, 2, back);
    }

    //设置国家
    public static void setCountry() {
        // The country is sent only while the user has no country flag and a country code is known.
        // The flag is set once the request succeeds, so later calls send nothing.
        if (!User.isUserCountry() && !TextUtils.isEmpty(AppData.CountryCode)) {
            TakeMeHttp.request(95, new SetCountryRqst(AppData.CountryCode), new AppHttpCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    User.setUserCountry(true);
                }
            });
        }
    }

    /**
     * 修改价格
     */
    public static void changePrice(String price, AppHttpCallBack back) {
        TakeMeHttp.request(63, new ChangePriceRqst(price), back);
    }

    /*
     * 设置语言
     * */
    public static void setLanguage(int lang) {
        // Sent only when a user id exists; when it is empty, the language change is not reported
        // and no callback runs.
        if (!TextUtils.isEmpty(User.getUser_id())) {
            TakeMeHttp.request(43, new SetLanguageRqst(lang), TakeMeHttp.COMMON_VOID_BACK);
        }
    }

    /*
     * 进入直播间
     * */
    public static void enterLive(String target_user_id) {
        TakeMeHttp.request(90, new TargetUserIdRqst(target_user_id), TakeMeHttp.COMMON_VOID_BACK);
    }


    /*
     * 退出直播间
     * */
    public static void leaveLive(QuitLiveRqst quitLiveRqst) {
        TakeMeHttp.request(91, quitLiveRqst, TakeMeHttp.COMMON_VOID_BACK);
    }

    /*
     * 房间消息
     * */
    public static void sendRoomMsg(String target_user_id, String message) {
        TakeMeHttp.request(150, new RoomMsgRqst(target_user_id, message), TakeMeHttp.COMMON_VOID_BACK);
    }

    /*
     * 发弹幕
     * */
    public static void sendBarrage(String room_id, String target_user_id, String message) {
        // Both barrage helpers use request id 96 and COUPON_BACK rather than the void callback;
        // the room-wide variant adds a type to the bean.
        TakeMeHttp.request(96, new SendBulletRqst(room_id, target_user_id, message), TakeMeHttp.COUPON_BACK);
    }

    /*
     * 发弹幕
     * */
    public static void sendBarrageRoomAll(String room_id, String target_user_id, String message, int type) {
        TakeMeHttp.request(96, new SendBulletRqst(room_id, target_user_id, message, type), TakeMeHttp.COUPON_BACK);
    }

    //登录进入
    public static void enterLogin() {
        // The device identifier from UuidUtil.getImei is the only payload of the login-entry
        // request.
        TakeMeHttp.request(107, new EnterLoginRqst(UuidUtil.getImei(AppUtil.getApp())), TakeMeHttp.COMMON_VOID_BACK);
    }

    //直播间排行榜
    public static void getLiveTop(String roomId, String targetId, AppHttpCallBack callBack) {
        TakeMeHttp.request(113, new LiveTopRqst(roomId, targetId), callBack);
    }

    //推荐列表
    public static void getRecommend(String roomId, AppHttpCallBack callBack) {
        TakeMeHttp.request(165, new HomeDataRqst(10, roomId), callBack);
    }

    //设置位置
    public static void setLocation() {
        // Sent only with a user id and both coordinates non-zero, so a point whose latitude or
        // longitude is exactly 0 is treated as unknown and skipped.
        if (!TextUtils.isEmpty(User.getUser_id()) && AppData.Latitude != 0 && AppData.Longitude != 0) {
            TakeMeHttp.request(99, new SetLocationRqst(AppData.Latitude, AppData.Longitude), TakeMeHttp.COMMON_VOID_BACK);
        }
    }

    public static void heartBeat() {
        // Polls serverHeart with an interval of 60; each tick decides on its own whether anything
        // is sent.
        RxUtil.startPollRequest(TakeMeDataManager::serverHeart, 60);
    }

    private static void serverHeart() {
        // A heartbeat goes out only when a user id exists, the app is in the foreground and
        // URL_UPDATE is true; otherwise the tick does nothing and polling continues.
        if (!TextUtils.isEmpty(User.getUser_id()) && AppData.FORE_GROUND && AppData.URL_UPDATE) {
            TakeMeHttp.request(103, TakeMeHttp.HEART_BACK);
        }
    }

    //是否同意年龄弹窗
    public static void agreeAgePolicy() {
        // The three agree helpers share request id 144 and differ only in which UserAgreeRqst
        // field is set to 1.
        UserAgreeRqst userAgreeRqst = new UserAgreeRqst();
        userAgreeRqst.age_restricted = 1;
        TakeMeHttp.request(144, userAgreeRqst, TakeMeHttp.COMMON_VOID_BACK);
    }

    //是否同意直播权限弹窗
    public static void agreeLivePolicy() {
        UserAgreeRqst userAgreeRqst = new UserAgreeRqst();
        userAgreeRqst.live_policy = 1;
        TakeMeHttp.request(144, userAgreeRqst, TakeMeHttp.COMMON_VOID_BACK);
    }

    //是否同意上传权限允许
    public static void agreeUploadPolicy() {
        UserAgreeRqst userAgreeRqst = new UserAgreeRqst();
        userAgreeRqst.upload_policy = 1;
        TakeMeHttp.request(144, userAgreeRqst, TakeMeHttp.COMMON_VOID_BACK);
    }

    //get app config
    public static void getAppConfig() {
        // Both config requests need a user id; their responses arrive independently through
        // separate callbacks, so neither relies on the other.
        if (!TextUtils.isEmpty(User.getUser_id())) {
            TakeMeHttp.request(86, 4, appConfig);
            TakeMeHttp.request(112, new LanguageConfigRqst(), langConfig);
        }
    }

    public static void getPolicy() {
        // Unlike getAppConfig, the policy request is sent with no user id check.
        TakeMeHttp.request(187, policyCallback);
    }

    // 服务器的 userInfo 同步本地userInfo
    private static void checkUserInfo(UserInfoResp user_Info) {
        // A response without user_info leaves the profile untouched.
        if (user_Info == null) return;

        // The profile counts as complete when sex is not 3 and age is above 0, and event 40 is
        // sent. Otherwise SetUserInfoActivity opens with the current values, e.g. sex 3 with age
        // 25 still opens it.
        if (user_Info.user_sex != 3 && Integer.valueOf(user_Info.user_age) > 0) {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(40));
        } else {
            SetUserInfoActivity.start(AppUtil.getApp(), user_Info.user_sex, user_Info.user_age);//根据不同情况显示 性别或者性别加年龄
        }
    }

    public static String getServeId() {
        // Compares the active base URL with the release one: a match returns "1", and any other
        // base URL returns "999".
        return Url.base_Url.equals(Url.releaseBaseUrl) ? "1" : "999";
    }

}
