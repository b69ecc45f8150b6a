/*
 * Update prompt built from an UpdateResp that shows the new version and its notes; a forced update
 * (forcibly_update == 1) shows only the long confirm button instead of the button row. Confirming
 * computes the local apk path, installs the file if it is already there or starts a download
 * otherwise, and an optional update then posts 2 on the StartViewModel key, the same value cancel
 * posts. The dialog cannot be closed by back or an outside touch, so one of its buttons must close
 * it.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.databinding.DialogUpdateBinding;
import com.ixlevex.utakemeapp.net.message.http.UpdateResp;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.io.File;
import java.io.IOException;

public class UpdateDialog extends BaseDialog {

    private final UpdateResp updateResp;
    private final Activity activity;

    public UpdateDialog(@NonNull Activity context, UpdateResp updateResp) {
        super(context, R.style.dialogTranslucent);
        this.updateResp = updateResp;
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUpdateBinding updateBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_update, null, false);
        setContentView(updateBinding.getRoot());
        setCancelable(false);

        updateBinding.tvTitle.setText(getContext().getString(R.string.text_update_new, updateResp.version_data.latest_version));
        updateBinding.tvContent.setText(updateResp.version_data.describe);

        updateBinding.tvCancel.setOnClickListener(v -> {
            LiveDataBus.get()
                    .with("StartViewModel", Integer.class)
                    .postValue(2);
            dismiss();
        });
        updateBinding.tvConfirm.setOnClickListener(v -> {
            downloadApk();
        });
        updateBinding.tvConfirmLong.setOnClickListener(v -> {
            downloadApk();
        });

        // Both visibilities key off the same flag, so exactly one of the long button and the
        // button row is shown.
        updateBinding.tvConfirmLong.setVisibility(updateResp.version_data.forcibly_update == 1 ? View.VISIBLE : View.GONE);
        updateBinding.llBtn.setVisibility(updateResp.version_data.forcibly_update == 1 ? View.GONE : View.VISIBLE);
    }

    private void downloadApk() {
        // Version 1.2 gives apkPath/apk_1.2.apk, and the same apk_1.2 base name is passed to the
        // download.
        String path = Url.apkPath + File.separator + "apk_" + updateResp.version_data.latest_version + ".apk";
        // The version comes from the server response, so a name whose resolved parent is not the
        // apk directory just closes the dialog without installing or downloading.
        if (!isInApkDir(path)) {
            dismiss();
            return;
        }
        if (FileUtil.exists(path)) {
            AppUtil.installApkCheck(activity, path);
        } else {
            PersonHelper.downloadApk(updateResp.version_data.update_url, "apk_" + updateResp.version_data.latest_version, path);
            // Only a forced update blocks on a progress dialog.
            if (updateResp.version_data.forcibly_update == 1) {
                new UpdateProgressDialog(getContext()).show();
            }
        }
        // An optional update posts the same value 2 as cancel, so startup continues whether the
        // apk was installed or is still downloading.
        if (updateResp.version_data.forcibly_update != 1) {
            LiveDataBus.get()
                    .with("StartViewModel", Integer.class)
                    .postValue(2);
        }
        dismiss();
    }

    private static boolean isInApkDir(String path) {
        try {
            // Both sides are canonicalized so separators, dot segments or links in either path
            // compare by their resolved location; any IOException counts as outside the directory.
            File dir = new File(Url.apkPath + File.separator).getCanonicalFile();
            File parent = new File(path).getCanonicalFile().getParentFile();
            return dir.equals(parent);
        } catch (IOException e) {
            return false;
        }
    }
}
