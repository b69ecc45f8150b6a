/*
 * Confirmation dialog shown before paying for locked media. It shows the picture price and the
 * video price in separate rows, hides any row whose price is 0, and hands the confirm tap to a
 * listener supplied by the caller. Cancel dismisses the dialog itself, but confirm does not: the
 * listener receives the dialog and decides when to close it.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogMediaPayConfirmBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;

/**
 * 付费图片/视频的二次确认对话框
 */
public class MediaPayConfirmDialog extends BaseDialog implements View.OnClickListener {
    private DialogMediaPayConfirmBinding contentBinding;

    /**
     * Plain int prices from the caller; a value of 0 hides the matching row.
     */
    private int mPicturePrice;
    private int mVideoPrice;

    private OnConfirmClickedListener mConfirmClickListener;

    public MediaPayConfirmDialog(Context context, int picturePrice, int videoPrice, OnConfirmClickedListener onConfirmClickedListener) {
        super(context, R.style.dialogTranslucent);
        mPicturePrice = picturePrice;
        mVideoPrice = videoPrice;
        mConfirmClickListener = onConfirmClickedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        View contentView;
        // The layout is inflated without a parent and set as the whole content view, and click
        // listeners are attached before initUi fills the rows.
        contentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_media_pay_confirm, null, false);
        contentView = contentBinding.getRoot();
        setContentView(contentView);

        contentBinding.tvCancel.setOnClickListener(this);
        contentBinding.tvConfirm.setOnClickListener(this);

        initUi();
    }

    private void initUi(){
        contentBinding.dmpcLlPicPrice.setVisibility(mPicturePrice == 0 ? View.GONE : View.VISIBLE);
        // The text is formatted even when the row is hidden, so a picture price of 0 still yields
        // formatted text inside a GONE row.
        contentBinding.dmpcTvPicPrice.setText(getContext().getString(R.string.text_pay_message_hint,mPicturePrice));
        contentBinding.dmpcLlVideoPrice.setVisibility(mVideoPrice == 0 ? View.GONE : View.VISIBLE);
        contentBinding.dmpcTvVideoPrice.setText(getContext().getString(R.string.text_pay_message_hint,mVideoPrice));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_confirm:
                // With a null listener, confirm does nothing and the dialog stays open.
                if (mConfirmClickListener != null){
                    mConfirmClickListener.onConfirmClicked(this);
                }
                break;
        }
    }

    public interface OnConfirmClickedListener {
        void onConfirmClicked(Dialog dialog);
    }
}
