/*
 * Non-cancellable progress dialog that follows a download through the base event bus: it copies
 * the data of TYPE_DOWNLOAD_PROGRESS events into the progress bar and closes itself when progress
 * reaches 100. The observer is added in onCreate and removed in onDetachedFromWindow, tying it to
 * the dialog's time on screen.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.databinding.DialogUpdateProgressBinding;
import com.ixlevex.util.event.LiveDataBus;

public class UpdateProgressDialog extends BaseDialog {

    private DialogUpdateProgressBinding updateBinding;

    private final Observer<BaseEvent> dismiss = event -> {
        if (event == null) {
            return;
        }

        if (event.type == BaseEvent.TYPE_DOWNLOAD_PROGRESS) {
            // The payload is unboxed as an integer percentage; events of other types are ignored.
            int progress = (int) event.data;
            updateBinding.pbProgress.setProgress(progress);
            if (progress == 100) {
                dismiss();
            }
        }
    };

    public UpdateProgressDialog(@NonNull Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_update_progress, null, false);
        setContentView(updateBinding.getRoot());
        setCancelable(false);

        LiveDataBus.get()
                .with("base_event_key", BaseEvent.class)
                .observeForever(dismiss);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // observeForever has no lifecycle owner, so without this removal the observer would keep
        // receiving events after the dialog is gone.
        LiveDataBus.get()
                .with("base_event_key", BaseEvent.class)
                .removeObserver(dismiss);

    }
}
