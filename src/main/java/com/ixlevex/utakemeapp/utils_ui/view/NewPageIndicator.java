/*
 * Builds a row of plain dot views that mirrors the pages of a PagerGridLayoutManager.
 * setLayoutManager must be called before createIndicators, which reads the page count and current
 * page index and adds one dot per page. After that, the manager's page-change callback repaints
 * only two dots, the old one and the new one. mLastPosition is the state shared between these
 * steps and names the dot last painted as selected.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;
import com.ixlevex.utakemeapp.R;

/**
 * 页面指示器(小圆点)
 * 配合PagerGridLayoutManager使用
 * @see PagerGridLayoutManager
 */
public class NewPageIndicator extends LinearLayout {

    /**
     * Default size in dp for dot width, height and margin; checkIndicatorConfig converts it to
     * pixels.
     */
    private static final int DEFAULT_INDICATOR_WIDTH = 5;
    private PagerGridLayoutManager layoutManager;
    /**
     * -1 marks "unset"; checkIndicatorConfig replaces any negative size with the default.
     */
    private int mIndicatorMargin = -1;
    private int mIndicatorWidth = -1;
    private int mIndicatorHeight = -1;
    private int mIndicatorBackgroundResId = R.drawable.bg_indicator_select;// 选中Indicator的背景资源
    private int mIndicatorUnselectedBackgroundResId = R.drawable.bg_indicator_normal;

    /**
     * Starts at 0 and changes only in onPagerIndexSelected, not when createIndicators rebuilds the
     * dots.
     */
    private int mLastPosition = 0;
    private final PagerGridLayoutManager.PagerChangedListener pageListener = new PagerGridLayoutManager.PagerChangedListener() {
        @Override
        public void onPagerCountChanged(int pagerCount) {

        }

        @Override
        public void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex) {

            // getChildAt returns null for an index outside the current children, so a stale
            // position left over from a longer dot row is skipped rather than crashing.
            if (mLastPosition >= 0) { // 设置上一个Indicator为未选中的背景资源
                View vLast = getChildAt(mLastPosition);
                if (vLast != null) {
                    vLast.setBackgroundResource(mIndicatorUnselectedBackgroundResId);
                }
            }

            // Example: moving from page 1 to page 2 resets child 1 to the unselected background,
            // paints child 2 as selected and stores 2.
            View vCurrent = getChildAt(currentPagerIndex);// 设置选中的Indicator的背景资源

            if (vCurrent != null) {
                vCurrent.setBackgroundResource(mIndicatorBackgroundResId);
            }
            mLastPosition = currentPagerIndex;
        }
    };

    public NewPageIndicator(Context context) {
        this(context, null);
    }

    public NewPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NewPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        checkIndicatorConfig();
    }

    private void checkIndicatorConfig() {
        // With density 2.0, the default gives 5 * 2 + 0.5 = 10.5, truncated to 10 px. Applied to
        // both sides of each dot, that leaves 20 px between neighbouring dots.
        mIndicatorWidth = mIndicatorWidth < 0 ? dip2px(DEFAULT_INDICATOR_WIDTH) : mIndicatorWidth;
        mIndicatorHeight = mIndicatorHeight < 0 ? dip2px(DEFAULT_INDICATOR_WIDTH) : mIndicatorHeight;
        mIndicatorMargin = mIndicatorMargin < 0 ? dip2px(DEFAULT_INDICATOR_WIDTH) : mIndicatorMargin;
        // A resource id of 0 falls back to another drawable; the unselected background falls back
        // to the selected one.
        mIndicatorBackgroundResId = mIndicatorBackgroundResId == 0 ? R.drawable.white_radius : mIndicatorBackgroundResId;
        mIndicatorUnselectedBackgroundResId = mIndicatorUnselectedBackgroundResId == 0 ? mIndicatorBackgroundResId : mIndicatorUnselectedBackgroundResId;
    }

    public void setLayoutManager(PagerGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // The manager is stored because createIndicators reads it; calling createIndicators before
        // this throws a NullPointerException.
        this.layoutManager.setPagerChangedListener(pageListener);
    }

    /**
     * 创建Indicator
     */
    public void createIndicators() {
        // Clears old dots first, so repeated calls rebuild the row instead of appending to it; a
        // page count of zero or less leaves it empty.
        removeAllViews();
        int count = this.layoutManager.getPagerCount();
        if (count <= 0) {
            return;
        }
        int currentIndex = this.layoutManager.getCurrentPagerIndex();
        int orientation = getOrientation();
        for (int i = 0; i < count; i++) {
            // Only the dot at the manager's current page index starts with the selected
            // background.
            if (currentIndex == i) {
                addIndicator(orientation, mIndicatorBackgroundResId);
            } else {
                addIndicator(orientation, mIndicatorUnselectedBackgroundResId);
            }
        }
    }

    private void addIndicator(int orientation, int imageBackground) {
        View item = new View(getContext());
        item.setBackgroundResource(imageBackground);
        // addView with a width and height creates LinearLayout.LayoutParams here, which is why the
        // cast on the next line holds.
        addView(item, mIndicatorWidth, mIndicatorHeight);
        LinearLayout.LayoutParams layoutParams = (LayoutParams) item.getLayoutParams();
        // Margins go only along the layout axis: top and bottom for a vertical row, left and right
        // otherwise.
        if (orientation == VERTICAL) {
            layoutParams.topMargin = mIndicatorMargin;
            layoutParams.bottomMargin = mIndicatorMargin;
        } else {
            layoutParams.leftMargin = mIndicatorMargin;
            layoutParams.rightMargin = mIndicatorMargin;
        }
        item.setLayoutParams(layoutParams);

    }


    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; for example
        // 5dp at density 1.5 gives 7.5 + 0.5 = 8.
        return (int) (dpValue * scale + 0.5f);
    }


}
