/*
 * Shows three ranking pages (day, week and month) for one rank mode in a ViewPager, with a tab
 * TextView for each. The field currentFilter is shared by the swipe listener and the tab click
 * handler, and changeStatus repaints the tabs from it. Tapping a tab switches the page. Tapping
 * the tab that is already selected asks that page's RankStyleFragment to reload instead. The pages
 * are built in setupView, so onClick relies on setupView having run first.
 */
package com.ixlevex.utakemeapp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.databinding.FragmentRankItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜主页内容区域
 */
public class RankItemFragment extends BaseFragment<FragmentRankItemBinding> implements View.OnClickListener {

    private static final String MODE_PARAM = "mode";

    /**
     * These constants double as ViewPager page indices, since onClick passes them to
     * setCurrentItem.
     */
    final int FILTER_DAY = 0, FILTER_WEEK = 1, FILTER_MONTH = 2;
    private final List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    /**
     * Starts at FILTER_DAY to match the ViewPager's initial page 0, so the changeStatus call at
     * the end of setupView marks the day tab.
     */
    private int currentFilter = 0;
    /**
     * Read from the arguments in setupData and handed unchanged to every page.
     */
    private int rankMode;

    /**
     * The mode travels in the arguments bundle rather than a field, so setupData can read it back
     * when the fragment is set up.
     */
    public static RankItemFragment getInstance(int rank_mode) {
        RankItemFragment rankFragment = new RankItemFragment();
        Bundle args = new Bundle();
        args.putInt(MODE_PARAM, rank_mode);
        rankFragment.setArguments(args);
        return rankFragment;
    }


    @Override
    protected void setupData(Bundle bundle) {
        this.rankMode = bundle.getInt(MODE_PARAM);
    }

    @Override
    protected void setupView() {
        super.setupView();

        // The page order here must follow FILTER_DAY, FILTER_WEEK and FILTER_MONTH, because
        // onClick casts the page at each filter to RankStyleFragment.
        fragments.add(RankStyleFragment.getInstance(rankMode, 1));
        // Each page's rank type is its filter index plus one: day gets 1, week 2 and month 3.
        fragments.add(RankStyleFragment.getInstance(rankMode, 2));
        fragments.add(RankStyleFragment.getInstance(rankMode, 3));

        mContentBinding.vpRankItem.setAdapter(fragmentAdapter = new FragmentAdapter(
                getChildFragmentManager(),
                fragments
        ));
        // With three pages, a limit of three keeps every page alive, so switching tabs does not
        // rebuild a page or lose its loaded rows.
        mContentBinding.vpRankItem.setOffscreenPageLimit(fragments.size());
        mContentBinding.vpRankItem.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes keep currentFilter in step with the visible page, so a later tap on the
                // same tab is seen as a repeat and refreshes.
                currentFilter = position;
                changeStatus();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mContentBinding.tvDay.setOnClickListener(this);
        mContentBinding.tvWeek.setOnClickListener(this);
        mContentBinding.tvMonth.setOnClickListener(this);
        changeStatus();
    }

    private void changeStatus() {
        mContentBinding.tvDay.setSelected(currentFilter == FILTER_DAY);
        mContentBinding.tvWeek.setSelected(currentFilter == FILTER_WEEK);
        mContentBinding.tvMonth.setSelected(currentFilter == FILTER_MONTH);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_day) {
            // A tap on the already-selected tab asks the adapter for page 0 and refreshes it
            // rather than switching.
            if (currentFilter == FILTER_DAY) {
                RankStyleFragment fragment = (RankStyleFragment) fragmentAdapter.instantiateItem(mContentBinding.vpRankItem, 0);
                refresh(fragment);
                return;
            }
            currentFilter = FILTER_DAY;
            // setCurrentItem also fires onPageSelected when the page changes, which sets
            // currentFilter and repaints the tabs again.
            mContentBinding.vpRankItem.setCurrentItem(FILTER_DAY);
        } else if (id == R.id.tv_week) {
            if (currentFilter == FILTER_WEEK) {
                RankStyleFragment fragment = (RankStyleFragment) fragmentAdapter.instantiateItem(mContentBinding.vpRankItem, 1);
                refresh(fragment);
                return;
            }
            currentFilter = FILTER_WEEK;
            mContentBinding.vpRankItem.setCurrentItem(FILTER_WEEK);
        } else if (id == R.id.tv_month) {
            if (currentFilter == FILTER_MONTH) {
                RankStyleFragment fragment = (RankStyleFragment) fragmentAdapter.instantiateItem(mContentBinding.vpRankItem, 2);
                refresh(fragment);
                return;
            }
            currentFilter = FILTER_MONTH;
            mContentBinding.vpRankItem.setCurrentItem(FILTER_MONTH);
        }
        // Reached only on a real switch; the refresh branches return early because the selection
        // is unchanged.
        changeStatus();
    }

    /**
     * Tolerates a null page so a failed lookup in onClick is ignored.
     */
    private void refresh(RankStyleFragment rankStyleFragment) {
        if (rankStyleFragment != null) {
            rankStyleFragment.refreshData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_item;
    }

}
