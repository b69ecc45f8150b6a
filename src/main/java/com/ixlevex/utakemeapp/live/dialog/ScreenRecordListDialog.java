/*
 * Shows a horizontal list of recorded clips with the first one preselected, and acts on whichever
 * clip the adapter reports as selected. It can save the clip to the system album, post a share
 * event, or open a save dialog with the clip's cover. Each clip file is found at Url.recordPath
 * joined with the item's tag. The dialog cannot be cancelled; it closes when a TYPE_LIST_DISMISS
 * event arrives on base_event_key. That observer is added in onStart and removed in
 * onDetachedFromWindow.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.databinding.DialogScreenRecordListBinding;
import com.ixlevex.utakemeapp.live.adapter.DraftAdapter;
import com.ixlevex.utakemeapp.net.message.http.DraftListResp;
import com.ixlevex.utakemeapp.utils.AppFileUtils;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.io.File;
import java.util.List;

/**
 * 录屏结果展示
 */
public class ScreenRecordListDialog extends Dialog {

    /**
     * Must hold at least one item, because onCreate marks element 0 as selected.
     */
    private final List<DraftListResp.DraftItem> list;
    private final DraftAdapter draftAdapter = new DraftAdapter();
    private Activity context;

    public ScreenRecordListDialog(Activity context, List<DraftListResp.DraftItem> list) {
        super(context, R.style.dialogTranslucent);
        this.list = list;
        this.context = context;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window w = getWindow();
        // Removes the decor padding and makes the window full size and transparent, so the
        // bottom-gravity layout spans the screen.
        w.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);
        w.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // observeForever has no lifecycle owner, so only the removeObserver call on detach stops
        // these callbacks.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(dismiss);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogScreenRecordListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_screen_record_list, null, false);
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(false);
        binding.rvRecord.setAdapter(draftAdapter);
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.ivClose.setOnClickListener(view ->{
            // The close icon opens a tips dialog rather than dismissing this one.
            new ScreenTipsDialog(getContext()).show();
        });
        // Marks the first clip before the list reaches the adapter, so getSelect has a result from
        // the start.
        list.get(0).isSelect = true;
        draftAdapter.setNewData(list);

        //各种按钮
        binding.llSave.setOnClickListener(view ->{
            DraftListResp.DraftItem select = draftAdapter.getSelect();
            if(select == null){
                return;
            }
            String filePath = Url.recordPath + File.separator + select.tag;
            AppFileUtils.saveVideoToSystemAlbum(filePath, context);

            // The success toast appears 300 ms later; the result of the save call is not checked.
            binding.llSave.postDelayed(()->{
                ToastUtil.show(getContext().getString(R.string.text_save_success));
            }, 300);
        });
        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DraftListResp.DraftItem select = draftAdapter.getSelect();
                if(select == null){
                    return;
                }
                // postValue hands the event to the main thread asynchronously; the event carries
                // the clip's tag for the share handler.
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_SHARE_VIDEO, select.tag));
            }
        });
        binding.llPost.setOnClickListener(view ->{
            DraftListResp.DraftItem select = draftAdapter.getSelect();
            if(select == null){
                return;
            }
            String filePath = Url.recordPath + File.separator + select.tag;
            // Passes the full file path and the clip's cover to the save dialog.
            ScreenShotSaveDialog dialog = new ScreenShotSaveDialog(context, filePath, select.cover);
            dialog.show();
        });

        // INVISIBLE rather than GONE keeps the share button's space in the row while it is hidden.
        binding.llShare.setVisibility(BaseAppConfig.getInstance().isInCheck() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Ignores null events and all other event types.
     */
    private final Observer<BaseEvent> dismiss = baseEvent -> {
        if(baseEvent == null){
            return;
        }
        if(baseEvent.type == BaseEvent.TYPE_LIST_DISMISS){
            dismiss();
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(dismiss);
    }
}
