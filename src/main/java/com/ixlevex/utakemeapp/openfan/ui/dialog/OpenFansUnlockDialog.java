/*
 * Shows the price, duration, expiry and optional discount for unlocking a paid video, and reports
 * a confirm tap through LockTimesConfirmCallback. The binding is created in onCreate, so show(...)
 * calls super.show() before filling any field. Confirm invokes the callback with an empty string
 * and then dismisses. A tap on root only dismisses, and parent has a listener but no case in
 * onClick, so taps there do nothing.
 */
package com.ixlevex.utakemeapp.openfan.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogOpenFansUnlockBinding;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;

public class OpenFansUnlockDialog extends BaseDialog implements View.OnClickListener {
    private DialogOpenFansUnlockBinding timesBinding;
    private LockTimesConfirmCallback lockTimesConfirmCallback;

    public OpenFansUnlockDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    public void setLockTimesConfirmCallback(LockTimesConfirmCallback lockTimesConfirmCallback) {
        this.lockTimesConfirmCallback = lockTimesConfirmCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timesBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_open_fans_unlock, null, false);
        setContentView(timesBinding.getRoot());
        timesBinding.tvTitle.setText(this.getContext().getString(R.string.text_title_pay_for_watch));
        timesBinding.clConfirm.setOnClickListener(this);
        timesBinding.root.setOnClickListener(this);
        timesBinding.parent.setOnClickListener(this);
    }

    public void show(String icon, int times, int giftGold, int discountRate, long duration, long expireTime, String hint, boolean hasPwd) {
        // Dialog.onCreate runs on the first show, and that is where timesBinding is inflated;
        // setting text before this call would use a null binding.
        super.show();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // When times is 0 or less, no field is set, so the layout's own values or those from an
        // earlier call stay on screen.
        if (times > 0) {
            // duration is integer-divided by 1000 before formatting, so 95500 becomes 95.
            timesBinding.dofuTvVideoDuration.setText(TimeUtils.formatVideoLength(duration / 1000));
            ImageUtils.loadImage(getContext(), icon, timesBinding.dofuIvVideoGift);
            timesBinding.dofuTvVideoPrice.setText("x" + times);
            timesBinding.dofuTvVideoExpireTime.setText(TimeUtils.formatExpireTime(expireTime));
            timesBinding.dofuTvConfirmInfo.setText(ResourceUtil.getStringFromRes(R.string.text_video_unlock_info, giftGold));
            // A discountRate of 0 hides the whole discount row; any other value shows the row with
            // the rate formatted into the string.
            if (discountRate == 0) {
                timesBinding.dofuLlDiacountRate.setVisibility(View.GONE);
            } else {
                timesBinding.dofuLlDiacountRate.setVisibility(View.VISIBLE);
                timesBinding.dofuTvDiacountRate.setText(ResourceUtil.getStringFromRes(R.string.text_open_fans_discount_discount, discountRate));
            }
            timesBinding.dofuTvHint.setText(hint);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_confirm:
                // The callback is called without a null check, so setLockTimesConfirmCallback must
                // be called before the user can tap confirm.
                lockTimesConfirmCallback.lockTimesConfirm("");
                dismiss();
                break;
            case R.id.root:
                dismiss();
                break;
        }
    }

    public interface LockTimesConfirmCallback {
        void lockTimesConfirm(String password);
    }
}
