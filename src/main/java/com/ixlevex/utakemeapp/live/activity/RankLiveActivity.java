/*
 * Shows three ranking pages for one live session in a swipeable pager, with three tabs (now, day,
 * week) kept in step with the visible page. start passes the anchor and live IDs as extras.
 * initData reads them and setupView hands them to each page fragment, so initData must run before
 * setupView. Tab clicks move the pager, and page changes set currentFilter; changeStatus then
 * marks the matching tab as selected. Tapping the empty area closes the screen.
 */
package com.ixlevex.utakemeapp.live.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.ActivityRankLiveBinding;
import com.ixlevex.utakemeapp.home.fragment.RankLiveItemFragment;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.statusbar.Eyes;

import java.util.ArrayList;
import java.util.List;

public class RankLiveActivity extends BaseActivity<ActivityRankLiveBinding> implements View.OnClickListener {
    /**
     * Filter values double as pager indices: page 0 is now, 1 is day and 2 is week, which matches
     * the order the fragments are added in setupView.
     */
    final int FILTER_NOW = 0;
    final int FILTER_DAY = 1;
    final int FILTER_WEEK = 2;
    private final List<Fragment> fragments = new ArrayList<>();
    private String anchorId;
    private String liveId;
    private int currentFilter = FILTER_NOW;

    public static void start(Context context, String anchorId, String liveId) {
        Intent intent = new Intent(context, RankLiveActivity.class);
        intent.putExtra("anchor_id", anchorId);
        intent.putExtra("live_id", liveId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        canCall = true;
        getTheme().applyStyle(R.style.TranslucentTheme, true);
    }

    @Override
    protected void initData(@NonNull Intent intent) {
        super.initData(intent);
        anchorId = intent.getStringExtra("anchor_id");
        liveId = intent.getStringExtra("live_id");
    }

    @Override
    protected void setupView() {
        super.setupView();
        Eyes.translucentStatusBar(this, true);
        // rank item types: 1 now, 2 day, 3 week
        fragments.add(RankLiveItemFragment.getInstance(anchorId, liveId, 1));
        fragments.add(RankLiveItemFragment.getInstance(anchorId, liveId, 2));
        fragments.add(RankLiveItemFragment.getInstance(anchorId, liveId, 3));
        mContentBinding.vpRankItem.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // The limit equals the page count, so all three fragments stay attached and swiping
        // between tabs does not destroy their views.
        mContentBinding.vpRankItem.setOffscreenPageLimit(fragments.size());
        mContentBinding.vpRankItem.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position can be used as the filter directly because the pages are added in
                // filter order. This also runs when a tab click calls setCurrentItem for a
                // different page.
                currentFilter = position;
                changeStatus();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mContentBinding.vEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Matches the initial currentFilter of FILTER_NOW before any page event has fired.
        mContentBinding.tvNow.setSelected(true);
        mContentBinding.tvNow.setOnClickListener(this);
        mContentBinding.tvDay.setOnClickListener(this);
        mContentBinding.tvWeek.setOnClickListener(this);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_live;
    }

    private void changeStatus() {
        mContentBinding.tvNow.setSelected(currentFilter == FILTER_NOW);
        mContentBinding.tvDay.setSelected(currentFilter == FILTER_DAY);
        mContentBinding.tvWeek.setSelected(currentFilter == FILTER_WEEK);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_now: {
                currentFilter = FILTER_NOW;
                mContentBinding.vpRankItem.setCurrentItem(FILTER_NOW);
                break;
            }
            case R.id.tv_day: {
                currentFilter = FILTER_DAY;
                mContentBinding.vpRankItem.setCurrentItem(FILTER_DAY);
                break;
            }
            case R.id.tv_week: {
                currentFilter = FILTER_WEEK;
                mContentBinding.vpRankItem.setCurrentItem(FILTER_WEEK);
                break;
            }
        }
        // Also called here because setCurrentItem fires no onPageSelected when the page is already
        // current, so the tabs are refreshed either way.
        changeStatus();
    }
}
