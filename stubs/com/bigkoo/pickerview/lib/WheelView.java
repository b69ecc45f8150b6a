/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), not served by any registry: only the members this project calls. */
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * A vertical wheel of text items. It is dragged and flung with the finger, settles on the item
 * nearest the centre band, and reports that item through {@link #getCurrentItem()}. A tap on an
 * item above or below the band scrolls it into the band.
 */
public class WheelView extends View {
    /** Items drawn at once: the selected one and three on either side. */
    private static final int VISIBLE_ITEMS = 7;
    private static final int SETTLE_DURATION = 250;

    private WheelAdapter adapter;
    private boolean cyclic = true;
    private int gravity = Gravity.CENTER;
    private float lineSpacingMultiplier = 1.6f;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Scroll position in pixels; item i sits in the centre band when scrollPx == i * itemHeight. */
    private float scrollPx;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private float lastTouchY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics());
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                fling(velocityY);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int steps = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                if (steps != 0) {
                    settleTo(currentPosition() + steps);
                }
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollPx = clampIndex(currentPosition()) * itemHeight();
        scroller.forceFinished(true);
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        scrollPx = currentItem * itemHeight();
        invalidate();
    }

    /**
     * The index of the item in the centre band (the nearest one while still moving).
     */
    public int getCurrentItem() {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        int position = currentPosition();
        if (cyclic) {
            return ((position % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, position));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        if (!cyclic) {
            scrollPx = clampIndex(currentPosition()) * itemHeight();
        }
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        paintOuter.setColor(textColorOut);
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        paintCenter.setColor(textColorCenter);
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        int current = currentPosition();
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        scrollPx = current * itemHeight();
        requestLayout();
        invalidate();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Where no font metrics are available, the text size stands for the line height.
        float textHeight = Math.max(fm.descent - fm.ascent, paintCenter.getTextSize());
        return Math.max(1f, textHeight * lineSpacingMultiplier);
    }

    private int currentPosition() {
        return Math.round(scrollPx / itemHeight());
    }

    private int clampIndex(int position) {
        int count = itemCount();
        if (cyclic || count == 0) {
            return count == 0 ? 0 : position;
        }
        return Math.max(0, Math.min(count - 1, position));
    }

    private String textAt(int position) {
        int count = itemCount();
        if (count == 0) {
            return "";
        }
        int index = position;
        if (cyclic) {
            index = ((position % count) + count) % count;
        } else if (position < 0 || position >= count) {
            return null;
        }
        Object item = adapter.getItem(index);
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = 0;
        for (int i = 0, n = itemCount(); i < n; i++) {
            String text = textAt(i);
            if (text != null) {
                wanted = Math.max(wanted, (int) Math.ceil(paintCenter.measureText(text)));
            }
        }
        wanted += getPaddingLeft() + getPaddingRight();
        // The wanted height here is seven straight item heights. The library's WheelView works out
        // its height from the curve it draws on instead, so the same layout can come out at a
        // different height with this stub.
        int wantedHeight = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(wanted, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float bandTop = centerY - h / 2f;
        float bandBottom = centerY + h / 2f;
        canvas.drawLine(0, bandTop, getWidth(), bandTop, paintDivider);
        canvas.drawLine(0, bandBottom, getWidth(), bandBottom, paintDivider);
        if (itemCount() == 0) {
            return;
        }
        int first = (int) Math.floor((scrollPx - centerY) / h) - 1;
        int last = (int) Math.ceil((scrollPx + centerY) / h) + 1;
        for (int position = first; position <= last; position++) {
            String text = textAt(position);
            if (text == null) {
                continue;
            }
            // Items are laid out flat here, each one item height apart and at full size.
            // Android-PickerView's WheelView instead draws them on a turning cylinder, shrinking
            // and squeezing the text as it moves away from the centre band, so the spacing and the
            // look differ from the library.
            float itemCenter = centerY + position * h - scrollPx;
            boolean inBand = itemCenter > bandTop && itemCenter < bandBottom;
            Paint paint = inBand ? paintCenter : paintOuter;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = itemCenter - (fm.ascent + fm.descent) / 2f;
            float textWidth = paint.measureText(text);
            float x;
            int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT) {
                x = getPaddingLeft();
            } else if (horizontal == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            canvas.drawText(text, x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                scrollPx = limit(scrollPx - dy);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (scroller.isFinished()) {
                    settleTo(currentPosition());
                }
                break;
            default:
                break;
        }
        return true;
    }

    private float limit(float px) {
        if (cyclic) {
            return px;
        }
        float max = (itemCount() - 1) * itemHeight();
        return Math.max(0f, Math.min(max, px));
    }

    private void fling(float velocityY) {
        int minY = cyclic ? Integer.MIN_VALUE / 2 : 0;
        int maxY = cyclic ? Integer.MAX_VALUE / 2 : (int) ((itemCount() - 1) * itemHeight());
        scroller.forceFinished(true);
        scroller.fling(0, Math.round(scrollPx), 0, -Math.round(velocityY), 0, 0, minY, maxY);
        // Land on an item boundary so the wheel ends exactly on an item.
        float h = itemHeight();
        int target = clampIndex(Math.round(scroller.getFinalY() / h));
        scroller.setFinalY(Math.round(target * h));
        runScroll();
    }

    private void settleTo(int position) {
        int target = clampIndex(position);
        int from = Math.round(scrollPx);
        int to = Math.round(target * itemHeight());
        scroller.forceFinished(true);
        if (from != to) {
            scroller.startScroll(0, from, 0, to - from, SETTLE_DURATION);
            runScroll();
        } else {
            scrollPx = to;
            invalidate();
        }
    }

    /** Moves the wheel along the running scroll, one animation frame at a time. */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollPx = limit(scroller.getCurrY());
                if (scroller.isFinished() && !dragging) {
                    scrollPx = clampIndex(currentPosition()) * itemHeight();
                }
                invalidate();
                if (!scroller.isFinished()) {
                    postOnAnimation(this);
                }
            }
        }
    };

    private void runScroll() {
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }
}
