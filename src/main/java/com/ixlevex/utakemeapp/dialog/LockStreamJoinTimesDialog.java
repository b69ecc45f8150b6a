/*
 * Asks for whatever a locked stream needs before joining: a password, a gift, or both. The entered
 * value goes to LockTimesConfirmCallback. show chooses the visible groups from hasPwd and
 * giftAmount, fills the gift row and clears the password field. Completing the password entry
 * reports the password, while the confirm button reports an empty string.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogJoinLockTimesBinding;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class LockStreamJoinTimesDialog extends BaseDialog implements View.OnClickListener {

    private LockTimesConfirmCallback lockTimesConfirmCallback;
    private DialogJoinLockTimesBinding timesBinding;

    public LockStreamJoinTimesDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    public void setLockTimesConfirmCallback(LockTimesConfirmCallback lockTimesConfirmCallback) {
        this.lockTimesConfirmCallback =lockTimesConfirmCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here on the first show, which is why show calls super.show()
        // before it touches timesBinding.
        timesBinding =DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.dialog_join_lock_times,null,false);
        setContentView(timesBinding.getRoot());
        timesBinding.clConfirm.setOnClickListener(this);
        // Fires when the password box is full; without a callback the input is ignored and the
        // dialog stays open.
        timesBinding.iplPwd.setInputCompleteListener(()->{
            if(null !=lockTimesConfirmCallback){
                lockTimesConfirmCallback.lockTimesConfirm(timesBinding.iplPwd.getStrPassword());
                dismiss();
            }
        });
    }

    public void show(String giftIcon,int giftAmount,int gift_gold,boolean hasPwd){
        super.show();

        // Password only: the gift and divider groups are hidden and a password-specific tip is
        // shown.
        if (hasPwd && giftAmount <= 0) {
            timesBinding.clGroupPwd.setVisibility(View.VISIBLE);
            timesBinding.clGroupLine.setVisibility(View.GONE);
            timesBinding.clGroupGift.setVisibility(View.GONE);
            timesBinding.tvLockInfo.setText(getContext().getString(R.string.text_lock_room_tips_pwd));
        } else if (giftAmount > 0 && !hasPwd) {
            timesBinding.clGroupPwd.setVisibility(View.GONE);
            timesBinding.clGroupLine.setVisibility(View.GONE);
            timesBinding.clGroupGift.setVisibility(View.VISIBLE);
        } else {
            timesBinding.clGroupPwd.setVisibility(View.VISIBLE);
            timesBinding.clGroupLine.setVisibility(View.VISIBLE);
            timesBinding.clGroupGift.setVisibility(View.VISIBLE);
        }

        if (giftAmount > 0) {
            ImageUtils.loadImage(getContext(), giftIcon,timesBinding.ivGiftIcon);
            timesBinding.tvGiftAmount.setText("x"+giftAmount);
            // The total is unit gold times count; for example, 50 gold times 3 gifts shows 150.
            timesBinding.tvGiftValue.setText(gift_gold*giftAmount+"");
        }

        // Cleared on every show, so an earlier entry is not kept.
        timesBinding.iplPwd.clear();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cl_confirm:
                lockTimesConfirmCallback.lockTimesConfirm("");
                break;
        }
        // Any click on a registered view closes the dialog, after the confirm button has reported
        // an empty password.
        dismiss();
    }


    public interface LockTimesConfirmCallback{
        void lockTimesConfirm(String password);
    }

}
