/*
 * Custom View that draws a progress ring. setProgress clamps the value, stores it and invalidates;
 * onDraw then draws the full background ring and, on top of it, the progress arc inside the padded
 * bounds. Both paints share one stroke width.
 */
package com.ixlevex.base.core.widget.progressimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress: a faint full ring with the progress arc over it. Progress runs from 0 to
 * 100, starting at the top and going clockwise.
 */
public class CircularProgressView extends View {

    private static final float MAX_PROGRESS = 100f;

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 3 dp converted to pixels; for example, at density 2.0 the stroke is 6 px.
        float strokeWidth = 3 * context.getResources().getDisplayMetrics().density;
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(strokeWidth);
        mBackPaint.setColor(Color.parseColor("#33FFFFFF"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeWidth(strokeWidth);
        mProgressPaint.setColor(Color.parseColor("#F774FF"));
    }

    /**
     * @param progress 0 到 100，超出范围按边界处理
     */
    public void setProgress(float progress) {
        // Example: 150 becomes 100 and -5 becomes 0, so the sweep stays between 0 and a full
        // circle.
        mProgress = Math.max(0f, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect is inset by half the stroke because strokes are centred on the path; without
        // the inset, the outer half of the ring would be cut off at the padded edge.
        float half = mProgressPaint.getStrokeWidth() / 2;
        mRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(mRect, mBackPaint);
        // A start angle of -90 is the top; the sweep is 360 * progress / 100, so progress 25
        // sweeps 90 degrees round to the right side.
        canvas.drawArc(mRect, -90, 360 * mProgress / MAX_PROGRESS, false, mProgressPaint);
    }
}
