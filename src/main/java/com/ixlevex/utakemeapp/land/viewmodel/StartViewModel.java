/*
 * Controls the startup sequence, driven by integers posted on the "StartViewModel" bus channel: 1
 * fetches server status and 2 checks the agreement settings. The server status reply rewrites
 * process-wide state: the base URL, client IP, review switch, and the login URLs and switches in
 * LoginConstant that LandViewModel reads when it is built. It also records installs and daily
 * opens. If the user has not yet accepted the in-app policy, a policy dialog must be accepted
 * first. checkUpdateThenLogin compares the API address with the one saved at the previous launch
 * and sends the next step to the screen as a NetEvent. resultAction is the main channel to the
 * Activity, and the age-tip text is exposed as binding fields.
 */
package com.ixlevex.utakemeapp.land.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.data.bean.event.NetEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.helper.VideoMusicHelper;
import com.ixlevex.utakemeapp.data.manager.AppManager;
import com.ixlevex.utakemeapp.net.RongManager;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.AgreementInfoResp;
import com.ixlevex.utakemeapp.net.message.http.AgreementRqst;
import com.ixlevex.utakemeapp.net.message.http.PolicyResp;
import com.ixlevex.utakemeapp.net.message.http.RecordUserRqst;
import com.ixlevex.utakemeapp.net.message.http.StartPageResp;
import com.ixlevex.utakemeapp.net.message.http.UpdateResp;
import com.ixlevex.utakemeapp.utils.Sdk_thai;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.dialog.InAppPolicyDialog;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import th.zenbeno.v2.utils.LoginConstant;

public class StartViewModel extends AndroidViewModel {

    /**
     * Filled only when getStartAd succeeds.
     */
    public final MutableLiveData<StartPageResp> observableStartAd = new MutableLiveData<>();
    /**
     * Carries each navigation or dialog request to the screen; some events carry a payload, such
     * as the UpdateResp or the server's message text.
     */
    public MutableLiveData<NetEvent> resultAction = new MutableLiveData<>();
    /**
     * mTitle and mContent hold the agreement title and text for the age-tips prompt.
     */
    public ObservableField<String> mTitle = new ObservableField<>();
    public ObservableField<String> mContent = new ObservableField<>();
    /**
     * Set true only when the agreement switch is on and the age tips have not been launched yet.
     */
    public ObservableField<Boolean> isShowAgeTips = new ObservableField<>();
    /**
     * Set to false when the server status arrives; nothing here sets it true.
     */
    public MutableLiveData<Boolean> isShowLoading = new MutableLiveData<>();
    /**
     * Reused for both records in recordUser, so fields set by the first send are still there for
     * the second.
     */
    private final RecordUserRqst recordUserRqst = new RecordUserRqst();

    public StartViewModel(@NonNull Application application) {
        super(application);
        AppManager.instance.appStart();
        VideoMusicHelper.getInstance().release(false);
        // Registered with observeForever because a ViewModel has no lifecycle; onCleared removes
        // it.
        LiveDataBus.get().with("StartViewModel", Integer.class).observeForever(startObserver);
    }

    /**
     * Field initializers run before the constructor body, so this is non-null when it is
     * registered.
     */
    private final Observer<Integer> startObserver = integer -> {
        // Checked because switching on a null Integer would throw while unboxing; values other
        // than 1 and 2 are ignored.
        if (integer == null) return;
        switch (integer) {
            case 1:
                getNewVersion();
                break;
            case 2:
                checkIsLogin();
                break;
        }
    };

    /**
     * 获取新的版本
     */
    public void getNewVersion() {
        // Sends the language type and the UMENG_CHANNEL manifest meta-data value.
        TakeMeHttp.getServerStatus(PersonHelper.getLanguageType( ),
                AppUtil.getMetaData("UMENG_CHANNEL"), new AppHttpCallBack<UpdateResp>() {
                    @Override
                    public void onSuccess(UpdateResp updateResp) {
                        isShowLoading.setValue(false);
                        LogUtil.e("StartActivity onSuccess updateResp=" + JsonUtil.toJson(updateResp));
                        // Written before the next lines replace Url.base_Url, so the log shows the
                        // previous base URL.
                        WriteLogUtil.write("StartActivity getNewVersion success base url = " + Url.base_Url + ", clientIp = " + updateResp.clientIp);
                        Url.canInitRong = true;
                        Url.base_Url = updateResp.version_data.api;
                        Sdk_thai.clientIp = updateResp.clientIp;
                        configAppConfig(updateResp);
                        recordUser();
                        // Must run before the login screen is built, because LandViewModel copies
                        // these LoginConstant switches into its LiveData at construction.
                        configLoginData(updateResp.urls);
                        // Read before checkUpdateThenLogin saves the new API, so it still holds
                        // the address from the previous launch; the dialog callback captures it
                        // for later.
                        String lastServerUrl = AppSp.getLastServerUrl();
                        RongManager.instance.initWithUrl();

                        // Once the policy has been accepted, the launch skips the policy fetch and
                        // the dialog.
                        if (AppSp.isPolicyInApp()) {
                            checkUpdateThenLogin(updateResp, lastServerUrl);
                        } else {
//                            本地没有记录，拉取一次协议地址
                            TakeMeHttp.request(187, new AppHttpCallBack<PolicyResp>() {
                                @Override
                                public void onSuccess(PolicyResp data) {
                                    Url.userAgreement = data.agreement;
                                    Url.vjAgreement = data.agreement_vj;
                                    Url.userVjPolicy = data.policy_user_vj;
//                                        弹出协议弹窗，同意后才能继续登录
                                    InAppPolicyDialog dialog = new InAppPolicyDialog(BaseApplication.getInstance().getCurrentActivity(),
                                            new InAppPolicyDialog.OnClickListener() {
                                                @Override
                                                public void onExitClicked(View v) {
                                                    resultAction.setValue(new NetEvent(NetEvent.TYPE_EXIT));
                                                }

                                                @Override
                                                public void onAgreeClicked(View v) {
                                                    // Saved before continuing, so later launches take
                                                    // the direct path.
                                                    AppSp.setPolicyInApp(true);
                                                    checkUpdateThenLogin(updateResp, lastServerUrl);
                                                }
                                            });
                                    dialog.show();

                                }

                                @Override
                                public void onFail(int status, BackData backData) {
                                    // Failures that return data show the server's content text;
                                    // failures that return only a message show the generic
                                    // server-fail dialog.
                                    resultAction.setValue(new NetEvent<>(NetEvent.TYPE_DIALOG_WITH_SERVER_MSG, backData.content));
                                    WriteLogUtil.write("StartActivity policy request failed, code = " + status);
                                }

                                @Override
                                public void onFail(int status, String error) {
                                    resultAction.setValue(new NetEvent(NetEvent.TYPE_DIALOG_WITH_SERVER_FAIL));
                                    WriteLogUtil.write("StartActivity policy request failed, message = " + error);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int status, BackData backData) {
                        resultAction.setValue(new NetEvent<>(NetEvent.TYPE_DIALOG_WITH_SERVER_MSG, backData.content));
                        WriteLogUtil.write("StartActivity getNewVersion failed, code = " + status);
                    }

                    @Override
                    public void onFail(int status, String error) {
                        LogUtil.e("getNewVersion onFail==>" + status);
                        resultAction.setValue(new NetEvent(NetEvent.TYPE_DIALOG_WITH_SERVER_FAIL));
                        WriteLogUtil.write("StartActivity getNewVersion failed, message = " + error);
                    }
                });
    }

    private void checkUpdateThenLogin(UpdateResp updateResp, String lastServerUrl) {
        // Counts as a server change only when a previous address exists and differs from the new
        // one. On a first launch the stored value is empty, so that launch takes the unchanged
        // branch.
        if (!TextUtils.isEmpty(lastServerUrl) && !updateResp.version_data.api.equals(lastServerUrl)) {
//                            服务器变更，清登录
            WriteLogUtil.write("change server logout");
            AppManager.instance.toLandPage();
            if (!TextUtils.isEmpty(UserDataCenter.getInstance().getUserFcmToken())) {
                LogUtil.e("FireBase setFcmToken = " + UserDataCenter.getInstance().getUserFcmToken());
                resultAction.setValue(new NetEvent(NetEvent.TYPE_CHANGE_FCM_TOKEN));
                // The stored token is cleared after the token-change event is sent, so that launch
                // works from an empty token.
                UserDataCenter.getInstance().setUserFcmToken("");
            }
        } else {
//                            服务器未变更
            LogUtil.e("FireBase server not changed");
            //未登录情况下也需要刷新 token
            if (!TextUtils.isEmpty(UserDataCenter.getInstance().getUserFcmToken())) {
                resultAction.setValue(new NetEvent(NetEvent.TYPE_CHANGE_FCM_TOKEN));
            }

            //是用户版
            if (AppManager.isUserPackage()) {
                resultAction.setValue(new NetEvent<>(NetEvent.TYPE_INSTALL_GOOGLE, updateResp));
            } else {
                //不是用户版
                resultAction.setValue(new NetEvent<>(NetEvent.TYPE_INSTALL_WEB, updateResp));
            }
        }
        //增加状态请求
        TakeMeDataManager.getPolicy();
        //记下url
        AppSp.setLastServerUrl(updateResp.version_data.api);
    }

    //        检查是否登录
    public void checkIsLogin() {
        WriteLogUtil.write("StartActivity checkIsLogin enter");
        // The agreement config is stored globally before the switch is checked. Failures that
        // return data also go home; failures that return only a message use the default handling.
        TakeMeHttp.request(142, new AgreementRqst(), new AppHttpCallBack<AgreementInfoResp>() {
            @Override
            public void onSuccess(AgreementInfoResp data) {
                NewAppConfig.getInstance().agreementConfig = data;
                // With the switch on and the age tips not yet launched, the prompt is shown and
                // navigation waits for it; in every other case the home event is sent right away.
                if (data.agreement_switch == 1) {
//                    显示弹窗
                    mTitle.set(data.title);
                    mContent.set(data.content);
//                    每次启动显示
                    if (!AppSp.isAgeTipsLaunch()) {
                        isShowAgeTips.set(true);
                    } else {
                        resultAction.setValue(new NetEvent(NetEvent.TYPE_HOME_TO));
                    }
                } else {
//                    关闭二次确认
                    resultAction.setValue(new NetEvent(NetEvent.TYPE_HOME_TO));
                }
            }

            @Override
            public void onFail(int status, BackData backData) {
                resultAction.setValue(new NetEvent(NetEvent.TYPE_HOME_TO));
            }
        });
    }

    //    获取开屏广告
    public void getStartAd() {
        TakeMeHttp.request(44, new AppHttpCallBack<StartPageResp>() {
            @Override
            public void onSuccess(StartPageResp data) {
                WriteLogUtil.write("StartActivity checkIsLogin get start page success");
                observableStartAd.setValue(data);
            }

            @Override
            public void onFail(int status, String error) {
                super.onFail(status, error);
                WriteLogUtil.write("StartActivity checkIsLogin get start page fail code = " + status + ", message = " + error);
                // Statuses 1007 and 9998 send no event; any other failure sends the
                // home-with-error event.
                if (status != 1007 && status != 9998) {
                    resultAction.setValue(new NetEvent(NetEvent.TYPE_HOME_WITH_ERROR));
                }
            }

            @Override
            public void onFail(int status, BackData backData) {
                super.onFail(status, backData);
                WriteLogUtil.write("StartActivity checkIsLogin get start page fail code = " + status);
                if (status != 1007 && status != 9998) {
                    resultAction.setValue(new NetEvent(NetEvent.TYPE_HOME_WITH_ERROR));
                }
            }
        });
    }

    private void recordUser() {
//        未记录时表示用户第一次安装app
        if (!(boolean) SPUtils.get("isFirstInstall", false)) {
            SPUtils.put("isFirstInstall", true);
            recordUserRqst.new_app = 1;
            TakeMeHttp.request(71, recordUserRqst, TakeMeHttp.COMMON_VOID_BACK);
        }
//            判断今天是不是第一次打开app
        String newTime = TimeUtils.getDataTime();
        String oldTime = SPUtils.get("time", "0");
        // Comparing the saved date string with today's limits the daily-open record to one per
        // date; it is resent whenever the string changes.
        if (!TextUtils.equals(oldTime, newTime)) {
            recordUserRqst.new_app = 0;
            recordUserRqst.new_open_app = 1;
            TakeMeHttp.request(71, recordUserRqst, TakeMeHttp.COMMON_VOID_BACK);
            SPUtils.put("time", newTime);
        }
    }

    /**
     * The same review switch is copied into both config singletons so the app and base modules
     * read the same value.
     */
    private void configAppConfig(UpdateResp updateResp) {
        NewAppConfig.getInstance().shSwitch = updateResp.version_data.sh_switch;
        BaseAppConfig.getInstance().shSwitch = updateResp.version_data.sh_switch;
    }

    private void configLoginData(UpdateResp.UrlData urls) {
        LoginConstant.MLive.login_url = urls.mLive_login;
        LoginConstant.Google.login_url = urls.google_login;
        LoginConstant.FaceBook.login_url = urls.facebook_login;
        LoginConstant.Winner.login_url = urls.takeme_login;

        LoginConstant.Winner.register_url = urls.takeme_register;
        LoginConstant.Winner.forgot_url = urls.takeme_forgot;

        // A switch is open only when the value is exactly 1; any other value, including 0, closes
        // that login method.
        LoginConstant.MLive.is_open = urls.mLive_switch == 1;
        LoginConstant.Google.is_open = urls.google_switch == 1;
        LoginConstant.FaceBook.is_open = urls.facebook_switch == 1;
        LoginConstant.Winner.is_open = urls.takeme_switch == 1;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        LiveDataBus.get().with("StartViewModel", Integer.class).removeObserver(startObserver);
    }
}
