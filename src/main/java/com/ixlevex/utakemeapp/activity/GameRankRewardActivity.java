/*
 * Shows a game ranking on three pages, day, week and month, with matching text tabs above them.
 * currentFilter is shared state: both tab clicks and page swipes set it and then call changeStatus
 * to mark the matching tab selected.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.databinding.ActivityRankGameBinding;
import com.ixlevex.utakemeapp.home.fragment.GameRankItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :游戏 榜单页面
 */
public class GameRankRewardActivity extends BaseActivity<ActivityRankGameBinding>
        implements View.OnClickListener{


    /**
     * The filter values double as page indices 0 to 2, so the fragment order in setupView must
     * stay day, week, month.
     */
    final int FILTER_DAY = 0;
    final int FILTER_WEEK = 1;
    final int FILTER_MONTH = 2;

    private final List<Fragment> fragments = new ArrayList<>();
    private int currentFilter = FILTER_DAY;

    public static void start(Context context) {
        Intent starter = new Intent(context, GameRankRewardActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.tvDay.setOnClickListener(this);
        mContentBinding.tvWeek.setOnClickListener(this);
        mContentBinding.tvMonth.setOnClickListener(this);

        // Day starts selected to match page 0 and the initial value of currentFilter.
        mContentBinding.tvDay.setSelected(true);

        // Each page gets the value of its index plus one: day 1, week 2, month 3.
        fragments.add(GameRankItemFragment.getInstance(1));
        fragments.add(GameRankItemFragment.getInstance(2));
        fragments.add(GameRankItemFragment.getInstance(3));
        mContentBinding.vpGameRank.setAdapter(new FragmentAdapter(getSupportFragmentManager(),
                fragments));
        // Keeps all three pages alive.
        mContentBinding.vpGameRank.setOffscreenPageLimit(fragments.size());

        mContentBinding.vpGameRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page position is used directly as the filter value.
                currentFilter = position;
                changeStatus();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void changeStatus() {
        mContentBinding.tvDay.setSelected(currentFilter == FILTER_DAY);
        mContentBinding.tvWeek.setSelected(currentFilter == FILTER_WEEK);
        mContentBinding.tvMonth.setSelected(currentFilter == FILTER_MONTH);
    }


    @Override
    public void onClick(View v) {
        // Each tab sets the filter and moves the pager. When the page actually changes,
        // onPageSelected also runs with the same position, and changeStatus reaches the same
        // state.
        switch (v.getId()){
            case R.id.tv_day:
                currentFilter = FILTER_DAY;
                mContentBinding.vpGameRank.setCurrentItem(FILTER_DAY);
                break;
            case R.id.tv_week:
                currentFilter = FILTER_WEEK;
                mContentBinding.vpGameRank.setCurrentItem(FILTER_WEEK);
                break;
            case R.id.tv_month:
                currentFilter = FILTER_MONTH;
                mContentBinding.vpGameRank.setCurrentItem(FILTER_MONTH);
                break;
        }
        changeStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_game;
    }
}
