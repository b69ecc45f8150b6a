package com.ixlevex.base.core.view_pager;

/**
 * Page events of an infinite pager. The pager holds a copy of the last item before the first one
 * and a copy of the first item after the last one, so its own positions run one ahead of the data:
 * realPosition is the index in the data list, position the pager's own index.
 */
public interface OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int realPosition, int position);

    void onPageScrollStateChanged(int state);
}
