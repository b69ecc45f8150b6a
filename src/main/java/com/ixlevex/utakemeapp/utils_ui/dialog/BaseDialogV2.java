/*
 * Base for data-bound dialogs that are full width and anchored to the bottom of the screen.
 * onCreate inflates the layout from getLayoutId, sets it as content and then calls initData, so
 * subclasses can use mContentBinding there. While started, it dismisses itself on the shared
 * TYPE_DIALOG_DISMISS event unless that has been turned off. On detach it unsubscribes and
 * disposes work kept under its TAG.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;

public abstract class BaseDialogV2<VDB extends ViewDataBinding> extends Dialog {

    public final String TAG = getClass().getSimpleName();

    private boolean mCanDismissByEvent = true;// 是否能被事件终止掉
    /**
     * The context given to the constructor, used by subclasses for strings; inflation uses
     * getContext() instead.
     */
    protected Context mContext;
    /**
     * Null until onCreate runs, so subclasses must not touch it in their constructors.
     */
    protected VDB mContentBinding;

    public BaseDialogV2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public BaseDialogV2(@NonNull Context context) {
        this(context, R.style.dialogTranslucent_no_dim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the layout's root size settings are not applied until
        // setContentView.
        mContentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(mContentBinding.getRoot());
        // Set before initData, so a subclass can override the position there.
        getWindow().setGravity(Gravity.BOTTOM);
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Only the width is forced; the height stays as the layout measures it, unlike BaseDialog,
        // which also fills the height.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.getDecorView().setBackgroundColor(Color.argb(0, 0, 0, 0));
        // Registered again on every start and removed only on detach, since the dialog is not a
        // LifecycleOwner.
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
        switch (baseEvent.type) {
            case BaseEvent.TYPE_DIALOG_DISMISS:
                if (mCanDismissByEvent) {
                    dismiss();
                }
                break;
        }
    };

    /**
     * 返回Dialog布局ID
     */
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initData();

    public boolean canDismissByEvent() {
        return mCanDismissByEvent;
    }

    public void setCanDismissByEvent(boolean canDismissByEvent) {
        mCanDismissByEvent = canDismissByEvent;
    }
}
