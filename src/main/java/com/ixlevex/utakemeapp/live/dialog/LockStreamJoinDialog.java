/*
 * Tells a viewer that a stream is locked. It shows the per-minute price, a free-tips line whose
 * visibility depends on a time value, and the lock-time text. Pressing confirm closes the dialog
 * and then calls the optional ConfirmClickCallBack.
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
import com.ixlevex.utakemeapp.databinding.DialogLockStreamBinding;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;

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
        lockStreamBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lock_stream, null, false);
        setContentView(lockStreamBinding.getRoot());
        // The dialog closes first, then the callback runs if one is set. With no callback, the
        // button only closes the dialog.
        lockStreamBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LockStreamJoinDialog.this.dismiss();
                if (confirmClickCallBack != null) {
                    confirmClickCallBack.confirm();
                }
            }
        });
    }

    public void show(String price, long time, LivePayEntity livePayEntity) {
        // super.show() must come first. The platform Dialog runs onCreate on its first show, and
        // that is where lockStreamBinding is created.
        super.show();
        lockStreamBinding.tvStreamPrice.setText(price + " Coupon/min");
        // The free-tips line is hidden when time is a whole multiple of 60. For example, 120 or 0
        // hides it, while 90 shows it.
        lockStreamBinding.tvFreeTips.setVisibility(time % 60 == 0 ? View.GONE : View.VISIBLE);
        // livePayEntity must be non-null. Its deltaTime and lock_time produce the lock-time text.
        String str = ResourceUtil.getStringFromRes(R.string.text_lock_dialog_lock_time_str, TimeUtils.getLockTimeWithTime(livePayEntity.deltaTime, livePayEntity.lock_time));
        lockStreamBinding.dlsTvLockedTime.setText(str);
    }

    public interface ConfirmClickCallBack {
        void confirm();
    }


}
