/*
 * Presents the available sound effects as a paged grid and plays the tapped one through
 * LiveMediaModel. The back button posts a TYPE_SHOW_DIALOG event and closes this dialog.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;

import com.ixlevex.base.core.layout_manager.page.PagerGridLayoutManager;
import com.ixlevex.base.core.layout_manager.page.PagerGridSnapHelper;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.AppConstant;
import com.ixlevex.utakemeapp.data.bean.StreamOperateBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.databinding.DialogSoundEffectBinding;
import com.ixlevex.utakemeapp.live.model.LiveMediaModel;
import com.ixlevex.utakemeapp.utils_ui.adapter.StreamOperateAdapter;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.event.LiveDataBus;

import java.io.File;

public class SoundEffectDialog extends BaseDialogV2<DialogSoundEffectBinding> {

    private StreamOperateAdapter operateAdapter;

    public SoundEffectDialog(Context context) {
        super(context, R.style.dialogTranslucent_no_dim);
    }

    @Override
    public void initData() {
        operateAdapter = new StreamOperateAdapter();
        mContentBinding.rvSoundEffect.setLayoutManager(new PagerGridLayoutManager(2, 4, 1));
        // The snap helper makes scrolling settle on whole pages of the paged grid layout.
        new PagerGridSnapHelper().attachToRecyclerView(mContentBinding.rvSoundEffect);
        mContentBinding.rvSoundEffect.setAdapter(operateAdapter);
        operateAdapter.setNewData(LiveMediaModel.getInstance().getData());
        operateAdapter.setOnItemClickListener((adapter, view, i) -> {
            StreamOperateBean operateBean = operateAdapter.getItem(i);
            // Each effect is played from a file under EFFECT_PATH named by the item's effect_name.
            LiveMediaModel.getInstance().playEffect(AppConstant.EFFECT_PATH + File.separator + operateBean.effect_name);
        });

        mContentBinding.ivBack.setOnClickListener(v -> {
            // postValue queues the event for the main thread, so dismiss runs before observers
            // receive it.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_SHOW_DIALOG));
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sound_effect;
    }
}
