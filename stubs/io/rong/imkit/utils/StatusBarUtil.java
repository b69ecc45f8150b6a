/* Stand-in for RongCloud IMKit (io.rong.imkit.utils.StatusBarUtil), not served by any registry: only the members this project calls. */
package io.rong.imkit.utils;

import android.content.Context;

public class StatusBarUtil {

    /** The system status bar height in pixels, 0 when the system does not say. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
