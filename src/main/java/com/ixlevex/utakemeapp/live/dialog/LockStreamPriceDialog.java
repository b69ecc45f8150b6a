/*
 * Lets the streamer set a ticket price that locks the stream. onCreate inflates a data-binding
 * layout, prefills the field with min_price and shows the allowed range. Confirm checks the typed
 * price against that range and a multiple-of-100 rule. It then marks the StreamResp as locked and
 * passes a LockRoomBean carrying the price to UserStateManager. onStart raises the global
 * input-dialog flag, and detaching posts an input-dialog-dismissed event on LiveDataBus.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.databinding.DialogLockStreamPriceBinding;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.rong.LockRoomBean;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

/**
 * 主播设置门票价格
 */
public class LockStreamPriceDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Shared with the caller; confirm sets its lock flag to 1 before the lock request is handed
     * off.
     */
    private StreamResp streamResp;
    private DialogLockStreamPriceBinding lockStreamBinding;
    /**
     * Only its price is set here, and it gets the typed text rather than the parsed number.
     */
    private LockRoomBean lockRoomBean = new LockRoomBean();

    /**
     * Inclusive bounds supplied by the caller, used for the prefilled value, the hint text and
     * validation.
     */
    private int min_price;
    private int max_price;

    public LockStreamPriceDialog(Context context, StreamResp streamResp, int min_price, int max_price) {
        super(context, R.style.dialogTranslucent);
        this.streamResp = streamResp;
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
        lockStreamBinding.etPrice.setText(min_price + "");
        // Places the cursor after the prefilled digits so typing appends to them.
        lockStreamBinding.etPrice.setSelection(lockStreamBinding.etPrice.getText().toString().length());
        lockStreamBinding.tvInputPrice.setText(getContext().getString(R.string.text_lock_room_tips_1, min_price, max_price));
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppGlobalData.INPUT_DIALOG_SHOW = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                String price = lockStreamBinding.etPrice.getText().toString();
                // An empty field makes confirm do nothing: no toast is shown and the dialog stays
                // open.
                if (!TextUtils.isEmpty(price)) {
                    int streamPrice = Integer.valueOf(price);
                    if (streamPrice < min_price || streamPrice > max_price) {
                        ToastUtil.show(getContext().getString(R.string.text_price_tips, min_price, max_price));
                        return;
                    }
                    // Example with min 100 and max 1000: 250 passes the range check, but 250 % 100
                    // is 50, so it is rejected; 300 passes both checks and is sent.
                    if (streamPrice % 100 != 0) {
                        ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("ERROR_CODE_SET_PRICE_LAST_DIGIT_NUM_ERROR"));
                        return;
                    }
                    lockRoomBean.price = price;
                    streamResp.setIsLock(1);
                    UserStateManager.getInstance().changeToLock(lockRoomBean);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lockStreamBinding.etPrice.clearFocus();
        // Posted on detach so listeners learn the input dialog is gone, pairing with the flag
        // raised in onStart.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent(BaseEvent.TYPE_INPUT_DIALOG_DISMISS));
    }
}
