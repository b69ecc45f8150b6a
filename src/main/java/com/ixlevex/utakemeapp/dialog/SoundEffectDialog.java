/*
 * Shows a paged grid of eight sound effects and plays the tapped one through ZGMediaManager. Each
 * effect file is found under AppData.EFFECT_PATH by its effect_name, and all of them are preloaded
 * once the list is set up. In onStart, when the media manager reports that preloading is needed
 * again, the effects are reset and preloaded from the list stored by initData. The back button
 * posts event code 22 on the base_event_key bus before closing.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.base.core.layout_manager.page.PagerGridLayoutManager;
import com.ixlevex.base.core.layout_manager.page.PagerGridSnapHelper;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.StreamOperateAdapter;
import com.ixlevex.utakemeapp.bean.StreamOperateBean;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.databinding.DialogSoundEffectBinding;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.zego.ZGMediaManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 音效
 */
public class SoundEffectDialog extends BaseDialogV2<DialogSoundEffectBinding> {

    private StreamOperateAdapter operateAdapter;

    private List<StreamOperateBean> streamOperateBeans;

    public SoundEffectDialog(Context context) {
        super(context, R.style.dialogTranslucent_no_dim);
    }

    @Override
    public void initData() {
        operateAdapter = new StreamOperateAdapter();
        //让rv可以分页滑动
        mContentBinding.rvSoundEffect.setLayoutManager(new PagerGridLayoutManager(2, 4, 1));
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(mContentBinding.rvSoundEffect);
        mContentBinding.rvSoundEffect.setAdapter(operateAdapter);
        streamOperateBeans = getData();
        operateAdapter.setNewData(streamOperateBeans);
        operateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Playback builds the same path that preloadEffect uses, so the tapped effect is
                // one that was preloaded.
                StreamOperateBean bean = operateAdapter.getItem(position);
                //直接播放音效
                ZGMediaManager.getInstance().playEffect(AppData.EFFECT_PATH + File.separator + bean.effect_name);
            }
        });
        //预加载音效
        preloadEffect(streamOperateBeans);

        mContentBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Event 22 is posted before dismiss so an observer can react to the user leaving
                // the effects panel.
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(22));
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only when the manager asks for it are all effects cleared and preloaded again. Otherwise
        // the earlier preload is kept.
        if (ZGMediaManager.getInstance().isNeedRePreload()) {
            ZGMediaManager.getInstance().resetEffect();
            preloadEffect(streamOperateBeans);
        }
    }

    /**
     * Each path is EFFECT_PATH, the platform file separator, then the file name, for example
     * EFFECT_PATH/effect_clap.mp3.
     */
    private void preloadEffect(List<StreamOperateBean> streamOperateBeans) {
        for (StreamOperateBean bean : streamOperateBeans) {
            ZGMediaManager.getInstance().preloadEffect(AppData.EFFECT_PATH + File.separator + bean.effect_name);
        }
    }

    /**
     * This order sets the grid order and the positions the click handler reads. Each entry pairs a
     * file name, an icon and a localized label.
     */
    private List<StreamOperateBean> getData() {
        List<StreamOperateBean> list = new ArrayList<>();
        list.add(new StreamOperateBean("effect_clap.mp3", R.drawable.ic_effect_clap, getContext().getString(R.string.text_item_clap)));
        list.add(new StreamOperateBean("effect_kiss.mp3", R.drawable.ic_effect_kiss, getContext().getString(R.string.text_item_kiss)));
        list.add(new StreamOperateBean("effect_laugh.mp3", R.drawable.ic_effect_laugh, getContext().getString(R.string.text_item_laugh)));
        list.add(new StreamOperateBean("effect_love.mp3", R.drawable.ic_effect_love, getContext().getString(R.string.text_item_love)));
        list.add(new StreamOperateBean("effect_doubt.mp3", R.drawable.ic_effect_doubt, getContext().getString(R.string.text_item_hh)));
        list.add(new StreamOperateBean("effect_down.mp3", R.drawable.ic_effect_down, getContext().getString(R.string.text_item_down)));
        list.add(new StreamOperateBean("effect_joke.mp3", R.drawable.ic_effect_joke, getContext().getString(R.string.text_item_joke)));
        list.add(new StreamOperateBean("effect_surprise.mp3", R.drawable.ic_effect_surprise, getContext().getString(R.string.text_item_surprise)));
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sound_effect;
    }
}
