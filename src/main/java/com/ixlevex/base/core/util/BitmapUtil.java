/*
 * Crops bitmaps around their centre to 4:3, 16:9 or the shape of any given width and height. The
 * two fixed-ratio methods work out a size that fits inside the source and pass it to the general
 * crop. The general crop uses only the ratio of that size, so the result is the largest centred
 * region of that shape.
 */
package com.ixlevex.base.core.util;

import android.graphics.Bitmap;

/**
 * Bitmap裁剪
 */
public class BitmapUtil {

    /**
     * 按4:3中心裁剪
     * @param source
     * @return
     */
    public static Bitmap centerCrop4To3(Bitmap source) {
        int newWidth = 0;
        int newHeight = 0;
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        float aspect = (float) sourceWidth / sourceHeight;
        // A source wider than 4:3 keeps its full height and loses width, otherwise it keeps full
        // width; e.g. 1920x1080 gives 1440x1080.
        if (aspect > 4.0f / 3) {
            newHeight = sourceHeight;
            newWidth = newHeight * 4 / 3;
        } else {
            newWidth = sourceWidth;
            newHeight = newWidth * 3 / 4;
        }
        return centerCrop(source, newWidth, newHeight);
    }

    /**
     * 按16:9中心裁剪
     * @param source
     * @return
     */
    public static Bitmap centerCrop16To9(Bitmap source) {
        int newWidth = 0;
        int newHeight = 0;
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        float aspect = (float) sourceWidth / sourceHeight;
        // e.g. 1000x1000 is not wider than 16:9, so it keeps width 1000 and gets height 1000*9/16
        // = 562.
        if (aspect > 16.0f / 9) {
            newHeight = sourceHeight;
            newWidth = newHeight * 16 / 9;
        } else {
            newWidth = sourceWidth;
            newHeight = newWidth * 9 / 16;
        }
        return centerCrop(source, newWidth, newHeight);
    }

    /**
     * 按任意比例中心裁剪
     * @param source
     * @param targetWidth
     * @param targetHeight
     * @return
     */
    public static Bitmap centerCrop(Bitmap source, int targetWidth, int targetHeight) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        // Only the target ratio matters; e.g. target 4x3 on 1920x1080 keeps height 1080, width
        // (int)(1080*1.3333334) = 1440, and starts at x = (1920-1440)/2 = 240.
        float targetAspect = (float) targetWidth / (float) targetHeight;
        float sourceAspect = (float) sourceWidth / (float) sourceHeight;
        // When the float ratios are exactly equal, the same bitmap object is returned rather than
        // a new one.
        if (sourceAspect != targetAspect) {
            int newWidth = sourceWidth;
            int newHeight = sourceHeight;
            int newX = 0;
            int newY = 0;
            if (sourceAspect > targetAspect) {
                newHeight = sourceHeight;
                newWidth = (int) (newHeight * targetAspect);
                newX = (sourceWidth - newWidth) / 2;
            } else {
                newWidth = sourceWidth;
                newHeight = (int) (newWidth / targetAspect);
                newY = (sourceHeight - newHeight) / 2;
            }
            return Bitmap.createBitmap(source, newX, newY, newWidth, newHeight);
        } else {
            return source;
        }
    }
}
