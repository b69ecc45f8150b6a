/*
 * Reserves a 1 px strip beside each item in getItemOffsets and paints it in onDraw, which draws
 * beneath the items, across the parent's padded width or height.
 */
package com.ixlevex.base.core.layout_manager.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：1px 的细线。orientation 0 draws a horizontal line under every item, any other value
 * a vertical line to the right of every item.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Only 0 selects horizontal lines; every other value selects vertical ones.
     */
    public static final int HORIZONTAL_LINE = 0;

    private final int mOrientation;
    /**
     * Raw pixels, not dp, so the line is one physical pixel on every screen density.
     */
    private final int mDividerSize = 1;
    private final Paint mPaint;

    public RecycleViewDivider(Context context, int orientation) {
        mOrientation = orientation;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The colour is fixed and cannot be set through the constructor.
        mPaint.setColor(Color.parseColor("#E5E5E5"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item, the last one included, gets the extra pixel, so the list also ends with a
        // line.
        if (mOrientation == HORIZONTAL_LINE) {
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == HORIZONTAL_LINE) {
                // The line starts just below the child's bottom margin, inside the strip that
                // getItemOffsets reserved. getBottom ignores translation, so lines stay at layout
                // positions while items animate.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerSize, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
