/*
 * Small two-button dialog for a chat message: one button pins or unpins, depending on the type
 * given to show, and the other just closes. The caller passes the type and a callback through
 * show(int, OnClickListener), and refreshUi then sets the first button's label to match.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogMessageHandleBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;

import io.rong.imlib.model.Message;

/**
 * 功能：发言处理
 */
public class MessageHandleDialog extends BaseDialogV2<DialogMessageHandleBinding> implements View.OnClickListener {

    public static final int TYPE_PING_CHAT = 0;
    public static final int TYPE_CANCEL_PING_CHAT = 1;

    int mDialogType = 0;
    /**
     * Set only through show(int, OnClickListener); when null, the pin button just dismisses.
     */
    MessageHandleDialog.OnClickListener mCallback;

    public MessageHandleDialog(Context context) {
        this(context, R.style.dialogTranslucent);
    }

    public MessageHandleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initData() {
        mContentBinding.dmhTvPinUp.setOnClickListener(this);
        mContentBinding.dmhTvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dmh_tv_pin_up:
                if (mCallback != null) {
                    // The message argument is always null here, and the returned boolean is
                    // ignored.
                    mCallback.onClick(null);
                }
                dismiss();
                break;
            case R.id.dmh_tv_cancel:
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        boolean onClick(Message message);
    }

    public void show(int dialogType, MessageHandleDialog.OnClickListener callback) {
        mDialogType = dialogType;
        mCallback = callback;
        show();
    }

    @Override
    public void show() {
        super.show();
        // The label is set after super.show, so each showing reflects the latest type; a type
        // other than the two constants keeps whatever label was there before.
        refreshUi();
    }

    private void refreshUi() {
        switch (mDialogType) {
            case TYPE_PING_CHAT:
                mContentBinding.dmhTvPinUp.setText(R.string.text_pin_chat);
                break;
            case TYPE_CANCEL_PING_CHAT:
                mContentBinding.dmhTvPinUp.setText(R.string.text_cancel_pin_chat);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message_handle;
    }
}
