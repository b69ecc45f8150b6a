/*
 * Every layout and page query is derived from one pixel offset on the paging axis (mOffsetX or
 * mOffsetY). onLayoutChildren and the scroll methods clamp that offset and then call fill(), which
 * places each item whose unscrolled cell meets the visible window, shifted back by the offset.
 * dispatchPageChange then tells the listener the page count and nearest page, but only when they
 * differ from what it last reported. PagerGridSnapHelper reads the package-private page helpers to
 * pick where a drag or fling settles.
 */
package com.ixlevex.base.core.layout_manager.page;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out page by page, rows x columns on each page, filling a page row by row. Pages lie
 * side by side (HORIZONTAL) or one under the other (VERTICAL), each the size of the RecyclerView
 * without its padding. Use with PagerGridSnapHelper so that scrolling settles on whole pages.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * getPageLength and getOffset test only for HORIZONTAL, so any other orientation value is
     * treated as vertical there.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    /**
     * 页面变化监听
     */
    public interface PageListener {
        /**
         * 总页数变化
         */
        void onPageSizeChanged(int pageSize);

        /**
         * 选中的页面变化
         */
        void onPageSelect(int pageIndex);
    }

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    /**
     * Items per page. rows and columns must be positive, because the position, page and cell maths
     * divide by this, by mColumns and by mRows.
     */
    private final int mOnePageSize;

    /**
     * Pixels scrolled from the start of page 0. Only the field for mOrientation moves;
     * onLayoutChildren clamps the other one to 0.
     */
    private int mOffsetX;
    private int mOffsetY;
    /**
     * -1 means nothing has been reported yet, so the first dispatchPageChange always reports both
     * values, since a count and a page index are never negative.
     */
    private int mLastPageCount = -1;
    private int mLastPageIndex = -1;
    private PageListener mPageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = rows;
        mColumns = columns;
        mOrientation = orientation;
        mOnePageSize = rows * columns;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
        // A listener set after a layout gets the last count and page at once; one set before the
        // first layout waits for it.
        if (pageListener != null && mLastPageCount >= 0) {
            pageListener.onPageSizeChanged(mLastPageCount);
            if (mLastPageIndex >= 0) {
                pageListener.onPageSelect(mLastPageIndex);
            }
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // fill measures each view to exactly its cell size, so these wrap sizes do not decide the
        // item size.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 总页数
     */
    public int getTotalPageCount() {
        int count = getItemCount();
        if (count <= 0) {
            return 0;
        }
        // Rounds up: 25 items at 3x4 = 12 per page gives (25 + 11) / 12 = 3 pages.
        return (count + mOnePageSize - 1) / mOnePageSize;
    }

    private int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getPageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getPageLength() {
        return mOrientation == HORIZONTAL ? getPageWidth() : getPageHeight();
    }

    private int getOffset() {
        return mOrientation == HORIZONTAL ? mOffsetX : mOffsetY;
    }

    /**
     * 当前(最接近的)页
     */
    int getCurrentPageIndex() {
        int pageLength = getPageLength();
        if (pageLength <= 0) {
            return 0;
        }
        // Rounds to the nearest page. With a page length of 1000, an offset of 1499 gives (1499 +
        // 500) / 1000 = 1 and 1500 gives 2. Before measuring the length is 0, and the result is
        // page 0.
        return (getOffset() + pageLength / 2) / pageLength;
    }

    int getPageIndexByPosition(int position) {
        return position / mOnePageSize;
    }

    int getFirstPositionOfPage(int pageIndex) {
        return pageIndex * mOnePageSize;
    }

    /**
     * Distance still to scroll so that the given page lies exactly in view.
     */
    int getDistanceToPage(int pageIndex) {
        // Positive means scroll forward. Page 2 with length 1000 at offset 1300 gives 700.
        return pageIndex * getPageLength() - getOffset();
    }

    /**
     * Where the item sits, with no scrolling applied.
     */
    private void getItemRect(int position, Rect outRect) {
        // Integer division: a 1001 px page split into 4 columns gives 250 px cells, and the odd
        // pixel stays empty at the page end.
        int itemWidth = getPageWidth() / mColumns;
        int itemHeight = getPageHeight() / mRows;
        // For 2 rows x 4 columns, position 13 is on page 1, index 5, row 1, column 1. On a
        // horizontal 1000x400 page without padding, its left is 250 + 1000 = 1250 and its top is
        // 200.
        int page = position / mOnePageSize;
        int indexInPage = position % mOnePageSize;
        int row = indexInPage / mColumns;
        int column = indexInPage % mColumns;
        int left = getPaddingLeft() + column * itemWidth;
        int top = getPaddingTop() + row * itemHeight;
        if (mOrientation == HORIZONTAL) {
            left += page * getPageWidth();
        } else {
            top += page * getPageHeight();
        }
        outRect.set(left, top, left + itemWidth, top + itemHeight);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, the views go, the offsets reset and the listener hears 0 pages and page
        // 0.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffsetX = 0;
            mOffsetY = 0;
            dispatchPageChange();
            return;
        }
        // The pre-layout pass is skipped, so no predictive item animations run.
        if (state.isPreLayout()) {
            return;
        }
        // Keeps the offset inside the pages that still exist.
        int maxOffset = getMaxOffset();
        // The cross axis offset is forced to 0. Example: if items are removed down to 2 pages of
        // 1000, an offset of 3000 drops to 1000.
        mOffsetX = Math.min(mOffsetX, mOrientation == HORIZONTAL ? maxOffset : 0);
        mOffsetY = Math.min(mOffsetY, mOrientation == VERTICAL ? maxOffset : 0);
        fill(recycler);
        dispatchPageChange();
    }

    private int getMaxOffset() {
        // The start of the last page: 3 pages of 1000 give 2000. With one page or none it is 0.
        return Math.max(0, (getTotalPageCount() - 1) * getPageLength());
    }

    /**
     * Lays out every item that overlaps the visible area and recycles the rest.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Views detached here and laid out again come back from the scrap cheaply; the rest stay
        // in the scrap until the end of fill.
        detachAndScrapAttachedViews(recycler);
        // The padded content area moved by the offset, in the same unscrolled coordinates as
        // getItemRect.
        Rect visible = new Rect(getPaddingLeft() + mOffsetX, getPaddingTop() + mOffsetY,
                getWidth() - getPaddingRight() + mOffsetX, getHeight() - getPaddingBottom() + mOffsetY);
        Rect itemRect = new Rect();
        int itemWidth = getPageWidth() / mColumns;
        int itemHeight = getPageHeight() / mRows;
        // Every item is tested on each fill, so each scroll step costs time in proportion to the
        // item count.
        for (int i = 0; i < getItemCount(); i++) {
            getItemRect(i, itemRect);
            if (!Rect.intersects(visible, itemRect)) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            Rect insets = new Rect();
            calculateItemDecorationsForChild(view, insets);
            // Cell size minus decoration insets and margins, floored at 0, so each view fills its
            // cell whatever its own params ask for.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, itemWidth - insets.left - insets.right
                    - lp.leftMargin - lp.rightMargin), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, itemHeight - insets.top - insets.bottom
                    - lp.topMargin - lp.bottomMargin), View.MeasureSpec.EXACTLY);
            view.measure(widthSpec, heightSpec);
            // Subtracting the offset turns the unscrolled cell into screen coordinates.
            layoutDecoratedWithMargins(view, itemRect.left - mOffsetX, itemRect.top - mOffsetY,
                    itemRect.right - mOffsetX, itemRect.bottom - mOffsetY);
        }
        // Views left in the scrap are off screen now.
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            // Recycling takes a holder out of the scrap list, which is why the loop walks a copy
            // of it.
            recycler.recycleView(holder.itemView);
        }
    }

    private void dispatchPageChange() {
        // Listener calls fire only on a change, so repeated fills on the same page stay silent.
        int pageCount = getTotalPageCount();
        if (pageCount != mLastPageCount) {
            mLastPageCount = pageCount;
            if (mPageListener != null) {
                mPageListener.onPageSizeChanged(pageCount);
            }
        }
        int pageIndex = getCurrentPageIndex();
        if (pageIndex != mLastPageIndex) {
            mLastPageIndex = pageIndex;
            if (mPageListener != null) {
                mPageListener.onPageSelect(pageIndex);
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the part of dx that stays within 0..max is applied. A return below dx tells
        // RecyclerView the edge was hit. Example: offset 1800, max 2000, dx 500 returns 200.
        int consumed = clamp(mOffsetX, dx);
        mOffsetX += consumed;
        fill(recycler);
        dispatchPageChange();
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = clamp(mOffsetY, dy);
        mOffsetY += consumed;
        fill(recycler);
        dispatchPageChange();
        return consumed;
    }

    private int clamp(int offset, int delta) {
        // The target is clamped first, and the difference from the current offset is what gets
        // consumed.
        int target = Math.max(0, Math.min(getMaxOffset(), offset + delta));
        return target - offset;
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps to the start of the page holding the position, not to the item itself.
        // onLayoutChildren clamps the offset after requestLayout.
        int page = getPageIndexByPosition(position);
        if (mOrientation == HORIZONTAL) {
            mOffsetX = page * getPageWidth();
        } else {
            mOffsetY = page * getPageHeight();
        }
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Scrolls by the pixel distance to the page start through RecyclerView, not through a
        // SmoothScroller.
        int distance = getDistanceToPage(getPageIndexByPosition(position));
        if (mOrientation == HORIZONTAL) {
            recyclerView.smoothScrollBy(distance, 0);
        } else {
            recyclerView.smoothScrollBy(0, distance);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int distance = getDistanceToPage(getPageIndexByPosition(targetPosition));
        // Only the sign matters to the scroller: -1, 0 when already on the page, or 1.
        float direction = Math.signum(distance);
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        // Offset, range and extent are all in pixels, so a scrollbar thumb spans one page of the
        // total.
        return mOffsetX;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mOffsetY;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // On the paging axis the range is all pages laid end to end; on the cross axis it is one
        // page.
        return mOrientation == HORIZONTAL ? getTotalPageCount() * getPageWidth() : getPageWidth();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mOrientation == VERTICAL ? getTotalPageCount() * getPageHeight() : getPageHeight();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getPageWidth();
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getPageHeight();
    }
}
