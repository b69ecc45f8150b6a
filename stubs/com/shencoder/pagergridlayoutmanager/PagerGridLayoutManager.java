/* Stand-in for PagerGridLayoutManager (com.shencoder.pagergridlayoutmanager), not served by any registry: only the members this project calls. */
package com.shencoder.pagergridlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in pages of rows x columns cells, page after page along the orientation, and
 * scrolls a page at a time: a drag or fling ends on the nearest (or next) page. Page changes and
 * page-count changes are told to a {@link PagerChangedListener}.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {

    public interface PagerChangedListener {
        void onPagerCountChanged(int pagerCount);

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }

    private final int rows;
    private final int columns;
    private final int orientation;
    private PagerChangedListener pagerChangedListener;

    /** Scroll distance from the start of the first page, in pixels. */
    private int offset;
    private int pagerCount = -1;
    private int currentPagerIndex = -1;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int target = Math.round(offset / (float) Math.max(1, pageLength()));
                if (!snapTo(target)) {
                    setCurrentPagerIndex(target);
                }
            }
        }
    };

    private final RecyclerView.OnFlingListener flingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            int velocity = orientation == RecyclerView.HORIZONTAL ? velocityX : velocityY;
            int length = Math.max(1, pageLength());
            int from = offset / length;
            int target = velocity > 0 ? from + 1 : from;
            return snapTo(target);
        }
    };

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        this.pagerChangedListener = listener;
    }

    public int getPagerCount() {
        return Math.max(0, pagerCount);
    }

    public int getCurrentPagerIndex() {
        return Math.max(0, currentPagerIndex);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.addOnScrollListener(scrollListener);
        view.setOnFlingListener(flingListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnScrollListener(scrollListener);
        if (view.getOnFlingListener() == flingListener) {
            view.setOnFlingListener(null);
        }
        recyclerView = null;
    }

    private int pageSize() {
        return rows * columns;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int pageLength() {
        return orientation == RecyclerView.HORIZONTAL ? pageWidth() : pageHeight();
    }

    private int maxOffset() {
        return Math.max(0, (getPagerCount() - 1) * pageLength());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        int pages = count == 0 ? 0 : (count + pageSize() - 1) / pageSize();
        if (pages != pagerCount) {
            pagerCount = pages;
            if (pagerChangedListener != null) {
                pagerChangedListener.onPagerCountChanged(pages);
            }
        }
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            setCurrentPagerIndex(0);
            return;
        }
        offset = Math.max(0, Math.min(offset, maxOffset()));
        fill(recycler, state);
        if (!state.isPreLayout()) {
            setCurrentPagerIndex(Math.round(offset / (float) Math.max(1, pageLength())));
        }
    }

    /** Puts the items of the pages on screen at the current offset into place. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int length = pageLength();
        if (length <= 0) {
            return;
        }
        int itemWidth = pageWidth() / columns;
        int itemHeight = pageHeight() / rows;
        int firstPage = offset / length;
        int lastPage = (offset + length - 1) / length;
        int count = state.getItemCount();
        for (int page = firstPage; page <= lastPage; page++) {
            for (int cell = 0; cell < pageSize(); cell++) {
                int position = page * pageSize() + cell;
                if (position >= count) {
                    break;
                }
                int row = cell / columns;
                int col = cell % columns;
                int left = getPaddingLeft() + col * itemWidth;
                int top = getPaddingTop() + row * itemHeight;
                if (orientation == RecyclerView.HORIZONTAL) {
                    left += page * length - offset;
                } else {
                    top += page * length - offset;
                }
                View child = recycler.getViewForPosition(position);
                addView(child);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int ws = View.MeasureSpec.makeMeasureSpec(Math.max(0, itemWidth - lp.leftMargin - lp.rightMargin), View.MeasureSpec.EXACTLY);
                int hs = View.MeasureSpec.makeMeasureSpec(Math.max(0, itemHeight - lp.topMargin - lp.bottomMargin), View.MeasureSpec.EXACTLY);
                child.measure(ws, hs);
                layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight);
            }
        }
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offset + delta, maxOffset()));
        int consumed = target - offset;
        if (consumed == 0) {
            return 0;
        }
        offset = target;
        fill(recycler, state);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        offset = (position / pageSize()) * pageLength();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position >= 0 && position < state.getItemCount()) {
            snapTo(position / pageSize());
        }
    }

    /** Scrolls smoothly to a page; false when already there (or nothing to scroll). */
    private boolean snapTo(int page) {
        int target = Math.max(0, Math.min(page, getPagerCount() - 1)) * pageLength();
        int delta = target - offset;
        if (delta == 0 || recyclerView == null) {
            return false;
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            recyclerView.smoothScrollBy(delta, 0);
        } else {
            recyclerView.smoothScrollBy(0, delta);
        }
        return true;
    }

    private void setCurrentPagerIndex(int index) {
        int clamped = Math.max(0, Math.min(index, Math.max(0, getPagerCount() - 1)));
        if (clamped != currentPagerIndex) {
            int previous = currentPagerIndex;
            currentPagerIndex = clamped;
            if (pagerChangedListener != null) {
                pagerChangedListener.onPagerIndexSelected(previous, clamped);
            }
        }
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return orientation == RecyclerView.HORIZONTAL ? offset : 0;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return orientation == RecyclerView.HORIZONTAL ? pageLength() : 0;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return orientation == RecyclerView.HORIZONTAL ? getPagerCount() * pageLength() : 0;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return orientation == RecyclerView.VERTICAL ? offset : 0;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return orientation == RecyclerView.VERTICAL ? pageLength() : 0;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return orientation == RecyclerView.VERTICAL ? getPagerCount() * pageLength() : 0;
    }
}
