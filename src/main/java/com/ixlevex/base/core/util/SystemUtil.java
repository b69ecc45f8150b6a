package com.ixlevex.base.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 系统工具类
 */
public class SystemUtil {

    /**
     * True while the activity behind the context is neither finishing nor destroyed. A context
     * with no activity behind it counts as not alive.
     */
    public static boolean isActivityAlive(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) c;
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
