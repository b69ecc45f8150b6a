package com.ixlevex.zego.face;

import com.ixlevex.zego.face.entity.Effect;
import com.ixlevex.zego.face.entity.Filter;

/**
 * What the beauty and sticker panels tell the renderer.
 */
public interface OnFUControlListener {

    /**
     * 选择贴纸道具
     */
    void onEffectSelected(Effect effect);

    /**
     * 选择滤镜
     */
    void onFilterNameSelected(Filter filter);

    /**
     * 滤镜强度 0..1
     */
    void onFilterLevelSelected(float level);

    /**
     * 美颜/美型参数，paramId 为 BeautyParameterModel 的 beauty_box id，level 0..1
     */
    void onBeautyParamSelected(int paramId, float level);

    /**
     * 美颜总开关
     */
    void onBeautyEnable(boolean enable);
}
