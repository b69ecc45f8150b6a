/*
 * Base dialog that stretches its window to full width, with no padding and a transparent
 * background, each time it starts. It closes itself when event 59 is posted on the shared
 * base_event_key bus. The observer is added in onStart and removed in onDetachedFromWindow, where
 * LifeCycleHandle.disposable is also called with the subclass name as its tag.
 */
package com.ixlevex.utakemeapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;

import me.jessyan.autosize.AutoSizeCompat;

public class BaseDialog extends Dialog {
    /**
     * Built from the runtime subclass, so each dialog type uses its own name as the
     * LifeCycleHandle tag and in its log lines.
     */
    public final String TAG = getClass().getSimpleName();

    public BaseDialog(Context context) {
        // Theme id 0 lets Dialog pick the default theme.
        this(context, 0);
    }

    public BaseDialog(Context context, int themeId) {
        super(context, themeId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window win = getWindow();
        // Applied in onStart, after the window exists, and again on every show, so the layout set
        // here overrides the theme's padding, width and background.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        win.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // The observer lives outside any lifecycle owner, so it must be removed in
        // onDetachedFromWindow.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(dismiss);
    }

    private final Observer<BaseEvent> dismiss = event -> {
        if (event == null) return;
        // 59: 关闭弹窗
        if (event.type == 59) {
            dismiss();
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.e("onDetachedFromWindow TAG=" + TAG);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(dismiss);
        // Disposes whatever was registered in LifeCycleHandle under this dialog's tag when the
        // window goes away.
        LifeCycleHandle.disposable(TAG);
    }


    /**
     * Wraps the context with its own Resources copy and rescales that copy's density to a design
     * width of 375 on every getResources call, so the shared Resources object is not altered.
     */
    private static Context adjustAutoSize(Context context) {
        return new ContextWrapper(context) {

            private Resources mResources;

            {
                Resources res = super.getResources();
                mResources = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration());
            }

            @Override
            public Resources getResources() {
                AutoSizeCompat.autoConvertDensityBaseOnWidth(mResources, 375);
                return mResources;
            }
        };
    }
}
