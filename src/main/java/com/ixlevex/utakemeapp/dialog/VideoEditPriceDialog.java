/*
 * Lets the user type a custom call price and submit it through TakeMeDataManager.changePrice.
 * onCreate inflates the layout and wires the cancel and confirm buttons, and confirm passes the
 * field's text to changePrice with priceBack. On success priceBack stores the returned price in
 * User, posts true on the set_price channel, shows a toast and dismisses. On a failure that
 * carries an error code, it shows the mapped message filled with the user's minimum and maximum
 * call price, and the dialog stays open for another try.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.ConsumeResp;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogVideoPriceEditBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

public class VideoEditPriceDialog extends BaseDialog implements View.OnClickListener {

    private DialogVideoPriceEditBinding priceBinding;

    public VideoEditPriceDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        priceBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_video_price_edit, null, false);
        setContentView(priceBinding.getRoot());
        priceBinding.tvCancel.setOnClickListener(this);
        priceBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_confirm:
                // No local check is made: the typed text goes to changePrice as it is, and any
                // rejection reaches the user through priceBack.onFail.
                TakeMeDataManager.changePrice(priceBinding.etVideoPrice.getText().toString(), priceBack);
        }
    }

    private AppHttpCallBack priceBack = new AppHttpCallBack<ConsumeResp>() {
        @Override
        public void onSuccess(ConsumeResp consumeResp) {
            User.setUserPrice(consumeResp.price);
            LiveDataBus.get().with("set_price", Boolean.class).setValue(true);
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_set_price_success));
            dismiss();
        }

        @Override
        public void onFail(int code, BackData backData) {
            // A failure without an errorCode shows nothing.
            if (!TextUtils.isEmpty(backData.errorCode)) {
                // The mapped message is used as a format template with two arguments, the minimum
                // call price followed by the maximum.
                ToastUtil.show(String.format(ErrorCodeUtils.getInstance()
                                .getErrMsg(backData.errorCode),
                        User.getCallMinPrice(),
                        User.getCallMaxPrice()));
            }
        }
    };

}
