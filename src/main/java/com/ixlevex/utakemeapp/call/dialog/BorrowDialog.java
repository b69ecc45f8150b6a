/*
 * Shows a borrow-credit dialog for a BorrowResp and, on confirm, posts the borrow to a remote
 * endpoint. onCreate fills the amounts and message from the response, and dismisses at once when
 * the response is null or binding throws. The borrow button calls borrowCoupon, which builds a
 * parameter map with an MD5 checksum and sends it. A reply with ret_code 101 broadcasts a recharge
 * success and closes the dialog.
 */
package com.ixlevex.utakemeapp.call.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.BorrowResp;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.databinding.DialogBorrowCouponBinding;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.utakemeapp.utils.Sdk_thai;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.language.LanguagesManager;

import java.util.HashMap;

public class BorrowDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Set at construction and read by both onCreate and borrowCoupon; it may be null, and both
     * check for that.
     */
    private final BorrowResp borrowResp;

    public BorrowDialog(Context context, BorrowResp resp) {
        super(context, R.style.dialogTranslucent);
        borrowResp = resp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogBorrowCouponBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_borrow_coupon, null, false);
        setContentView(mBinding.getRoot());
        mBinding.tvBorrow.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);

        try {
            if (borrowResp != null) {
                mBinding.tvBorrowAmount.setText(borrowResp.borrow_credit);
                mBinding.tvDebitAmount.setText(borrowResp.debit);
                // Status 1 keeps the borrow and cancel buttons and shows the message; status 2
                // hides the button row so only the message remains; any other status leaves the
                // content text as the layout sets it.
                switch (borrowResp.borrow_status) {
                    case 1:
                        mBinding.tvContent.setText(borrowResp.borrow_message);
                        break;
                    case 2:
                        mBinding.llBtn.setVisibility(View.GONE);
                        mBinding.tvContent.setText(borrowResp.borrow_message);
                        break;
                }
            } else {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Borrow sends the request without closing, so only a successful reply dismisses; cancel
        // closes at once.
        switch (view.getId()) {
            case R.id.tv_borrow:
                borrowCoupon();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void borrowCoupon() {
        if (borrowResp != null) {
            HashMap params = new HashMap<>();
            params.put("order_id", borrowResp.order_id);
            params.put("borrow_credit", borrowResp.borrow_credit);
            params.put("acc_code", SPUtils.get("acc_code", ""));
            params.put("char_id", UserDataCenter.getInstance().getUserUid());
            params.put("user_id", UserDataCenter.getInstance().getUserId());
            params.put("server_id", TakeMeDataManager.getServeId());
            params.put("lang", LanguagesManager.getAppLanguage(AppUtil.getApp()).getLanguage());
            params.put("gid", "YOUR_GAME_ID");
            params.put("clientIP", Sdk_thai.clientIp);
            // The checksum is an MD5 of order_id, acc_code, user id, server id, borrow_credit,
            // game id and client IP joined in that order with the key appended; char_id and lang
            // are sent but are not part of it.
            params.put("chksum", MD5Utils.encode(borrowResp.order_id + SPUtils.get("acc_code", "") + UserDataCenter.getInstance().getUserId()
                    + TakeMeDataManager.getServeId() + borrowResp.borrow_credit + "YOUR_GAME_ID" + Sdk_thai.clientIp + "YOUR_CHKSUM_KEY"));//校验码：按上述字段顺序拼接密钥后 MD5
            // The base URL comes from the takeme.topup.url system property, with a default host as
            // fallback, and borrow/confirm_borrow is appended to it.
            TakeMeHttp.thirdRequest(System.getProperty("takeme.topup.url", "https://coupon.example/") + "borrow/confirm_borrow", params, 1, new AppHttpCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtil.e("confirm_borrow-->" + result);
                    BorrowResp bean = (BorrowResp) JsonUtil.getDataToBean(result, BorrowResp.class);
                    // Only ret_code 101 counts as success: it sets true on the recharge_success
                    // bus channel, shows a success toast and dismisses.
                    if (bean != null && bean.ret_code == 101) {
                        LiveDataBus.get().with("recharge_success").setValue(true);
                        ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_success));
                        BorrowDialog.this.dismiss();
                    }else {
                        // On any other code the server's debug_msg is toasted and the dialog stays
                        // open; a null bean shows nothing.
                        if (bean != null) {
                            ToastUtil.show(bean.debug_msg);
                        }
                    }
                }
            });
        }
    }

}
