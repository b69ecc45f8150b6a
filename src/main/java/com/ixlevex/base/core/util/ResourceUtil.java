/*
 * Looks up strings, formatted strings and colors by resource ID through the application context
 * from AppUtil.getApp(), so callers need no Context of their own.
 */
package com.ixlevex.base.core.util;

import androidx.core.content.ContextCompat;

import com.ixlevex.util.AppUtil;

public class ResourceUtil {
    public static String getStringFromRes(int resId) {
        return AppUtil.getApp().getString(resId);
    }

    public static String getStringFromRes(int resId, Object... formatArgs) {
        return AppUtil.getApp().getString(resId, formatArgs);
    }

    public static int getColorFromRes(int resId) {
        return ContextCompat.getColor(AppUtil.getApp(), resId);
    }
}
