/*
 * Confirms joining a locked stream charged per minute. It shows the price and, depending on the
 * time, a free-period hint, then runs the confirm callback after closing.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogLockStreamBinding;

public class LockStreamJoinDialog extends BaseDialog {
    private DialogLockStreamBinding lockStreamBinding;
    private ConfirmClickCallBack confirmClickCallBack;

    public LockStreamJoinDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    public void setConfirmClickCallBack(ConfirmClickCallBack confirmClickCallBack) {
        this.confirmClickCallBack = confirmClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is created here, and Dialog runs onCreate on the first show. show must
        // therefore call super.show() before it touches lockStreamBinding.
        lockStreamBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.dialog_lock_stream,null,false);
        setContentView(lockStreamBinding.getRoot());

        lockStreamBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then runs the optional callback; with no callback set, the tap
                // only closes the dialog.
                LockStreamJoinDialog.this.dismiss();
                if (confirmClickCallBack != null) {
                    confirmClickCallBack.confirm();
                }
            }
        });
    }

    public void show(String price, long time){
        super.show();
        lockStreamBinding.tvStreamPrice.setText(price + " Coupon/min");
        // The hint is hidden when time is a whole multiple of 60 and shown otherwise: 120 hides
        // it, while 90 shows it.
        lockStreamBinding.tvFreeTips.setVisibility(time % 60 == 0 ? View.GONE : View.VISIBLE);
    }

    public interface ConfirmClickCallBack{
        void confirm();
    }


}
