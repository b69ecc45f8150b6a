/* Stand-in for FreeReflection (me.weishu.reflection), not served by any registry: only the members this project calls. */
package me.weishu.reflection;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Lifts the hidden-API restriction for this process so that framework internals can be reached
 * by reflection. Answers 0 on success (or when nothing needs lifting) and -1 on failure.
 */
public final class Reflection {
    private static final String TAG = "Reflection";
    private static int unsealed = Integer.MIN_VALUE;

    private Reflection() {
    }

    public static synchronized int unseal(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        if (unsealed != Integer.MIN_VALUE) {
            return unsealed;
        }
        try {
            // Look the runtime's exemption call up through reflection's own methods, so the
            // lookup itself is made by the system and is not subject to the restriction.
            Method forName = Class.class.getDeclaredMethod("forName", String.class);
            Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            Class<?> vmRuntimeClass = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
            Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "getRuntime", null);
            Method setExemptions = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "setHiddenApiExemptions", new Class[]{String[].class});
            Object runtime = getRuntime.invoke(null);
            setExemptions.invoke(runtime, new Object[]{new String[]{"L"}});
            unsealed = 0;
        } catch (Throwable e) {
            Log.w(TAG, "unseal failed: " + e);
            unsealed = -1;
        }
        return unsealed;
    }
}
