/*
 * Shows the user agreement in a WebView. On agreement, it records consent for either going live or
 * uploading, depending on the type given at construction. Any click, agree or exit, ends by
 * dismissing the dialog.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.databinding.DialogPolicyBinding;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;

public class PolicyDialog extends BaseDialog implements View.OnClickListener {

    /**
     * 1 selects the live policy; any other value selects the upload policy.
     */
    private final int type;

    public PolicyDialog(Context context, int type) {
        super(context, R.style.dialogTranslucent);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPolicyBinding contentView = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_policy, null, false);
        setContentView(contentView.getRoot());
        contentView.tvAgree.setOnClickListener(this);
        contentView.tvExit.setOnClickListener(this);
        WebSettings ws = contentView.policyWeb.getSettings();
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSaveFormData(true);
        ws.setJavaScriptEnabled(true);
        ws.setGeolocationEnabled(true);
        ws.setSupportMultipleWindows(true);
        contentView.policyWeb.loadUrl(Url.userAgreement);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_agree) {
            // For type 1, TakeMeDataManager records the live agreement, the local flag is set and
            // push preparation starts, in that order. Other types set the upload flag and record
            // the upload agreement. Exit skips all of this.
            if (type == 1) {
                TakeMeDataManager.agreeLivePolicy();
                AppSp.setPolicyLiveTips(true);
                UserStateManager.getInstance().startPushPrepare();
            } else {
                AppSp.setPolicyUploadTips(true);
                TakeMeDataManager.agreeUploadPolicy();
            }
        }
        // Also runs after exit, so declining simply closes the dialog.
        dismiss();
    }
}
