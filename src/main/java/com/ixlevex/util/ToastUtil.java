/*
 * Shows toasts through the Toaster library, either from text or from a string resource resolved
 * against the application context.
 */
package com.ixlevex.util;

import com.hjq.toast.Toaster;

public class ToastUtil {

    private static final int CONTENT_LENGTH_FOR_LONG_DURATION_TOAST = 15;


    public static void show(String message) {
        Toaster.show(message);
    }

    @Deprecated
    public static void show(int messageRes) {
        Toaster.show(AppUtil.getApp().getString(messageRes));
    }


}
