/*
 * Shows the host agreement in a WebView and lets the user go on to host verification. setupView
 * configures the WebView for a wide, fit-to-screen layout with JavaScript, form saving,
 * geolocation and multiple windows enabled. It then has StringUtils pick one of three agreement
 * pages under Url.base_Url and loads that page. onViewClicked opens AuthAnchorActivity and
 * finishes this screen, so going back does not return to the agreement.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.databinding.ActivityAnchorAgreementBinding;
import com.ixlevex.utakemeapp.utils.StringUtils;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.LogUtil;

public class AuthAgreementActivity extends BaseActivity<ActivityAnchorAgreementBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, AuthAgreementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupView() {
        super.setupView();

        WebSettings settings = mContentBinding.agreementWeb.getSettings();
        //web view适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //use the wide viewport
        settings.setUseWideViewPort(true);
        //adjust page size to fit the screen
        settings.setLoadWithOverviewMode(true);
        //allow form saving
        settings.setSaveFormData(true);
        //enable JavaScript
        settings.setJavaScriptEnabled(true);
        //geographic locations
        settings.setGeolocationEnabled(true);
        settings.setSupportMultipleWindows(true);
        // getStringWithLocal receives the US, TH and CN page addresses in that order and returns
        // one of them.
        String authAgreeUrl = StringUtils.getStringWithLocal(Url.base_Url+"web/host_agreement_US.html",
                Url.base_Url+"web/host_agreement_TH.html",Url.base_Url+"web/host_agreement_CN.html");
        LogUtil.e("authAgreeUrl-->"+authAgreeUrl);
        mContentBinding.agreementWeb.loadUrl(authAgreeUrl);
    }

    /**
     * The method is public and takes a View, so it can be bound as a click handler from the
     * layout; this class never calls or registers it itself.
     */
    public void onViewClicked(View view) {
        //跳转认证
        AuthAnchorActivity.start(this);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_agreement;
    }
}
