/*
 * ImageView that draws a progress arc over its image. setProgress clamps the value and
 * invalidates; onDraw lets the image draw first and then strokes the arc on top. There is no
 * background ring, and padding is ignored, so the arc follows the view's outer edge.
 */
package com.ixlevex.base.core.widget.progressimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with a progress ring drawn around its edge. Progress runs from 0 to 100 and the ring
 * starts at the top, going clockwise.
 */
public class ProgressImageView extends AppCompatImageView {

    private static final float MAX_PROGRESS = 100f;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRingRect = new RectF();
    private float mProgress;

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mRingPaint.setColor(Color.parseColor("#F774FF"));
        // The stroke is 3 dp in pixels, the same width as in CircularProgressView.
        mRingPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * @param progress 0 到 100，超出范围按边界处理
     */
    public void setProgress(float progress) {
        mProgress = Math.max(0f, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At zero progress nothing extra is drawn, so a new view shows only the image.
        if (mProgress <= 0) {
            return;
        }
        float half = mRingPaint.getStrokeWidth() / 2;
        // Inset by half the stroke so the whole stroke width stays inside the view bounds.
        mRingRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(mRingRect, -90, 360 * mProgress / MAX_PROGRESS, false, mRingPaint);
    }
}
