/*
 * Offers recharge through web pages: each of six payment icons maps to its own address, which is
 * opened in WebActivity under the recharge title. On start the screen also fetches the recharge
 * list, but it reads only the coupon count, to fill the coupon label.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.http.RechargeListResp;
import com.ixlevex.utakemeapp.bean.http.RechargeListRqst;
import com.ixlevex.utakemeapp.databinding.ActivityRechargeWebBinding;
import com.ixlevex.utakemeapp.helper.RechargeHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;

public class RechargeWebActivity extends BaseActivity<ActivityRechargeWebBinding> implements View.OnClickListener {

    public static void start(Context context){
        context.startActivity(new Intent(context,RechargeWebActivity.class));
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
        // Only the coupon field of the response is read here, and a null response leaves the label
        // untouched.
        TakeMeHttp.request(57,new RechargeListRqst(),TAG,new AppHttpCallBack<RechargeListResp>(){
            @Override
            public void onSuccess(RechargeListResp rechargeListResp) {
                if (rechargeListResp == null) {
                    return;
                }
                mContentBinding.tvCoupon.setText(getString(R.string.text_my_coupon)+":"+ rechargeListResp.coupon+" coupon");
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        String url;
        // Four addresses come from RechargeHelper and two are hard-coded. Only the six icons above
        // register this listener, so the top-up fallback in default is reached only by an id not
        // listed.
        switch (view.getId()){
            case R.id.iv_top_up:
                url = RechargeHelper.getTopUpLink();
                break;
            case R.id.iv_e_pay:
                url ="https://topup.example/topup_app/epay.php";
                break;
            case R.id.iv_master_card:
                url = RechargeHelper.getMasterCardLink();
                break;
            case R.id.iv_mark:
                url ="https://topup.example/topup_app/wannapa.php";
                break;
            case R.id.iv_visa:
                url = RechargeHelper.getVisaLink();
                break;
            case R.id.iv_thai_qr:
                url = RechargeHelper.getThaiQrLink();
                break;
            default:
                url =RechargeHelper.getTopUpLink();
                break;
        }
        // Every branch assigns url, so WebActivity always receives an address.
        WebActivity.start(this,getString(R.string.text_recharge), url);
    }
}
