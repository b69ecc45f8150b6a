/*
 * Wraps another drawable and draws it clipped to a rounded rectangle whose corner radius is half
 * the smaller side of the bounds, so a wide box becomes a pill and a square becomes a circle. The
 * radius is computed both in draw and in onBoundsChange, and getOutline reports the same shape for
 * shadows and outline clipping.
 */
package com.ixlevex.util.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class RoundCornersDrawableWrapper extends DrawableWrapper {

    private final RectF mRectF = new RectF();
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private float mCornerRadius;

    public RoundCornersDrawableWrapper(Drawable drawable) {
        super(drawable);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        mRectF.set(getBounds());
        // Bounds of 200 x 80 give min(40, 100) = 40.
        mCornerRadius = (mRectF.height() / 2 < mRectF.width() / 2) ? mRectF.height() / 2 : mRectF.width() / 2;
        // The wrapped drawable is clipped to this rounded shape.
        mPath.reset();
        mPath.addRoundRect(mRectF, mCornerRadius, mCornerRadius, Path.Direction.CW);
        canvas.clipPath(mPath);
        super.draw(canvas);
        // restore removes the clip, so it does not affect what the canvas draws next.
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        super.setColorFilter(colorFilter);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(getBounds(), mCornerRadius);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        mCornerRadius = (bounds.height() / 2.0f < bounds.width() / 2.0f) ? bounds.height() / 2.0f : bounds.width() / 2.0f;
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the clipped corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

}
