/*
 * Draws the guide's mask and lays out its components. onDraw fills the whole view with the mask
 * paint, then erases the target rect with a CLEAR paint as a circle, a plain rect or a rounded
 * rect. onLayout places each child beside that same rect from its LayoutParams anchor, fit and dp
 * offsets. The setters change the paint, style or rect and then invalidate; setTargetRect also
 * requests layout, because child positions depend on the rect.
 */
package com.ixlevex.util.view.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * A full-size dark overlay with a clear hole over the target rect. Children are the guide's
 * components, placed around the hole by their LayoutParams.
 */
class MaskView extends ViewGroup {

    static final int STYLE_ROUND_RECT = 0;
    static final int STYLE_CIRCLE = 1;
    static final int STYLE_RECT = 2;

    private final RectF mTargetRect = new RectF();
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStyle = STYLE_ROUND_RECT;
    private int mCorner;

    MaskView(Context context) {
        super(context);
        // A ViewGroup skips onDraw unless this is turned off, and the mask is drawn there.
        setWillNotDraw(false);
        // The CLEAR eraser works within this view's own software layer, so the hole shows the
        // content beneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mMaskPaint.setColor(Color.BLACK);
        mMaskPaint.setAlpha(150);
        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Corner radius for the round-rect style is 8 dp, so 24 px at density 3.
        mCorner = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    void setTargetRect(Rect rect) {
        mTargetRect.set(rect);
        requestLayout();
        invalidate();
    }

    void setFullingAlpha(int alpha) {
        mMaskPaint.setAlpha(alpha);
        invalidate();
    }

    void setFullingColor(int color) {
        // setColor also sets the alpha from the colour, so the current alpha is kept and put back.
        int alpha = mMaskPaint.getAlpha();
        mMaskPaint.setColor(color);
        mMaskPaint.setAlpha(alpha);
        invalidate();
    }

    void setHighTargetGraphStyle(int style) {
        mStyle = style;
        invalidate();
    }

    void setHighTargetCorner(int corner) {
        mCorner = corner;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Each visible child may take up to the mask's full size but no more.
        int childSpecW = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int childSpecH = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, childSpecW, childSpecH);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            float left;
            float top;
            // With a target rect from 100,200 to 300,260 and a 120 by 40 child, ANCHOR_BOTTOM with
            // FIT_CENTER gives left 200 - 60 = 140 and top 260, so the child sits centred just
            // under the hole. Any anchor not listed is treated as bottom.
            switch (lp.targetAnchor) {
                case Component.ANCHOR_LEFT:
                    left = mTargetRect.left - w;
                    top = alignVertical(lp.targetParentPosition, h);
                    break;
                case Component.ANCHOR_TOP:
                    left = alignHorizontal(lp.targetParentPosition, w);
                    top = mTargetRect.top - h;
                    break;
                case Component.ANCHOR_RIGHT:
                    left = mTargetRect.right;
                    top = alignVertical(lp.targetParentPosition, h);
                    break;
                case Component.ANCHOR_OVER:
                    left = mTargetRect.centerX() - w / 2f;
                    top = mTargetRect.centerY() - h / 2f;
                    break;
                case Component.ANCHOR_BOTTOM:
                default:
                    left = alignHorizontal(lp.targetParentPosition, w);
                    top = mTargetRect.bottom;
                    break;
            }
            // Offsets are in dp: offsetX 10 at density 2 moves the child 20 px to the right.
            left += lp.offsetX * density;
            top += lp.offsetY * density;
            // The float edges are cut to int, and the right and bottom edges come from the
            // measured size, so the child keeps that size.
            child.layout((int) left, (int) top, (int) left + w, (int) top + h);
        }
    }

    /**
     * Lines the child up along the rect's top or bottom side; a fit other than END or CENTER
     * starts at the rect's left edge.
     */
    private float alignHorizontal(int fit, int width) {
        switch (fit) {
            case Component.FIT_END:
                return mTargetRect.right - width;
            case Component.FIT_CENTER:
                return mTargetRect.centerX() - width / 2f;
            case Component.FIT_START:
            default:
                return mTargetRect.left;
        }
    }

    private float alignVertical(int fit, int height) {
        switch (fit) {
            case Component.FIT_END:
                return mTargetRect.bottom - height;
            case Component.FIT_CENTER:
                return mTargetRect.centerY() - height / 2f;
            case Component.FIT_START:
            default:
                return mTargetRect.top;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), mMaskPaint);
        switch (mStyle) {
            case STYLE_CIRCLE:
                // Half of the longer side: a 200 by 60 rect gets radius 100, so the circle reaches
                // past its top and bottom.
                float radius = Math.max(mTargetRect.width(), mTargetRect.height()) / 2f;
                canvas.drawCircle(mTargetRect.centerX(), mTargetRect.centerY(), radius, mEraserPaint);
                break;
            case STYLE_RECT:
                canvas.drawRect(mTargetRect, mEraserPaint);
                break;
            case STYLE_ROUND_RECT:
            default:
                canvas.drawRoundRect(mTargetRect, mCorner, mCorner, mEraserPaint);
                break;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Children added with other params are passed through generateLayoutParams, which keeps
        // only width and height, so they get the default anchor and fit and no offset.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * Defaults place the child below the target, centred on it.
         */
        int targetAnchor = Component.ANCHOR_BOTTOM;
        int targetParentPosition = Component.FIT_CENTER;
        int offsetX;
        int offsetY;

        LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
