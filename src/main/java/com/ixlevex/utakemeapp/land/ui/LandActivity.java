/*
 * Login landing screen that loops a bundled video and offers several login buttons plus a
 * user-agreement link. The actual login work is left to LandViewModel, and this activity reacts to
 * its LiveData events with dialogs or navigation. Every button click is first gated by a
 * permission check; without the permissions a request is made instead and the click goes no
 * further. An optional message carried in the launching intent is parsed by initIntent and shown
 * once in onStart. A successful login opens HomeActivity, while checkAllClose restarts the task
 * from StartActivity.
 */
package com.ixlevex.utakemeapp.land.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.data.newdata.login.NewLoginResp;
import com.ixlevex.utakemeapp.databinding.ActivityNewLandBinding;
import com.ixlevex.utakemeapp.home.activity.HomeActivity;
import com.ixlevex.utakemeapp.land.viewmodel.LandViewModel;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.MiniLogUploadUtils;
import com.ixlevex.utakemeapp.utils.PermissionUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.permission.AfterPermissionGranted;
import com.ixlevex.util.permission.AppSettingsDialog;
import com.ixlevex.util.permission.EasyPermissions;
import com.ixlevex.util.statusbar.Eyes;

import java.util.List;

import th.zenbeno.v2.LoginFaceBook;
import th.zenbeno.v2.LoginGoogle;
import th.zenbeno.v2.LoginMLive;
import th.zenbeno.v2.LoginWinner;

public class LandActivity extends BaseActivity<ActivityNewLandBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private LandViewModel landViewModel;
    /**
     * A non-zero value means a message from the intent is still waiting to be shown;
     * showAlertDialog resets it to 0 after displaying it.
     */
    private int mMessageCode;
    private String mMessageTitle;
    private String mMessageContent;


    /**
     * Sends no extras, so mMessageCode stays 0 and no message dialog appears.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, LandActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Only AUDIO_SERVICE is redirected to the application context; any other service name falls
     * through to the normal activity lookup.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // 音频服务改用 ApplicationContext 获取
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        notShowLoadingView = true;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        initIntent(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent. Re-parsing lets a message
        // delivered to an existing instance be shown on its next onStart.
        setIntent(intent);
        initIntent(intent);
    }

    private void initIntent(Intent intent) {
        // A missing "code" extra yields 0, which means no dialog. Missing title or content yield
        // null, and null content is replaced by the session-expired text in showAlertDialog.
        mMessageCode = intent.getIntExtra("code", 0);
        mMessageTitle = intent.getStringExtra("title");
        mMessageContent = intent.getStringExtra("content");
    }


    @Override
    protected void setupView() {
        super.setupView();
        Eyes.translucentStatusBar(this, true);
        getWindow().setNavigationBarColor(Color.BLACK);
        UserDataCenter.getInstance().reset();
        // Builds an android.resource URI to the raw video so VideoView can play it straight from
        // the app package.
        Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.loading);
        mContentBinding.videoView.setVideoURI(videoUri);
        mContentBinding.videoView.start();
        // Looping can only be set on the MediaPlayer, which is first available in this callback.
        // The player is started again here once prepared, so the video repeats for as long as the
        // screen is up.
        mContentBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true);
            }
        });

        mContentBinding.tvUserAgree.setOnClickListener(this);
        mContentBinding.ivLoginFb.setOnClickListener(this);
        mContentBinding.ivLoginWinner.setOnClickListener(this);
        mContentBinding.ivLoginGoogle.setOnClickListener(this);
        mContentBinding.ivLoginMLive.setOnClickListener(this);

        // Scoped to this activity, so the same LandViewModel is reused across configuration
        // changes. It is bound to the layout and then observed in subscribeUi.
        landViewModel = new ViewModelProvider(this).get(LandViewModel.class);
        mContentBinding.setLandViewModel(landViewModel);
        subscribeUi();
    }

    private void subscribeUi() {
        // The Boolean value is ignored; any emission shows the loading dialog.
        landViewModel.showLoading.observe(this, aBoolean -> LoadingUtil.showLoadingDialog(this));
        landViewModel.loginFailWithReason.observe(this, s -> showDialog(s, false));
        landViewModel.accountRecoverDialog.observe(this, newLoginResp -> showRecoverDialog(newLoginResp));
        landViewModel.checkReCaptcha.observe(this, newLoginResp -> showReCaptchaDialog(newLoginResp));
        landViewModel.showRetryReCaptchaDialog.observe(this, newLoginResp -> showRetryReCaptchaDialog(newLoginResp));
        // Unlike a normal login failure, confirming this message also finishes the activity,
        // because isFinish is true.
        landViewModel.checkImei.observe(this, s -> showDialog(s, true));
        landViewModel.loginSuccess.observe(this, aBoolean -> {
            HomeActivity.start(this);
            // Finishing means the back key from home does not return to the landing screen.
            finish();
        });
        landViewModel.checkAllClose.observe(this, aBoolean ->{
            // NEW_TASK together with CLEAR_TASK drops the whole back stack, so StartActivity
            // becomes the only activity in a fresh task.
            startActivity(new Intent(mBaseActivity, StartActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
    }


    private void showRecoverDialog(NewLoginResp resp) {
        // cancel_duration is in seconds and converted to days for the message, along with the user
        // id. Confirming asks the view model to recover the account; cancel does nothing.
        int days = TimeUtils.getDaysBySecond(resp.user.base.cancel_duration);
        DialogUtil.showCommonDialog(this,
                null,
                getString(R.string.text_account_recover, resp.user.base.user_id, days),
                getString(R.string.text_recover),
                new ComAlertDialog.Confirm() {
                    @Override
                    public void onConfirm(ComAlertDialog dialog) {
                        landViewModel.recover(resp);
                    }
                },
                getString(R.string.text_cancel),
                new ComAlertDialog.Cancel() {
                    @Override
                    public void onCancel(ComAlertDialog dialog) {

                    }
                }, false);
    }

    /**
     * No dialog is shown here, only the loading indicator, before the view model rechecks and logs
     * in again with the same response.
     */
    private void showReCaptchaDialog(NewLoginResp resp) {
        LoadingUtil.showLoadingDialog(this);
        landViewModel.checkReCaptchaThenLogin(resp);
    }

    private void showRetryReCaptchaDialog(NewLoginResp resp) {
        DialogUtil.showCommonDialog(this, getString(R.string.text_title_recaptcha),
                getString(R.string.text__recaptcha_retry_content), getString(R.string.text_re_try),
                new ComAlertDialog.Confirm() {
                    @Override
                    public void onConfirm(ComAlertDialog dialog) {
                        LoadingUtil.showLoadingDialog(LandActivity.this);
                        landViewModel.checkReCaptchaThenLogin(resp);
                        // On retry, logs for this response are uploaded alongside the new check.
                        uploadLogs(resp);
                    }
                },
                getString(R.string.text_cancel),
                new ComAlertDialog.Cancel() {
                    @Override
                    public void onCancel(ComAlertDialog dialog) {
                    }
                }, false);
    }

    private void uploadLogs(NewLoginResp resp) {
        // Runs on a bare thread to keep the upload off the main thread; no result comes back to
        // the screen.
        new Thread(() -> {
            MiniLogUploadUtils.uploadLog(resp, true);
        }).start();
    }

    /**
     * Single-button, non-cancelable alert. With isFinish true, confirming ends the activity;
     * otherwise it only closes the alert.
     */
    private void showDialog(String content, boolean isFinish) {
        new ComAlertDialog.Builder(this)
                .alert(content)
                .cancelable(false)
                .confirm(getString(R.string.text_confirm))
                .showCancel(false)
                .confirmListener(dialog -> {
                    if (isFinish) {
                        finish();
                    }
                }).build().show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, but the message is cleared after its
        // first display, so it appears at most once per intent.
        showAlertDialog();
    }

    private void showAlertDialog() {
        if (mMessageCode == 0) {
            return;
        }
        String content;
        // For example, an intent with a non-zero code but no content shows the session-expired
        // string under whatever title was passed, which may be null.
        if (mMessageContent == null) {
            content = ResourceUtil.getStringFromRes(R.string.text_seesion_expired);
        } else {
            content = mMessageContent;
        }
        DialogUtil.showCommonDialog(this, mMessageTitle, content);
        mMessageCode = 0;
    }

    @Override
    public void onClick(View v) {
        // Applies to every clickable view, including the agreement link. If permissions are
        // missing, the request is made and this click does nothing more.
        if (!appNeedPermissionTask()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_login_fb:
                LoginFaceBook.start(this);
                break;
            case R.id.iv_login_winner:
                LoginWinner.start(this);
                break;
            case R.id.iv_login_google:
                LoginGoogle.start(this);
                break;
            case R.id.iv_login_m_live:
                LoginMLive.start(this);
                break;
            case R.id.tv_user_agree:
                WebActivity.start(this, ResourceUtil.getStringFromRes(R.string.text_agree_user_title), Url.userAgreement);
                break;
        }
    }

    /**
     * 检查并申请应用所需权限
     */
    @AfterPermissionGranted(10000)
    public boolean appNeedPermissionTask() {
        if (PermissionUtil.hasNeedPermission(this)) {
            return true;
        }
        // The request code 10000 matches the @AfterPermissionGranted value; no rationale text is
        // passed.
        EasyPermissions.requestPermissions(this, null, 10000, PermissionUtil.getPermissions());
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls back into onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs; the click that triggered the request is not replayed.
        LogUtil.e("onPermissionsGranted");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_land;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleanup runs only when the activity is really ending, so simply backgrounding it leaves
        // the video and any loading dialog untouched.
        if (isFinishing()) {
            LoadingUtil.hideDialog();
            if (mContentBinding.videoView != null) {
                mContentBinding.videoView.stopPlayback();
            }
        }
    }
}
