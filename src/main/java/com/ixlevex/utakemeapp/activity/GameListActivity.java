/*
 * Shows game categories as a horizontal indicator row above a ViewPager of GameItemFragment pages.
 * setupView wires both directions of the sync and then fetches the labels with request id 2005.
 * initFragments builds one page per label, plus a "recent games" tab appended last. changeStatus
 * keeps the indicator's selection and scroll position matched to the current page.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.IndicatorAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.data.newdata.index.IndexLabelEntity;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.databinding.ActivityGameListBinding;
import com.ixlevex.utakemeapp.home.fragment.GameItemFragment;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe : 游戏列表
 */
public class GameListActivity extends BaseActivity<ActivityGameListBinding> {

    private final List<Fragment> fragments = new ArrayList<>();
    private final IndicatorAdapter indicatorAdapter = new IndicatorAdapter();
    /**
     * The request body uses 8, the same value passed to every GameItemFragment.
     */
    private final NewIndexRqst dataRqst = new NewIndexRqst(8);

    public static void start(Context context) {
        Intent starter = new Intent(context, GameListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void setupView() {
        super.setupView();

        mContentBinding.rvIndicator.setLayoutManager(new LinearLayoutManager(mBaseActivity,
                LinearLayoutManager.HORIZONTAL, false));
        mContentBinding.rvIndicator.setAdapter(indicatorAdapter);

        // A swipe updates the indicator. A tab tap does the same and also moves the pager, and
        // when the page changes this fires again with the same position and gives the same result.
        mContentBinding.vpGame.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        indicatorAdapter.setOnItemClickListener((adapter, view, position) -> {
            changeStatus(position);
            mContentBinding.vpGame.setCurrentItem(position);
        });

        getGameLabel();
    }

    private void getGameLabel() {
        TakeMeHttp.request(2005, dataRqst, new AppHttpCallBack<NewIndexResp>() {
            @Override
            public void onSuccess(NewIndexResp homeDataResp) {
                initFragments(homeDataResp);
            }
        });
    }

    private void initFragments(NewIndexResp resp) {
        // Cleared first so that a repeated response does not stack duplicate pages.
        fragments.clear();
        List<IndexLabelEntity> labels = resp.label_list;
        // Appended to the response's own list, so it becomes the last tab; with two server labels
        // it sits at index 2.
        labels.add(new IndexLabelEntity(getString(R.string.text_recently_game)));
        // Marks the first tab selected to match the pager's starting page 0.
        labels.get(0).isSelect = true;

        indicatorAdapter.setNewData(labels);

        // Pages are built in label order, so pager position i always matches indicator index i.
        for (int i = 0; i < labels.size(); i++) {
            IndexLabelEntity label = labels.get(i);
            fragments.add(GameItemFragment.getInstance(8,
                     label.id));
        }

        mContentBinding.vpGame.setAdapter(new FragmentAdapter(getSupportFragmentManager(),
                fragments));
        // A limit equal to the page count keeps every page alive instead of recreating it on
        // swipe.
        mContentBinding.vpGame.setOffscreenPageLimit(fragments.size());
    }

    private void changeStatus(int selectPosition) {
        // Leaves exactly one item selected; for example, selecting 2 out of 4 sets only index 2 to
        // true.
        for (int i = 0; i < indicatorAdapter.getData().size(); i++) {
            indicatorAdapter.getData().get(i).isSelect = i == selectPosition;
        }
        indicatorAdapter.notifyDataSetChanged();
        mContentBinding.rvIndicator.smoothScrollToPosition(selectPosition);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_list;
    }
}
