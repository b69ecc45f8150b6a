/*
 * Shows an agreement page in a web view with agree and exit buttons, and records consent for the
 * policy chosen by the type given at construction. Agreeing with type 1 marks the live policy as
 * accepted in both the data manager and shared preferences, then starts the push stream screen.
 * Any other type marks the upload policy instead. Exit only closes the dialog.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.PushStreamActivity;
import com.ixlevex.utakemeapp.data.AppSp;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.databinding.DialogPolicyBinding;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;

/**
 * 用户协议
 */
public class PolicyDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Chooses which policy an agreement is recorded for: 1 takes the live branch, and every other
     * value takes the upload branch.
     */
    private final int type;

    public PolicyDialog(Context context, int type) {
        super(context, R.style.dialogTranslucent);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPolicyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_policy, null, false);
        setContentView(binding.getRoot());
        binding.tvAgree.setOnClickListener(this);
        binding.tvExit.setOnClickListener(this);

        // Wide view port plus overview mode scale the loaded page to fit the dialog width, and
        // JavaScript is enabled for that page.
        WebSettings webSettings = binding.policyWeb.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportMultipleWindows(true);

        binding.policyWeb.loadUrl(Url.userAgreement);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_agree) {
            // For the live branch, consent is written to both stores before the push stream screen
            // is started.
            if (type == 1) {
                TakeMeDataManager.agreeLivePolicy();
                AppSp.setPolicyLiveTips(true);
                PushStreamActivity.start(getContext());
            } else {
                AppSp.setPolicyUploadTips(true);
                TakeMeDataManager.agreeUploadPolicy();
            }
        }
        // Runs for both buttons, so the exit button closes the dialog without recording anything.
        dismiss();
    }
}
