/*
 * Draws a circular red-packet countdown: a background bitmap, a clockwise arc that grows from the
 * top as time runs out, and the remaining time as centred text. Countdown events arrive on the
 * "red_packet_countdown" LiveDataBus channel and are applied only when they match the packet given
 * to setRedPackBean. When the count reaches zero the view switches to an end look. A click then
 * starts an endless Y-axis spin and calls RedPackCallBack.checkServer; robEnd or robEarly stop the
 * spin. The view's size is fixed to the background bitmap's width.
 */
package com.ixlevex.utakemeapp.live.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.RedPacketCountDownEvent;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;
import com.ixlevex.utakemeapp.utils.BitmapUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.event.LiveDataBus;

/**
 * @class describe 红包计时控件
 */
public class RedPacketTimerView extends View {
    /**
     * Full countdown span in the same units as countTime; a countTime of this value or more gives
     * an empty arc, and zero gives the full 360 degrees.
     */
    private static final int WHOLE_LENGTH = 300;
    /**
     * Initial status, before any countdown event has been applied.
     */
    private static final int STATUS_NONE = 0;
    private static final int STATUS_COUNT = 1;
    private static final int STATUS_COUNT_END = 2;
    private static final int STATUS_REQUEST = 3;
    public static final int STATUS_REQUEST_END = 4;

    private int mCircleTextColor;
    private int mEmptyCircleColor;

    private int mSolidCircleRadius; // 中心圆半径
    private int mEmptyCircleRadius; // 环形最外层半径，也是view的半径
    private int mCircleTextSize;
    private int mCircleTextSmallSize;
    private String mCircleContent;

    private Paint mPaintCircle;
    private Paint mPaintArc;
    private Paint mPaintText;

    private Bitmap mCircleSolidBitmap;//圆背景

    /**
     * Holds one of the STATUS_ constants; onDraw, the click listener and rotateAnim all branch on
     * it.
     */
    private int currentStatus;

    /**
     * Arc sweep in degrees, set only by the countdown observer.
     */
    private float currProgress;

    /**
     * Reused on every draw to hold the view's drawing rectangle.
     */
    final Rect bounds = new Rect();
    private RectF oval;

    public RedPacketTimerView(Context context) {
        this(context, null);
    }

    public RedPacketTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int attrS = getResources().getColor(R.color.colorAccent);
        int circleRadius = (int) getResources().getDimension(R.dimen.dimen_20);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RedPacketTimerView);
        // Default text sizes of 11 are raw pixels.
        mSolidCircleRadius = ta.getDimensionPixelOffset(R.styleable.RedPacketTimerView_solid_circle_radius, circleRadius);
        mEmptyCircleColor = ta.getColor(R.styleable.RedPacketTimerView_empty_circle_color, attrS);
        mCircleTextColor = ta.getColor(R.styleable.RedPacketTimerView_circle_text_color, mEmptyCircleColor);
        mCircleTextSize = ta.getDimensionPixelOffset(R.styleable.RedPacketTimerView_circle_text_size, 11);
        mCircleTextSmallSize = ta.getDimensionPixelOffset(R.styleable.RedPacketTimerView_circle_text_small_size, 11);
        mCircleContent = ta.getString(R.styleable.RedPacketTimerView_circle_text);
        ta.recycle();
        mCircleSolidBitmap = BitmapUtils.getBitmapFromDrawable(ContextCompat.getDrawable(getContext(),R.drawable.bg_red_packet_count));
        // The outer radius comes from the bitmap, so it must be read before init, which sizes the
        // stroke and oval from it.
        mEmptyCircleRadius = mCircleSolidBitmap.getWidth()/2;
        init();
    }

    public void setRedPackBean(RedPacketBean redPackBean) {
        this.redPackBean = redPackBean;
    }

    /**
     * 初始化画笔、圆弧
     */
    private void init() {
        mPaintCircle = new Paint();
        mPaintCircle.setStyle(Paint.Style.FILL);
        mPaintCircle.setAntiAlias(true);

        mPaintArc = new Paint();
        mPaintArc.setStyle(Paint.Style.STROKE);
        mPaintArc.setAntiAlias(true);
        mPaintArc.setColor(mEmptyCircleColor);
        // Stroke width is the gap between the inner circle and the outer edge, so the ring fills
        // exactly that band.
        mPaintArc.setStrokeWidth(mEmptyCircleRadius - mSolidCircleRadius);

        mPaintText = new Paint();
        mPaintText.setAntiAlias(true);
        mPaintText.setColor(mCircleTextColor);
        mPaintText.setFakeBoldText(true);

        currentStatus = STATUS_NONE;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing unless the countdown has ended; disabling clickability stops
                // repeat taps until robEarly re-enables it.
                if(currentStatus == STATUS_COUNT_END){
                    setClickable(false);
                    rotateAnim();
                }
            }
        });
        // The oval is inset by half the stroke width so the stroke is centred between the two
        // radii. For example, with an outer radius of 50 and an inner radius of 30, the stroke is
        // 20 and the oval spans 10 to 90. The stroke is centred on radius 40 and covers 30 to 50.
        oval = new RectF((mEmptyCircleRadius - mSolidCircleRadius) / 2,
                (mEmptyCircleRadius - mSolidCircleRadius) / 2,
                (mEmptyCircleRadius - mSolidCircleRadius) / 2 + mEmptyCircleRadius + mSolidCircleRadius,
                (mEmptyCircleRadius - mSolidCircleRadius) / 2 + mEmptyCircleRadius + mSolidCircleRadius);
        // observeForever is not tied to a lifecycle. The observer is added here and again in
        // onAttachedToWindow, and removed in onDetachedFromWindow.
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).observeForever(countDown);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).observeForever(countDown);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored; the view is always a square of twice the bitmap-derived
        // radius.
        setMeasuredDimension(mEmptyCircleRadius*2, mEmptyCircleRadius*2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getDrawingRect(bounds);
        canvas.drawBitmap(mCircleSolidBitmap,0,0,mPaintCircle);
        // In the end status only the bitmap is drawn, with no arc.
        if(currentStatus!=STATUS_COUNT_END){
            canvas.drawArc(oval, -90, currProgress, false, mPaintArc);
        }

        mPaintText.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = mPaintText.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent centres the glyphs
        // vertically. For example, with an ascent of -10 and a descent of 3, the baseline is
        // centerY + 3.5.
        float baseline = bounds.centerY() - (fontMetrics.descent + fontMetrics.ascent) / 2;

        if (!TextUtils.isEmpty(mCircleContent)) {
            canvas.drawText(mCircleContent, bounds.centerX(), baseline, mPaintText);
        }
    }


    /**
     * 旋转动画
     */
    private ObjectAnimator rotateAnimator;
    private void rotateAnim() {
        // Stops a second spin and a second server check while a request is in progress or after it
        // has ended.
        if(currentStatus==STATUS_REQUEST||currentStatus==STATUS_REQUEST_END){
            return;
        }
        if(rotateAnimator == null){
            // Created once and reused; a linear, endlessly repeating 0 to 360 turn around the Y
            // axis.
            rotateAnimator = ObjectAnimator.ofFloat(this, "rotationY",  0, 360);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
        }
        rotateAnimator.start();
        currentStatus = STATUS_REQUEST;
        if(redPackCallBack!=null){
            redPackCallBack.checkServer();
        }
    }

    /**
     * Called when the server request finishes. end() puts the spin at its final angle, and
     * REQUEST_END makes rotateAnim ignore further calls until a countdown event changes the status
     * again.
     */
    public void robEnd(){
        if(rotateAnimator!=null&&rotateAnimator.isRunning()){
            rotateAnimator.end();
        }
        currentStatus = STATUS_REQUEST_END;
    }

    /**
     * Stops the spin and returns to the clickable end status so the user can tap again.
     */
    public void robEarly(){
        if(rotateAnimator!=null&&rotateAnimator.isRunning()){
            rotateAnimator.end();
        }
        setClickable(true);
        currentStatus = STATUS_COUNT_END;
    }

    public interface RedPackCallBack{
        void checkServer();
    }

    private RedPackCallBack redPackCallBack;

    public void setRedPackCallBack(RedPackCallBack callBack){
        this.redPackCallBack = callBack;
    }

    private RedPacketBean redPackBean;


    /**
     * Shows the start background with no text, and sets the status so onDraw skips the arc.
     */
    public void drawEndStatus(){
        currentStatus = STATUS_COUNT_END;
        mCircleSolidBitmap = BitmapUtils.getBitmapFromDrawable(ContextCompat.getDrawable(getContext(),R.drawable.bg_red_packet_start));
        mCircleContent = "";
        invalidate();
    }


    private Observer<RedPacketCountDownEvent> countDown = new Observer<RedPacketCountDownEvent>() {
        @Override
        public void onChanged(RedPacketCountDownEvent countDownEvent) {
            // Ignores null events, events of any type but COUNT, events for another packet, and
            // negative times; nothing is drawn until setRedPackBean has been called.
            if (countDownEvent == null || countDownEvent.currentRedPacket == null || redPackBean == null || countDownEvent.type != RedPacketCountDownEvent.COUNT || !redPackBean.packet_id.equals(countDownEvent.currentRedPacket.packet_id) || countDownEvent.countTime <= -1) {
                return;
            }

            if (countDownEvent.countTime == 0) {
                drawEndStatus();
            } else {
                // Coming back from the end look, the counting background is restored before
                // redrawing.
                if (currentStatus == STATUS_COUNT_END) {
                    mCircleSolidBitmap = BitmapUtils.getBitmapFromDrawable(ContextCompat.getDrawable(getContext(),R.drawable.bg_red_packet_count));
                }
                currentStatus = STATUS_COUNT;
                // For example, a countTime of 120 gives (300 - 120) / 300 * 360 = 216 degrees.
                // Values above WHOLE_LENGTH leave the arc empty.
                currProgress = countDownEvent.countTime <= WHOLE_LENGTH ? (int) Math.floor((WHOLE_LENGTH - countDownEvent.countTime) * 1.0f / WHOLE_LENGTH * 360) : 0f;
                // Times above 60 use the small text size; 60 and below use the normal size.
                mPaintText.setTextSize(countDownEvent.countTime > 60 ? mCircleTextSmallSize : mCircleTextSize);
                mCircleContent = TimeUtils.formatShortTime(countDownEvent.countTime);
                invalidate();
            }
        }
    };

    /**
     * 取消动画
     */
    private void cancelAnim() {
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            // cancel() leaves the view at its current rotation, unlike end() in robEnd.
            rotateAnimator.cancel();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering stops events from reaching a detached view.
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).removeObserver(countDown);
        cancelAnim();
    }
}
