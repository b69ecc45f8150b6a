/*
 * Shows five ranking pages in a ViewPager under a horizontal tab strip. Fragments and labels are
 * added in the same order, so one index names the same tab in both lists. Swipes and tab taps both
 * go through changeStatus, which moves the highlight and scrolls the strip so tabs past the
 * selected one stay in view. lastPosition holds the last index handled.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.adapter.RankIndicatorAdapter;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.databinding.ActivityRankBinding;
import com.ixlevex.utakemeapp.fragment.LevelRankFragment;
import com.ixlevex.utakemeapp.fragment.RankGameFragment;
import com.ixlevex.utakemeapp.fragment.RankItemFragment;
import com.ixlevex.utakemeapp.fragment.WorksLikeRankFragment;
import com.ixlevex.util.statusbar.Eyes;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity<ActivityRankBinding> {
    private final List<Fragment> fragments =  new ArrayList<>();
    private final RankIndicatorAdapter indicatorAdapter = new RankIndicatorAdapter();
    private final List<HomeDataResp.Label> labels = new ArrayList<>();
    /**
     * Starts at 0, matching the first label, which is marked selected before the data is set.
     */
    private int lastPosition;


    public static void start(Context context) {
        Intent intent = new Intent(context, RankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void setupView() {
        super.setupView();
        Eyes.translucentStatusBar(this, true);
        mContentBinding.llContainer.setVisibility(View.VISIBLE);
        mContentBinding.rvNav.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mContentBinding.rvNav.setAdapter(indicatorAdapter);

        mContentBinding.fragmentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        fragments.add(RankItemFragment.getInstance(1));
        fragments.add(RankItemFragment.getInstance(2));
        fragments.add(RankGameFragment.getInstance());
        fragments.add(WorksLikeRankFragment.getInstance());
        fragments.add(LevelRankFragment.getInstance());
        mContentBinding.fragmentContainer.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // The offscreen limit equals the fragment count, so all five pages stay alive once
        // created.
        mContentBinding.fragmentContainer.setOffscreenPageLimit(fragments.size());
        labels.add(new HomeDataResp.Label(getString(R.string.text_rank_anchor)));
        labels.add(new HomeDataResp.Label(getString(R.string.text_rank_rich)));
        labels.add(new HomeDataResp.Label(getString(R.string.text_game)));
        labels.add(new HomeDataResp.Label(getString(R.string.text_like_rank)));
        labels.add(new HomeDataResp.Label(getString(R.string.text_level)));
        labels.get(0).isSelect = true;
        indicatorAdapter.setNewData(labels);
        // A tap runs changeStatus first. setCurrentItem then fires onPageSelected, whose
        // changeStatus call returns early because lastPosition already equals the position.
        indicatorAdapter.setOnItemClickListener((adapter, view, position) -> {
            changeStatus(position);
            mContentBinding.fragmentContainer.setCurrentItem(position);
        });
        mContentBinding.ivLeft.setOnClickListener(view -> finish());
    }

    private void changeStatus(int logicPosition) {
        // Repeat calls for the index already handled are skipped.
        if (logicPosition == lastPosition) {
            return;
        }
        int size = indicatorAdapter.getData().size();
        for (int i = 0; i < indicatorAdapter.getData().size(); i++) {
            indicatorAdapter.getData().get(i).isSelect = i == logicPosition;
        }
        indicatorAdapter.notifyDataSetChanged();
        int childPosition;

        // Moving right targets two tabs ahead, falling back to one ahead and then to the tab
        // itself. With five tabs, going from 3 to 4 gives 6, then 5, and both exceed 4, so the
        // result is 4. Moving left mirrors this toward 0: going from 3 to 1 gives -1, then 0.
        if (logicPosition > lastPosition) {//手动滑动的时候也是要判断得
            childPosition = logicPosition + 2;
            if (childPosition > size - 1) {
                childPosition = logicPosition + 1;
                if (childPosition > size - 1) {
                    childPosition = logicPosition;
                }
            }
        } else {
            childPosition = logicPosition - 2;
            if (childPosition < 0) {
                childPosition = logicPosition - 1;
                if (childPosition < 0) {
                    childPosition = logicPosition;
                }
            }
        }
        lastPosition = logicPosition;
        // Scrolls the strip until childPosition is visible, which keeps neighbours of the selected
        // tab on screen in the direction of travel.
        mContentBinding.rvNav.smoothScrollToPosition(childPosition);
    }
}
