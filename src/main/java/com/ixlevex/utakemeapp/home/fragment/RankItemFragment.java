/*
 * Hosts the day, week and month pages of one ranking, chosen by a mode number read from the
 * fragment arguments and passed on to every page. Tabs and swipes are tied together through
 * currentFilter, which is both the selected filter and the pager index. changeStatus repaints the
 * tab states from it. Tapping the tab that is already selected reloads the visible page instead of
 * switching.
 */
package com.ixlevex.utakemeapp.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.FragmentRankItemBinding;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RankItemFragment extends BaseFragment<FragmentRankItemBinding> implements View.OnClickListener{

    private static final String MODE_PARAM = "mode";
    final int FILTER_DAY = 0;
    final int FILTER_WEEK = 1;
    final int FILTER_MONTH = 2;

    private final List<Fragment> fragments = new ArrayList<>();
    private int rankMode;
    private int currentFilter = FILTER_DAY;
    private FragmentAdapter fragmentAdapter;

    /**
     * The mode goes into the arguments bundle and is read back in setupData rather than being set
     * on a field here.
     */
    public static RankItemFragment getInstance(int rankMode) {
        RankItemFragment rankItem = new RankItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MODE_PARAM, rankMode);
        rankItem.setArguments(bundle);
        return rankItem;
    }

    @Override
    protected void setupData(Bundle bundle) {
        // rankMode must be set here before setupView builds the pages, since each page is created
        // with it; an absent key reads as 0.
        rankMode = bundle.getInt(MODE_PARAM);
    }

    @Override
    protected void setupView() {
        super.setupView();

        // Each page gets the shared mode plus its period: 1 for day, 2 for week and 3 for month,
        // which is the pager index plus one.
        fragments.add(RankStyleFragment.getInstance(rankMode, 1));   //日榜
        fragments.add(RankStyleFragment.getInstance(rankMode, 2));   //周榜
        fragments.add(RankStyleFragment.getInstance(rankMode, 3));   //月榜
        mContentBinding.vpRankItem.setAdapter(fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments));
        // A page limit equal to the page count keeps all three pages in memory.
        mContentBinding.vpRankItem.setOffscreenPageLimit(fragments.size());
        mContentBinding.vpRankItem.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update currentFilter here, so a later tap compares against the page
                // actually shown.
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
        // Paints the initial state, with the day tab selected.
        changeStatus();
    }

    private void changeStatus() {
        mContentBinding.tvDay.setSelected(currentFilter == FILTER_DAY);
        mContentBinding.tvWeek.setSelected(currentFilter == FILTER_WEEK);
        mContentBinding.tvMonth.setSelected(currentFilter == FILTER_MONTH);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_item;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_day:
                // With the day tab already selected, the page at index 0 is taken from the adapter
                // and reloaded; the return skips changeStatus because nothing changed.
                if(currentFilter == FILTER_DAY){
                    refresh((RankStyleFragment) fragmentAdapter.instantiateItem(mContentBinding.vpRankItem, 0));
                    return;
                }
                // Setting currentFilter first means the onPageSelected call triggered by
                // setCurrentItem stores the same value, so the final changeStatus below repeats
                // the same result.
                currentFilter = FILTER_DAY;
                mContentBinding.vpRankItem.setCurrentItem(currentFilter);   //日榜
                break;
            case R.id.tv_week:
                if(currentFilter == FILTER_WEEK){
                    refresh((RankStyleFragment) fragmentAdapter.instantiateItem(mContentBinding.vpRankItem, 1));
                    return;
                }
                currentFilter = FILTER_WEEK;
                mContentBinding.vpRankItem.setCurrentItem(currentFilter);   //周榜
                break;
            case R.id.tv_month:
                if(currentFilter == FILTER_MONTH){
                    refresh((RankStyleFragment) fragmentAdapter.instantiateItem(mContentBinding.vpRankItem, 2));
                    return;
                }
                currentFilter = FILTER_MONTH;
                mContentBinding.vpRankItem.setCurrentItem(currentFilter);   //月榜
                break;
        }
        changeStatus();
    }

    private void refresh(RankStyleFragment rankStyleFragment) {
        // A null page from the adapter is ignored.
        if(rankStyleFragment != null){
            rankStyleFragment.refreshData();
        }
    }
}
