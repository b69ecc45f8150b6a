/*
 * Keeps at most one progress dialog at a time in a single shared instance, and the static methods
 * forward to it. Showing cancels any queued dismiss and creates a fresh ProgressDialog. Hiding
 * hands dismissRunnable to HandlerUtil with an optional delay. That runnable closes the dialog if
 * its window is still usable, then drops the reference so the next show starts over.
 */
package com.ixlevex.util.progress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.LogUtil;

/**
 * 用于展示各种加载
 *
 */
public class LoadingProgressUtil {
    /**
     * The current dialog; null until showLoading runs and again after dismissRunnable has run.
     */
    private ProgressDialog sDialog;
    public static final long DEFAULT_TIME = 500;
    private static final LoadingProgressUtil instance = new LoadingProgressUtil();

    /**
     * 展示对话框
     *
     * @param act
     */
    public static void showLoadingDialog(final Activity act, ProgressDialog.OnCancelListener listener) {
        instance.showLoading(act,listener);
    }

    /**
     * 隐藏对话框
     */
    public static void hideDialog(long delayTime) {
        instance.hideLoading(delayTime);
    }

    /**
     * 隐藏对话框
     */
    public static void hideDialog() {
        hideDialog(0);
    }

    /**
     * 设置进度0-100
     */
    public static void setProgress(int progress) {
        instance.setLoadingProgress(progress);
    }

    /**
     * 设置加载框取消按钮文字
     * @param text
     */
    public static void setCancelText(String text) {
        instance.setCancel(text);
    }

    /**
     * 设置加载框取消按钮文字
     * @param text
     */
    public void setCancel(String text) {
        if (sDialog != null) {
            sDialog.setCancelText(text);
        }
    }

    /**
     * 展示加载框
     * @param act
     * @param listener
     */
    public void showLoading(final Activity act, ProgressDialog.OnCancelListener listener) {
        if (null != sDialog && sDialog.isShowing()) {
            return;
        }
        // Removing a pending dismiss first stops an earlier delayed hide from closing the dialog
        // created here.
        HandlerUtil.removeCallBack(dismissRunnable);
        sDialog = new ProgressDialog(act);
        sDialog.setOnCancelListener(listener);
        // Not shown when the activity is finishing, but the new dialog stays in sDialog until a
        // hide runs.
        if (act.isFinishing()) {
            return;
        }
        try {
            sDialog.show();
        } catch (Exception e) {
            // If show throws, a hide with zero delay is requested, and it ends by clearing
            // sDialog.
            hideLoading();
        }
    }

    /**
     * 隐藏加载框
     */
    public void hideLoading() {
        hideLoading(0);
    }

    /**
     * 隐藏加载框加载框
     * @param time
     */
    public void hideLoading(long time) {
        HandlerUtil.postMainLooperDelay(dismissRunnable,time);
    }

    /**
     * 设置进度
     * @param progress
     */
    public void setLoadingProgress(int progress){
        // Ignored when no dialog exists, for example after a hide has run.
        if(sDialog!=null){
            LogUtil.e("============ setProgress: " +progress+", at thread: "+Thread.currentThread());
            sDialog.setProgress(progress);
        }
    }

    //用于关闭加载框的runnable
    private Runnable dismissRunnable = new Runnable(){
        @Override
        public void run() {
            if(null == sDialog){
                return;
            }
            try {
                HandlerUtil.removeCallBack(this);
                if(sDialog.isShowing()) {
                    // A Dialog wraps the context passed to its constructor, so unwrapping it gives
                    // back that activity and lets its state be checked.
                    Context context = ((ContextWrapper)sDialog.getContext()).getBaseContext();
                    //对话框绑定的window
                    if (context instanceof Activity) {
                        //若是activity要判断它及其状态
                        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()){
                            // Dismiss is skipped when the activity is finishing or destroyed.
                            sDialog.dismiss();
                        }
                    }else{
                        //若不是activity就直接关闭
                        sDialog.dismiss();

                    }
                }
                // Cleared whether or not dismiss ran, so the next showLoading builds a new dialog.
                sDialog = null;
            }catch (Exception e){
                //ignore
            }
        }
    };


}
