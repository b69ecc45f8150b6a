/*
 * Subclasses ViewPager2's page change callback so one object can be registered on a pager, then
 * forwards scroll, scroll-state and selection events to whichever callback was set last.
 */
package com.ixlevex.utakemeapp.bind;

import androidx.viewpager2.widget.ViewPager2;

public class OnViewPagerPageChangeProxy extends ViewPager2.OnPageChangeCallback {
    ViewPager2.OnPageChangeCallback  mListener;

    /**
     * Replaces the earlier target; with null, each forwarding method skips the call and nothing
     * reaches the old target.
     */
    public void setPageChangeListener(ViewPager2.OnPageChangeCallback listner) {
        this.mListener =listner;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (null != mListener) {
            mListener.onPageScrolled(position,positionOffset,positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (null != mListener) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (null != mListener) {
            mListener.onPageSelected(position);
        }
    }
}
