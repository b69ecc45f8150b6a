/*
 * Edits one price for text, voice, picture or video chat. initUi shows the stored base price
 * divided by 10, along with a hint built from that type's min/max range in the app config. Confirm
 * parses the field as an int and hands it to the listener multiplied by 10, together with the type
 * and the dialog. Confirm does not dismiss the dialog; cancel does.
 */
package com.ixlevex.utakemeapp.personal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.base.core.entity.config.Chat;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.DialogCommonEditPriceBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.ToastUtil;

/**
 * 语音/视频/文字/图片通用价格设置弹窗
 */
public class CommonEditPriceDialog extends BaseDialog implements View.OnClickListener{

    private DialogCommonEditPriceBinding mUiBinding;

    /**
     * The type picks which entry of msg_price_range fills the hint; any other value leaves the
     * title and hint empty.
     */
    public static final int TYPE_CHAT_PRICE = 1;
    public static final int TYPE_VOICE_PRICE = 2;
    public static final int TYPE_PIC_PRICE = 3;
    public static final int TYPE_VIDEO_PRICE = 4;

    private int mType;
    /**
     * Kept in stored units, which are ten times the value shown in the field.
     */
    private int mBasePrice;
    private OnConfirmClickedListener mConfirmClickListener;


    public CommonEditPriceDialog(Context context, int type,int basePrice,OnConfirmClickedListener confirmClickListener) {
        super(context, R.style.dialogTranslucent);
        this.mType = type;
        this.mBasePrice = basePrice;
        mConfirmClickListener = confirmClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        mUiBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_common_edit_price, null, false);
        setContentView(mUiBinding.getRoot());
        mUiBinding.tvCancel.setOnClickListener(this);
        mUiBinding.tvConfirm.setOnClickListener(this);
        initUi();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Stretches the window to fill the screen in both directions each time the dialog starts.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }


    private void initUi() {
        // Integer division drops the remainder: a base price of 125 shows 12, and confirming it
        // unchanged sends back 120.
        int price = mBasePrice/10;

        NewAppConfig nac = NewAppConfig.getInstance();
        // The config must already be loaded, because appConfig, chat and msg_price_range are
        // dereferenced without null checks.
        Chat.ChatPriceRange msg_price_range = nac.appConfig.chat.msg_price_range;

        String title = "";
        String hint = "";

        switch (this.mType) {
            case TYPE_CHAT_PRICE:
                title = getContext().getString(R.string.text_title_set_common);
                hint = getContext().getString(R.string.text_chat_price_set_hint, msg_price_range.text.min, msg_price_range.text.max);
                break;
            case TYPE_VOICE_PRICE:
                title = getContext().getString(R.string.text_title_set_common);
                hint = getContext().getString(R.string.text_chat_price_set_hint, msg_price_range.voice.min, msg_price_range.voice.max);
                break;
            case TYPE_PIC_PRICE:
                title = getContext().getString(R.string.text_title_set_common);
                hint = getContext().getString(R.string.text_chat_price_set_hint, msg_price_range.pic.min, msg_price_range.pic.max);
                break;
            case TYPE_VIDEO_PRICE:
                title = getContext().getString(R.string.text_title_set_common);
                hint = getContext().getString(R.string.text_chat_price_set_hint, msg_price_range.video.min, msg_price_range.video.max);
                break;
        }
        mUiBinding.acepTvTitle.setText(title);
        mUiBinding.dcepTvHint.setText(hint);
        mUiBinding.dcepEtPrice.setText("" + price);
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no listener set, confirm does nothing, not even dismiss.
                if (mConfirmClickListener != null) {
                    int price = 0;
                    try {
                        // parseInt rejects empty text, decimals and values outside the int range;
                        // the code then shows a toast and returns, leaving the dialog open.
                        price = Integer.parseInt(mUiBinding.dcepEtPrice.getText().toString());
                    }catch (Exception e){
                        ToastUtil.show(getContext().getString(R.string.text_hint_income_must_be_number));
                        return;
                    }
                    // Converts back to stored units, so entering 15 sends 150. The dialog is
                    // passed along so the listener can close it.
                    mConfirmClickListener.onConfirmClicked(this, mType, price * 10);
                }
                break;
        }
    }


    public interface OnConfirmClickedListener {
        void onConfirmClicked(Dialog dialog, int type, int price);
    }
}
