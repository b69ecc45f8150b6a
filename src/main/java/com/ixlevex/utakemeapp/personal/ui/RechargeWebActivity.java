/*
 * Lists recharge payment methods as icons and shows the user's coupon balance. Each icon opens
 * WebActivity, titled with text_recharge, on a URL for that method. Most URLs come from
 * RechargeHelper. The e-pay and transfer pages are built from the "takeme.topup.url" system
 * property, which has a built-in default, with a fixed page path appended. The coupon label is
 * filled by a recharge-list request sent from setupView.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.RechargeHelper;
import com.ixlevex.utakemeapp.databinding.ActivityRechargeWebBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.RechargeListResp;
import com.ixlevex.utakemeapp.net.message.http.RechargeListRqst;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;

public class RechargeWebActivity extends BaseActivity<ActivityRechargeWebBinding> implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeWebActivity.class);
        // An existing instance is reused and the activities above it are cleared, rather than a
        // new one being opened.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_web;
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.ivTopUp.setOnClickListener(this);
        mContentBinding.ivEPay.setOnClickListener(this);
        mContentBinding.ivMasterCard.setOnClickListener(this);
        mContentBinding.ivMark.setOnClickListener(this);
        mContentBinding.ivVisa.setOnClickListener(this);
        mContentBinding.ivThaiQr.setOnClickListener(this);
        // Only the coupon count from this response is used here; the recharge items themselves are
        // not shown on this screen.
        TakeMeHttp.request(
                57,
                new RechargeListRqst(),
                TAG,
                new AppHttpCallBack<RechargeListResp>() {
                    @Override
                    public void onSuccess(RechargeListResp rechargeListResp) {
                        // A null response leaves the label as it is in the layout.
                        if (rechargeListResp == null) {
                            return;
                        }
                        // For example, a coupon value of 30 reads as the localized "my coupon"
                        // text followed by ":30 coupon".
                        mContentBinding.tvCoupon.setText(getString(R.string.text_my_coupon) + ":"
                                + rechargeListResp.coupon + " coupon");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        String url;
        switch (v.getId()) {
            case R.id.iv_top_up:
                url = RechargeHelper.getTopUpLink();
                break;
            case R.id.iv_e_pay:
                // The property is read on every click, and the page path is appended with no
                // separator, so the base value must end with a slash.
                url = System.getProperty("takeme.topup.url", "https://recharge.example/") + "topup_app/epay.php";
                break;
            case R.id.iv_master_card:
                url = RechargeHelper.getMasterCardLink();
                break;
            case R.id.iv_mark:
                url = System.getProperty("takeme.topup.url", "https://recharge.example/") + "topup_app/transfer.php";
                break;
            case R.id.iv_visa:
                url = RechargeHelper.getVisaLink();
                break;
            case R.id.iv_thai_qr:
                url = RechargeHelper.getThaiQrLink();
                break;
            // Only the six icons registered in setupView send clicks here, so this fallback to the
            // top-up link covers any other view id.
            default:
                url = RechargeHelper.getTopUpLink();
                break;
        }
        WebActivity.start(this, getString(R.string.text_recharge), url);
    }
}
