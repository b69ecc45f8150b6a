/*
 * Draws a fixed-size circular countdown: an arc that starts at the top, with a sweep that shrinks
 * from 360 degrees to 0 over ten seconds. start() drives a linear animation, and each frame stores
 * the animated sweep in currProgress and redraws. The optional TimerEndCallBack fires when the
 * sweep reaches 0. end() jumps straight to that final value.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils.BitmapUtils;
import com.ixlevex.util.DensityUtil;

public class LuckyGiftView extends View {
 
    private TimerEndCallBack timerEndCallBack;

    public void setTimerEndCallBack(TimerEndCallBack timerEndCallBack) {
        this.timerEndCallBack = timerEndCallBack;
    }

    private Bitmap mCircleSolidBitmap = BitmapUtils.getBitmapFromDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_lucky_coin));


    private int mSolidCircleRadius = DensityUtil.dip2px(22);
    /**
     * The outer radius is 2 units larger than the inner one, and it sets both the view's size and
     * the ring's bounds.
     */
    private int mEmptyCircleRadius = mSolidCircleRadius + DensityUtil.dip2px(2);

    /** 绘制实心圆 */
    private Paint mPaintBitmap = new Paint();
    /** 绘制环形进度 */
    private Paint mPaintArc;

    public LuckyGiftView(Context context) {
        this(context, null);
    }

    public LuckyGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LuckyGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        /* ********* 实心圆 ************/
        mPaintBitmap.setStyle(Paint.Style.FILL);
        mPaintBitmap.setColor(ContextCompat.getColor(getContext(),R.color.transparent));
        mPaintBitmap.setAntiAlias(true);


        /* *********** 画环形 **************/
        mPaintArc = new Paint();
        mPaintArc.setStyle(Paint.Style.STROKE);
        mPaintArc.setAntiAlias(true);
        mPaintArc.setColor(Color.parseColor("#FF3366"));
        mPaintArc.setStrokeWidth(DensityUtil.dip2px(3));

        startProgress = 360;
        endProgress = 0;
        currProgress = 360;

        // Square bounds for the ring, inset by half the radius difference. At density 1, radii of
        // 22 and 24 give an inset of 1 and a right and bottom edge of 1 + 24 + 22 = 47, so the
        // ring spans 1 to 47 inside the 48-px view.
        oval = new RectF((mEmptyCircleRadius - mSolidCircleRadius) / 2,
                (mEmptyCircleRadius - mSolidCircleRadius) / 2,
                (mEmptyCircleRadius - mSolidCircleRadius) / 2 + mEmptyCircleRadius + mSolidCircleRadius,
                mEmptyCircleRadius + (mEmptyCircleRadius - mSolidCircleRadius) / 2 + mSolidCircleRadius);
    }

    /** 设置控件尺寸 */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores whatever size the parent allows and always measures a square of twice the outer
        // radius, for example 48 × 48 at density 1.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mEmptyCircleRadius * 2, mEmptyCircleRadius * 2);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, mSolidCircleRadius, mPaintBitmap);
        // Starts at -90 degrees, which is the top, and sweeps currProgress degrees clockwise. A
        // sweep of 0 draws nothing.
        canvas.drawArc(oval, -90, currProgress, false, mPaintArc);
    }


    private RectF oval;

    private ValueAnimator valueAnimator;

    /** 起始进度 */
    private int startProgress;
    /** 结束进度 */
    private int endProgress;

    /** 当前的进度 这里用的是float类型的。*/
    private float currProgress;

    /**
     * Restarts from a full ring on each call. A running animation is cancelled first, and cancel
     * does not jump to the end value, so the interrupted run does not fire the callback.
     */
    public void start() {
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }

        valueAnimator = ValueAnimator.ofFloat(startProgress, endProgress);
        valueAnimator.setInterpolator(new LinearInterpolator());

        valueAnimator.addUpdateListener(animation -> {
            currProgress = (float) animation.getAnimatedValue();
            invalidate();

            // The linear animator's final frame reports exactly endProgress, so this float-to-int
            // equality holds on the last update.
            if (timerEndCallBack != null && currProgress == endProgress) {
                timerEndCallBack.timeEnd();
            }
        });

        valueAnimator.setDuration(10000);
        valueAnimator.start();
    }

    /**
     * ValueAnimator.end jumps to the final value and runs the update listener, so the ring clears
     * and the callback fires if one is set.
     */
    public void end(){
        if (valueAnimator != null){
            valueAnimator.end();
        }
    }

    public interface TimerEndCallBack {
        void timeEnd();
    }
}
