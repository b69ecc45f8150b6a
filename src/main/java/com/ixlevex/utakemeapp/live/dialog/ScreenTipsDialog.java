/*
 * Asks the user to confirm. Confirming posts a TYPE_LIST_DISMISS event on the shared
 * base_event_key LiveDataBus channel and then closes the dialog; cancelling only closes it.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.databinding.DialogScreenTipBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.event.LiveDataBus;

public class ScreenTipsDialog extends BaseDialogV2<DialogScreenTipBinding> {
    public ScreenTipsDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_screen_tip;
    }

    @Override
    public void initData() {
        mContentBinding.tvCancel.setOnClickListener(view -> dismiss());
        // postValue delivers the event later on the main thread, so listeners receive it after
        // this dialog has started closing.
        mContentBinding.tvConfirm.setOnClickListener(view -> {
            LiveDataBus.get().with("base_event_key", BaseEvent.class)
                    .postValue(new BaseEvent(BaseEvent.TYPE_LIST_DISMISS));
            dismiss();
        });
    }
}
