package com.ixlevex.utakemeapp.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 软键盘高度监听
 * <p>
 * A zero-width, full-height popup with adjustResize sits over the activity; the keyboard shrinks
 * it, and the gap between its tallest bottom edge and its current one is the keyboard height. The
 * listener hears every change, 0 when the keyboard closes.
 */
public class HeightProvider extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Activity mActivity;
    private final View rootView;
    private HeightListener listener;
    private int heightMax;
    private int lastHeight = -1;
    private boolean canListener = true;

    public HeightProvider(Activity activity) {
        super(activity);
        this.mActivity = activity;

        rootView = new View(activity);
        setContentView(rootView);

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setBackgroundDrawable(new ColorDrawable(0));

        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    /**
     * Shows the popup once the activity's window is ready.
     */
    public HeightProvider init() {
        if (!isShowing()) {
            final View view = mActivity.getWindow().getDecorView();
            view.post(() -> {
                if (!isShowing() && !mActivity.isFinishing() && view.getWindowToken() != null) {
                    showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                }
            });
        }
        return this;
    }

    public HeightProvider setHeightListener(HeightListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * While false, layout changes are not reported (e.g. while the screen is off).
     */
    public void setCanListener(boolean canListener) {
        this.canListener = canListener;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        if (rect.bottom > heightMax) {
            heightMax = rect.bottom;
        }
        int keyboardHeight = heightMax - rect.bottom;
        if (!canListener || keyboardHeight == lastHeight) {
            return;
        }
        lastHeight = keyboardHeight;
        if (listener != null) {
            listener.onHeightChanged(keyboardHeight);
        }
    }

    @Override
    public void dismiss() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.dismiss();
    }

    public interface HeightListener {
        void onHeightChanged(int height);
    }
}
