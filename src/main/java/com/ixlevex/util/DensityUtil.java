package com.ixlevex.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp to pixel conversion and the screen size, read from the application's display metrics.
 */
public class DensityUtil {

    /**
     * Screen width and height in pixels, read once when the class loads.
     */
    public static int sScreenWidth;
    public static int sScreenHeight;

    static {
        DisplayMetrics metrics = appMetrics();
        sScreenWidth = metrics.widthPixels;
        sScreenHeight = metrics.heightPixels;
    }

    /**
     * Metrics of the running application; the system metrics before it exists.
     */
    private static DisplayMetrics appMetrics() {
        Context app = AppUtil.getApp();
        return app != null ? app.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Rounded to the nearest pixel, e.g. 10dp at density 3.0 gives 30.
     */
    public static int dip2px(float dpValue) {
        return (int) (dpValue * appMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * Both sizes of the screen in pixels: [0] the width, [1] the height.
     */
    public static int[] getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
