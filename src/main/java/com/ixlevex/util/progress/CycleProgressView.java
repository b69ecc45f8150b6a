/*
 * Draws a circular progress ring: a full background circle, then a clockwise arc from the top that
 * sweeps the fraction _current/_max, with an optional centered percentage label. Colors, stroke
 * width and label visibility come from XML attributes and can be changed through the setters. The
 * width saved in onMeasure drives all the geometry, and setCurrent is the call that triggers a
 * redraw.
 */
package com.ixlevex.util.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixlevex.util.R;

public class CycleProgressView extends View {
    /**
     * Progress value and its upper bound; onDraw uses them in integer arithmetic, so fractional
     * steps are truncated.
     */
    private int _current = 1;
    private int _max = 100;
    /**
     * Stroke width in pixels, which is also how far the ring is inset from the view's edges.
     */
    private float _arcWidth = 20;
    private float _width;
    private Paint _paint;
    private RectF _rectF;
    private Rect _rect;

    private int bgColor = Color.parseColor("#73378EFF");
    private int progressColor = Color.parseColor("#48C1FF");
    private boolean showProgressText = true;
    public CycleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        _paint = new Paint();
        _paint.setAntiAlias(true);
        _rectF = new RectF();
        _rect = new Rect();
        try {
            // If reading the attributes throws, the field initializers above stay in effect.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CycleProgressView);
            bgColor = typedArray.getColor(R.styleable.CycleProgressView_bgColor,Color.parseColor("#73378EFF"));
            progressColor = typedArray.getColor(R.styleable.CycleProgressView_progressColor,Color.parseColor("#48C1FF"));
            _arcWidth = typedArray.getFloat(R.styleable.CycleProgressView_cycleWidth,20f);
            showProgressText = typedArray.getBoolean(R.styleable.CycleProgressView_showProgressText,true);
            typedArray.recycle();
        }catch (Exception e){

        }
    }

    public CycleProgressView(Context context) {
        this(context,null);
    }

    public CycleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public void setCurrent(int current){
        _current = current;
        //invalidate用于重绘
        //postInvalidate() 是在子线程中使用的。
        //如果在主线程中使用 invalidate() 效果和 postInvalidate() 是一样的，
        //并没有什么区别。
        invalidate();
    }

    public void setMax(int max){
        _max = max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width is kept, and onDraw uses it for both axes, so the drawing assumes a
        // square view.
        _width = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        _paint.setStyle(Paint.Style.STROKE);
        _paint.setStrokeWidth(_arcWidth);
        _paint.setColor(bgColor);
        float center = _width / 2;
        // The radius is center minus the stroke width, which matches the arc's rectangle below; a
        // width of 200 with stroke 20 gives center 100, radius 80 and an arc box from 20 to 180.
        canvas.drawCircle(center, center, center - _arcWidth,_paint);
        _paint.setColor(progressColor);
        _rectF.set(_arcWidth,_arcWidth,_width - _arcWidth,_width - _arcWidth);
        // Start angle 270 is twelve o'clock. The sweep uses integer division, so current 1 of max
        // 100 gives 360/100 = 3 degrees and current 50 gives 180.
        canvas.drawArc(_rectF, 270, 360 * _current / _max,false,_paint);
        if (showProgressText){
            // Integer percentage; current 2 of max 3 gives 200/3, shown as "66%".
            String text = _current * 100 / _max + "%";
            //画字体
            //画笔的样式之一 Paint.Style.FILL :填充内部
            _paint.setStyle(Paint.Style.FILL);
            //画笔笔触的宽度
            _paint.setStrokeWidth(0f);
            //画笔字体大小
            _paint.setTextSize(40f);
            //获取该文本正好包含在矩形内部区域
            _paint.getTextBounds(text, 0, text.length(), _rect);
            //设置画笔颜色
            _paint.setColor(progressColor);
            // Shifts the text left by half its width and down by half its height, so the label
            // sits roughly on the ring's center.
            canvas.drawText(text, center - _rect.width() / 2, center + _rect.height() / 2, _paint);
        }
    }

    /**
     * 设置背景色
     * @param bgColor
     */
    public void setBgColor(int bgColor) {
        // Setters other than setCurrent don't call invalidate, so the new value shows up on the
        // next draw.
        this.bgColor = bgColor;
    }

    /**
     * 设置进度颜色
     * @param progressColor
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    /**
     * 设置进度文字是否显示
     * @param textVisible
     */
    public void setProgressTextVisible(boolean textVisible) {
        this.showProgressText = textVisible;
    }

    /**
     * 设置圆弧宽度
     * @param arcWidth
     */
    public void setArcWidth(float arcWidth) {
        this._arcWidth = arcWidth;
    }
}
