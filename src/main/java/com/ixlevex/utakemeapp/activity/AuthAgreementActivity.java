/*
 * Shows the host agreement page in a WebView with JavaScript, wide viewport and multiple windows
 * enabled. onViewClicked moves on to AuthAnchorActivity.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.databinding.ActivityAnchorAgreementBinding;
import com.ixlevex.utakemeapp.utils.StringUtils;
import com.ixlevex.util.LogUtil;

public class AuthAgreementActivity extends BaseActivity<ActivityAnchorAgreementBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthAgreementActivity.class));
    }

    @Override
    protected void setupView() {
        super.setupView();
        WebSettings webSettings = mContentBinding.agreementWeb.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        // StringUtils.getStringWithLocal chooses one of three agreement page paths under the same
        // base URL, so the page follows the device locale.
        String authAgreeUrl = StringUtils.getStringWithLocal(Url.base_Url + "web/host_agreement_US.html",
                Url.base_Url + "web/host_agreement_TH.html", Url.base_Url + "web/host_agreement_CN.html");
        LogUtil.e("authAgreeUrl-->" + authAgreeUrl);
        mContentBinding.agreementWeb.loadUrl(authAgreeUrl);
    }

    /**
     * Calls finish() right after starting AuthAnchorActivity, which takes the agreement off the
     * back stack; pressing back from verification skips it.
     */
    public void onViewClicked(View view) {
        AuthAnchorActivity.start(this);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_agreement;
    }
}
