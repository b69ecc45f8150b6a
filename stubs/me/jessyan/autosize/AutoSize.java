/* Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry: only the members this project calls. */
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Rewrites the density of an activity (and its application) so that the screen's width (or
 * height) measures the given number of dp.
 */
public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig.getInstance().readMetaData(activity.getApplicationContext());
        int[] screen = ScreenUtils.getScreenSize(activity);
        int screenSize = isBaseOnWidth ? screen[0] : screen[1];
        apply(activity.getResources().getDisplayMetrics(), screenSize, sizeInDp);
        apply(activity.getApplication().getResources().getDisplayMetrics(), screenSize, sizeInDp);
    }

    static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        config.readMetaData(activity.getApplicationContext());
        float size = config.isBaseOnWidth() ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        if (size > 0) {
            autoConvertDensity(activity, size, config.isBaseOnWidth());
        }
    }

    static void cancelAdapt(Activity activity) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        restore(activity.getResources().getDisplayMetrics(), system);
        restore(activity.getApplication().getResources().getDisplayMetrics(), system);
    }

    /**
     * Sets density so that screenSizePx pixels measure sizeInDp; the font scale of the system is
     * kept.
     */
    static void apply(DisplayMetrics metrics, int screenSizePx, float sizeInDp) {
        if (sizeInDp <= 0 || screenSizePx <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float fontScale = system.density > 0 ? system.scaledDensity / system.density : 1f;
        float density = screenSizePx / sizeInDp;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }

    private static void restore(DisplayMetrics metrics, DisplayMetrics system) {
        metrics.density = system.density;
        metrics.densityDpi = system.densityDpi;
        metrics.scaledDensity = system.scaledDensity;
    }
}
