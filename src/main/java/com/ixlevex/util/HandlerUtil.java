/*
 * Runs work on the Android main thread through one shared Handler bound to the main Looper. The
 * post methods return false only for a null runnable; otherwise they queue it. removeCallBack
 * removes pending posts of the same runnable instance, so callers must keep the reference they
 * posted in order to cancel it.
 */
package com.ixlevex.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程Handle工具
 */
public class HandlerUtil {

    /**
     * 主线程handle
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 是否是主线程
     */
    public static boolean isMainThread() {
        // myLooper is null on threads that have no Looper, so those threads report false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 在主线程中执行runnable
     *
     * @param runnable 运行工作线程
     * @return 是否运行成功
     */
    public static boolean postMainLooper(Runnable runnable) {
        if (null == runnable) {
            return false;
        }
        MAIN_HANDLER.post(runnable);
        return true;
    }

    /**
     * 在主线程中延迟执行runnable
     *
     * @param runnable 运行工作线程
     * @param delay    延迟时间（单位:毫秒）
     * @return 是否运行成功
     */
    public static boolean postMainLooperDelay(Runnable runnable, long delay) {
        if (null == runnable) {
            return false;
        }
        // A zero or negative delay falls back to a plain post. Even on the main thread, the
        // runnable is queued rather than run inline.
        if (delay > 0) {
            MAIN_HANDLER.postDelayed(runnable, delay);
        } else {
            MAIN_HANDLER.post(runnable);
        }
        return true;
    }

    /**
     * 取消主线程中的任务
     *
     * @param runnable 需要取消的任务
     */
    public static void removeCallBack(Runnable runnable) {
        MAIN_HANDLER.removeCallbacks(runnable);
    }
}
