package com.ixlevex.util;

public class ResourceUtil {
    public static String getStringFromRes(int resId) {
        return AppUtil.getApp().getString(resId);
    }

    /**
     * formatArgs fill the placeholders of the resource string through the app's getString.
     */
    public static String getStringFromRes(int resId, Object... formatArgs) {
        return AppUtil.getApp().getString(resId, formatArgs);
    }
}
