/*
 * Lets the user choose between a borrow flow and the recharge screen. The borrow button opens
 * BorrowDialog with the BorrowResp passed in, recharge goes through RechargeHelper, and any click
 * closes this dialog.
 */
package com.ixlevex.utakemeapp.call.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.BorrowResp;
import com.ixlevex.utakemeapp.data.helper.RechargeHelper;
import com.ixlevex.utakemeapp.databinding.DialogTopupOrBorrowBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;

public class SelectMethodDialog extends BaseDialog implements View.OnClickListener {
    private final BorrowResp borrowResp;

    public SelectMethodDialog(Context context, BorrowResp borrowResp) {
        super(context, R.style.dialogTranslucent);
        this.borrowResp = borrowResp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogTopupOrBorrowBinding dialogDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_topup_or_borrow, null, false);
        setContentView(dialogDataBinding.getRoot());

        dialogDataBinding.tvBorrow.setOnClickListener(this);
        dialogDataBinding.tvRecharge.setOnClickListener(this);

        // The borrow option is hidden when there is no BorrowResp or its borrow_status is 3, so
        // BorrowDialog is never opened from here with a null response.
        if (borrowResp == null || borrowResp.borrow_status == 3) {
            dialogDataBinding.tvBorrow.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_borrow:
                new BorrowDialog(getContext(), borrowResp).show();
                break;
            case R.id.tv_recharge:
                RechargeHelper.gotoRecharge(getContext());
                break;
            default:
                break;
        }
        // Placed after the switch so every click, including unknown ids, closes this dialog;
        // BorrowDialog is shown as its own window first.
        dismiss();
    }
}
