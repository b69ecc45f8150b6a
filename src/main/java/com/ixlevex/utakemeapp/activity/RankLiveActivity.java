/*
 * Shows three live ranking lists (now, day, week) for one anchor and live in a ViewPager, with
 * three tabs kept in step with the page. setupView builds the fragments from the anchorId and
 * liveId that initData reads from the intent extras. currentFilter mirrors the page index: swipes
 * and tab clicks both set it and then call changeStatus. Tapping the empty area closes the screen
 * with a panel animation.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.databinding.ActivityRankLiveBinding;
import com.ixlevex.utakemeapp.fragment.RankLiveItemFragment;
import com.ixlevex.util.statusbar.Eyes;

import java.util.ArrayList;
import java.util.List;

public class RankLiveActivity extends BaseActivity<ActivityRankLiveBinding> implements View.OnClickListener {
    private String anchorId;
    private String liveId;
    /**
     * The filter values equal page indexes 0 to 2, so they are passed to setCurrentItem directly.
     */
    final int FILTER_NOW = 0;
    final int FILTER_DAY = 1;
    final int FILTER_WEEK = 2;
    private List<Fragment> fragments = new ArrayList<>();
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
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        anchorId = intent.getStringExtra("anchor_id");
        liveId = intent.getStringExtra("live_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_live;
    }

    @Override
    protected void setupView() {
        super.setupView();
        Eyes.translucentStatusBar(this, true);

        // The page at index i gets type i + 1, so FILTER_NOW shows type 1, FILTER_DAY type 2 and
        // FILTER_WEEK type 3.
        fragments.add(RankLiveItemFragment.getInstance(anchorId, liveId, 1));
        fragments.add(RankLiveItemFragment.getInstance(anchorId, liveId, 2));
        fragments.add(RankLiveItemFragment.getInstance(anchorId, liveId, 3));
        mContentBinding.vpRankItem.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        mContentBinding.vpRankItem.setOffscreenPageLimit(fragments.size());
        mContentBinding.vpRankItem.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index becomes the filter directly, which only holds while the three
                // pages follow the FILTER_ order.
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
        // Only tvNow starts selected, matching currentFilter FILTER_NOW and the first page.
        mContentBinding.tvNow.setSelected(true);
        mContentBinding.tvNow.setOnClickListener(this);
        mContentBinding.tvDay.setOnClickListener(this);
        mContentBinding.tvWeek.setOnClickListener(this);
    }

    private void changeStatus() {
        mContentBinding.tvNow.setSelected(currentFilter == FILTER_NOW);
        mContentBinding.tvDay.setSelected(currentFilter == FILTER_DAY);
        mContentBinding.tvWeek.setSelected(currentFilter == FILTER_WEEK);
    }

    @Override
    public void onClick(View view) {
        // A tap on another page's tab also fires onPageSelected, which sets the same filter again.
        // Ids outside the three tabs leave currentFilter as it was.
        switch (view.getId()) {
            case R.id.tv_now:
                currentFilter = FILTER_NOW;
                mContentBinding.vpRankItem.setCurrentItem(FILTER_NOW);
                break;
            case R.id.tv_day:
                currentFilter = FILTER_DAY;
                mContentBinding.vpRankItem.setCurrentItem(FILTER_DAY);
                break;
            case R.id.tv_week:
                currentFilter = FILTER_WEEK;
                mContentBinding.vpRankItem.setCurrentItem(FILTER_WEEK);
                break;
        }
        changeStatus();
    }

    @Override
    public void finish() {
        super.finish();
        // Every path that closes this screen, including the vEmpty tap, goes through this override
        // and plays these animations.
        overridePendingTransition(R.anim.setting_panel_show_animation, R.anim.setting_panel_hide_animation);
    }
}
