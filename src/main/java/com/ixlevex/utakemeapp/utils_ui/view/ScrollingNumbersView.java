package com.ixlevex.utakemeapp.utils_ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Combo count of a gift banner row. setInitialValue shows a number at once; after
 * setNumberAnimatorValues(from, to), startNumberAnimator rolls every digit that changes like a
 * counter wheel: the old digit slides up and out while the new one comes in from below.
 */
public class ScrollingNumbersView extends View {
    /**
     * Length of one roll in ms.
     */
    private static final long ANIMATOR_DURATION = 300;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentValue;
    private int mFromValue;
    private int mToValue;
    /**
     * 0 to 1 while rolling; 1 when the number stands still.
     */
    private float mFraction = 1f;
    private ValueAnimator mAnimator;

    public ScrollingNumbersView(Context context) {
        this(context, null);
    }

    public ScrollingNumbersView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingNumbersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#FFD22E"));
        mPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC));
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    public int getCurrentValue() {
        return mCurrentValue;
    }

    /**
     * Shows value without rolling, stopping a roll that is running.
     */
    public void setInitialValue(int value) {
        if (mAnimator != null) {
            mAnimator.removeAllUpdateListeners();
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        mCurrentValue = value;
        mFromValue = value;
        mToValue = value;
        mFraction = 1f;
        requestLayout();
        invalidate();
    }

    /**
     * Sets the numbers the next startNumberAnimator rolls between.
     */
    public void setNumberAnimatorValues(int from, int to) {
        mFromValue = from;
        mToValue = to;
    }

    /**
     * Rolls from the "from" to the "to" value. The listener hears the end of the roll; at that
     * point getCurrentValue() already returns the new number.
     */
    public void startNumberAnimator(Animator.AnimatorListener listener) {
        if (mAnimator != null) {
            mAnimator.removeAllUpdateListeners();
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        mCurrentValue = mToValue;
        mFraction = 0f;
        requestLayout();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(ANIMATOR_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        if (listener != null) {
            mAnimator.addListener(listener);
        }
        mAnimator.start();
    }

    private float digitWidth() {
        return mPaint.measureText("0");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int digits = Math.max(String.valueOf(mToValue).length(), String.valueOf(mFromValue).length());
        // A little room on the right, since the italic digits lean past their advance width.
        int width = (int) (digits * digitWidth() + getPaddingLeft() + getPaddingRight() + digitWidth() / 3);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int height = (int) (fm.bottom - fm.top + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String to = String.valueOf(mToValue);
        String from = String.valueOf(mFromValue);
        // Right-aligned digit by digit, so units roll against units.
        int digits = Math.max(to.length(), from.length());
        to = pad(to, digits);
        from = pad(from, digits);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float lineHeight = fm.bottom - fm.top;
        float baseline = getPaddingTop() - fm.top;
        float width = digitWidth();
        canvas.save();
        canvas.clipRect(0, getPaddingTop(), getWidth(), getPaddingTop() + lineHeight);
        for (int i = 0; i < digits; i++) {
            float x = getPaddingLeft() + i * width;
            char newDigit = to.charAt(i);
            char oldDigit = from.charAt(i);
            if (mFraction >= 1f || newDigit == oldDigit) {
                drawDigit(canvas, newDigit, x, baseline);
            } else {
                float offset = lineHeight * mFraction;
                drawDigit(canvas, oldDigit, x, baseline - offset);
                drawDigit(canvas, newDigit, x, baseline + lineHeight - offset);
            }
        }
        canvas.restore();
    }

    private void drawDigit(Canvas canvas, char digit, float x, float baseline) {
        if (digit != ' ') {
            canvas.drawText(String.valueOf(digit), x, baseline, mPaint);
        }
    }

    private static String pad(String value, int length) {
        StringBuilder builder = new StringBuilder();
        for (int i = value.length(); i < length; i++) {
            builder.append(' ');
        }
        return builder.append(value).toString();
    }
}
