/*
 * Settings screen that sends every row click through one onClick switch, which either opens
 * another screen, opens a system or store page, or starts a server action. setupView fills the
 * switches and rows from local state (the stored "ispush" flag, the not-disturb flag and the
 * update flag in UserDataCenter) before their listeners are attached. The log upload is a chain:
 * zip the logs, upload the zip, then send the returned URL with request 83. Only after request 83
 * succeeds is the zip deleted and the loading dialog hidden. The not-disturb switch reuses one
 * SettingRqst and sends request 2010 on each toggle.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.OfflineBean;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.manager.AppManager;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingResp;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.databinding.ActivitySettingBinding;
import com.ixlevex.utakemeapp.home.activity.NotificationActivity;
import com.ixlevex.utakemeapp.land.ui.LandActivity;
import com.ixlevex.utakemeapp.net.RongManager;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.LogRecordRqst;
import com.ixlevex.utakemeapp.net.message.http.UpdateResp;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.utakemeapp.net.oss.UploadListener;
import com.ixlevex.utakemeapp.personal.ui.activity.ClearCacheActivity;
import com.ixlevex.utakemeapp.utils.AppInnerDownLoader;
import com.ixlevex.utakemeapp.utils.DataCleanManager;
import com.ixlevex.utakemeapp.utils.PushPermissionUtil;
import com.ixlevex.utakemeapp.utils.Sdk_thai;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import java.io.File;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * Holds the URL returned by the upload, not a local path; uploadSuccess sets it and
     * uploadFilePath reads it.
     */
    private String logZipPath;
    /**
     * Reused for every log submission; only file_name is overwritten on each send.
     */
    private LogRecordRqst recordRqst = new LogRecordRqst();
    private SettingRqst settingRqst;

    {
        // One request object is kept for the activity's lifetime, and changeStatus only overwrites
        // its not-disturb value before each send.
        settingRqst = new SettingRqst();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // "ispush" defaults to true when nothing is stored, and the cast requires the stored value
        // to be a Boolean.
        boolean ispush = (boolean) SPUtils.get("ispush", Boolean.TRUE);
        mContentBinding.sbPushStatus.setChecked(ispush);
        mContentBinding.btnLogout.setOnClickListener(this);
        mContentBinding.cipAbout.setOnClickListener(this);
        mContentBinding.cipLanguageSet.setOnClickListener(this);
        mContentBinding.cipSendData.setOnClickListener(this);
        mContentBinding.clPush.setOnClickListener(this);
        mContentBinding.cipPushSet.setOnClickListener(this);
        mContentBinding.cipSecret.setOnClickListener(this);
        mContentBinding.asCipvAdjustFont.setOnClickListener(this);
        mContentBinding.cipVersionName.setOnClickListener(this);
        mContentBinding.cipPushCallSet.setOnClickListener(this);
        mContentBinding.cipPush.setOnClickListener(this);
        mContentBinding.cipClearCache.setOnClickListener(this);
        mContentBinding.cipDeleteAccount.setOnClickListener(this);

        // The version row shows a red dot only while an update is flagged as needed.
        mContentBinding.cipVersionName.showDot(UserDataCenter.getInstance().isNeedUpdate() ? View.VISIBLE : View.GONE);
        // The checked state is set before the listener below is attached, so restoring the saved
        // value does not send a request.
        mContentBinding.stStatus.setChecked(UserDataCenter.getInstance().isNotDisturb());
        mContentBinding.stStatus.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            changeStatus(isChecked);
        });
        mContentBinding.cipVersionName.setDescribe("V" + AppUtil.getVersionName());

        // SDK_INT above 28 means Android 10 or later; on older versions the call-permission row is
        // hidden.
        mContentBinding.cipPushCallSet.setVisibility(Build.VERSION.SDK_INT > 28 ? View.VISIBLE : View.GONE);
        // The account-deletion row appears only when the server config's cancel_switch counts as
        // on for TranslateUtil.isSwitchOn.
        boolean is_cancel_switch = TranslateUtil.isSwitchOn(UserDataCenter.getInstance().getAllDataNew().config.cancel_switch);
        mContentBinding.cipDeleteAccount.setVisibility(is_cancel_switch ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void initEvent() {
        super.initEvent();
        // Checked means notifications are not quiet, so the RongManager quiet flag is always the
        // inverse of isChecked.
        mContentBinding.sbPushStatus.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                RongManager.instance.setNotificationQuiet(false);
            } else {
                RongManager.instance.setNotificationQuiet(true);
            }
        });


    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_logout:
                WriteLogUtil.write("click logout");

                // Logout and the jump to the landing screen happen only when stopTinyCall returns
                // true; on false the click does nothing.
                boolean canStop = UserStateManager.getInstance().stopTinyCall();
                if (canStop) {
                    // Logout runs before the landing screen is started, so the new stack begins
                    // already logged out.
                    AppManager.instance.logout(new OfflineBean(5, false));
                    AppUtil.startLandActivityWithApplicationAndClearStack(LandActivity.class);
                }
                break;
            case R.id.cip_about:
                AboutActivity.start(this);
                break;
            case R.id.cip_clear_cache:
                // The videoCache folder under the app's internal files directory is deleted
                // synchronously before ClearCacheActivity opens.
                File file = new File(this.getFilesDir() + "/videoCache/");
                DataCleanManager.deleteDir(file);
                ClearCacheActivity.start(this);
                break;
            case R.id.cip_delete_account:
                // Same gate as logout, but this case returns from onClick, so no confirmation
                // dialog appears when stopTinyCall returns false.
                boolean stopTinyCall = UserStateManager.getInstance().stopTinyCall();
                if (!stopTinyCall) {
                    return;
                }
                new ComAlertDialog.Builder(this).alert(getString(R.string.text_delete_account_hint)).confirm(getString(R.string.text_confirm)).cancel(getString(R.string.text_cancel)).title(getString(R.string.text_delete_account)).showCancel(true).cancelable(true).confirmListener(new ComAlertDialog.Confirm() {
                    @Override
                    public void onConfirm(ComAlertDialog dialog) {
                        // The deletion request is sent only from the confirm button; cancelling or
                        // dismissing the dialog does nothing.
                        TakeMeDataManager.deleteAccount();
                    }
                }).build().show();
                break;
            case R.id.cip_language_set:
                SetLanguageActivity.start(this);
                break;
            case R.id.cip_push:
                NotificationActivity.start(this);
                break;
            case R.id.cip_push_call_set:
                PushPermissionUtil.gotoSetCall(this);
                break;

            case R.id.cip_push_set:
                PersonHelper.pushSet(this);
                break;
            case R.id.cip_secret:
                SecretActivity.start(mBaseActivity);
                break;
            case R.id.cip_send_data:
                try {
                    // The dialog shown here is hidden on upload failure, on an exception thrown
                    // below, or after request 83 succeeds.
                    LoadingUtil.showLoadingDialog(this);
                    // Zipping must finish before getZipPath is handed to the uploader, because the
                    // upload reads that file.
                    WriteLogUtil.ZipFolder();
                    UploadClient.uploadSingleV2(WriteLogUtil.getZipPath(), 3, new UploadListener.UploadSingleListener() {
                        @Override
                        public void uploadSuccess(String url) {
                            // The upload URL is stored first because uploadFilePath takes it from
                            // the field, not from a parameter.
                            logZipPath = url;
                            uploadFilePath();
                        }

                        @Override
                        public void uploadFail(String msg) {
                            ToastUtil.show(msg);
                            LoadingUtil.hideDialog();
                        }

                    });
                } catch (Exception e) {
                    // Covers exceptions thrown synchronously while zipping or starting the upload;
                    // failures after that arrive in uploadFail instead.
                    e.printStackTrace();
                    LoadingUtil.hideDialog();
                    ToastUtil.show(e.toString());
                }
                break;
            case R.id.as_cipv_adjust_font:
                FontSizeAdjustActivity.start(this);
                break;
            case R.id.cip_version_name:
                // With no update flagged, only a toast is shown. Otherwise a user-package build
                // opens the store link if UPDATE_URL is non-empty, a Vj-package build asks the
                // server and installs from the web, and any other build does nothing.
                if (UserDataCenter.getInstance().isNeedUpdate()) {
                    if (AppManager.isUserPackage()) {
                        if (!TextUtils.isEmpty(AppGlobalData.UPDATE_URL)) {
                            Sdk_thai.intentGoogleStore(this, AppGlobalData.UPDATE_URL);
                        }
                    } else if (AppManager.isVjPackage()) {
                        // The language type and the UMENG_CHANNEL manifest value are sent so the
                        // server can answer with matching update data.
                        TakeMeHttp.getServerStatus(PersonHelper.getLanguageType(), AppUtil.getMetaData("UMENG_CHANNEL"), TAG, new AppHttpCallBack<UpdateResp>() {
                            @Override
                            public void onSuccess(UpdateResp updateResp) {
                                AppInnerDownLoader.installFromWeb(SettingActivity.this, updateResp);
                            }
                        });
                    }

                } else {
                    ToastUtil.show(getString(R.string.text_current_version_latest));
                }


                break;
            default:
                break;
        }
    }

    /**
     * Sends 1 for on and 0 for off. Local state and the BaseEvent.TYPE_USER_INFO broadcast change
     * only after the server accepts. Turning the mode on also resets the call reject count to 0.
     */
    private void changeStatus(boolean notDisturb) {
        settingRqst.setNotDisturb(notDisturb ? 1 : 0);
        TakeMeHttp.request(2010, settingRqst, TAG, new AppHttpCallBack<SettingResp>() {
            @Override
            public void onSuccess(SettingResp apiResp) {
                UserDataCenter.getInstance().setIsNotDisturb(notDisturb ? 1 : 0);
                // Observers on "base_event_key" receive this TYPE_USER_INFO event only after the
                // server accepts.
                LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent(BaseEvent.TYPE_USER_INFO, new UserInfoChange()));
                if (notDisturb) {
                    UserDataCenter.getInstance().getUserData().setCallRejectCount(0);
                }
            }
        });
    }


    private void uploadFilePath() {
        // file_name receives the uploaded URL, not a file name on the device.
        recordRqst.file_name = logZipPath;
        TakeMeHttp.request(83, recordRqst, TAG, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                // The local zip is removed only after the server has recorded the URL; any failure
                // before that leaves it on disk.
                deleteZipAfterSuccess();
                LoadingUtil.hideDialog();
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_commit_success));
            }
        });
    }

    private void deleteZipAfterSuccess() {
        WriteLogUtil.delete(WriteLogUtil.ZipFilePath);
    }

    @Override
    protected void onDestroy() {
        // Hides a loading dialog that may still be open from a pending log upload while the
        // activity still exists.
        LoadingUtil.hideDialog();
        super.onDestroy();
    }
}
