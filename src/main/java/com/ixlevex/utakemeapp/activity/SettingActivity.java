/*
 * Settings screen that connects each settings row to an action: logging out, opening sub-screens,
 * clearing caches, sending a zipped log bundle, switching notification quiet mode and
 * do-not-disturb, and checking for updates. setupView loads the stored preference and the user
 * state into the switches, then attaches the click listeners, and initEvent adds the push-switch
 * listener. Sending logs is a two-step chain. The zip is uploaded first, its returned url is kept
 * in logZipPath, and request 83 then reports that url. Only after the report succeeds is the zip
 * deleted and the loading dialog hidden.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.OfflineBean;
import com.ixlevex.utakemeapp.bean.UserInfoChange;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.LogRecordRqst;
import com.ixlevex.utakemeapp.bean.http.UpdateResp;
import com.ixlevex.utakemeapp.bean.http.UserBusyRqst;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.ActivitySettingBinding;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.AppManager;
import com.ixlevex.utakemeapp.manager.RongManager;
import com.ixlevex.utakemeapp.manager.VideoCallManager;
import com.ixlevex.utakemeapp.oss.UploadClient;
import com.ixlevex.utakemeapp.oss.UploadListener;
import com.ixlevex.utakemeapp.utils.AppInnerDownLoader;
import com.ixlevex.utakemeapp.utils.DataCleanManager;
import com.ixlevex.utakemeapp.utils.PushPermissionUtil;
import com.ixlevex.utakemeapp.utils.Sdk_thai;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.io.File;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    /**
     * A single instance is reused for every log report; only file_name is filled in, just before
     * each send.
     */
    private LogRecordRqst recordRqst = new LogRecordRqst();
    /**
     * A single instance is reused for every do-not-disturb change; flag is overwritten before each
     * request.
     */
    private UserBusyRqst busyRqst = new UserBusyRqst();



    /**
     * Holds the remote url from the latest successful upload; uploadFilePath reads it, so it must
     * be set before that method runs.
     */
    private  String logZipPath;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The default is true, so the push switch starts on when no value has been stored yet.
        boolean isPush =(boolean) SPUtils.get("ispush",true);
        mContentBinding.sbPushStatus.setChecked(isPush);
        mContentBinding.btnLogout.setOnClickListener(this);
        mContentBinding.cipAbout.setOnClickListener(this);
        mContentBinding.cipLanguageSet.setOnClickListener(this);
        mContentBinding.cipSendData.setOnClickListener(this);
        mContentBinding.clPush.setOnClickListener(this);
        mContentBinding.cipPushSet.setOnClickListener(this);
        mContentBinding.cipSecret.setOnClickListener(this);
        mContentBinding.cipVersionName.setOnClickListener(this);
        mContentBinding.cipPushCallSet.setOnClickListener(this);
        mContentBinding.cipPush.setOnClickListener(this);
        mContentBinding.cipClearCache.setOnClickListener(this);

        mContentBinding.cipVersionName.showDot(User.isNeedUpdate() ? View.VISIBLE : View.GONE);
        // state 2: do not disturb
        if (User.getUserState() == 2) {
            mContentBinding.stStatus.setChecked(true);
        }
        // The listener is attached only after the stored state is applied, so restoring the switch
        // at startup sends no request through changeStatus.
        mContentBinding.stStatus.setOnCheckedChangeListener((compoundButton, b) -> changeStatus(b));
        mContentBinding.cipVersionName.setDescribe("V" + AppUtil.getVersionName());
        try {
            // If computing the size throws, the description is left unset and the screen still
            // opens.
            mContentBinding.cipClearCache.setDescribe(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The call-settings row is hidden on API 28 (P) and below, and shown from API 29 upward.
        mContentBinding.cipPushCallSet.setVisibility(Build.VERSION.SDK_INT<=Build.VERSION_CODES.P?View.GONE:View.VISIBLE);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The switch works inversely to quiet mode: checked turns quiet mode off, unchecked turns
        // it on.
        mContentBinding.sbPushStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                RongManager.instance.setNotificationQuiet(false);
            } else {
                RongManager.instance.setNotificationQuiet(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_logout:
                WriteLogUtil.write("click logout");
                // Any ongoing video call is ended before logout, and the new activity then
                // replaces the whole task stack, so Back cannot return into the logged-out
                // session.
                VideoCallManager.getInstance().callEnd();
                AppManager.instance.logout(new OfflineBean(5,false));
                AppUtil.startActivityWithApplicationAndClearStack(LandActivity.class);
                break;
            case R.id.cip_push_set:
                PersonHelper.pushSet(this);
                break;
            case R.id.cip_push_call_set:
                PushPermissionUtil.gotoSetCall(this);
                break;
            case R.id.cip_clear_cache:
                // The three deletions run in order inside one try; if one of them throws, the
                // later ones are skipped and the size label is not reset.
                try {
                    DataCleanManager.clearAllCache(this);
                    DataCleanManager.deleteDir(Environment.getExternalStorageDirectory() + File.separator + getPackageName());
                    WriteLogUtil.deleteDirectory(Url.recordPath);
                    mContentBinding.cipClearCache.setDescribe("0.0K");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.cip_push:
                NotificationActivity.start(this);
                break;
            case R.id.cip_secret:
                SecretActivity.start(mBaseActivity);
                break;
            case R.id.cip_about:
                AboutActivity.start(this);
                break;
            case R.id.cip_send_data:
                try {
                    // The dialog shown here is hidden on upload failure, in the catch, or only
                    // after the report request succeeds. Activity info is written and the folder
                    // zipped before uploadSingleV2 reads the zip path.
                    LoadingUtil.showLoadingDialog(this);
                    PersonHelper.writeActivityInfo();
                    WriteLogUtil.ZipFolder();
                    UploadClient.uploadSingleV2(WriteLogUtil.getZipPath(), 3, new UploadListener.UploadSingleListener() {
                        @Override
                        public void uploadSuccess(String url) {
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
                    e.printStackTrace();
                    LoadingUtil.hideDialog();
                    ToastUtil.show(e.toString());
                }
                break;
            case R.id.cip_language_set:
                SetLanguageActivity.start(this);
                break;
            case R.id.cip_version_name:
                // With an update pending, user packages open the store only when UPDATE_URL is
                // non-empty. VJ packages fetch server status and install from the web. Any other
                // package does nothing. With no update pending, a "latest version" toast is shown.
                if (User.isNeedUpdate()) {
                    if (AppManager.instance.isUserPackage()) {
                        if (!TextUtils.isEmpty(AppData.UPDATE_URL)){
                            Sdk_thai.intentGoogleStore(this,AppData.UPDATE_URL);
                        }
                    }else {
                        if (AppManager.instance.isVjPackage()){
                            TakeMeHttp.getServerStatus(PersonHelper.getLanguageType(),
                                    AppUtil.getMetaData("UMENG_CHANNEL"),
                                    TAG,
                                    new AppHttpCallBack<UpdateResp>() {
                                        @Override
                                        public void onSuccess(UpdateResp resp) {
                                            AppInnerDownLoader.installFromWeb(SettingActivity.this, resp);//内部下载更新
                                        }
                                    });
                        }
                    }
                } else {
                    ToastUtil.show(getString(R.string.text_current_version_latest));
                }
                break;
        }
    }

    /**
     * Sends flag 1 for do-not-disturb and 0 otherwise, and changes local state only on success.
     * For example, switching on sends flag 1; on success the state becomes 2, CALL_REJECT_COUNT is
     * reset to 0, and a type-3 BaseEvent with a UserInfoChange is posted so observers refresh.
     */
    private void changeStatus(final boolean isDisturb) {
        busyRqst.flag = isDisturb ? 1 : 0;
        TakeMeHttp.request(15, busyRqst, TAG, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void u) {
                User.setUserState(isDisturb ? 2 : 1);
                LiveDataBus.get().with("base_event_key", BaseEvent.class)
                        .setValue(new BaseEvent(3, new UserInfoChange()));
                if (isDisturb) {
                    AppData.CALL_REJECT_COUNT = 0;
                }
            }
        });
    }

    /**
     * Reports the uploaded log zip address to the server.
     */
    private void uploadFilePath() {
        // Only uploadSuccess calls this method, so logZipPath already holds the url just returned.
        recordRqst.file_name = logZipPath;
        TakeMeHttp.request(83, recordRqst, TAG, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void resp) {
                // The zip is removed and the dialog hidden only after the server accepts the
                // report, so a failed report leaves the zip on disk.
                deleteZipAfterSuccess();
                LoadingUtil.hideDialog();
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_commit_success));

            }

        });

    }

    /**
     * 上传后删除zip file
     */
    private void deleteZipAfterSuccess() {
        // Deletes the path held in WriteLogUtil.ZipFilePath, not the value returned by
        // getZipPath().
        WriteLogUtil.delete(WriteLogUtil.ZipFilePath);
    }

    @Override
    protected void onDestroy() {
        // Hides any dialog still showing from an unfinished upload, so it does not outlive this
        // activity's window.
        LoadingUtil.hideDialog();
        super.onDestroy();
    }

}
