/*
 * Hosts two rank lists in a ViewPager with week and month tabs. currentFilter is the pager index
 * shared by swipes and tab taps, and changeStatus marks the tab that matches it. Tapping the tab
 * that is already selected refreshes that page instead of switching.
 */
package com.ixlevex.utakemeapp.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.databinding.FragmentRankGameBinding;

import java.util.ArrayList;
import java.util.List;

public class WorksLikeRankFragment extends BaseFragment<FragmentRankGameBinding> implements View.OnClickListener {

    /**
     * 周榜
     */
    final int FILTER_WEEK = 0;
    /**
     * 月榜
     */
    final int FILTER_MONTH = 1;
    /**
     * fragment
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * 当前榜单
     */
    private int currentFilter = FILTER_WEEK;

    private FragmentAdapter fragmentAdapter;

    public WorksLikeRankFragment() {
    }

    public static WorksLikeRankFragment getInstance() {
        return new WorksLikeRankFragment();
    }

    @Override
    protected void setupView() {
        super.setupView();

        // Index 0 (week) asks for rank type 2 and index 1 (month) for rank type 3.
        fragments.add(WorksLikeRankItemFragment.getInstance(2));
        fragments.add(WorksLikeRankItemFragment.getInstance(3));
        mContentBinding.vpGameRank.setAdapter(fragmentAdapter = new FragmentAdapter(getChildFragmentManager(),
                fragments));
        // The offscreen limit equals the page count, so both pages stay alive and a tab tap can
        // refresh either one.
        mContentBinding.vpGameRank.setOffscreenPageLimit(fragments.size());
        mContentBinding.vpGameRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentFilter = position;
                changeStatus();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Only the week and month tabs are used on this screen.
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_month) {
            // A second tap on the selected tab refreshes that list. Otherwise the pager moves, and
            // its listener also sets currentFilter and runs changeStatus.
            if (currentFilter == FILTER_MONTH) {
                refresh((WorksLikeRankItemFragment) fragmentAdapter.getItem(FILTER_MONTH));
                return;
            }
            currentFilter = FILTER_MONTH;
            mContentBinding.vpGameRank.setCurrentItem(FILTER_MONTH);
        } else if (id == R.id.tv_week) {
            if (currentFilter == FILTER_WEEK) {
                refresh((WorksLikeRankItemFragment) fragmentAdapter.getItem(FILTER_WEEK));
                return;
            }
            currentFilter = FILTER_WEEK;
            mContentBinding.vpGameRank.setCurrentItem(FILTER_WEEK);
        }
        changeStatus();
    }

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
