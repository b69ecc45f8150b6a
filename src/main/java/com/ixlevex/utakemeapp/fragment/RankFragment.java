/*
 * Hosts four rank pages in a ViewPager under a horizontal row of tab labels. Pages and labels are
 * added in the same order, so index i of one matches index i of the other. A swipe and a tab tap
 * both go through changeStatus, which marks the selected label and scrolls the tab row. A tap also
 * moves the pager, and the page change that follows calls changeStatus again, which returns early
 * because lastPosition already matches.
 */
package com.ixlevex.utakemeapp.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.adapter.RankIndicatorAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.databinding.FragmentRankBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜首页（主播榜、土豪榜、游戏榜和等级榜）
 */

public class RankFragment extends BaseFragment<FragmentRankBinding> {

    private final List<Fragment> fragments = new ArrayList<>();
    private final RankIndicatorAdapter indicatorAdapter = new RankIndicatorAdapter();
    private final List<HomeDataResp.Label> labels = new ArrayList<>();
    /**
     * Index of the selected tab; it starts at 0 to match the first label being preselected.
     */
    private int lastPosition;

    public static RankFragment createInstance() {
        return new RankFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.llContainer.setVisibility(View.VISIBLE);
        mContentBinding.rvNav.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mContentBinding.rvNav.setAdapter(indicatorAdapter);
        mContentBinding.fragmentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                changeStatus(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        fragments.add(RankItemFragment.getInstance(1));
        fragments.add(RankItemFragment.getInstance(2));
        fragments.add(RankGameFragment.getInstance());
        fragments.add(LevelRankFragment.getInstance());
        mContentBinding.fragmentContainer.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        // Keeps all four pages alive so switching tabs does not rebuild them.
        mContentBinding.fragmentContainer.setOffscreenPageLimit(fragments.size());
        labels.add(new HomeDataResp.Label(getString(R.string.text_rank_anchor)));
        labels.add(new HomeDataResp.Label(getString(R.string.text_rank_rich)));
        labels.add(new HomeDataResp.Label(getString(R.string.text_game)));
        labels.add(new HomeDataResp.Label(getString(R.string.text_level)));
        // Preselects the first label to match pager page 0 and the initial lastPosition.
        labels.get(0).isSelect = true;
        indicatorAdapter.setNewData(labels);
        indicatorAdapter.setOnItemClickListener((adapter, view, i) -> {
            changeStatus(i);
            mContentBinding.fragmentContainer.setCurrentItem(i);
        });
    }

    /**
     * 更新indicator选中状态，并把导航滚动到选中项前方最多两格的位置（不越界）
     */
    private void changeStatus(int selectPosition) {
        // Skips the work when the tab is already selected, which also absorbs the second call
        // after a tap.
        if (selectPosition == lastPosition) return;
        //计算跳转位置
        int itemCount = indicatorAdapter.getData().size();
        for (int i = 0; i < indicatorAdapter.getData().size(); i++) {
            indicatorAdapter.getData().get(i).isSelect = (i == selectPosition);
        }
        indicatorAdapter.notifyDataSetChanged();
        int scrollPosition;
        // Moving right scrolls to up to two tabs past the selection so the next tabs come into
        // view, stepping back while past the last index; moving left does the same toward index 0.
        // With 4 tabs, going from 0 to 2 tries 4, then 3, which fits; going from 3 to 1 tries -1,
        // then 0.
        if (selectPosition > lastPosition) {
            scrollPosition = selectPosition + 2;
            if (scrollPosition > itemCount - 1) {
                scrollPosition = selectPosition + 1;
                if (scrollPosition > itemCount - 1)
                    scrollPosition = selectPosition;
            }
        } else {
            scrollPosition = selectPosition - 2;
            if (scrollPosition < 0) {
                scrollPosition = selectPosition - 1;
                if (scrollPosition < 0)
                    scrollPosition = selectPosition;
            }
        }
        // Stored before scrolling so the next call compares its direction and its early return
        // against this selection.
        lastPosition = selectPosition;
        mContentBinding.rvNav.smoothScrollToPosition(scrollPosition);
    }
}
