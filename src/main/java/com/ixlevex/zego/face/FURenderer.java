package com.ixlevex.zego.face;

import android.content.Context;

import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.face.entity.Effect;
import com.ixlevex.zego.face.entity.Filter;
import com.ixlevex.zego.face.filter.SenseTimeManagerForFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * 美颜渲染：the Zego video filter hands every camera frame to it, and the beauty and sticker panels
 * set its parameters. Frames are processed by the beauty engine (SenseTimeManagerForFilter) only
 * after initFURenderer, which the app calls once the beauty licence check has passed; before that
 * every frame goes out unchanged.
 */
public class FURenderer implements OnFUControlListener {
    private static final String TAG = "FURenderer";

    /**
     * 人脸跟踪状态变化
     */
    public interface OnTrackingStatusChangedListener {
        void onTrackingStatusChanged(int status);
    }

    private static volatile boolean sIsInited = false;

    /**
     * 初始化美颜引擎，只在美颜License校验通过后调用
     */
    public static void initFURenderer(Context context) {
        WriteLogUtil.write(TAG + " initFURenderer");
        sIsInited = context != null;
    }

    private final Context mContext;
    private SenseTimeManagerForFilter mSenseTimeManager;

    private boolean mBeautyEnable = true;
    private Effect mEffect;
    private Filter mFilter;
    private float mFilterLevel = 0.65f;
    private final Map<Integer, Float> mBeautyParams = new HashMap<>();

    public FURenderer(Context context) {
        mContext = context;
    }

    /**
     * The engine is created on first use after init, and stays null while the licence has not
     * been accepted.
     */
    private synchronized SenseTimeManagerForFilter getManager() {
        if (!sIsInited) {
            return null;
        }
        if (mSenseTimeManager == null) {
            mSenseTimeManager = new SenseTimeManagerForFilter(mContext);
            applyParams(mSenseTimeManager);
        }
        return mSenseTimeManager;
    }

    private void applyParams(SenseTimeManagerForFilter manager) {
        manager.enableBeautify(mBeautyEnable);
        manager.setFilterStyle(mFilter == null ? null : mFilter.getName());
        manager.setFilterStrength(mFilterLevel);
        if (mEffect != null && mEffect.effectType() != Effect.EFFECT_TYPE_NONE) {
            manager.enableSticker(true);
            manager.changeSticker(mEffect.bundleName(), mEffect.path());
        }
    }

    // ===================== 渲染 ======================

    public void onSurfaceCreated() {
        SenseTimeManagerForFilter manager = getManager();
        if (manager != null) {
            manager.onSurfaceCreated();
        }
    }

    public void onSurfaceDestroyed() {
        SenseTimeManagerForFilter manager = getManager();
        if (manager != null) {
            manager.onSurfaceDestroyed();
        }
    }

    public void adjustViewPort(int width, int height) {
        SenseTimeManagerForFilter manager = getManager();
        if (manager != null) {
            manager.adjustViewPort(width, height);
        }
    }

    /**
     * RGBA data of the current frame, for face detection.
     */
    public void handlePreviewFrame(byte[] data, int width, int height) {
        SenseTimeManagerForFilter manager = getManager();
        if (manager != null && mBeautyEnable) {
            manager.handlePreviewFrame(data, width, height);
        }
    }

    /**
     * Returns the texture to show: the processed one, or the input while beauty is off or not
     * licensed.
     */
    public int drawFrame(int texture, int width, int height) {
        SenseTimeManagerForFilter manager = getManager();
        if (manager == null || !mBeautyEnable) {
            return texture;
        }
        return manager.drawFrame(texture, width, height);
    }

    // ===================== 参数 ======================

    @Override
    public void onEffectSelected(Effect effect) {
        LogUtil.d(TAG + " onEffectSelected " + (effect == null ? null : effect.bundleName()));
        mEffect = effect;
        SenseTimeManagerForFilter manager = getManager();
        if (manager == null || effect == null) {
            return;
        }
        if (effect.effectType() == Effect.EFFECT_TYPE_NONE) {
            manager.enableSticker(false);
        } else {
            manager.enableSticker(true);
            manager.changeSticker(effect.bundleName(), effect.path());
        }
    }

    @Override
    public void onFilterNameSelected(Filter filter) {
        mFilter = filter;
        SenseTimeManagerForFilter manager = getManager();
        if (manager != null) {
            manager.setFilterStyle(filter == null ? null : filter.getName());
        }
    }

    @Override
    public void onFilterLevelSelected(float level) {
        mFilterLevel = level;
        SenseTimeManagerForFilter manager = getManager();
        if (manager != null) {
            manager.setFilterStrength(level);
        }
    }

    @Override
    public void onBeautyParamSelected(int paramId, float level) {
        mBeautyParams.put(paramId, level);
    }

    @Override
    public void onBeautyEnable(boolean enable) {
        mBeautyEnable = enable;
        SenseTimeManagerForFilter manager = getManager();
        if (manager != null) {
            manager.enableBeautify(enable);
        }
    }
}
