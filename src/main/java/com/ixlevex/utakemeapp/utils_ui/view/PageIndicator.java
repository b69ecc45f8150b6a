/*
 * Dot indicator for the other PagerGridLayoutManager type, built from base core. It registers
 * itself through setPageListener and builds dots from getTotalPageCount. Unlike the version that
 * reads the current page index, it always paints dot 0 as selected when building, which matches
 * mLastPosition's starting value of 0. Each onPageSelect call then repaints the previously
 * selected dot and the new one.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.ixlevex.base.core.layout_manager.page.PagerGridLayoutManager;
import com.ixlevex.utakemeapp.R;

/**
 * 页面指示器(小圆点)
 * 配合PagerGridLayoutManager使用
 * @see PagerGridLayoutManager
 */
public class PageIndicator extends LinearLayout {

    private static final int DEFAULT_INDICATOR_WIDTH = 5;
    private PagerGridLayoutManager layoutManager;
    /**
     * Negative sizes mean "use the default" and are resolved to pixels once, in the constructor.
     */
    private int mIndicatorMargin = -1;
    private int mIndicatorWidth = -1;
    private int mIndicatorHeight = -1;
    private int mIndicatorBackgroundResId = R.drawable.bg_indicator_select;// 选中Indicator的背景资源
    private int mIndicatorUnselectedBackgroundResId = R.drawable.bg_indicator_normal;    // 未选中Indicator的背景资源

    private int mLastPosition = 0;
    /**
     * onPageSizeChanged ignores the new size, so the dots are rebuilt only when createIndicators
     * is called again.
     */
    private final PagerGridLayoutManager.PageListener pageListener = new PagerGridLayoutManager.PageListener() {

        @Override
        public void onPageSizeChanged(int pageSize) {

        }

        @Override
        public void onPageSelect(int pageIndex) {

            // Out-of-range positions give null from getChildAt and are skipped, for example after
            // the dots were rebuilt for fewer pages.
            if (mLastPosition >= 0) { // 设置上一个Indicator为未选中的背景资源
                View vLast = getChildAt(mLastPosition);
                if (vLast != null) {
                    vLast.setBackgroundResource(mIndicatorUnselectedBackgroundResId);
                }
            }

            // Example: selecting page 3 after page 0 unpaints child 0, paints child 3 and stores 3
            // for the next call.
            View vCurrent = getChildAt(pageIndex);// 设置选中的Indicator的背景资源

            if (vCurrent != null) {
                vCurrent.setBackgroundResource(mIndicatorBackgroundResId);
            }
            mLastPosition = pageIndex;
        }

    };

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        checkIndicatorConfig();
    }

    private void checkIndicatorConfig() {

        // At density 3.0 the 5dp default becomes (int)(15.5) = 15 px for width, height and margin.
        mIndicatorWidth = mIndicatorWidth < 0 ? dip2px(DEFAULT_INDICATOR_WIDTH) : mIndicatorWidth;
        mIndicatorHeight = mIndicatorHeight < 0 ? dip2px(DEFAULT_INDICATOR_WIDTH) : mIndicatorHeight;
        mIndicatorMargin = mIndicatorMargin < 0 ? dip2px(DEFAULT_INDICATOR_WIDTH) : mIndicatorMargin;
        mIndicatorBackgroundResId = mIndicatorBackgroundResId == 0 ? R.drawable.white_radius : mIndicatorBackgroundResId;
        // A zero id for the unselected background reuses the selected one, so every dot would then
        // look the same.
        mIndicatorUnselectedBackgroundResId = mIndicatorUnselectedBackgroundResId == 0 ? mIndicatorBackgroundResId : mIndicatorUnselectedBackgroundResId;
    }

    public void setLayoutManager(PagerGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // createIndicators depends on this manager; it must be set first, or getTotalPageCount is
        // called on null.
        this.layoutManager.setPageListener(pageListener);
    }

    /**
     * 创建Indicator
     */
    public void createIndicators() {
        // Removing the old dots keeps the child index equal to the page index, which onPageSelect
        // relies on.
        removeAllViews();
        int count = this.layoutManager.getTotalPageCount();
        if (count <= 0) {
            return;
        }
        int orientation = getOrientation();
        for (int i = 0; i < count; i++) {
            // The first dot is selected regardless of which page the manager currently shows.
            if (i == 0) {
                addIndicator(orientation, mIndicatorBackgroundResId);
            } else {
                addIndicator(orientation, mIndicatorUnselectedBackgroundResId);
            }
        }
    }

    private void addIndicator(int orientation, int imageBackground) {
        View item = new View(getContext());
        item.setBackgroundResource(imageBackground);
        // Because the parent is a LinearLayout, addView creates LinearLayout.LayoutParams, so the
        // cast below is valid.
        addView(item, mIndicatorWidth, mIndicatorHeight);
        LinearLayout.LayoutParams layoutParams = (LayoutParams) item.getLayoutParams();
        if (orientation == VERTICAL) {
            layoutParams.topMargin = mIndicatorMargin;
            layoutParams.bottomMargin = mIndicatorMargin;
        } else {
            layoutParams.leftMargin = mIndicatorMargin;
            layoutParams.rightMargin = mIndicatorMargin;
        }
        // Reassigning the params makes the margin change take effect in the next layout pass.
        item.setLayoutParams(layoutParams);

    }


    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


}
