/*
 * Shows game rankings as three GameRankItemFragment pages, built with arguments 1, 2 and 3, in a
 * ViewPager driven by day, week and month buttons. currentFilter holds the page index, and the
 * FILTER constants double as pager positions, so the page list order must match them. A swipe sets
 * currentFilter from the selected page, and a button tap sets it and moves the pager. changeStatus
 * then marks only the matching button as selected. Tapping the button of the page already shown
 * asks that page to reload instead of switching.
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

/**
 * 排行榜-游戏排行
 */

public class RankGameFragment extends BaseFragment<FragmentRankGameBinding> implements View.OnClickListener {

    final int FILTER_DAY = 0;
    final int FILTER_WEEK = 1;
    final int FILTER_MONTH = 2;

    private final List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;

    /**
     * Page index of the shown filter, 0 to 2; it starts on day to match the pager's first page.
     */
    private int currentFilter = 0;

    public static RankGameFragment getInstance() {
        RankGameFragment fragment = new RankGameFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_game;
    }

    @Override
    protected void setupView() {
        super.setupView();
        fragments.add(GameRankItemFragment.getInstance(1));
        fragments.add(GameRankItemFragment.getInstance(2));
        fragments.add(GameRankItemFragment.getInstance(3));
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        mContentBinding.vpGameRank.setAdapter(fragmentAdapter);
        // Keeps all three pages alive so switching filters does not rebuild them.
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
        mContentBinding.tvDay.setOnClickListener(this);
        mContentBinding.tvWeek.setOnClickListener(this);
        mContentBinding.tvMonth.setOnClickListener(this);
        // Marks the day button as selected on first show, before any page change has fired.
        changeStatus();
    }


    private void changeStatus() {
        mContentBinding.tvDay.setSelected(currentFilter == FILTER_DAY);
        mContentBinding.tvWeek.setSelected(currentFilter == FILTER_WEEK);
        mContentBinding.tvMonth.setSelected(currentFilter == FILTER_MONTH);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_day:
                // Tapping the selected filter reloads its page, fetched from the adapter with
                // instantiateItem at that position. The return skips the changeStatus below, since
                // the selection has not changed.
                if (currentFilter == FILTER_DAY) {
                    //发起刷新
                    refresh((GameRankItemFragment) fragmentAdapter.instantiateItem(mContentBinding.vpGameRank, FILTER_DAY));
                    return;
                }
                currentFilter = FILTER_DAY;
                // setCurrentItem also fires onPageSelected, which sets the same filter and updates
                // the buttons; the changeStatus call below repeats that update.
                mContentBinding.vpGameRank.setCurrentItem(currentFilter);
                break;
            case R.id.tv_week:
                if (currentFilter == FILTER_WEEK) {
                    //发起刷新
                    refresh((GameRankItemFragment) fragmentAdapter.instantiateItem(mContentBinding.vpGameRank, FILTER_WEEK));
                    return;
                }
                currentFilter = FILTER_WEEK;
                mContentBinding.vpGameRank.setCurrentItem(currentFilter);
                break;
            case R.id.tv_month:
                if (currentFilter == FILTER_MONTH) {
                    //发起刷新
                    refresh((GameRankItemFragment) fragmentAdapter.instantiateItem(mContentBinding.vpGameRank, FILTER_MONTH));
                    return;
                }
                currentFilter = FILTER_MONTH;
                mContentBinding.vpGameRank.setCurrentItem(currentFilter);
                break;
            default:
                break;
        }
        changeStatus();
    }

    private void refresh(GameRankItemFragment rankStyleFragment) {
        // A null page is skipped instead of being refreshed.
        if (rankStyleFragment != null)
            rankStyleFragment.refreshData();
    }
}
