/*
 * Runs the login landing screen: a bundled welcome video loops behind one button per enabled
 * third-party login channel. If no channel is enabled, it goes straight to StartActivity instead.
 * A tapped button is stored in clickView and passed through a permission check, and the matching
 * login flow starts only once the permissions are held. A Result posted on the "start_serve_login"
 * LiveDataBus channel is sent to the server with request 52. The user id, token and profile that
 * come back are stored in User before HomeActivity opens. Setup also checks the device id with
 * request 133 and can show a blocking dialog that closes this screen.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.http.ImeiResp;
import com.ixlevex.utakemeapp.bean.http.ImeiRqst;
import com.ixlevex.utakemeapp.bean.http.LoginResp;
import com.ixlevex.utakemeapp.bean.http.LoginRqst;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.ActivityNewLandBinding;
import com.ixlevex.utakemeapp.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.utakemeapp.utils.PermissionUtil;
import com.ixlevex.utakemeapp.utils.Sdk_thai;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.UuidUtil;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.EventUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.permission.AfterPermissionGranted;
import com.ixlevex.util.permission.AppSettingsDialog;
import com.ixlevex.util.permission.EasyPermissions;
import com.ixlevex.util.statusbar.Eyes;

import java.util.List;

import th.zenbeno.v2.LoginFaceBook;
import th.zenbeno.v2.LoginGoogle;
import th.zenbeno.v2.LoginMLive;
import th.zenbeno.v2.LoginWinner;
import th.zenbeno.v2.bean.Result;
import th.zenbeno.v2.utils.LoginConstant;

public class LandActivity extends BaseActivity<ActivityNewLandBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * One request object is reused for every login result: each result overwrites device_id,
     * account and name before the request is sent.
     */
    private LoginRqst loginRqst = new LoginRqst();


    public static void start(Context context) {
        Intent intent = new Intent(context, LandActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_land;
    }

    @Override
    protected void init() {
        super.init();
        notShowLoadingView = true;
    }

    @Override
    protected void setupView() {
        super.setupView();
        Eyes.translucentStatusBar(this, true);
        // User is reset before the login callback below writes the new user's id, uid, token, icon
        // and nickname into it.
        User.reset();
        // Builds an android.resource URI from the package name and the raw resource id so
        // VideoView can play the clip packaged with the app.
        String uri = "android.resource://" + getPackageName() + "/" + R.raw.welcome;
        mContentBinding.videoView.setVideoURI(Uri.parse(uri));
        mContentBinding.videoView.start();
        // Looping can only be set on the MediaPlayer passed in once it is prepared, so playback is
        // started and looping is turned on here.
        mContentBinding.videoView.setOnPreparedListener(player -> {
            player.start();
            player.setLooping(true); // 循环播放
        });


        mContentBinding.tvUserAgree.setOnClickListener(this);
        mContentBinding.ivLoginFb.setOnClickListener(this);
        mContentBinding.ivLoginWinner.setOnClickListener(this);
        mContentBinding.ivLoginGoogle.setOnClickListener(this);
        mContentBinding.ivLoginMLive.setOnClickListener(this);

        /*
         * 免登录的情况
         * */
        if (!LoginConstant.FaceBook.is_open && !LoginConstant.Winner.is_open && !LoginConstant.Google.is_open && !LoginConstant.MLive.is_open) {
            // When all four channels are closed, StartActivity opens in a new, cleared task and
            // setup returns early. The buttons, the login observer, the SDK init and the device
            // check below are then never set up.
            startActivity(new Intent(mBaseActivity, StartActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
            return;
        }

        // Each login button is visible only while its channel is open; closed channels are removed
        // from the layout with GONE.
        mContentBinding.ivLoginFb.setVisibility(LoginConstant.FaceBook.is_open ? View.VISIBLE : View.GONE);
        mContentBinding.ivLoginWinner.setVisibility(LoginConstant.Winner.is_open ? View.VISIBLE : View.GONE);
        mContentBinding.ivLoginGoogle.setVisibility(LoginConstant.Google.is_open ? View.VISIBLE : View.GONE);
        mContentBinding.ivLoginMLive.setVisibility(LoginConstant.MLive.is_open ? View.VISIBLE : View.GONE);


        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is active and the observer is removed on destroy.
        LiveDataBus.get().with("start_serve_login", Result.class).observe(this, new Observer<Result>() {
            @Override
            public void onChanged(Result result) {
                LoadingUtil.showLoadingDialog(mBaseActivity);
                // The account and name come from the third-party login response, and the userid is
                // also saved under "acc_code" before the request is sent.
                loginRqst.device_id = UuidUtil.getImei(mBaseActivity);
                loginRqst.account = result.getLoginResp().userid;
                loginRqst.name = result.getLoginResp().name;
                SPUtils.put("acc_code", result.getLoginResp().userid);
                // Request 52 exchanges the third-party identity for this app's session; on success
                // the session fields go into User, HomeActivity opens and this screen finishes.
                TakeMeHttp.request(52, loginRqst, new AppHttpCallBack<LoginResp>() {
                    @Override
                    public void onSuccess(LoginResp loginResp) {
                        EventUtil.logEvent(2, new EventUtil.EventBean(loginResp.user_id));
                        User.setUser_id(loginResp.user_id);
                        User.setUser_uid(loginResp.user_uid);
                        User.setToken(loginResp.token);
                        User.setIcon(loginResp.user_logo);
                        User.setNickName(loginResp.user_name);
                        HomeActivity.start(mBaseActivity);
                        finish();
                    }

                    @Override
                    public void onFail(int serverCode, BackData serverData) {
                        super.onFail(serverCode, serverData);
                        // Only server code 9999 with type 1 gets a ban message, built from the
                        // user id and serverData.time parsed as a long. False is passed to
                        // showDialog, so confirming leaves the user on this screen.
                        if (serverCode == 9999 && serverData.type == 1) {
                            String msg = ResourceUtil.getStringFromRes(R.string.text_user_ban, serverData.user_id) + TimeUtils.formatTimeS(Long.parseLong(serverData.time));
                            showDialog(msg, false);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Hides the loading dialog opened at the start of onChanged.
                        LoadingUtil.hideDialog();
                    }
                });
            }
        });

        // These calls run only when at least one login channel is open, and after the login
        // observer is registered.
        Sdk_thai.getInstance().initWinnerSDK();
        TakeMeDataManager.enterLogin();
        checkImei();
        TakeMeDataManager.getPolicy();
    }


    /*检查imei*/
    private void checkImei() {
        // The device id is read with the application context here, while the login request reads
        // it with the activity.
        ImeiRqst bean = new ImeiRqst(UuidUtil.getImei(AppUtil.getApp()));

        // Only the success path is handled. Any state other than 1 shows a dialog with
        // isLandFinish true, so confirming it closes the landing screen.
        TakeMeHttp.request(133, bean, TAG, new AppHttpCallBack<ImeiResp>() {
            @Override
            public void onSuccess(ImeiResp resp) {
                if (resp.state != 1) {
                    showDialog(getString(R.string.text_ban_imei_tips, resp.account), true);
                }
            }

        });
    }

    /*显示登陆禁用弹窗*/
    private void showDialog(String msg, boolean isLandFinish) {
        // The dialog cannot be cancelled and has a single confirm button; isLandFinish decides
        // whether confirming also finishes the activity.
        new ComAlertDialog.Builder(LandActivity.this)
                .alert(msg)
                .cancelable(false)
                .confirm(getString(R.string.text_confirm))
                .showCancel(false)
                .confirmListener(dialog -> {
                    if (isLandFinish) {
                        finish();
                    }
                })
                .build()
                .show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so the "audio" system service comes from the application context,
        // while every other service comes from the wrapped context. The AudioManager that
        // VideoView obtains is then tied to the application rather than this activity.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if ("audio".equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

    /**
     * Holds the last tapped view so appNeedPermissionTask knows which action to run when it is
     * entered again after permissions are granted.
     */
    private View clickView;

    @Override
    public void onClick(View v) {
        clickView = v;
        appNeedPermissionTask();
    }


    /**
     * Request code 10000 in the annotation matches the code passed to requestPermissions below.
     */
    @AfterPermissionGranted(10000)
    public void appNeedPermissionTask() {
        if (PermissionUtil.hasNeedPermission(this)) {
            // clickView is null if this runs before any button was tapped, and then nothing is
            // started.
            if (clickView == null) {
                return;
            }
            switch (clickView.getId()) {
                case R.id.iv_login_google:
                    LoginGoogle.start(this);
                    break;
                case R.id.iv_login_fb:
                    LoginFaceBook.start(this);
                    break;
                case R.id.iv_login_winner:
                    LoginWinner.start(this);
                    break;
                case R.id.iv_login_m_live:
                    LoginMLive.start(this);
                    break;
                case R.id.tv_user_agree:
                    WebActivity.start(this, ResourceUtil.getStringFromRes(R.string.text_agree_user_title), Url.userAgreement);
                    break;
                default:
                    break;
            }
        } else {
            // Without the permissions, no login or web page starts now; they are requested under
            // code 10000 with no rationale text.
            EasyPermissions.requestPermissions(this, null, 10000,
                PermissionUtil.getPermissions());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides a loading dialog that a pending login request may still show, and stops the
        // looping video.
        LoadingUtil.hideDialog();
        mContentBinding.videoView.stopPlayback();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to EasyPermissions, which reports back through onPermissionsGranted
        // and onPermissionsDenied on this class.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtil.e("onPermissionsGranted");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The system prompt no longer appears for permanently denied permissions, so a dialog
        // pointing the user to the app settings is shown instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


}
