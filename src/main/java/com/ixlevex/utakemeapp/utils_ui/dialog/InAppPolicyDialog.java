/*
 * Shows the user agreement page in a WebView inside a non-cancelable dialog and reports which of
 * its two buttons was tapped. onCreate builds the layout and loads the page, and onClick forwards
 * agree or exit to the OnClickListener given at construction and then closes the dialog.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.databinding.DialogPolicyBinding;

public class InAppPolicyDialog extends BaseDialog implements View.OnClickListener {

    public interface OnClickListener {

        void onAgreeClicked(View view);

        void onExitClicked(View view);
    }

    /**
     * May be null, in which case both callbacks are skipped but the dialog still dismisses.
     */
    private OnClickListener mClickListener;

    public InAppPolicyDialog(Context context, OnClickListener onClickListener) {
        super(context, R.style.dialogTranslucent);
        mClickListener = onClickListener;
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
        // Back press and outside touches are blocked, so the dialog can only close through the
        // agree or exit buttons handled in onClick.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree:
                if (mClickListener != null) {
                    mClickListener.onAgreeClicked(v);
                }
                break;
            case R.id.tv_exit:
                if (mClickListener != null) {
                    mClickListener.onExitClicked(v);
                }
                break;
            default:
                break;
        }
        // Runs after whichever callback fired, and also for any other view id, so the caller does
        // not have to close the dialog itself.
        dismiss();
    }
}
