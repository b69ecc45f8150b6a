package com.ixlevex.base.core.view_pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager that wraps around: after the last page comes the first and before the first the last.
 * It holds a vertical ViewPager2 fed by a BaseAdapter (InfinitePages scheme), whose copies at positions 0 and n + 1 are
 * swapped for the real pages once a scroll settles on them. Listeners get the data index and the
 * pager index of each selected page; the copies are not reported.
 */
public class InfiniteViewPager extends FrameLayout {

    private final ViewPager2 mViewPager;
    private final List<OnPageChangeListener> mListeners = new ArrayList<>();
    private InfinitePages mAdapter;
    private int mStartPosition = 1;

    public InfiniteViewPager(Context context) {
        this(context, null);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (OnPageChangeListener listener : mListeners) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mAdapter == null) {
                    return;
                }
                if (isCopy(position)) {
                    // A jump without scrolling ends on the copy with no idle state to follow.
                    if (mViewPager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE) {
                        post(() -> wrapAround());
                    }
                    return;
                }
                int realPosition = mAdapter.getRealPosition(position);
                for (OnPageChangeListener listener : mListeners) {
                    listener.onPageSelected(realPosition, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    wrapAround();
                }
                for (OnPageChangeListener listener : mListeners) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private boolean isCopy(int position) {
        int count = mAdapter.getRealCount();
        return count > 1 && (position == 0 || position == count + 1);
    }

    /**
     * 停在首尾的复制页时，无动画跳到对应的真实页
     */
    private void wrapAround() {
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getRealCount();
        if (count <= 1) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        if (current == 0) {
            mViewPager.setCurrentItem(count, false);
        } else if (current == count + 1) {
            mViewPager.setCurrentItem(1, false);
        }
    }

    /**
     * Pager index shown when the adapter is set; 1 (the first item) unless given.
     */
    public InfiniteViewPager setStartPosition(int startPosition) {
        mStartPosition = startPosition;
        return this;
    }

    public InfiniteViewPager setAdapter(BaseAdapter adapter) {
        attach(adapter, adapter);
        return this;
    }

    /**
     * Shows the pages of an adapter that follows the infinite page scheme.
     */
    protected void attach(RecyclerView.Adapter<?> pages, InfinitePages scheme) {
        mAdapter = scheme;
        mViewPager.setAdapter(pages);
        mViewPager.setCurrentItem(mStartPosition, false);
    }

    public InfiniteViewPager addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
        return this;
    }

    public void setDatas(List datas) {
        ((BaseAdapter) mAdapter).setDatas(datas);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    /**
     * 是否允许手势翻页
     */
    public void setScrollEnabled(boolean enabled) {
        mViewPager.setUserInputEnabled(enabled);
    }

    /**
     * The ViewPager2 holding the page views.
     */
    public ViewGroup getInnerViewGroup() {
        return mViewPager;
    }
}
