/*
 * Lets the user type a custom price and saves it either as the call price or as the lianmai price,
 * depending on the type given to the constructor. Confirm dispatches on that type to one of two
 * request methods. On success, each stores the new value in UserDataCenter, posts true on a
 * LiveDataBus channel so observers can refresh, shows a success toast and dismisses. On a failure
 * that carries an error code, the message for that code is formatted with the allowed minimum and
 * maximum price and shown, and the dialog stays open.
 */
package com.ixlevex.utakemeapp.personal.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingResp;
import com.ixlevex.utakemeapp.databinding.DialogVideoPriceEditBinding;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

public class VideoEditPriceDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Values for mType; with any other type, confirm does nothing.
     */
    public static final int TYPE_CALL_PRICE = 1,TYPE_LIANMAI_PRICE = 2;

    private int mType;

    private DialogVideoPriceEditBinding priceBinding;

    public VideoEditPriceDialog(Context context,int type) {
        super(context, R.style.dialogTranslucent);
        mType = type;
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            switch (mType){
                case TYPE_CALL_PRICE:
                    changeUserPrice();
                    break;
                case TYPE_LIANMAI_PRICE:
                    changeUserLianmaiPrice();
                    break;
            }

        }
    }

    /**
     * Sends the entered text as a string with no local checks, leaving range checks to the server;
     * the same string is saved locally on success.
     */
    private void changeUserPrice() {
        String price = priceBinding.etVideoPrice.getText().toString();
        TakeMeDataManager.changePrice(price, new AppHttpCallBack<SettingResp>() {
            @Override
            public void onSuccess(SettingResp consumeResp) {
                UserDataCenter.getInstance().setUserVideoPrice(price);
                LiveDataBus.get().with("set_price", Boolean.class).setValue(true);
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_set_price_success));
                dismiss();
            }

            @Override
            public void onFail(int code, BackData data) {
                // The error message template gets two arguments, the call minimum and maximum from
                // NewAppConfig, in that order.
                if (!TextUtils.isEmpty(data.errorCode)) {
                    ToastUtil.show(String.format(ErrorCodeUtils.getInstance().getErrMsg(data.errorCode), NewAppConfig.getInstance().getCallMinPrice(), NewAppConfig.getInstance().getCallMaxPrice()));
                }
            }
        });
    }

    /**
     * The text must parse as an int; empty or non-numeric input returns silently, with no request
     * and no message.
     */
    private void changeUserLianmaiPrice() {
        String priceText = priceBinding.etVideoPrice.getText().toString();
        int priceInt = 0;
        try {
            priceInt = Integer.parseInt(priceText);
        } catch (Exception e) {
            return;
        }
        // Copied into a separate variable because priceInt is reassigned inside the try, so the
        // anonymous callback can't capture it.
        int finalPriceInt = priceInt;
        TakeMeDataManager.changeLianmaiPrice(priceInt, new AppHttpCallBack<SettingResp>() {
            @Override
            public void onSuccess(SettingResp consumeResp) {
                UserDataCenter.getInstance().setUserLianmaiPrice(finalPriceInt);
                LiveDataBus.get().with("set_lianmai_price", Boolean.class).setValue(true);
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_set_price_success));
                dismiss();
            }

            @Override
            public void onFail(int code, BackData data) {
                if (!TextUtils.isEmpty(data.errorCode)) {
                    // Same as the call price error path, but filled with the lianmai minimum and
                    // maximum.
                    ToastUtil.show(String.format(ErrorCodeUtils.getInstance().getErrMsg(data.errorCode), NewAppConfig.getInstance().getLianmaiMinPrice(), NewAppConfig.getInstance().getLianmaiMaxPrice()));
                }
            }
        });
    }

    /**
     * super.show() must come first. The binding is created in onCreate, which the first show
     * triggers, so setting the title before it would hit a null binding on first use.
     */
    public void show(String title){
        super.show();
        priceBinding.dvpeTvTitle.setText(title);
    }
}
