package com.ixlevex.util;

import android.graphics.Color;

public class ColorUtil {

    /**
     * The colour percent of the way from startColor to endColor, each ARGB channel mixed on its
     * own. 0 gives startColor, 1 gives endColor; values outside are clamped.
     */
    public static int getColorPercent(int startColor, int endColor, float percent) {
        float p = Math.max(0f, Math.min(1f, percent));
        int a = mix(Color.alpha(startColor), Color.alpha(endColor), p);
        int r = mix(Color.red(startColor), Color.red(endColor), p);
        int g = mix(Color.green(startColor), Color.green(endColor), p);
        int b = mix(Color.blue(startColor), Color.blue(endColor), p);
        return Color.argb(a, r, g, b);
    }

    private static int mix(int start, int end, float percent) {
        return Math.round(start + (end - start) * percent);
    }
}
