/*
 * Hosts a two-page ranking pager whose pages are WorksLikeRankItemFragment instances built with
 * types 2 and 3, kept in step with the tv_week and tv_month tab labels. Swipes and tab taps both
 * end in changeStatus, which highlights the tab whose index equals currentFilter. currentFilter is
 * the pager position, so FILTER_WEEK 0 maps to the type 2 page and FILTER_MONTH 1 maps to the type
 * 3 page. Tapping the tab that is already shown asks that page to refresh instead of switching.
 */
package com.ixlevex.utakemeapp.works.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.FragmentRankGameBinding;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class WorksLikeRankFragment extends BaseFragment<FragmentRankGameBinding> implements View.OnClickListener {
    private FragmentAdapter fragmentAdapter;
    final int FILTER_WEEK = 0;
    final int FILTER_MONTH = 1;
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at 0, which is the ViewPager's default first item, so the first changeStatus in
     * setupView highlights the page that is actually visible.
     */
    private int currentFilter = FILTER_WEEK;

    public static WorksLikeRankFragment getInstance() {
        return new WorksLikeRankFragment();
    }

    @Override
    protected void setupView() {
        super.setupView();

        // The add order fixes the positions the filters refer to: index 0 is type 2 and index 1 is
        // type 3.
        fragments.add(WorksLikeRankItemFragment.getInstance(2));
        fragments.add(WorksLikeRankItemFragment.getInstance(3));

        mContentBinding.vpGameRank.setAdapter(fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments));
        // With only two pages, a limit equal to the list size keeps the off-screen page loaded, so
        // switching tabs does not rebuild its list.
        mContentBinding.vpGameRank.setOffscreenPageLimit(fragments.size());
        mContentBinding.vpGameRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the filter here, and so does the page change that setCurrentItem
                // starts in onClick.
                currentFilter = position;
                changeStatus();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Only two pages exist, so the day tab is hidden.
        mContentBinding.tvDay.setVisibility(View.GONE);
        mContentBinding.tvWeek.setOnClickListener(this);
        mContentBinding.tvMonth.setOnClickListener(this);

        changeStatus();
    }

    private void changeStatus() {
        mContentBinding.tvWeek.setSelected(currentFilter == FILTER_WEEK);

        mContentBinding.tvMonth.setSelected(currentFilter == FILTER_MONTH);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_week) {
            if (currentFilter == FILTER_WEEK) {
                refresh((WorksLikeRankItemFragment) fragmentAdapter.getItem(0));
            } else {
                currentFilter = FILTER_WEEK;
                mContentBinding.vpGameRank.setCurrentItem(0);
            }
        } else if (id == R.id.tv_month) {
            if (currentFilter == FILTER_MONTH) {
                refresh((WorksLikeRankItemFragment) fragmentAdapter.getItem(1));
            } else {
                currentFilter = FILTER_MONTH;
                mContentBinding.vpGameRank.setCurrentItem(1);
            }
        }

        // Runs after every tap, so the highlight is also redrawn on the refresh branch, where no
        // page change fires onPageSelected.
        changeStatus();
    }

    /**
     * Skips the refresh when the adapter hands back no fragment for that position.
     */
    private void refresh(WorksLikeRankItemFragment rankStyleFragment) {
        if (rankStyleFragment != null) {
            rankStyleFragment.refreshData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_game;
    }
}
