package com.ixlevex.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers for a whole screen: content drawn under a transparent bar, and dark or light
 * bar icons.
 */
public class Eyes {

    /**
     * Half-transparent black laid over the content when the bar background is kept.
     */
    private static final int STATUS_BAR_SHADE_COLOR = Color.parseColor("#33000000");

    /**
     * Lets the content reach under the status bar. With hideStatusBarBackground the bar is fully
     * transparent, otherwise it keeps a light shade. The icon colour is left as it is.
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(hideStatusBarBackground ? StatusUtil.STATUS_BAR_TRANSPARENT_COLOR : STATUS_BAR_SHADE_COLOR);
    }

    /**
     * As above, then sets the icons: dark icons when lightMode, white icons otherwise.
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground, boolean lightMode) {
        translucentStatusBar(activity, hideStatusBarBackground);
        if (activity != null) {
            setStatusBarLightMode(activity, lightMode);
            if (!hideStatusBarBackground) {
                activity.getWindow().setStatusBarColor(STATUS_BAR_SHADE_COLOR);
            }
        }
    }

    /**
     * Light mode means a light bar with dark icons; the bar itself becomes transparent.
     */
    public static void setStatusBarLightMode(Activity activity, boolean lightMode) {
        if (activity == null) {
            return;
        }
        StatusUtil.setStatusBarLightMode(activity, lightMode);
    }
}
