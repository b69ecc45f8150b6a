/*
 * Shows a full-width, bottom-anchored dialog listing recorded drafts in a horizontal row, with the
 * first draft preselected. The save, share and post buttons each act on the draft the adapter
 * reports as selected, and do nothing if there is none. Save copies the file to the system album.
 * Share posts event 80 with the draft's tag. Post opens ScreenShotSaveDialog. The dialog cannot be
 * cancelled, and its close icon only opens ScreenTipsDialog. It dismisses itself when event 78
 * arrives on the shared bus. The observer is registered in onStart and removed in
 * onDetachedFromWindow.
 */
package com.ixlevex.utakemeapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.DraftAdapter;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.DraftListResp;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.databinding.DialogScreenRecordListBinding;
import com.ixlevex.utakemeapp.utils.AppFileUtils;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.io.File;
import java.util.List;

public class ScreenRecordListDialog extends Dialog {

    private final List<DraftListResp.DraftItem> list;

    private final DraftAdapter draftAdapter = new DraftAdapter();
    private Activity context;
    /**
     * Ignores null events and dismisses only on event type 78.
     */
    private final Observer<BaseEvent> dismiss = baseEvent -> {
        if (baseEvent == null) {
            return;
        }
        if (baseEvent.type == 78) {
            dismiss();
        }
    };

    public ScreenRecordListDialog(@NonNull Activity context, List<DraftListResp.DraftItem> list) {
        super(context, R.style.dialogTranslucent);
        this.list = list;
        this.context = context;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // observeForever is not tied to a lifecycle, so the removal in onDetachedFromWindow is
        // what stops delivery.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(dismiss);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogScreenRecordListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_screen_record_list, null, false);
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM);
        // Back and outside taps do nothing; closing depends on event 78.
        setCancelable(false);
        binding.rvRecord.setAdapter(draftAdapter);
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.ivClose.setOnClickListener(v -> new ScreenTipsDialog(getContext()).show());
        // The list must hold at least one draft, because the first is marked selected before the
        // adapter gets it.
        list.get(0).isSelect = true;
        draftAdapter.setNewData(list);
        binding.llSave.setOnClickListener(v -> {
            DraftListResp.DraftItem select = draftAdapter.getSelect();
            if (select == null) {
                return;
            }
            // A draft's file lives at recordPath plus its tag.
            AppFileUtils.saveVideoToSystemAlbum(Url.recordPath + File.separator + select.tag, context);
            // The success toast is shown 300 ms after the save call returns.
            binding.llSave.postDelayed(() -> ToastUtil.show(getContext().getString(R.string.text_save_success)), 300);
        });
        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DraftListResp.DraftItem select = draftAdapter.getSelect();
                if (select == null) {
                    return;
                }
                // postValue hands the event to the main thread later, so it arrives
                // asynchronously.
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<>(80, select.tag));
            }
        });
        binding.llPost.setOnClickListener(v -> {
            DraftListResp.DraftItem select = draftAdapter.getSelect();
            if (select == null) {
                return;
            }
            new ScreenShotSaveDialog(context, Url.recordPath + File.separator + select.tag, select.cover).show();
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(dismiss);
    }
}
