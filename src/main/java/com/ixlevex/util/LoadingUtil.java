/*
 * Shows and hides one blocking loading dialog through a single static instance, so at most one
 * dialog is tracked at a time. Showing builds a non-cancelable themed Dialog from a layout, unless
 * one is already visible. Hiding posts one shared dismiss runnable to the main thread, optionally
 * delayed. That runnable dismisses the dialog only while its activity is alive, then clears the
 * reference. Showing touches the dialog directly and so belongs on the main thread, while hiding
 * may be called from any thread.
 */
package com.ixlevex.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 请求过程中样式
 */
public class LoadingUtil {

    public static final long DEFAULT_TIME = 500;
    private static final LoadingUtil instance = new LoadingUtil();

    private Dialog sDialog;

    public static void showLoadingDialog(Activity mActivity) {
        instance.showLoading(mActivity);
    }

    public static void hideDialog(long delayMills) {
        instance.hideLoading(delayMills);
    }

    public static void hideDialog() {
        hideDialog(0);
    }

    public void showLoading(Activity activity) {
        // A dialog that exists but is not showing is replaced by a new one.
        if (sDialog != null && sDialog.isShowing()) {
            return;
        }
        LayoutInflater inflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.loading_dialog, null);
        sDialog = new Dialog(activity, R.style.CustomTheme);
        sDialog.setContentView(view);
        sDialog.setCancelable(false);

        // When the activity is finishing, the dialog is still built and stored but never shown. A
        // later hide only clears it.
        if (activity.isFinishing()) {
            return;
        }
        try {
            sDialog.show();
        } catch (Exception e) {
            // If show throws, an immediate hide is posted to dismiss and discard the dialog.
            hideLoading();
        }
    }

    public void hideLoading() {
        hideLoading(0);
    }

    private Runnable dismissRunnable = new Runnable() {

        @Override
        public void run() {
            if (sDialog != null) {
                try {
                    // Removing this runnable cancels any other pending post of it, so several hide
                    // calls with different delays collapse into this single run.
                    HandlerUtil.removeCallBack(this);
                    if (sDialog.isShowing()) {
                        // The Dialog wraps the activity in a theme context, so getBaseContext
                        // unwraps it to reach the activity. Dismissal is skipped when that
                        // activity is finishing or destroyed, and the reference is dropped either
                        // way.
                        Context context = ((ContextWrapper) sDialog.getContext()).getBaseContext();
                        if (context instanceof Activity) {//判断此loading与页面是否共存亡
                            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                                sDialog.dismiss();
                            }
                        } else {
                            sDialog.dismiss();
                        }
                    }
                    sDialog = null;
                } catch (Exception e) {
                }
            }
        }
    };

    public void hideLoading(long delayMills) {
        HandlerUtil.postMainLooperDelay(dismissRunnable, delayMills);
    }

}
