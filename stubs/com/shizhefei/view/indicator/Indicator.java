/* Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator), not served by any registry: only the members this project calls. */
package com.shizhefei.view.indicator;

/**
 * A strip of tabs driven by an {@link IndicatorViewPager}.
 */
public interface Indicator {
    interface OnItemSelectedListener {
        void onItemSelected(int select);
    }

    void setIndicatorAdapter(IndicatorViewPager.IndicatorViewPagerAdapter adapter);

    void setCurrentItem(int item);

    void setOnItemSelectListener(OnItemSelectedListener listener);
}
