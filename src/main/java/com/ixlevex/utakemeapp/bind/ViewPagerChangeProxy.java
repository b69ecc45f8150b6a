/*
 * Forwards a classic ViewPager's scroll, selection and scroll-state events to a listener that can
 * be set after the proxy is attached to the pager; while none is set, each event is dropped.
 */
package com.ixlevex.utakemeapp.bind;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerChangeProxy implements ViewPager.OnPageChangeListener{
    private ViewPager.OnPageChangeListener mListener;
    public ViewPagerChangeProxy() {

    }

    /**
     * Despite its name, this sets the target listener: it replaces any earlier one, and null stops
     * forwarding.
     */
    public void setViewPagerChangeProxy(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position,positionOffset,positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
