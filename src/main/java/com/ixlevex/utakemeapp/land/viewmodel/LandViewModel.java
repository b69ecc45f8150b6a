/*
 * Runs the server side of sign-in once the user has picked a login method. On creation it clears
 * user data, makes two TakeMeDataManager calls, starts a ban check on the device ID, and
 * subscribes to the "start_serve_login" bus channel. Each Result posted there is saved and copied
 * into one shared LoginRqst, which is then sent to the server. The reply either finishes the
 * login, asks for an account recovery dialog, or gives a ban message, each through its own
 * LiveData. After recover() succeeds, the saved Result is replayed.
 */
package com.ixlevex.utakemeapp.land.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.person.setting.DeleteAccountRqst;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.newdata.login.NewLoginResp;
import com.ixlevex.utakemeapp.event.LoginEvent;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.ImeiResp;
import com.ixlevex.utakemeapp.net.message.http.ImeiRqst;
import com.ixlevex.utakemeapp.net.message.http.LoginRqst;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.UuidUtil;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.EventUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.event.LiveDataBus;

import org.greenrobot.eventbus.EventBus;

import th.zenbeno.v2.bean.Result;
import th.zenbeno.v2.utils.LoginConstant;

public class LandViewModel extends AndroidViewModel {

    //显示选择后的对应登录
    public MutableLiveData<Boolean> isShowWinner = new MutableLiveData<>(LoginConstant.Winner.is_open);
    /**
     * Like the Winner flag above, each of these is copied from a LoginConstant switch when the
     * ViewModel is built, so later changes to those static flags do not reach these LiveData.
     */
    public MutableLiveData<Boolean> isShowMLive = new MutableLiveData<>(LoginConstant.MLive.is_open);
    public MutableLiveData<Boolean> isShowFaceBook = new MutableLiveData<>(LoginConstant.FaceBook.is_open);
    public MutableLiveData<Boolean> isShowGoogle = new MutableLiveData<>(LoginConstant.Google.is_open);

    /**
     * Set true by login and recover; the dialog is closed through LoadingUtil.hideDialog in the
     * request callbacks, not through this LiveData.
     */
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();
    public MutableLiveData<NewLoginResp> checkReCaptcha = new MutableLiveData<>();

    //需求方人机验证未通过
    public MutableLiveData<NewLoginResp> showRetryReCaptchaDialog = new MutableLiveData<>();
    /**
     * Becomes true when all four LoginConstant switches are off at construction, meaning no login
     * method can be offered.
     */
    public MutableLiveData<Boolean> checkAllClose = new MutableLiveData<>();

    //用户被ban
    public MutableLiveData<String> loginFailWithReason = new MutableLiveData<>();
    public MutableLiveData<NewLoginResp> accountRecoverDialog = new MutableLiveData<>();
    /**
     * Holds the formatted IMEI ban text, with the account from the reply filled in.
     */
    public MutableLiveData<String> checkImei = new MutableLiveData<>();
    /**
     * The most recent Result from the bus, kept so relogin can send the same account again after a
     * recovery.
     */
    private Result lastLoginResult;
    /**
     * One request object is reused for every login; each call to login(Result) overwrites its
     * fields.
     */
    private final LoginRqst loginRqst = new LoginRqst();

    public LandViewModel(@NonNull Application application) {
        super(application);
        UserDataCenter.getInstance().reset();
        TakeMeDataManager.getPolicy();
        TakeMeDataManager.enterLogin();

        // observeForever is needed because a ViewModel has no LifecycleOwner, so onCleared must
        // remove this observer or the bus keeps a reference to this ViewModel.
        LiveDataBus.get().with("start_serve_login", Result.class)
                .observeForever(loginObserver);

        checkImei();
    }

    /**
     * 检查IMEI是否被封
     **/
    private void checkImei() {
        // Any state other than 1 counts as banned and publishes the message; failures use the
        // callback's default handling.
        TakeMeHttp.request(133, new ImeiRqst(UuidUtil.getImei(AppUtil.getApp()))
                , new AppHttpCallBack<ImeiResp>() {
                    @Override
                    public void onSuccess(ImeiResp data) {
                        if (data.state != 1) {
                            checkImei.setValue(ResourceUtil.getStringFromRes(R.string.
                                    text_ban_imei_tips, data.account));
                        }
                    }
                });

        // Runs right after the request is queued, without waiting for the IMEI reply.
        if (!LoginConstant.FaceBook.is_open && !LoginConstant.Winner.is_open
                && !LoginConstant.Google.is_open && !LoginConstant.MLive.is_open) {
            checkAllClose.setValue(true);
        }
    }

    /**
     * 确认恢复已注销账号
     **/
    public void recover(NewLoginResp resp) {
        showLoading.setValue(true);
        // The ids come from the login reply that triggered the recovery dialog.
        DeleteAccountRqst rqst = new DeleteAccountRqst(1);
        rqst.user_id = resp.user.base.user_id;
        rqst.user_uid = resp.user.personal.user_uid;
        TakeMeHttp.request(176, rqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void commonBackInfo) {
                super.onSuccess(commonBackInfo);
                // After the account is restored, the stored Result is sent through login again, so
                // the user does not have to pick a login method a second time.
                relogin();
            }

            @Override
            public void onFail(int status, String error) {
                super.onFail(status, error);
                LoadingUtil.hideDialog();
            }

            @Override
            public void onFail(int status, BackData backData) {
                super.onFail(status, backData);
                LoadingUtil.hideDialog();
            }
        });
    }

    public void relogin() {
        // If no Result has arrived yet, nothing happens and the loading dialog stays open.
        if (lastLoginResult != null) login(lastLoginResult);
    }

    /**
     * Field initializers run before the constructor body, so this is already set when the
     * constructor registers it.
     */
    Observer<Result> loginObserver = result -> {
        lastLoginResult = result;
        login(result);
    };

    /**
     * 账号登录
     */
    private void login(Result result) {
        showLoading.setValue(true);

        loginRqst.device_id = UuidUtil.getImei(AppUtil.getApp());
        loginRqst.account = result.getLoginResp().userid;
        loginRqst.name = result.getLoginResp().name;
        // The account id is saved under "acc_code" before the server answers, so it is stored even
        // if the login later fails.
        SPUtils.put("acc_code", result.getLoginResp().userid);

        loginServer();
    }

    private void loginServer() {
        TakeMeHttp.request(2004, loginRqst, new AppHttpCallBack<NewLoginResp>() {
            @Override
            public void onSuccess(NewLoginResp data) {
                // Only is_cancel 0 completes the login. is_cancel 2 with cancel_duration above 0
                // opens the recovery dialog. Any other combination, such as 2 with a duration of
                // 0, publishes nothing.
                if (data.user.base.is_cancel == 0) {
                    login(data);
                } else if (data.user.base.is_cancel == 2 && data.user.base.cancel_duration > 0) {
                    //已注销账号，恢复期内拉取注销状态要弹窗
                    accountRecoverDialog.setValue(data);
                }
            }

            @Override
            public void onFail(int status, BackData backData) {
                super.onFail(status, backData);
                // Only status 9999 with type 1 becomes a ban message: the user id goes into
                // text_user_ban, then backData.time is parsed as a long and formatted onto the
                // end.
                if (status == 9999) {
                    if (backData.type == 1) {
                        String s = ResourceUtil.getStringFromRes(R.string.text_user_ban, backData.user_id);
                        s += TimeUtils.formatTimeS(Long.parseLong(backData.time));
                        loginFailWithReason.setValue(s);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The dialog is hidden here once, not in every success and failure branch.
                LoadingUtil.hideDialog();
            }
        });
    }

    /**
     * The login event is sticky, so subscribers that register after the post still receive it.
     * loginSuccess is set last, after the user data center already holds the reply.
     */
    private void login(NewLoginResp data) {
        EventUtil.logEvent(EventUtil.TYPE_LOGIN, new EventUtil.EventBean(data.user.base.user_id));
        UserDataCenter.getInstance().setLoginResp(data);
        EventBus.getDefault().postSticky(new LoginEvent(true));
        loginSuccess.setValue(true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Same key and type as the registration in the constructor, so the same observer is
        // removed.
        LiveDataBus.get().with("start_serve_login", Result.class).removeObserver(loginObserver);
    }

    public void checkReCaptchaThenLogin(NewLoginResp resp) {
    }

    private void sendResultToServer(NewLoginResp resp, String s) {
    }
}
