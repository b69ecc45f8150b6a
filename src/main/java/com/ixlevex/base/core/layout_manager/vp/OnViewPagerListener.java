package com.ixlevex.base.core.layout_manager.vp;

/**
 * Page events of a RecyclerView that pages like a ViewPager.
 */
public interface OnViewPagerListener {

    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 页面离开
     *
     * @param isNext true when moving on to the next page
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 页面选中
     *
     * @param isBottom true when the selected page is the last one
     */
    void onPageSelected(int position, boolean isBottom);
}
