/* Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry: only the members this project calls. */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The same density rewrite for a bare {@link Resources}, sized against the whole display.
 */
public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        float size = config.isBaseOnWidth() ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        if (size > 0) {
            autoConvertDensity(resources, size, config.isBaseOnWidth());
        }
    }

    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
        autoConvertDensity(resources, designWidthInDp, true);
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int fromMetrics = isBaseOnWidth ? resources.getDisplayMetrics().widthPixels : resources.getDisplayMetrics().heightPixels;
        int screenSize = fromMetrics > 0 ? fromMetrics : (isBaseOnWidth ? system.widthPixels : system.heightPixels);
        AutoSize.apply(resources.getDisplayMetrics(), screenSize, sizeInDp);
    }
}
