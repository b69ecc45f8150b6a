/*
 * Custom price entry dialog that passes the typed price to TakeMeDataManager.updateCallPrice,
 * together with the price type, position and current price array stored by show. It handles no
 * request result itself. Confirm passes the text and the messenger given to the constructor, then
 * dismisses at once, and the outcome is reported through that messenger.
 */
package com.ixlevex.utakemeapp.personal.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogVideoPriceEditBinding;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.personal.domain.message.EditCallPriceActivityMessenger;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;

public class VideoEditPriceDialogNew extends BaseDialog implements View.OnClickListener {

    public static final int TYPE_CALL_PRICE = 1,TYPE_LIANMAI_PRICE = 2;

    private int mType;

    private DialogVideoPriceEditBinding priceBinding;

    EditCallPriceActivityMessenger mMessenger;

    public VideoEditPriceDialogNew(Context context, EditCallPriceActivityMessenger messenger) {
        super(context, R.style.dialogTranslucent);
        mMessenger = messenger;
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
            // Dismisses right after the update is started, without waiting for its result and
            // without checking the text.
            updatePrice();
            dismiss();
        }
    }
    private void updatePrice() {
        String price = priceBinding.etVideoPrice.getText().toString();
        TakeMeDataManager.updateCallPrice(callPriceType,puzzlePosition,originPrice,price,mMessenger);
    }

    private int callPriceType;
    private int puzzlePosition;
    private String[] originPrice;

    /**
     * Stores the arguments used by the next confirm and clears the input on every show. Type
     * values 1, 2 and 3 all get the custom price title; any other type leaves the title empty. The
     * binding writes come after super.show() because the first show creates the binding.
     */
    public void show(int type,int position,String[] data){
        super.show();
        callPriceType = type;
        puzzlePosition = position;
        originPrice = data;
        String title = "";
        switch (type){
            case VideoPriceDialog.TYPE_CALL_VIDEO:
                title = ResourceUtil.getStringFromRes(R.string.text_price_custom);
                break;
            case VideoPriceDialog.TYPE_CALL_VOICE:
                title = ResourceUtil.getStringFromRes(R.string.text_price_custom);
                break;
            case 3:
                title = ResourceUtil.getStringFromRes(R.string.text_price_custom);
                break;
        }
        priceBinding.dvpeTvTitle.setText(title);
        priceBinding.etVideoPrice.setText("");
    }
}
