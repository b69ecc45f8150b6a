/*
 * Turns a LinearLayoutManager into a one-page-at-a-time pager by attaching a PagerSnapHelper and a
 * child attach listener to the RecyclerView it is attached to. Every scroll call records its delta
 * in mDrift. A child leaving the window reports onPageRelease with a direction taken from that
 * delta. When scrolling turns idle, the snapped view's position is reported through
 * onPageSelected, together with whether it is the last item. Attach and detach add and remove the
 * helper and listener as a pair, keyed on mRecyclerView.
 */
package com.ixlevex.utakemeapp.utils_ui.view.video.manager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.base.core.layout_manager.vp.OnViewPagerListener;

/**
 * LinearLayoutManager that makes a RecyclerView page like a ViewPager: one full-size item at a
 * time, snapped by a PagerSnapHelper. The listener hears when the first page is attached
 * (onInitComplete), when a page leaves the screen (onPageRelease) and when scrolling settles on a
 * page (onPageSelected).
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * The RecyclerView that currently holds the helper and listener; null while detached.
     */
    private RecyclerView mRecyclerView;
    /**
     * Last scroll amount; positive while moving towards later items.
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // The first attached child is the first page on screen.
                    if (mOnViewPagerListener != null && getChildCount() == 1) {
                        // getChildCount is 1 only while a single child is laid out, so this fires
                        // when the first page appears.
                        mOnViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (mOnViewPagerListener != null) {
                        // mDrift >= 0 is true after a scroll towards later items or before any
                        // scroll, as mDrift starts at 0; for example dy = 40 gives true and dy =
                        // -40 gives false.
                        mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The check keeps a repeated attach to the same view from adding the listener a second
        // time.
        if (mRecyclerView != view) {
            mPagerSnapHelper.attachToRecyclerView(view);
            view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
            mRecyclerView = view;
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        // Passing null detaches the snap helper from the old view, so it can be attached to the
        // next one.
        mPagerSnapHelper.attachToRecyclerView(null);
        mRecyclerView = null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // The view the helper would snap to; null when there are no children.
            View snapView = mPagerSnapHelper.findSnapView(this);
            if (snapView == null || mOnViewPagerListener == null) {
                return;
            }
            int position = getPosition(snapView);
            // For example, with 5 items, settling on position 4 reports true for the last page.
            mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The raw delta is stored before super consumes it, so only its sign matters to the
        // release callback.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }
}
