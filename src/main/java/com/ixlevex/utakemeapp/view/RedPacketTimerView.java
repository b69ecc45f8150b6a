/*
 * Draws a circular red-packet countdown: a background bitmap, an arc sweeping clockwise from 12
 * o'clock, and centred time text. The view is sized to the bitmap's diameter. Its observer on
 * "red_packet_countdown" acts only on type-0 events for the packet given to setRedPackBean. It
 * maps the remaining count onto a 300-unit window and switches to the end state at zero. In that
 * end state, a click starts an endless Y-axis spin and calls RedPackCallBack.checkServer; the
 * caller then calls robEnd to finish, or robEarly to return to the clickable end state.
 */
package com.ixlevex.utakemeapp.view;

import android.animation.ObjectAnimator;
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
import com.ixlevex.utakemeapp.bean.event.RedPacketCountDownEvent;
import com.ixlevex.utakemeapp.bean.message.RedPacketBean;
import com.ixlevex.utakemeapp.utils.BitmapUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.event.LiveDataBus;

public class RedPacketTimerView extends View {

    /**
     * onDraw hides the arc only in STATUS_COUNT_END, and rotateAnim does nothing in STATUS_REQUEST
     * or STATUS_REQUEST_END.
     */
    private static final int STATUS_NONE = 0;      //抢红包前
    public static final int STATUS_REQUEST_END = 4; //红包抢完
    private static final int STATUS_REQUEST = 3;   //抢红包
    private static final int STATUS_COUNT_END = 2; //倒计时结束
    private static final int STATUS_COUNT = 1;     //倒计时

    private int mCircleTextColor;

    private ObjectAnimator rotateAnimator;

    private int mCircleTextSize;
    private int mCircleTextSmallSize;
    private int mEmptyCircleColor;
    private int mSolidCircleRadius;
    private int mEmptyCircleRadius;

    /**
     * Sweep angle in degrees, from 0 to 360.
     */
    private float currProgress;
    private String mCircleContent;
    private Bitmap mCircleSolidBitmap;
    /**
     * Countdown window in countTime units; longer counts draw no arc.
     */
    private static final int WHOLE_LENGTH = 300;

    private RectF oval;
    private Paint mPaintArc;
    private Paint mPaintText;
    private Paint mPaintCircle;
    final Rect bounds = new Rect();
    private RedPackCallBack redPackCallBack;

    private RedPacketBean redPackBean;

    private void init() {

        mPaintCircle = new Paint();
        mPaintCircle.setStyle(Paint.Style.FILL);
        mPaintCircle.setAntiAlias(true);

        mPaintArc = new Paint();
        mPaintArc.setStyle(Paint.Style.STROKE);
        mPaintArc.setAntiAlias(true);
        mPaintArc.setColor(mEmptyCircleColor);
        // The ring fills the gap between the outer radius taken from the bitmap and the solid
        // radius.
        int strokeWidth = mEmptyCircleRadius - mSolidCircleRadius;
        mPaintArc.setStrokeWidth(strokeWidth);

        mPaintText = new Paint();
        mPaintText.setAntiAlias(true);
        mPaintText.setColor(mCircleTextColor);
        mPaintText.setFakeBoldText(true);

        currentStatus = STATUS_NONE;

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentStatus == STATUS_COUNT_END) {
                    setClickable(false);
                    rotateAnim(); //开始转动
                }
            }
        });

        // The stroke is centred on the oval edge, so the oval is inset by half the stroke. For
        // example, with outer 50 and solid 40, the stroke is 10 and the oval runs from 5 to
        // 5+50+40 = 95, giving an outer edge of 0–100.
        oval = new RectF((mEmptyCircleRadius - mSolidCircleRadius) / 2,//左
                (mEmptyCircleRadius - mSolidCircleRadius) / 2, //上
                (mEmptyCircleRadius - mSolidCircleRadius) / 2 + mEmptyCircleRadius + mSolidCircleRadius,//右
                mEmptyCircleRadius + (mEmptyCircleRadius - mSolidCircleRadius) / 2 + mSolidCircleRadius);

        // Registered in the constructor and again in onAttachedToWindow with observeForever. It
        // stays until onDetachedFromWindow removes it.
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).observeForever(countDown);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).observeForever(countDown);
    }

    private Observer<RedPacketCountDownEvent> countDown = new Observer<RedPacketCountDownEvent>() {
        @Override
        public void onChanged(RedPacketCountDownEvent countDownEvent) {
            if (countDownEvent == null || countDownEvent.currentRedPacket == null || redPackBean == null) {
                return;
            }
            int type = countDownEvent.type;
            switch (type) {
                case 0:
                    if (redPackBean.packet_id.equals(countDownEvent.currentRedPacket.packet_id)) {
                        // Negative counts are ignored, 0 switches to the end state, and positive
                        // counts update the progress and text.
                        if (countDownEvent.countTime > -1) {
                            if (countDownEvent.countTime == 0) {
                                drawEndStatus();
                            } else {
                                // Returning from the end state restores the countdown background
                                // that drawEndStatus swapped out.
                                if (currentStatus == STATUS_COUNT_END) {
                                    mCircleSolidBitmap = BitmapUtils.getBitmapFromDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_red_packet_count));
                                }
                                currentStatus = STATUS_COUNT;
                                // Elapsed fraction of 300 as whole degrees: countTime 240 gives
                                // 60/300 × 360 = 72°; anything above 300 gives 0.
                                currProgress = WHOLE_LENGTH >= countDownEvent.countTime ? (int) ((WHOLE_LENGTH - countDownEvent.countTime) * 1.0f / WHOLE_LENGTH * 360) : 0;
                                // Counts above 60 use the small text size, and 60 or below use the
                                // normal size.
                                mPaintText.setTextSize(countDownEvent.countTime > 60 ? mCircleTextSmallSize : mCircleTextSize);
                                mCircleContent = TimeUtils.formatTime(countDownEvent.countTime);
                                invalidate();
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * 设置红包bean对象
     */
    public void setRedPackBean(RedPacketBean redPackBean) {
        this.redPackBean = redPackBean;
    }

    public RedPacketTimerView(Context context) {
        this(context, null);
    }

    public RedPacketTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int defaultColor = getResources().getColor(R.color.colorAccent);
        int defaultSize = (int) getResources().getDimension(R.dimen.dimen_20);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RedPacketTimerView);
        // Defaults are dimen_20 for the solid radius, colorAccent for the ring, the ring colour
        // for the text, and 11 px for both text sizes.
        mSolidCircleRadius = a.getDimensionPixelOffset(R.styleable.RedPacketTimerView_solid_circle_radius, defaultSize); //默认大小20dp
        mEmptyCircleColor = a.getColor(R.styleable.RedPacketTimerView_empty_circle_color, defaultColor);
        mCircleTextColor = a.getColor(R.styleable.RedPacketTimerView_circle_text_color, mEmptyCircleColor);
        mCircleTextSize = a.getDimensionPixelOffset(R.styleable.RedPacketTimerView_circle_text_size, 11);
        mCircleTextSmallSize = a.getDimensionPixelOffset(R.styleable.RedPacketTimerView_circle_text_small_size, 11);
        mCircleContent = a.getString(R.styleable.RedPacketTimerView_circle_text);
        a.recycle();

        // 以倒计时背景图的宽度确定外圆半径
        mCircleSolidBitmap = BitmapUtils.getBitmapFromDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_red_packet_count));
        // The outer radius comes from the bitmap rather than from an attribute, and init's stroke
        // and oval depend on it, so it must be set before init runs.
        mEmptyCircleRadius = mCircleSolidBitmap.getWidth() / 2;

        init();
    }

    private int currentStatus;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs and always reports a square of the outer diameter.
        setMeasuredDimension(mEmptyCircleRadius * 2, mEmptyCircleRadius * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.getDrawingRect(bounds);
        canvas.drawBitmap(mCircleSolidBitmap, 0, 0, mPaintCircle); //画实心圆背后的图片，当前也就是画实心圆

        if (currentStatus != STATUS_COUNT_END) {//没有倒计时结束前扇形圆弧显示时间
            canvas.drawArc(oval, -90, currProgress, false, mPaintArc); //根据进度画圆弧
        }
        mPaintText.setTextAlign(Paint.Align.CENTER);
        // Shifting the baseline by half of ascent plus descent centres the text vertically on the
        // view's centre.
        float yPos = bounds.centerY() - (mPaintText.descent() + mPaintText.ascent()) / 2;// 需要居中的

        if (!TextUtils.isEmpty(mCircleContent)) {
            canvas.drawText(mCircleContent, bounds.centerX(), yPos, mPaintText);// 进度显示
        }
    }

    //旋转动画
    private void rotateAnim() {
        if (currentStatus == STATUS_REQUEST || currentStatus == STATUS_REQUEST_END) {
            return;
        }
        // Created once and reused; robEnd and robEarly end it, and detach cancels it.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(this,
                    "rotationY", 0.0F, 360.0F);
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
        }
        rotateAnimator.start();
        currentStatus = STATUS_REQUEST;

        if (redPackCallBack != null) {
            redPackCallBack.checkServer();
        }
    }

    public void robEnd() {
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.end();
        }
        currentStatus = STATUS_REQUEST_END;
    }

    public void robEarly() {
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.end();
        }
        // Re-enables the click that the listener disabled, so a new spin can start from the end
        // state.
        setClickable(true);
        currentStatus = STATUS_COUNT_END;
    }


    public void setRedPackCallBack(RedPackCallBack redPackCallBack) {
        this.redPackCallBack = redPackCallBack;
    }

    //绘制结束按钮
    public void drawEndStatus() {
        // Swaps in the start bitmap and clears the text; onDraw skips the arc in this state.
        currentStatus = STATUS_COUNT_END;
        mCircleSolidBitmap = BitmapUtils.getBitmapFromDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_red_packet_start));
        mCircleContent = "";
        invalidate();
    }

    private void cancelAnim() {
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
    }

    public interface RedPackCallBack {
        void checkServer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).removeObserver(countDown);
        cancelAnim();
    }
}
