/*
 * Lets a RecyclerView reserve a gap around each item and paint that gap through one Listener.
 * getItemOffsets asks the listener for a Rect per layout position and uses its four fields as gap
 * widths. onDraw asks again for every attached child and cuts the gap into four side strips and
 * four corner squares, passing each one to Listener.draw with a direction code. The same Rect
 * answers both calls, so a listener that returns different values for one position paints strips
 * that do not match the reserved space.
 */
package com.ixlevex.util.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Direction codes run clockwise from 1 (left side) to 8 (bottom-left corner); odd codes are
     * side strips and even codes are corner squares.
     */
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_LEFT_TOP = 2;
    public static final int DIRECTION_TOP = 3;
    public static final int DIRECTION_TOP_RIGHT = 4;
    public static final int DIRECTION_RIGHT = 5;
    public static final int DIRECTION_RIGHT_BOTTOM = 6;
    public static final int DIRECTION_BOTTOM = 7;
    public static final int DIRECTION_BOTTOM_LEFT = 8;

    protected final Listener mListener;
    /**
     * One scratch rectangle is reused by all eight draw helpers for every child, so a listener
     * must copy it if it needs the values after draw returns.
     */
    protected Rect mTmpRect = new Rect();
    protected final String LOG_TAG = getClass().getSimpleName();

    public DividerItemDecoration(Listener listener) {
        // Failing here means later calls never need to null-check the listener; the message uses
        // the runtime subclass name.
        if (listener == null) {
            throw new NullPointerException(LOG_TAG + ":listener is null");
        }
        this.mListener = listener;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the field values are copied into outRect, so the listener may return one shared
        // Rect for many positions.
        Rect infoRect = mListener.getOffsetInfo(parent.getChildLayoutPosition(view));
        outRect.left = infoRect.left;
        outRect.top = infoRect.top;
        outRect.right = infoRect.right;
        outRect.bottom = infoRect.bottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // ItemDecoration.onDraw runs before the item views are drawn, so any paint that spills
        // into an item's area is covered by the item.
        super.onDraw(c, parent, state);
        // The position passed to the listener is the child's layout position, the same one used
        // in getItemOffsets.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildLayoutPosition(child);
            Rect infoRect = mListener.getOffsetInfo(position);
            // Children without offset info are skipped; a zero offset still gives an empty
            // rectangle that reaches the listener.
            if (infoRect != null) {
                drawLeft(c, parent, state, position, child, infoRect);
                drawLeftTop(c, parent, state, position, child, infoRect);
                drawTop(c, parent, state, position, child, infoRect);
                drawTopRight(c, parent, state, position, child, infoRect);
                drawRight(c, parent, state, position, child, infoRect);
                drawRightBottom(c, parent, state, position, child, infoRect);
                drawBottom(c, parent, state, position, child, infoRect);
                drawBottomLeft(c, parent, state, position, child, infoRect);
            }
        }
    }

    protected void drawLeft(Canvas c, RecyclerView parent, RecyclerView.State state, int position, View child, Rect offsetInfo) {
        // Example: a child at left 100, top 50, right 300, bottom 150 with a left offset of 10
        // gives the strip (90, 50, 100, 150).
        mTmpRect.left = child.getLeft() - offsetInfo.left;
        mTmpRect.top = child.getTop();
        mTmpRect.right = child.getLeft();
        mTmpRect.bottom = child.getBottom();
        mListener.draw(position, DIRECTION_LEFT, c, mTmpRect);
    }

    protected void drawLeftTop(Canvas c, RecyclerView parent, RecyclerView.State state, int position, View child, Rect offsetInfo) {
        // Corner square made from both gaps: the same child with a top offset of 5 gives (90, 45,
        // 100, 50), closing the hole between the left and top strips.
        mTmpRect.left = child.getLeft() - offsetInfo.left;
        mTmpRect.top = child.getTop() - offsetInfo.top;
        mTmpRect.right = child.getLeft();
        mTmpRect.bottom = child.getTop();
        mListener.draw(position, DIRECTION_LEFT_TOP, c, mTmpRect);
    }

    protected void drawTop(Canvas c, RecyclerView parent, RecyclerView.State state, int position, View child, Rect offsetInfo) {
        mTmpRect.left = child.getLeft();
        mTmpRect.top = child.getTop() - offsetInfo.top;
        mTmpRect.right = child.getRight();
        mTmpRect.bottom = child.getTop();
        mListener.draw(position, DIRECTION_TOP, c, mTmpRect);
    }

    protected void drawTopRight(Canvas c, RecyclerView parent, RecyclerView.State state, int position, View child, Rect offsetInfo) {
        // Width comes from the right offset and height from the top offset; a right offset of 10
        // gives (300, 45, 310, 50).
        mTmpRect.left = child.getRight();
        mTmpRect.top = child.getTop() - offsetInfo.top;
        mTmpRect.right = child.getRight() + offsetInfo.right;
        mTmpRect.bottom = child.getTop();
        mListener.draw(position, DIRECTION_TOP_RIGHT, c, mTmpRect);
    }

    protected void drawRight(Canvas c, RecyclerView parent, RecyclerView.State state, int position, View child, Rect offsetInfo) {
        mTmpRect.left = child.getRight();
        mTmpRect.top = child.getTop();
        mTmpRect.right = child.getRight() + offsetInfo.right;
        mTmpRect.bottom = child.getBottom();
        mListener.draw(position, DIRECTION_RIGHT, c, mTmpRect);
    }

    protected void drawRightBottom(Canvas c, RecyclerView parent, RecyclerView.State state, int position, View child, Rect offsetInfo) {
        mTmpRect.left = child.getRight();
        mTmpRect.top = child.getBottom();
        mTmpRect.right = child.getRight() + offsetInfo.right;
        mTmpRect.bottom = child.getBottom() + offsetInfo.bottom;
        mListener.draw(position, DIRECTION_RIGHT_BOTTOM, c, mTmpRect);
    }

    protected void drawBottom(Canvas c, RecyclerView parent, RecyclerView.State state, int position, View child, Rect offsetInfo) {
        mTmpRect.left = child.getLeft();
        mTmpRect.top = child.getBottom();
        mTmpRect.right = child.getRight();
        mTmpRect.bottom = child.getBottom() + offsetInfo.bottom;
        mListener.draw(position, DIRECTION_BOTTOM, c, mTmpRect);
    }

    protected void drawBottomLeft(Canvas c, RecyclerView parent, RecyclerView.State state, int position, View child, Rect offsetInfo) {
        mTmpRect.left = child.getLeft() - offsetInfo.left;
        mTmpRect.top = child.getBottom();
        mTmpRect.right = child.getLeft();
        mTmpRect.bottom = child.getBottom() + offsetInfo.bottom;
        mListener.draw(position, DIRECTION_BOTTOM_LEFT, c, mTmpRect);
    }

    public interface Listener {
        Rect getOffsetInfo(int position);

        /**
         * rect is in the RecyclerView's own coordinates, and it is the shared scratch Rect.
         */
        void draw(int position, int direction, Canvas canvas, Rect rect);
    }
}
