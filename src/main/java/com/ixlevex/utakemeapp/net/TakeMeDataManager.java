/*
 * Gathers the app's server calls as static helpers: each builds a request bean and hands it, with
 * a numeric request code, to TakeMeHttp, together with either the caller's AppHttpCallBack or a
 * shared one from TakeMeHttp. Several success handlers write results back into shared static state
 * such as NewAppConfig, UserDataCenter, Url, StreamConstant and SharedPreferences through SPUtils.
 * The app-config path chains the most work. getAppConfig fetches the config and language, and the
 * config callback stores the config, refreshes cached ban words per scene, sets bitrates, sets up
 * face filtering, broadcasts an update and checks the user's profile. On failure it logs the user
 * out.
 */
package com.ixlevex.utakemeapp.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.constant.StreamConstant;
import com.ixlevex.base.core.entity.bean.Fps;
import com.ixlevex.base.core.entity.resp.AppConfigResp;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.common.bean.http.BanWordsResp;
import com.ixlevex.utakemeapp.common.bean.http.BanWordsRqst;
import com.ixlevex.utakemeapp.data.AppConstant;
import com.ixlevex.utakemeapp.data.bean.OfflineBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.bean.person.setting.DeleteAccountRqst;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.data.manager.AppManager;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingResp;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.land.ui.LandActivity;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.BaseRqst;
import com.ixlevex.utakemeapp.net.message.http.BlurVideoRqst;
import com.ixlevex.utakemeapp.net.message.http.BtConnectRqst;
import com.ixlevex.utakemeapp.net.message.http.BtSendGiftRqst;
import com.ixlevex.utakemeapp.net.message.http.CallOperateCommonRqst;
import com.ixlevex.utakemeapp.net.message.http.EnterLoginRqst;
import com.ixlevex.utakemeapp.net.message.http.LanguageConfigResp;
import com.ixlevex.utakemeapp.net.message.http.LanguageConfigRqst;
import com.ixlevex.utakemeapp.net.message.http.LiveTopRqst;
import com.ixlevex.utakemeapp.net.message.http.NewUserInfoRqst;
import com.ixlevex.utakemeapp.net.message.http.PolicyResp;
import com.ixlevex.utakemeapp.net.message.http.QuitLiveRqst;
import com.ixlevex.utakemeapp.net.message.http.RoomMsgNewRqst;
import com.ixlevex.utakemeapp.net.message.http.SendBulletRqst;
import com.ixlevex.utakemeapp.net.message.http.SetCountryRqst;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.net.message.http.UserAgreeRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansShareRqst;
import com.ixlevex.utakemeapp.personal.domain.intent.EditCallPrice;
import com.ixlevex.utakemeapp.personal.domain.message.EditCallPriceActivityMessenger;
import com.ixlevex.utakemeapp.personal.ui.SetUserInfoActivity;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletOperateRqst;
import com.ixlevex.utakemeapp.utils.CommonUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils.UuidUtil;
import com.ixlevex.utakemeapp.works.bean.http.OpusShareRqst;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.face.FURenderer;
import com.ixlevex.zego.face.FilterManager;
import com.ixlevex.zego.face.filter.VideoFilterFactory;
import com.ixlevex.zego.face.utils.STLicenseUtils;
import com.zego.zegoavkit2.videofilter.ZegoExternalVideoFilter;

import java.util.List;

public class TakeMeDataManager {
    /**
     * Shared success handler for the language request sent by getAppConfig; it only copies the
     * returned lang into NewAppConfig's welcomeLang.
     */
    private static final AppHttpCallBack<LanguageConfigResp> langConfig = new AppHttpCallBack<LanguageConfigResp>() {
        @Override
        public void onSuccess(LanguageConfigResp languageConfigResp) {
            NewAppConfig.getInstance().welcomeLang = languageConfigResp.lang;
        }
    };

    /**
     * Fetches another user's profile by id; the result goes straight to the caller's callback.
     */
    public static void getUserInfoForRong(String targetUserId, AppHttpCallBack back) {
        TakeMeHttp.request(2003, new NewUserInfoRqst(targetUserId), back);
    }

    /**
     * Connect success, close and command end share BtConnectRqst, and only connect success carries
     * a device id; fromWhat is passed to the TakeMeHttp overload that accepts it.
     */
    public static void btConnectSuccess(String callId, String deviceId, String fromWhat, AppHttpCallBack back) {
        TakeMeHttp.request(1009, new BtConnectRqst(callId, deviceId), fromWhat, back);
    }

    public static void btConnectClose(String callId, String fromWhat, AppHttpCallBack back) {
        TakeMeHttp.request(1010, new BtConnectRqst(callId), fromWhat, back);
    }

    public static void btCommandEnd(String callId, AppHttpCallBack back) {
        TakeMeHttp.request(1012, new BtConnectRqst(callId), back);
    }

    public static void btSendGift(String callId, String giftId, String targetId, String fromWhat, AppHttpCallBack back) {
        TakeMeHttp.request(1011, new BtSendGiftRqst(callId, giftId, targetId), fromWhat, back);
    }

    public static void blurVideo(String callId, int toggle, String fromWhat, AppHttpCallBack back) {
        TakeMeHttp.request(1008, new BlurVideoRqst(callId, toggle), fromWhat, back);
    }

    /**
     * Both overloads use the same request code; the second also puts the live id into the request
     * body.
     */
    public static void endVideo(String acid, int type, AppHttpCallBack back) {
        TakeMeHttp.request(1006, new CallOperateCommonRqst(acid, type), back);
    }

    public static void endVideo(String acid, String liveId, int type, AppHttpCallBack back) {
        TakeMeHttp.request(1006, new CallOperateCommonRqst(acid, liveId, type), back);
    }

    /**
     * No result is needed, so the shared COMMON_VOID_BACK from TakeMeHttp is used.
     */
    public static void ringVideo(String acid) {
        TakeMeHttp.request(1002, new CallOperateCommonRqst(acid), TakeMeHttp.COMMON_VOID_BACK);
    }

    public static void acceptVideo(String acid, String fromWhat, AppHttpCallBack back) {
        TakeMeHttp.request(1003, new CallOperateCommonRqst(acid), fromWhat, back);
    }

    public static void acceptVideo(String acid, AppHttpCallBack back) {
        TakeMeHttp.request(1003, new CallOperateCommonRqst(acid), back);
    }

    public static void btEnd() {
        TakeMeHttp.request(116, TakeMeHttp.COMMON_VOID_BACK);
    }

    public static void getBtDevice(AppHttpCallBack back) {
        TakeMeHttp.request(8, 2, back);
    }

    public static void setCountry() {
        if (!UserDataCenter.getInstance().isSetCountry()
                && !TextUtils.isEmpty(AppGlobalData.CountryCode)) {
            // The flag is set once the request succeeds. Later calls send nothing while it stays
            // true.
            TakeMeHttp.request(95, new SetCountryRqst(AppGlobalData.CountryCode), new AppHttpCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    UserDataCenter.getInstance().setCountry(true);
                }
            });
        }
    }

    /**
     * The price string must parse as an int; a parse failure is reported to the caller as
     * onFail(-1, "illegal price") rather than thrown. The try also wraps the request call, so any
     * exception thrown while sending ends there too.
     */
    public static void changePrice(String price, AppHttpCallBack back) {
        try {
            int parsedPrice = Integer.parseInt(price);
            SettingRqst requestData = new SettingRqst();
            requestData.setPrice(parsedPrice);
            TakeMeHttp.request(2010, requestData, back);
        } catch (Exception e) {
            back.onFail(-1, "illegal price");
        }
    }

    /**
     * callType 2 writes the voice price and every other value writes the video price; e.g.
     * callType 2 with "30" sends voicePrice 30.
     */
    public static void changePrice(String price, int callType, AppHttpCallBack back) {
        try {
            int parsedPrice = Integer.parseInt(price);
            SettingRqst requestData = new SettingRqst();
            if (callType != 2) {
                requestData.setPrice(parsedPrice);
            } else {
                requestData.setVoicePrice(parsedPrice);
            }
            TakeMeHttp.request(2010, requestData, back);
        } catch (Exception e) {
            back.onFail(-1, "illegal price");
        }
    }

    /**
     * Takes an already parsed int, so there is no format check; like the other setting updates it
     * sends code 2010 with only this field filled in.
     */
    public static void changeLianmaiPrice(int price, AppHttpCallBack back) {
        SettingRqst requestData = new SettingRqst();
        requestData.setLianmaiPrice(price);
        TakeMeHttp.request(2010, requestData, back);
    }

    /**
     * Returns false only when priceString is not an integer, and nothing is sent in that case;
     * true means the request was sent, not that the server accepted it. On success the returned
     * user data updates UserDataCenter, and the price screen is asked to refresh when a messenger
     * is given.
     */
    public static boolean updateCallPrice(int type, int timePeriod, String[] referencePriceArray, String priceString,
                                          EditCallPriceActivityMessenger messenger) {
        Integer price;
        try {
            price = Integer.valueOf(priceString);
        } catch (Exception e) {
            return false;
        }

        SettingRqst requestData = new SettingRqst();
        switch (type) {
            case 1:    //视频通话
                requestData.setPrice(price);
                break;
            case 2:    //语音通话
                requestData.setVoicePrice(price);
                break;
            case 3:    //匹配通话
                // Match calls store a combined string built from the reference price array with
                // the new price applied at timePeriod, not a single number.
                requestData.setPuzzlePrice(TranslateUtil.setPuzzlePriceToString(referencePriceArray,
                        timePeriod, price));
                break;
        }
        TakeMeHttp.request(2010,
                requestData,
                new AppHttpCallBack<SettingResp>() {
                    @Override
                    public void onSuccess(SettingResp settingResp) {
                        //更新数据
                        UserDataCenter.getInstance().updateCallData(settingResp.user);
                        //刷新页面
                        if (messenger != null)
                            messenger.input(EditCallPrice.RefreshCallPriceActivity());
                    }

                });

        return true;
    }

    /**
     * Sent only for a logged-in user (non-empty user id); the success handler ignores the
     * response.
     */
    public static void setLanguage(int language) {
        if (!TextUtils.isEmpty(UserDataCenter.getInstance().getUserId())) {
            SettingRqst requestData = new SettingRqst();
            requestData.setLang(language);

            TakeMeHttp.request(2010,
                    requestData,
                    new AppHttpCallBack<SettingResp>() {
                        @Override
                        public void onSuccess(SettingResp o) {

                        }
                    });
        }
    }

    /**
     * Key prefix for cached ban-word lists in SPUtils; scene 2 is stored under "ban_version_2".
     * managerChatFilter reads these keys and getNewBanWordByScene writes them.
     */
    public static final String BAN_VERSION_PREF = "ban_version_";

    public static void enterLive(String targetUserId) {
        TakeMeHttp.request(90, new TargetUserIdRqst(targetUserId), TakeMeHttp.COMMON_VOID_BACK);
    }

    public static void leaveLive(QuitLiveRqst quitLiveRqst) {
        TakeMeHttp.request(91, quitLiveRqst, TakeMeHttp.COMMON_VOID_BACK);
    }

    public static void leaveLive(QuitLiveRqst quitLiveRqst, AppHttpCallBack<Void> back) {
        TakeMeHttp.request(91, quitLiveRqst, back);
    }

    /**
     * Fills in the current user's id as sender and delegates to the four-argument overload.
     */
    public static void sendRoomMsg(String toId, String liveId, String content) {
        sendRoomMsg(UserDataCenter.getInstance().getUserId(), toId, liveId, content);
    }

    public static void sendRoomMsg(String fromId, String toId, String liveId, String content) {
        TakeMeHttp.request(2111, new RoomMsgNewRqst(fromId, toId, liveId, content), TakeMeHttp.COMMON_VOID_BACK);
    }

    /**
     * Both barrage senders use TakeMeHttp.COUPON_BACK; the room-wide variant adds sceneType to the
     * request.
     */
    public static void sendBarrage(String targetId, String roomId, String content) {
        TakeMeHttp.request(96, new SendBulletRqst(targetId, roomId, content), TakeMeHttp.COUPON_BACK);
    }

    public static void sendBarrageRoomAll(String targetId, String roomId, String content, int sceneType) {
        TakeMeHttp.request(96, new SendBulletRqst(targetId, roomId, content, sceneType), TakeMeHttp.COUPON_BACK);
    }

    /**
     * Reports the device identifier that UuidUtil reads through the application context.
     */
    public static void enterLogin(){
        TakeMeHttp.request(107, new EnterLoginRqst(UuidUtil.getImei(AppUtil.getApp())), TakeMeHttp.COMMON_VOID_BACK);
    }

    public static void getLiveTop(String targetId, String liveId, AppHttpCallBack callBack) {
        TakeMeHttp.request(113, new LiveTopRqst(targetId, liveId), callBack);
    }

    public static void getRecommend(String liveId, AppHttpCallBack callBack){
        TakeMeHttp.request(2005, new NewIndexRqst(10,liveId), callBack);
    }

    /**
     * Skipped when logged out, or while either coordinate is exactly 0, which is treated as no fix
     * yet. Values go as strings, longitude before latitude; e.g. 121.5 and 31.2 become "121.5" and
     * "31.2".
     */
    public static void setLocation() {
        if (!TextUtils.isEmpty(UserDataCenter.getInstance().getUserId())
                && AppGlobalData.Latitude != 0
                && AppGlobalData.Longitude != 0) {
            SettingRqst requestData = new SettingRqst();
            requestData.setLocation("" + AppGlobalData.Longitude, "" + AppGlobalData.Latitude);
            TakeMeHttp.request(2010, requestData, TakeMeHttp.COMMON_VOID_BACK);
        }
    }

    public static void heartBeat() {
        // Starts a repeating poll of serverHeart through RxUtil with interval argument 60; each
        // tick decides on its own whether to send.
        RxUtil.startPollRequest(() -> serverHeart(), 60);
    }

    private static void serverHeart() {
        // Sends the heartbeat only while a user is logged in, the app is in the foreground and the
        // URLs are loaded; otherwise the tick is skipped without a request.
        if (!TextUtils.isEmpty(UserDataCenter.getInstance().getUserId())
                && AppGlobalData.FORE_GROUND   //App是否在前台
                && AppGlobalData.URL_UPDATE     //app url是否加载好
        ) {
            TakeMeHttp.request(2007, TakeMeHttp.HEART_BACK);
        }
    }

    /**
     * Each agree method sends the same request code with one consent flag set to 1, so three
     * consents need three requests.
     */
    public static void agreeAgePolicy() {
        UserAgreeRqst requestData = new UserAgreeRqst();
        requestData.age_restricted = 1;
        TakeMeHttp.request(144, requestData, TakeMeHttp.COMMON_VOID_BACK);
    }

    public static void agreeLivePolicy() {
        UserAgreeRqst requestData = new UserAgreeRqst();
        requestData.live_policy = 1;
        TakeMeHttp.request(144, requestData, TakeMeHttp.COMMON_VOID_BACK);
    }

    public static void agreeUploadPolicy() {
        UserAgreeRqst requestData = new UserAgreeRqst();
        requestData.upload_policy = 1;
        TakeMeHttp.request(144, requestData, TakeMeHttp.COMMON_VOID_BACK);
    }

    /**
     * Order matters: the config must be stored before managerChatFilter runs, because it reads
     * ban_word from NewAppConfig.
     */
    private static final AppHttpCallBack<AppConfigResp> newAppConfig = new AppHttpCallBack<AppConfigResp>() {
        @Override
        public void onSuccess(AppConfigResp appConfigResp) {
            NewAppConfig.getInstance().setAppConfig(appConfigResp);
            managerChatFilter();
            AppConstant.refreshGiftNumber();
            setBitrates(appConfigResp.stream.fps);
            // Face beauty is set up only when the license string passes STLicenseUtils and
            // beautySwitch is 1; the license is then saved under "face_uni_code" and the renderer
            // is initialised.
            if (STLicenseUtils.checkLicenseString(AppUtil.getApp(), appConfigResp.extra.license.license_faceunity) && appConfigResp.stream.beautySwitch == 1) {
                AppGlobalData.FACE_INIT_OK = true;
                SPUtils.save("face_uni_code", appConfigResp.extra.license.license_faceunity);

                FURenderer.initFURenderer(AppUtil.getApp());
                ZegoExternalVideoFilter.setVideoFilterFactory(new VideoFilterFactory(FilterManager.getInstance().getFilter()), 0);
            } else {
                // The video filter factory is installed in both branches; only FACE_INIT_OK and
                // the renderer setup differ, and this branch logs the failing license value.
                AppGlobalData.FACE_INIT_OK = false;

                ZegoExternalVideoFilter.setVideoFilterFactory(new VideoFilterFactory(FilterManager.getInstance().getFilter()), 0);
                WriteLogUtil.write("Face Init fail  license==" + appConfigResp.extra.license.license_faceunity);
            }
            // postValue lets this run off the main thread; observers of base_event_key learn that
            // the config changed before the profile check runs.
            LiveDataBus.get().with("base_event_key", BaseEvent.class)
                    .postValue(new BaseEvent(BaseEvent.TYPE_APP_CONFIG_UPDATE));
            checkUserInfo();
        }

        @Override
        public void onFail(int code, BackData backData) {
            // Both failure overloads end the session the same way: they log, log out with
            // OfflineBean(5, false), and open LandActivity with the task stack cleared.
            WriteLogUtil.write("Login: get app config fail logout code==" + code);
            LogUtil.e("Login: get app config fail logout code==" + code);
            AppManager.instance.logout(new OfflineBean(5, false));
            AppUtil.startLandActivityWithApplicationAndClearStack(LandActivity.class);
        }

        @Override
        public void onFail(int code, String msg) {
            WriteLogUtil.write("Login: get app config fail logout==" + msg);
            LogUtil.e("Login: get app config fail logout==" + msg);
            AppManager.instance.logout(new OfflineBean(5, false));
            AppUtil.startLandActivityWithApplicationAndClearStack(LandActivity.class);
        }
    };

    public static void getAppConfig() {
        // Does nothing when no user is logged in. The config and language requests go out together
        // and finish independently through their own callbacks.
        if (!TextUtils.isEmpty(UserDataCenter.getInstance().getUserId())) {
            TakeMeHttp.request(2001, 4, newAppConfig);
            TakeMeHttp.request(112, new LanguageConfigRqst(), langConfig);
        }
    }

    private static void managerChatFilter() {
        // Example: the cache for scene 1 holds version 3 and the config lists version 4, so scene
        // 1 is fetched again; an equal or higher cached version keeps the cache. A missing or
        // unparsable cache entry also triggers a fetch.
        for (AppConfigResp.BanWordsVersion banWordsVersion : NewAppConfig.getInstance().appConfig.ban.ban_word) {
            String preStr = SPUtils.get(BAN_VERSION_PREF + banWordsVersion.scene, "");
            if (StringUtil.isEmpty(preStr)) {
                getNewBanWordByScene(banWordsVersion.scene);
            } else {
                try {
                    Gson gson = new Gson();
                    BanWordsResp banWordsResp = gson.fromJson(preStr, BanWordsResp.class);
                    if (banWordsResp.version < banWordsVersion.version) {
                        getNewBanWordByScene(banWordsVersion.scene);
                    }
                } catch (Exception e) {
                    getNewBanWordByScene(banWordsVersion.scene);
                }

            }
        }
    }

    private static void getNewBanWordByScene(int scene) {
        // Stores the whole response as JSON under the scene's key, which is the form
        // managerChatFilter parses on the next config load.
        TakeMeHttp.request(3002,
                new BanWordsRqst(scene),
                3,
                new AppHttpCallBack<BanWordsResp>() {
                    @Override
                    public void onSuccess(BanWordsResp banWordsResp) {
                        super.onSuccess(banWordsResp);
                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(banWordsResp);
                        LogUtil.e("============ scene = " + scene + ", jsonStr = " + jsonStr);

                        SPUtils.put(BAN_VERSION_PREF + scene, jsonStr);
                    }
                });
    }

    private static void setBitrates(List<Fps> fps) {
        // Names must match "360P", "540P" or "720P" exactly; other entries are ignored, and a name
        // missing from the list leaves that bitrate unchanged.
        for (Fps info : fps) {
            if (StringUtil.isEqual(info.name, "360P")) {
                StreamConstant.BITRATE_360P = info.bit;
            } else if (StringUtil.isEqual(info.name, "540P")) {
                StreamConstant.BITRATE_540P = info.bit;
            } else if (StringUtil.isEqual(info.name, "720P")) {
                StreamConstant.BITRATE_720P = info.bit;
            }
        }
    }

    private static final AppHttpCallBack<PolicyResp> policyCallback = new AppHttpCallBack<PolicyResp>() {
        @Override
        public void onSuccess(PolicyResp policyResp) {
            // Copies the three agreement links from the response into Url's static fields.
            Url.userAgreement = policyResp.agreement;
            Url.vjAgreement = policyResp.agreement_vj;
            Url.userVjPolicy = policyResp.policy_user_vj;
        }
    };

    public static void getPolicy() {
        TakeMeHttp.request(187, policyCallback);
    }

    public static void checkUserInfo() {
        LogUtil.e("======== checkUserInfo");
        int sex = UserDataCenter.getInstance().getUserSex();
        int age = UserDataCenter.getInstance().getUserAge();
        // Opens SetUserInfoActivity when CommonUtil reports the sex as not legal or the age is 0
        // or less, passing the age as text, e.g. "0". Otherwise it sends TYPE_GET_AGE_TIPS with
        // setValue, which LiveData only allows on the main thread.
        if (!CommonUtil.isSexLegal() || age <= 0) {
            SetUserInfoActivity.start(AppUtil.getApp(), sex, age + "");
        } else {
            //关闭
            LiveDataBus.get().with("base_event_key", BaseEvent.class)
                    .setValue(new BaseEvent<>(BaseEvent.TYPE_GET_AGE_TIPS));
        }
    }

    //ServeId
    public static String getServeId() {
        // Returns "1" when the base URL is the release URL, otherwise "999".
        if (Url.base_Url.equals(Url.releaseBaseUrl)) {
            return "1";
        } else {
            return "999";
        }
    }

    public static void deleteAccount() {
        // Once the server confirms, the user is logged out and returned to LandActivity, as on the
        // config failure path.
        TakeMeHttp.request(176, new DeleteAccountRqst(0), new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                AppManager.instance.logout(new OfflineBean(5, false));
                AppUtil.startLandActivityWithApplicationAndClearStack(LandActivity.class);
            }
        });
    }

    /**
     * 添加分享行为记录
     * @param ctype 分享类型 1:僚机开团 2:僚机作品
     * @param vid 关联的的ID
     */
    public static void addShareMun(int ctype,int stype, int vid, List<String> uids) {
        BaseRqst rqst = null;
        int url = 0;
        String userIds;
        StringBuilder str = new StringBuilder();
        // uids must hold at least one id: each id is followed by a comma and the substring drops
        // the last character, e.g. ["7","9"] gives "7,9".
        for (String s: uids){
            str.append(s);
            str.append(",");
        }
        String userid = str.toString();
        userIds = userid.substring(0,userid.length() - 1);

        // ctype 1 fills an OpenFansShareRqst with code 2608 and ctype 2 an OpusShareRqst with code
        // 2304; in both, vid goes into the request's id field.
        switch (ctype) {
            case 1:
                OpenFansShareRqst fansShareRqst = new OpenFansShareRqst();
                fansShareRqst.vid = vid;
                fansShareRqst.target_id = userIds;
                rqst = fansShareRqst;
                url = 2608;
                break;
            case 2:
                OpusShareRqst shareRqst = new OpusShareRqst();
                shareRqst.opus_id = vid;
                shareRqst.target_id = userIds;
                rqst = shareRqst;
                url = 2304;
                break;
        }

        TakeMeHttp.request(url, rqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void unused) {
                super.onSuccess(unused);
            }
        });
    }

    /**
     * 添加短剧分享行为记录
     * @param series_id 系列id
     * @param episode_number 剧集id
     */
    public static void addSharePlayletLog(int series_id, int episode_number, List<String> uids) {
        int url;
        String userIds;
        StringBuilder str = new StringBuilder();
        // Same comma join as addShareMun, so uids must not be empty.
        for (String s: uids){
            str.append(s);
            str.append(",");
        }
        String userid = str.toString();
        userIds = userid.substring(0,userid.length() - 1);

        // ctype 4 and code 3104 are fixed; the joined user ids go into share_user_id.
        PlayletOperateRqst rqst = new PlayletOperateRqst();
        rqst.ctype = 4;
        rqst.series_id = series_id;
        rqst.episode_number = episode_number;
        rqst.share_user_id = userIds;
        url = 3104;

        TakeMeHttp.request(url, rqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void unused) {
                super.onSuccess(unused);
            }
        });
    }

}
