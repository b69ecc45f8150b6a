package com.ixlevex.util.statusbar;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Detects Xiaomi's MIUI from the hidden system property ro.miui.ui.version.name (e.g. "V12").
 */
public class MIUIUtils {

    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    public static boolean isMIUI() {
        return !TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_NAME));
    }

    /**
     * MIUI 7 and later accept the standard light-status-bar flag as well.
     */
    public static boolean isMiUIV7OrAbove() {
        String version = getSystemProperty(KEY_MIUI_VERSION_NAME);
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        try {
            return Integer.parseInt(version.replaceAll("[^0-9]", "")) >= 7;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Any reflection failure gives null.
     */
    private static String getSystemProperty(String key) {
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getDeclaredMethod("get", String.class);
            return (String) method.invoke(clazz, key);
        } catch (Exception e) {
            return null;
        }
    }
}
