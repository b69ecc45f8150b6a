/*
 * Glide calls transform for each loaded picture and looks up earlier results under the key built
 * from ID and radius, so transformations with equal radius share cached results. transform shrinks
 * the picture into a pooled bitmap, copies its pixels into an int array, and passes them back and
 * forth between two arrays through boxBlur, which walks rows or columns of the flat array with
 * index and clamp.
 */
package com.ixlevex.utakemeapp.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 高斯模糊变换
 * <p>
 * The picture is scaled down by SAMPLING, blurred with three box-blur passes of the given radius
 * (which together come close to a gaussian blur) and left small; the view scales it up again.
 */
public class BlurTransformation extends BitmapTransformation {
    /**
     * Part of the disk cache key; changing the string gives every radius a new key, so results
     * cached under the old key are no longer found.
     */
    private static final String ID = "com.ixlevex.utakemeapp.utils.glide.BlurTransformation.1";
    private static final int SAMPLING = 4;
    private static final int PASSES = 3;

    private final int radius;

    /**
     * @param radius blur radius in pixels of the scaled-down picture, e.g. 25
     */
    public BlurTransformation(Context context, int radius) {
        // A radius of 0 or below becomes 1, so the window is always at least 3 pixels wide.
        this.radius = Math.max(radius, 1);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Sizes follow the source, not outWidth/outHeight: a 1080 x 720 picture gives 270 x 180,
        // and Math.max keeps a picture under 4 px at 1 px instead of 0.
        int width = Math.max(toTransform.getWidth() / SAMPLING, 1);
        int height = Math.max(toTransform.getHeight() / SAMPLING, 1);

        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by a quarter draws the whole source into the small bitmap from 0,0;
        // FILTER_BITMAP_FLAG samples smoothly instead of picking nearest pixels.
        canvas.scale(1f / SAMPLING, 1f / SAMPLING);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // Rows go from pixels into buffer, then columns from buffer back into pixels, so after
        // every pass the result is in pixels, which setPixels writes.
        for (int i = 0; i < PASSES; i++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One box-blur pass along rows (horizontal) or columns, from src into dst: each pixel becomes
     * the mean of the 2r+1 pixels around it, edges repeated.
     */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        // With r = 25 the window is 51 pixels; a channel sum reaches at most 255 x 51, far within
        // int.
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, green = 0, blue = 0;
            // The first window, centred on position 0, counts pixels before the edge as copies of
            // the first: for r = 2 it sums p0, p0, p0, p1, p2.
            for (int k = -r; k <= r; k++) {
                int p = src[index(line, clamp(k, length), width, horizontal)];
                // Alpha uses >>> so that 255 comes out as 255, not a negative number from the sign
                // bit.
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int pos = 0; pos < length; pos++) {
                dst[index(line, pos, width, horizontal)] =
                        ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                // The window slides one step: the pixel at pos - r leaves and the one at pos + r +
                // 1 enters, both clamped, so each step costs the same whatever the radius.
                int out = src[index(line, clamp(pos - r, length), width, horizontal)];
                int in = src[index(line, clamp(pos + r + 1, length), width, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int pos, int length) {
        // For a length of 10, -3 gives 0 and 12 gives 9.
        return pos < 0 ? 0 : (pos >= length ? length - 1 : pos);
    }

    private static int index(int line, int pos, int width, boolean horizontal) {
        return horizontal ? line * width + pos : pos * width + line;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode depend on radius only, like the cache key, so Glide treats
        // transformations of one radius as the same.
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ")";
    }
}
