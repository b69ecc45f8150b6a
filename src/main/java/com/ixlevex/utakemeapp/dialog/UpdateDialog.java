/*
 * Offers an app update described by an UpdateResp, and the dialog cannot be cancelled by back or
 * an outside touch. When forcibly_update is 1, only the long confirm button is visible, so the
 * update cannot be skipped. Otherwise the cancel and confirm row appears. Both exits from an
 * optional update post 2 on the channel named after StartActivity so that screen can go on.
 * Confirming installs an APK already saved at the versioned path, or starts a download and shows
 * UpdateProgressDialog for a forced update.
 */
package com.ixlevex.utakemeapp.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.StartActivity;
import com.ixlevex.utakemeapp.bean.http.UpdateResp;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.databinding.DialogUpdateBinding;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.io.File;

public class UpdateDialog extends BaseDialog {

    private final UpdateResp updateResp;
    private final Activity activity;

    public UpdateDialog(@NonNull Activity context , UpdateResp updateResp) {
        super(context, R.style.dialogTranslucent);
        this.updateResp = updateResp;
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUpdateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_update, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);
        binding.tvTitle.setText(getContext().getString(R.string.text_update_new,updateResp.version_data.latest_version));
        binding.tvContent.setText(updateResp.version_data.describe);
        binding.tvCancel.setOnClickListener(v -> {
            // postValue queues the value for the main thread instead of delivering it immediately.
            LiveDataBus.get().with(StartActivity.class.getSimpleName(), Integer.class).postValue(2);
            dismiss();
        });
        binding.tvConfirm.setOnClickListener(v -> downloadApk());
        binding.tvConfirmLong.setOnClickListener(v -> downloadApk());
        binding.tvConfirmLong.setVisibility(updateResp.version_data.forcibly_update == 1?View.VISIBLE: View.GONE);
        binding.llBtn.setVisibility(updateResp.version_data.forcibly_update == 1?View.GONE: View.VISIBLE);
    }

    private void downloadApk() {
        // The path is keyed by version, so version 2.1 gives <apkPath>/apk_2.1.apk. An earlier
        // finished download of the same version is therefore installed instead of being fetched
        // again.
        String path = Url.apkPath + File.separator+"apk_"+ updateResp.version_data.latest_version+".apk";
        if(FileUtil.exists(path)){
            AppUtil.installApkCheck(activity ,path );
        }else{
            // The second argument is the file name without its extension. The path matches the
            // existence check above, so a completed download is found on the next confirm.
            PersonHelper.downloadApk(updateResp.version_data.update_url ,"apk_"+ updateResp.version_data.latest_version,path);
            if(updateResp.version_data.forcibly_update == 1){
                // For a forced update, the progress dialog stays on screen after this dialog is
                // dismissed below.
                new UpdateProgressDialog(getContext()).show();
            }
        }
        // An optional update lets the start flow continue, whether installed or downloading.
        if(updateResp.version_data.forcibly_update != 1){
            LiveDataBus.get().with(StartActivity.class.getSimpleName(), Integer.class).postValue(2);
        }
        dismiss();
    }
}
