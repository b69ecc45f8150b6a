/*
 * Shows download progress for a forced update, and the dialog cannot be cancelled. In onCreate, an
 * observer registered forever on the shared event key reads type 69 events as a whole-number
 * percentage. It moves the progress bar and closes the dialog at 100. The observer is removed in
 * onDetachedFromWindow because observeForever is not tied to any lifecycle.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.databinding.DialogUpdateProgressBinding;
import com.ixlevex.util.event.LiveDataBus;

public class UpdateProgressDialog extends BaseDialog {

    private DialogUpdateProgressBinding updateBinding;

    public UpdateProgressDialog(@NonNull Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_update_progress, null, false);
        setContentView(updateBinding.getRoot());
        setCancelable(false);

        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(dismiss);
    }

    /**
     * The field name matches the method name, so inside the lambda this.dismiss() calls the
     * dialog's dismiss method.
     */
    private final Observer<BaseEvent> dismiss   = (BaseEvent event) -> {
                if (event == null) return;
                if (event.type == 69) {
                    // The cast needs data to be an Integer. Only a value of exactly 100 closes the
                    // dialog.
                    int progress = (int) event.data;
                    updateBinding.pbProgress.setProgress(progress);
                    if (progress == 100) {
                        this.dismiss();
                    }
                }

            };
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(dismiss);
    }
}
