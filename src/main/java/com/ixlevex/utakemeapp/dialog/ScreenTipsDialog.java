/*
 * Asks the user to confirm an action. Cancel only closes the dialog; confirm posts event code 78
 * on the base_event_key bus for an observer to act on, then closes it.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.databinding.DialogScreenTipBinding;
import com.ixlevex.util.event.LiveDataBus;

public class ScreenTipsDialog extends BaseDialogV2<DialogScreenTipBinding> {
    public ScreenTipsDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    public void initData() {
        mContentBinding.tvCancel.setOnClickListener(v -> dismiss());
        mContentBinding.tvConfirm.setOnClickListener(v -> {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(78));
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_screen_tip;
    }
}
