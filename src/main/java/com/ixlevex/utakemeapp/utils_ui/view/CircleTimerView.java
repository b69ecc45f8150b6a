package com.ixlevex.utakemeapp.utils_ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixlevex.utakemeapp.R;

/**
 * Round "skip" button of the start page with a countdown ring. start() runs the ring once around
 * in COUNT_DOWN_TIME ms; when it closes, the finish listener is told. cancelAnim() stops it
 * without telling the listener.
 */
public class CircleTimerView extends View {
    /**
     * Countdown length in ms. The start page's banner shows all of its ads within 10 seconds.
     */
    private static final long COUNT_DOWN_TIME = 10000;

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRingRect = new RectF();
    private final String mText;
    private final float mRingWidth;

    private ValueAnimator mAnimator;
    /**
     * 0 to 1, the part of the ring already drawn.
     */
    private float mProgress;
    private OnCountDownFinishListener mOnCountDownFinish;

    public CircleTimerView(Context context) {
        this(context, null);
    }

    public CircleTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRingWidth = 2 * density;
        mBgPaint.setColor(Color.parseColor("#80000000"));
        mBgPaint.setStyle(Paint.Style.FILL);
        mRingPaint.setColor(Color.WHITE);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mRingWidth);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mText = context.getString(R.string.text_skip);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square, 40dp unless the layout gives a size.
        int defaultSize = (int) (40 * getResources().getDisplayMetrics().density);
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float center = size / 2f;
        canvas.drawCircle(center, center, center, mBgPaint);
        float half = mRingWidth / 2f;
        mRingRect.set(half, half, size - half, size - half);
        // Starts at 12 o'clock and grows clockwise.
        canvas.drawArc(mRingRect, -90, 360 * mProgress, false, mRingPaint);
        float baseline = center - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(mText, center, baseline, mTextPaint);
    }

    /**
     * Starts the countdown from the beginning, dropping one that is running.
     */
    public void start() {
        cancelAnim();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(COUNT_DOWN_TIME);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled && mOnCountDownFinish != null) {
                    mOnCountDownFinish.onFinish();
                }
            }
        });
        mAnimator.start();
    }

    /**
     * Stops the countdown; the finish listener is not called.
     */
    public void cancelAnim() {
        if (mAnimator != null) {
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    public void setOnCountDownFinish(OnCountDownFinishListener onCountDownFinish) {
        mOnCountDownFinish = onCountDownFinish;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnim();
        super.onDetachedFromWindow();
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }
}
