/*
 * Shows the borrow offer stored in AppConfig.borrowResp and, on confirm, posts a checksummed form
 * to a remote endpoint. onCreate fills the credit and debit amounts and the message according to
 * borrow_status, and hides the buttons when status is 2. It closes the dialog when no response is
 * stored or when reading it throws. borrowCoupon builds the form and an MD5 checksum, sends them
 * through TakeMeHttp.thirdRequest, and on ret_code 101 posts recharge_success, shows a toast and
 * closes; any other parsed response shows its debug_msg.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.BorrowResp;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogBorrowCouponBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.utakemeapp.utils.Sdk_thai;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.language.LanguagesManager;

import java.util.HashMap;
import java.util.Map;

public class BorrowDialog extends BaseDialog implements View.OnClickListener {
    public BorrowDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Local binding, since the views are only touched here and the click handlers read their
        // data from AppConfig.
        DialogBorrowCouponBinding mContentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_borrow_coupon, null, false);
        setContentView(mContentBinding.getRoot());
        mContentBinding.tvBorrow.setOnClickListener(this);
        mContentBinding.tvCancel.setOnClickListener(this);
        try {
            if (AppConfig.borrowResp != null) {
                mContentBinding.tvBorrowAmount.setText(AppConfig.borrowResp.borrow_credit);
                mContentBinding.tvDebitAmount.setText(AppConfig.borrowResp.debit);
                // A status other than 1 or 2 leaves the layout's default message and keeps the
                // buttons visible.
                switch (AppConfig.borrowResp.borrow_status) {
                    case 1:
                        //可以借出
                        mContentBinding.tvContent.setText(AppConfig.borrowResp.borrow_message);
                        break;
                    case 2:
                        //不可以借出
                        mContentBinding.llBtn.setVisibility(View.GONE);
                        mContentBinding.tvContent.setText(AppConfig.borrowResp.borrow_message);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_borrow:
                borrowCoupon();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void borrowCoupon() {
        // Does nothing when no response is stored, so a tap can then have no effect.
        if (AppConfig.borrowResp != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("order_id", AppConfig.borrowResp.order_id);
            map.put("borrow_credit", AppConfig.borrowResp.borrow_credit);
            // The account code comes from SPUtils, with an empty-string default, and is read again
            // for the checksum.
            map.put("acc_code", SPUtils.get("acc_code", ""));
            map.put("char_id", User.getUser_uid());
            map.put("user_id", User.getUser_id());
            map.put("server_id", TakeMeDataManager.getServeId());
            map.put("lang", LanguagesManager.getAppLanguage(AppUtil.getApp()).getLanguage());
            map.put("gid", "GAME_ID_PLACEHOLDER");
            map.put("clientIP", Sdk_thai.clientIp);
            // The digest covers, in this order, order_id, acc_code, user uid, server id,
            // borrow_credit, the game id, the client IP and a trailing constant; user_id and lang
            // are sent but left out. Changing any value or the order changes the digest.
            map.put("chksum", MD5Utils.encode(AppConfig.borrowResp.order_id +
                    SPUtils.get("acc_code", "") +
                    User.getUser_uid() +
                    TakeMeDataManager.getServeId() +
                    AppConfig.borrowResp.borrow_credit +
                    "GAME_ID_PLACEHOLDER" +
                    Sdk_thai.clientIp +
                    "CHECKSUM_SALT_PLACEHOLDER"));

            TakeMeHttp.thirdRequest("https://topup.example/borrow/confirm_borrow", map, 1, new AppHttpCallBack<String>() {
                @Override
                public void onSuccess(String bean) {
                    LogUtil.e("confirm_borrow-->" + bean);
                    BorrowResp resp = JsonUtil.getDataToBean(bean, BorrowResp.class);
                    // Only ret_code 101 counts as success; a response that fails to parse produces
                    // no message at all.
                    if (resp != null && resp.ret_code == 101) {
                        // Broadcasts true on the recharge_success channel before closing the
                        // dialog.
                        LiveDataBus.get().with("recharge_success").setValue(true);
                        ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_success));
                        dismiss();
                    } else if (resp != null) {
                        // The dialog stays open on a failure code, so the user can retry.
                        ToastUtil.show(resp.debug_msg);
                    }
                }
            });
        }
    }
}
