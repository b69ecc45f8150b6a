/*
 * Base dialog that fills the whole window with a transparent background and no decor padding. Each
 * time it starts it subscribes to the shared "base_event_key" LiveDataBus channel and dismisses
 * itself on TYPE_DIALOG_DISMISS, unless dismissal by event has been turned off. On leaving the
 * window it unsubscribes and disposes work kept under its TAG.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;

import me.jessyan.autosize.AutoSizeCompat;

public class BaseDialog extends Dialog {

    /**
     * The runtime subclass's simple name, so every dialog of one class shares this key in
     * LifeCycleHandle.disposable.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * When false, dismiss broadcasts are ignored and the dialog stays open; the default is true.
     */
    private boolean mCanDismissByEvent = true;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(@NonNull Context context) {
        this(context, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.getDecorView().setBackgroundColor(Color.argb(0, 0, 0, 0));
        // observeForever is used because android.app.Dialog is not a LifecycleOwner, so the
        // removeObserver in onDetachedFromWindow is the only thing that stops delivery.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(dismiss);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.e("onDetachedFromWindow TAG=" + TAG);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(dismiss);
        LifeCycleHandle.disposable(TAG);
    }

    private final Observer<BaseEvent> dismiss = baseEvent -> {
        if (baseEvent == null) {
            return;
        }
        // Only TYPE_DIALOG_DISMISS has an effect; all other event types on this channel are
        // ignored.
        switch (baseEvent.type) {
            case BaseEvent.TYPE_DIALOG_DISMISS:
                if (mCanDismissByEvent) {
                    dismiss();
                }
                break;
        }
    };

    /**
     * Wraps a context with its own copy of the Resources, and on each getResources call
     * recalculates the density so the screen width counts as 375 design units.
     */
    private static Context adjustAutoSize(Context baseContext) {
        return new ContextWrapper(baseContext) {
            private Resources mResources;

            {
                Resources appResources = super.getResources();
                this.mResources =
                        new Resources(appResources.getAssets(), appResources.getDisplayMetrics(), appResources.getConfiguration());
            }

            @Override
            public Resources getResources() {
                AutoSizeCompat.autoConvertDensityBaseOnWidth(mResources, 375f);
                return mResources;
            }
        };
    }

    public boolean canDismissByEvent() {
        return mCanDismissByEvent;
    }

    public void setCanDismissByEvent(boolean canDismissByEvent) {
        mCanDismissByEvent = canDismissByEvent;
    }
}
