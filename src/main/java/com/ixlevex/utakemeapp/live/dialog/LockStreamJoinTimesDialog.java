/*
 * Shows the entry options for a locked stream: a password input, a gift requirement, or both.
 * show() picks which of the password, divider and gift sections appear, then fills in the gift
 * icon, count, total value and lock time. Completing the password input hands the entered string
 * to LockTimesConfirmCallback. The confirm button passes an empty string instead, and any click
 * then closes the dialog.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.live.LivePayEntity;
import com.ixlevex.utakemeapp.databinding.DialogJoinLockTimesBinding;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;

public class LockStreamJoinTimesDialog extends BaseDialog implements View.OnClickListener {

    private DialogJoinLockTimesBinding timesBinding;

    private LockTimesConfirmCallback lockTimesConfirmCallback;

    public LockStreamJoinTimesDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    public void setLockTimesConfirmCallback(LockTimesConfirmCallback lockTimesConfirmCallback) {
        this.lockTimesConfirmCallback = lockTimesConfirmCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timesBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_join_lock_times,
                null, false);
        setContentView(timesBinding.getRoot());
        timesBinding.clConfirm.setOnClickListener(this);
        // The password is passed on, and the dialog dismissed, only when a callback is set.
        // Without one, completing the input leaves the dialog open.
        timesBinding.iplPwd.setInputCompleteListener(() -> {
            if (lockTimesConfirmCallback != null) {
                lockTimesConfirmCallback.lockTimesConfirm(timesBinding.iplPwd.getStrPassword());
                dismiss();
            }
        });
    }

    public void show(String giftUrl, int giftNum, int giftPrice, boolean isLockPwd, LivePayEntity livePayEntity) {
        // The binding is created in onCreate, which the platform Dialog runs on its first show. So
        // super.show() must come before timesBinding is used.
        super.show();


        // Password only: the stream is password-locked and the gift count is 0 or less. Gift only:
        // the gift count is positive and there is no password. Every other combination shows all
        // three sections with the divider, including neither password nor gift.
        if (isLockPwd && giftNum <= 0) {
            timesBinding.clGroupPwd.setVisibility(View.VISIBLE);
            timesBinding.clGroupLine.setVisibility(View.GONE);
            timesBinding.clGroupGift.setVisibility(View.GONE);

            timesBinding.tvLockInfo.setText(getContext().getString(R.string.text_lock_room_tips_pwd));
        } else if (giftNum > 0 && !isLockPwd) {
            timesBinding.clGroupPwd.setVisibility(View.GONE);
            timesBinding.clGroupLine.setVisibility(View.GONE);
            timesBinding.clGroupGift.setVisibility(View.VISIBLE);
        } else {
            timesBinding.clGroupPwd.setVisibility(View.VISIBLE);
            timesBinding.clGroupLine.setVisibility(View.VISIBLE);
            timesBinding.clGroupGift.setVisibility(View.VISIBLE);
        }


        // The total value is giftNum * giftPrice in int, so 3 gifts at 50 show 150. When giftNum
        // is 0 or less, the gift views keep whatever they held before.
        if (giftNum > 0) {
            ImageUtils.loadImage(getContext(), giftUrl, timesBinding.ivGiftIcon);
            timesBinding.tvGiftAmount.setText("x" + giftNum);
            timesBinding.tvGiftValue.setText("" + giftNum * giftPrice);
        }

        // Clears any digits left from an earlier show, so a reused dialog starts empty.
        timesBinding.iplPwd.clear();

        String str = ResourceUtil.getStringFromRes(R.string.text_lock_dialog_lock_time_str, TimeUtils.getLockTimeWithTime(livePayEntity.deltaTime, livePayEntity.lock_time));
        timesBinding.tvLockedTime.setText(str);
    }

    @Override
    public void onClick(View v) {
        // Only cl_confirm is registered here, and it reports an empty password. Every click routed
        // to this method ends in dismiss.
        switch (v.getId()) {
            case R.id.cl_confirm:
                if (lockTimesConfirmCallback != null) {
                    lockTimesConfirmCallback.lockTimesConfirm("");
                }
                break;
            default:
                break;
        }

        dismiss();
    }

    public interface LockTimesConfirmCallback {
        void lockTimesConfirm(String pwd);
    }

}
