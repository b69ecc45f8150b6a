/*
 * Forwards the custom pager's scroll, selection and scroll-state events to a listener that can be
 * set after the proxy is registered; while none is set, each event is ignored, and both selection
 * indices are passed on unchanged.
 */
package com.ixlevex.utakemeapp.bind;

import com.ixlevex.base.core.view_pager.OnPageChangeListener;

public class OnPageChangeProxy implements OnPageChangeListener {
    OnPageChangeListener mListener;

    /**
     * Replaces any earlier listener; passing null silences the proxy again.
     */
    public void setPageChangeListener(OnPageChangeListener listner) {
        this.mListener =listner;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (null != mListener) {
            mListener.onPageScrolled(position,positionOffset,positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int realPosition, int position) {
        if (null != mListener) {
            mListener.onPageSelected(realPosition,position);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (null != mListener) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
