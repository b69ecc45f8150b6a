/*
 * Reports whether the device runs a particular vendor build by reading the system property
 * ro.build.display.id through reflection on the hidden SystemProperties class and checking it,
 * case-insensitively, for a fixed marker word. An empty id or any reflection failure gives false.
 */
package com.ixlevex.util.statusbar;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class FlymeUtils {

    public static boolean isFlyme() {
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getDeclaredMethod("get", String.class);
            String displayId = (String) method.invoke(clazz, "ro.build.display.id");
            if (!TextUtils.isEmpty(displayId) && displayId.toLowerCase().contains("flyme")) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

}
