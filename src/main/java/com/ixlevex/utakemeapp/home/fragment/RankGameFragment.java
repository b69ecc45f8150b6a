/*
 * Hosts three game ranking pages (day, week, month) in a ViewPager with three text tabs above it.
 * A tab tap or a swipe sets currentFilter and calls changeStatus, which marks exactly one tab as
 * selected. Tapping the tab that is already selected instead asks that page to reload through
 * refreshData. currentFilter doubles as the pager index, so the filter values and the page order
 * must match.
 */
package com.ixlevex.utakemeapp.home.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.FragmentRankGameBinding;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RankGameFragment extends BaseFragment<FragmentRankGameBinding> implements View.OnClickListener{

    /**
     * Values 0 to 2 are pager indices; the ranking argument given to each page is this value plus
     * one.
     */
    final int FILTER_DAY = 0;
    final int FILTER_WEEK = 1;
    final int FILTER_MONTH = 2;

    private final List<Fragment> fragments = new ArrayList<>();
    private int currentFilter = FILTER_DAY;
    private FragmentAdapter fragmentAdapter;

    public static RankGameFragment getInstance() {
        return new RankGameFragment();
    }

    @Override
    protected void setupView() {
        super.setupView();

        fragments.add(GameRankItemFragment.getInstance(1));   //日榜
        fragments.add(GameRankItemFragment.getInstance(2));   //周榜
        fragments.add(GameRankItemFragment.getInstance(3));   //月榜
        mContentBinding.vpGameRank.setAdapter(fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments));
        // Keeps all three pages alive so switching tabs does not rebuild them.
        mContentBinding.vpGameRank.setOffscreenPageLimit(fragments.size());
        mContentBinding.vpGameRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentFilter in step when the user swipes rather than taps, so a later
                // tap compares against the page actually shown.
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
        // Applies the initial selection, the day tab, before any page change has happened.
        changeStatus();
    }

    private void changeStatus() {
        mContentBinding.tvDay.setSelected(currentFilter == FILTER_DAY);
        mContentBinding.tvWeek.setSelected(currentFilter == FILTER_WEEK);
        mContentBinding.tvMonth.setSelected(currentFilter == FILTER_MONTH);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_game;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_day:
                // A tap on the already selected tab cannot change the page, so it reloads that
                // page instead; the page is fetched from the adapter at the same index rather than
                // from the fragments list.
                if(currentFilter == FILTER_DAY){
                    refresh((GameRankItemFragment) fragmentAdapter.instantiateItem(mContentBinding.vpGameRank, 0));
                    return;
                }
                // currentFilter is set before setCurrentItem so the onPageSelected callback it
                // fires stores the same value; changeStatus then runs again at the end and changes
                // nothing.
                currentFilter = FILTER_DAY;
                mContentBinding.vpGameRank.setCurrentItem(currentFilter);   //日榜
                break;
            case R.id.tv_week:
                if(currentFilter == FILTER_WEEK){
                    refresh((GameRankItemFragment) fragmentAdapter.instantiateItem(mContentBinding.vpGameRank, 1));
                    return;
                }
                currentFilter = FILTER_WEEK;
                mContentBinding.vpGameRank.setCurrentItem(currentFilter);   //周榜
                break;
            case R.id.tv_month:
                if(currentFilter == FILTER_MONTH){
                    refresh((GameRankItemFragment) fragmentAdapter.instantiateItem(mContentBinding.vpGameRank, 2));
                    return;
                }
                currentFilter = FILTER_MONTH;
                mContentBinding.vpGameRank.setCurrentItem(currentFilter);   //月榜
                break;
        }
        changeStatus();
    }

    private void refresh(GameRankItemFragment rankStyleFragment) {
        // Skips the reload when the adapter hands back null.
        if(rankStyleFragment != null){
            rankStyleFragment.refreshData();
        }
    }
}
