package com.ixlevex.base.core.view_pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager that wraps around: after the last page comes the first and before the first the last.
 * It holds a vertical ViewPager2 fed by a BaseAdapter2 (one fragment per page), whose copies at positions 0 and n + 1 are
 * swapped for the real pages once a scroll settles on them. Listeners get the data index and the
 * pager index of each selected page; the copies are not reported.
 */
public class InfiniteViewPager2 extends FrameLayout {

    private final ViewPager2 mViewPager;
    private final List<OnPageChangeListener> mListeners = new ArrayList<>();
    private BaseAdapter2 mAdapter;
    private int mStartPosition = 1;

    public InfiniteViewPager2(Context context) {
        this(context, null);
    }

    public InfiniteViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfiniteViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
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
    public InfiniteViewPager2 setStartPosition(int startPosition) {
        mStartPosition = startPosition;
        return this;
    }

    public InfiniteViewPager2 setAdapter(BaseAdapter2 adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(mStartPosition, false);
        return this;
    }

    public InfiniteViewPager2 addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
        return this;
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
