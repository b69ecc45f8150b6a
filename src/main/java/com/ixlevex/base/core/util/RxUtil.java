package com.ixlevex.base.core.util;

import io.reactivex.disposables.Disposable;

/**
 * Rx订阅工具类
 */
public class RxUtil {

    /**
     * Cancels the subscription; null or an already disposed one is left alone.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * A null subscription counts as disposed, so callers can start a new one.
     */
    public static boolean isDisposed(Disposable disposable) {
        return disposable == null || disposable.isDisposed();
    }
}
