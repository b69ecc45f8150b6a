/*
 * Shows an editable price for locking a stream, checks it against the range given to the
 * constructor and, on confirm, sends it on the "base_event_key" LiveDataBus channel as event 9
 * with a LockRoomBean. The dialog sets the input-dialog flag when it starts. It publishes event 85
 * whenever its window detaches, whether it was confirmed, cancelled or dismissed another way.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.message.LockRoomBean;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogLockStreamPriceBinding;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

public class LockStreamPriceDialog extends BaseDialog implements View.OnClickListener {
    private DialogLockStreamPriceBinding lockStreamBinding;
    /**
     * Reused bean in which only price is filled, as the text that was typed and not as the parsed
     * number.
     */
    private LockRoomBean lockRoomBean = new LockRoomBean();
    private int min_price, max_price;

    public LockStreamPriceDialog(Context context, int min_price, int max_price) {
        super(context, R.style.dialogTranslucent);
        this.min_price = min_price;
        this.max_price = max_price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockStreamBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lock_stream_price, null, false);
        setContentView(lockStreamBinding.getRoot());
        lockStreamBinding.tvCancel.setOnClickListener(this);
        lockStreamBinding.tvConfirm.setOnClickListener(this);
        // Prefills the user's stored stream price when it is positive, otherwise the lower bound,
        // then moves the cursor past the last digit.
        lockStreamBinding.etPrice.setText(User.getStreamPrice() > 0 ? User.getStreamPrice() + "" : min_price + "");
        lockStreamBinding.etPrice.setSelection(lockStreamBinding.etPrice.getText().toString().length());
        lockStreamBinding.tvInputPrice.setText(getContext().getString(R.string.text_lock_room_tips_1, min_price, max_price));
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppData.INPUT_DIALOG_SHOW = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                String price = lockStreamBinding.etPrice.getText().toString();
                // An empty field does nothing: the switch ends without dismissing, so the dialog
                // stays open.
                if (!TextUtils.isEmpty(price)) {
                    int inputPrice = Integer.valueOf(price);
                    // Both bounds are inclusive. With a range of 1000 to 5000, 5000 passes, while
                    // 5100 shows the range toast and keeps the dialog open.
                    if (inputPrice < min_price || inputPrice > max_price) {
                        ToastUtil.show(getContext().getString(R.string.text_price_tips, min_price, max_price));
                        return;
                    }
                    // the price must be a multiple of 100
                    if (inputPrice % 100 != 0) {
                        // For example 1250 % 100 is 50, so 1250 is rejected while 1200 is
                        // accepted.
                        ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("ERROR_CODE_SET_PRICE_LAST_DIGIT_NUM_ERROR"));
                        return;
                    }
                    lockRoomBean.price = price;
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(9, lockRoomBean));
                    dismiss();
                    break;
                }
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lockStreamBinding.etPrice.clearFocus();
        // Sent on every detach, after the field's focus is cleared, however the dialog was closed.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(85));
    }
}
