/* Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator), not served by any registry: only the members this project calls. */
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins a tab strip ({@link Indicator}) and a {@link ViewPager}: both show the pages of one
 * {@link IndicatorViewPagerAdapter}, and selecting either one moves the other.
 */
public class IndicatorViewPager {
    private final Indicator indicator;
    private final ViewPager viewPager;
    private IndicatorViewPagerAdapter adapter;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        indicator.setOnItemSelectListener(select -> viewPager.setCurrentItem(select));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentItem(position);
            }
        });
    }

    public void setAdapter(IndicatorViewPagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter.pagerAdapter);
        indicator.setIndicatorAdapter(adapter);
        indicator.setCurrentItem(viewPager.getCurrentItem());
    }

    public IndicatorViewPagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Gives each position a tab view and a page view; views are reused when the pager lets go
     * of them.
     */
    public abstract static class IndicatorViewPagerAdapter {
        private final List<Runnable> observers = new ArrayList<>();
        private final List<View> recycledPages = new ArrayList<>();

        final PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return IndicatorViewPagerAdapter.this.getCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View convertView = recycledPages.isEmpty() ? null : recycledPages.remove(recycledPages.size() - 1);
                View page = getViewForPage(position, convertView, container);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                View page = (View) object;
                container.removeView(page);
                recycledPages.add(page);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return IndicatorViewPagerAdapter.this.getItemPosition(object);
            }
        };

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        /** As {@link PagerAdapter#getItemPosition}: POSITION_UNCHANGED unless overridden. */
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }

        public void notifyDataSetChanged() {
            pagerAdapter.notifyDataSetChanged();
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }

        void registerTabObserver(Runnable observer) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }
}
