/*
 * Offers two next steps, borrowing or recharging, and closes itself after either one is tapped.
 * The borrow option is hidden when AppConfig.borrowResp is null or its borrow_status is 3, which
 * leaves only recharge.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.databinding.DialogTopupOrBorrowBinding;
import com.ixlevex.utakemeapp.helper.RechargeHelper;

public class SelectMethodDialog extends BaseDialog implements View.OnClickListener {

    public SelectMethodDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogTopupOrBorrowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_topup_or_borrow, null, false);
        setContentView(binding.getRoot());

        binding.tvBorrow.setOnClickListener(this);
        binding.tvRecharge.setOnClickListener(this);

        if (AppConfig.borrowResp == null || AppConfig.borrowResp.borrow_status == 3) {
            binding.tvBorrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Borrow opens a separate BorrowDialog and recharge goes through RechargeHelper. The
        // dismiss below runs after either branch, and also for any other clicked id.
        if (id == R.id.tv_borrow) {
            new BorrowDialog(getContext()).show();
        } else if (id == R.id.tv_recharge) {
            RechargeHelper.gotoRecharge(getContext());
        }
        dismiss();
    }
}
