/*
 * Moves one coin along a quadratic Bezier curve and draws it scaled. The curve runs from a
 * jittered start, through a random control point above the screen, to a fixed point near the
 * bottom-right corner. drawObject first uses up the start delay, then adds elapsed time to
 * currentDuration and redraws at the matching curve position. isRemove reports when that time
 * passes the coin's own duration.
 */
package com.ixlevex.utakemeapp.utils_ui.view.lucky;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import com.ixlevex.util.DensityUtil;

import java.util.Random;

public class CoinObject {

    private static int baseTime = 250;
    private Random random = new Random();
    private float scale;
    private float presentX, presentY;
    private float duration, currentDuration;
    private PointF startPoint, endPoint, controlPoint;
    private int width, height;
    private float fraction;
    /**
     * Remaining wait before the coin starts moving, in the same units as tm; coins in a batch get
     * staggered values so they fall one after another.
     */
    private float delay;//延迟

    public CoinObject(PointF startPoint, int width, int height, float delay) {
        // The start is shifted right by up to dip2px(100) and down by up to dip2px(30), so coins
        // sharing one start point don't overlap.
        this.startPoint = new PointF(startPoint.x + random.nextInt(DensityUtil.dip2px(100)), startPoint.y + random.nextInt(DensityUtil.dip2px(30)));
        this.endPoint = new PointF(DensityUtil.sScreenWidth - DensityUtil.dip2px(50), DensityUtil.sScreenHeight - DensityUtil.dip2px(110));
        // The control point's y is negative, so the path bulges above the top edge before dropping
        // to the end point.
        this.controlPoint = new PointF(DensityUtil.dip2px(100) + random.nextInt(DensityUtil.dip2px(165)), -(DensityUtil.dip2px(230) + random.nextInt(DensityUtil.dip2px(80))));
        this.duration = baseTime + random.nextInt(200);
        this.presentX = this.startPoint.x;
        this.presentY = this.startPoint.y;
        this.width = width;
        this.height = height;
        // Drawn size is 0.4 to 0.7 of the bitmap.
        this.scale = (float) (Math.random() * 0.3) + 0.4f;
        this.delay = delay;
    }

    public void drawObject(Canvas canvas, Bitmap bitmap, Paint paint, float tm) {
        if (delay - tm > 0) {//延迟一定时间，制造下雨效果
            delay -= tm;
        } else {
            // Only the part of this frame after the delay counts: delay 10 and tm 15 adds 5 to
            // currentDuration.
            currentDuration += tm - delay;
            delay = 0;
            moveObject();
            canvas.drawBitmap(bitmap, new Rect(0, 0, width, height), new Rect((int) presentX, (int) presentY, (int) (presentX + width * scale), (int) (presentY + height * scale)), paint);
        }
    }

    public boolean isRemove(){
        boolean remove = currentDuration > duration;
        if (remove){
            // Reports removal and resets currentDuration to 0 in the same call.
            currentDuration = 0;
        }
        return  remove;
    }

    private void moveObject() {
        fraction = currentDuration / duration;
        // Clamping makes a late frame land exactly on the end point instead of overshooting.
        if (fraction > 1) {
            fraction = 1;
        }
        moveX();
        moveY();
    }

    private void moveX() {
        // Bezier x: at fraction 0.5 this is 0.25 of the start, 0.5 of the control and 0.25 of the
        // end.
        presentX = (1 - fraction) * (1 - fraction) * startPoint.x + 2 * fraction * (1 - fraction) * controlPoint.x + fraction * fraction * endPoint.x;
    }

    private void moveY() {
        presentY = (1 - fraction) * (1 - fraction) * startPoint.y + 2 * fraction * (1 - fraction) * controlPoint.y + fraction * fraction * endPoint.y;
    }

}
