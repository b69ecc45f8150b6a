/*
 * Generic base for data-bound bottom dialogs. onCreate inflates getLayoutId() into
 * mContentBinding, sets it as content, pins the window to the bottom and only then calls initData,
 * so subclasses can use the binding inside initData. onStart stretches the window to full width
 * with a transparent background and registers an observer that closes the dialog on event 59.
 * onDetachedFromWindow removes that observer and disposes LifeCycleHandle work tagged with the
 * subclass name.
 */
package com.ixlevex.utakemeapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;

public abstract class BaseDialogV2<VDB extends ViewDataBinding> extends Dialog {
    public final String TAG = getClass().getSimpleName();
    /**
     * Null until onCreate runs, so subclasses must not touch it from constructors.
     */
    protected VDB mContentBinding;

    /**
     * The one-argument constructor uses the no-dim translucent style.
     */
    public BaseDialogV2(Context context) {
        super(context, R.style.dialogTranslucent_no_dim);
    }

    public BaseDialogV2(Context context, int themeId) {
        super(context, themeId);
    }

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(mContentBinding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM);
        // Called last, once the binding is set and the window is placed.
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        win.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Added on every start and removed only in onDetachedFromWindow.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(dismiss);
    }

    private final Observer<BaseEvent> dismiss = event -> {
        if (event == null) return;
        // 59: 关闭弹窗
        if (event.type == 59)
            dismiss();
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.e("onDetachedFromWindow TAG=" + TAG);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(dismiss);
        // The tag is the subclass's simple name, so each dialog type disposes only its own
        // entries.
        LifeCycleHandle.disposable(TAG);
    }
}
