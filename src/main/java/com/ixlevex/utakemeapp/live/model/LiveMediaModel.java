/*
 * Keeps one lazily created holder for the sound effects offered in a live room, backed by
 * IMediaApi. Creating it preloads every effect file listed by getData. playEffect hands a path
 * straight to the media API. onClear releases the media API and drops the instance, so the next
 * getInstance call builds a new one and preloads again.
 */
package com.ixlevex.utakemeapp.live.model;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.AppConstant;
import com.ixlevex.utakemeapp.data.bean.StreamOperateBean;
import com.ixlevex.util.AppUtil;
import com.ixlevex.zego.media.IMediaApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LiveMediaModel{

    private static LiveMediaModel instance;
    private final IMediaApi iMediaApi;

    public static LiveMediaModel getInstance() {
        if(instance == null) {
            instance = new LiveMediaModel();
        }
        return instance;
    }

    private LiveMediaModel() {
        iMediaApi = IMediaApi.getInstance();
        preloadEffect();
    }

    public void preloadEffect() {
        for (StreamOperateBean streamOperateBean : getData()) {
            // Builds each path as EFFECT_PATH, the platform separator and the file name; for
            // example, EFFECT_PATH plus "/" plus effect_clap.mp3.
            iMediaApi.preloadEffect(AppConstant.EFFECT_PATH + File.separator + streamOperateBean.effect_name);
        }
    }

    public void playEffect(String effectPath) {
        iMediaApi.playEffect(effectPath);
    }

    //播放效果
    public List<StreamOperateBean> getData() {
        // Returns a new list on every call, so callers may change it. Each of the eight entries
        // pairs an effect file name with its icon and a label read from the app's resources at
        // call time.
        List<StreamOperateBean> list = new ArrayList<>();
        list.add(new StreamOperateBean("effect_clap.mp3", R.drawable.ic_effect_clap, AppUtil.getApp().getString(R.string.text_item_clap)));
        list.add(new StreamOperateBean("effect_kiss.mp3", R.drawable.ic_effect_kiss, AppUtil.getApp().getString(R.string.text_item_kiss)));
        list.add(new StreamOperateBean("effect_laugh.mp3", R.drawable.ic_effect_laugh, AppUtil.getApp().getString(R.string.text_item_laugh)));
        list.add(new StreamOperateBean("effect_love.mp3", R.drawable.ic_effect_love, AppUtil.getApp().getString(R.string.text_item_love)));
        list.add(new StreamOperateBean("effect_doubt.mp3", R.drawable.ic_effect_doubt, AppUtil.getApp().getString(R.string.text_item_hh)));
        list.add(new StreamOperateBean("effect_down.mp3", R.drawable.ic_effect_down, AppUtil.getApp().getString(R.string.text_item_down)));
        list.add(new StreamOperateBean("effect_joke.mp3", R.drawable.ic_effect_joke, AppUtil.getApp().getString(R.string.text_item_joke)));
        list.add(new StreamOperateBean("effect_surprise.mp3", R.drawable.ic_effect_surprise, AppUtil.getApp().getString(R.string.text_item_surprise)));
        return list;
    }

    /**
     * After this call the instance is gone, and any reference kept by a caller still points at the
     * released media API.
     */
    public void onClear()
    {
        iMediaApi.release();
        instance = null;
    }
}
