/*
 * Presents the user's liked, collected and purchased playlets as three pages with a matching title
 * list. Page and title data live in the activity-scoped UiStates. On first creation getData builds
 * them, while a later creation with filled lists only restores the last selected position. A title
 * tap and a page swipe both go through changePage, which moves the title highlight, stores the
 * selected index and picks a nearby title index to scroll to.
 */
package com.ixlevex.utakemeapp.playlet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy;
import com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletMyFragment;
import com.ixlevex.utakemeapp.utils_ui.adapter.CommonDivideTitleAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.utils_ui.bean.CommonTitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * - 我的短剧（点赞、收藏、购买）
 */
public class PlayletMyActivity extends BaseMviActivity {
    public static final String TAG = "PlayletMyActivity";

    private ClickProxy mClickProxy;
    private UiStates mUiState;
    private FragmentAdapter mFragmentAdapter;
    private ViewPagerChangeProxy mViewPagerChangeProxy;
    private CommonDivideTitleAdapter<CommonTitleBean> mTitleAdapter;

    public static class UiStates extends StateHolder {

        /**
         * The three lists are index-aligned: entry i of titleList, fragmentTitleList and
         * fragmentList all describe the same page.
         */
        public final List<CommonTitleBean> titleList = new ArrayList<>();
        public final List<String> fragmentTitleList = new ArrayList<>();
        public final List<Fragment> fragmentList = new ArrayList<>();
        /**
         * currentPosition keeps the selected page across recreation; scrollToPosition is the title
         * index that changePage wants brought into view.
         */
        public final State<Integer> currentPosition = new State<>(0);
        public final State<Integer> scrollToPosition = new State<>(0);

    }

    /**
     * 启动入口
     */
    public static void start(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, PlayletMyActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        mTitleAdapter = new CommonDivideTitleAdapter<>();
        // Both adapters are given the state lists here, before any data exists; addFragments later
        // appends to these same lists and notifies the adapters.
        mTitleAdapter.setNewData(mUiState.titleList);

        return new DataBindingConfig(R.layout.activity_playlet_my, 30, mUiState)
                .addBindingParam(14, mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mUiState.fragmentList, mUiState.fragmentTitleList))
                .addBindingParam(6, mTitleAdapter)
                .addBindingParam(38, mViewPagerChangeProxy = new ViewPagerChangeProxy())
                .addBindingParam(17, new GridLayoutManager(this, 3))
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        //获取bundle
        getIntent().getExtras();
    }

    @Override
    protected void onInitUi() {
        // An empty fragment list means the state holder is new. Otherwise the pages already exist,
        // and only lastPosition is restored so changePage compares against the real current page.
        if (mUiState.fragmentList.isEmpty()) {
            getData();
        } else {
            lastPosition = mUiState.currentPosition.get();
        }
    }

    @Override
    protected void onOutput() {
        super.onOutput();

    }

    @Override
    protected void onInput() {
        super.onInput();

        mViewPagerChangeProxy.setViewPagerChangeProxy(new ViewpagerPageChangeListener());

        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    //返回上一页
                    PlayletMyActivity.this.finish();
                }

            }
        });

        // A title tap takes the same path as a swipe, so title highlight and state stay in step
        // either way.
        mTitleAdapter.setOnItemClickListener((adapter, view, position) -> changePage(position));



    }

    public class ViewpagerPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only selection matters here; the scroll callbacks do nothing.
            changePage(position);
        }
    }

    /**
     * 添加页面及标题数据
     */
    public void addFragments(List<Fragment> fragmentData, List<String> fragmentTitleList, List<CommonTitleBean> titleList) {
        mUiState.fragmentList.addAll(fragmentData);
        mUiState.fragmentTitleList.addAll(fragmentTitleList);
        mUiState.titleList.addAll(titleList);
        mFragmentAdapter.notifyDataSetChanged();
        mTitleAdapter.notifyDataSetChanged();
    }

    /**
     * Starts at 0, matching the first title that getData marks selected.
     */
    int lastPosition;

    private void changePage(int selectPosition) {
        // Repeated calls for the already selected page, from a title tap or the pager listener,
        // change nothing.
        if (selectPosition == lastPosition)
            return;
        int itemCount = mTitleAdapter.getData().size();
        for (int i = 0; i < mTitleAdapter.getData().size(); i++) {
            mTitleAdapter.getData().get(i).isSelected = (selectPosition == i);
        }
        mTitleAdapter.notifyDataSetChanged();

        int scrollPosition;
        // Moving forward aims two titles past the selection so the following ones stay visible,
        // stepping back toward the selection near the end. For example, with 3 titles, going from
        // 0 to 2 tries 4, then 3, and settles on 2.
        if (selectPosition > lastPosition) {
            //往下模式
            scrollPosition = selectPosition + 2;
            if (scrollPosition > (itemCount - 1)) {
                //处于倒数第二个
                scrollPosition = selectPosition + 1;
                if (scrollPosition > (itemCount - 1)) {
                    //处于最后一个
                    scrollPosition = selectPosition;
                }
            }

        } else {
            //往上模式
            scrollPosition = selectPosition - 2;
            // Moving back mirrors this toward the start: going from 2 to 0 tries -2, then -1, and
            // settles on 0; going from 2 to 1 tries -1 and settles on 0.
            if (scrollPosition < 0) {
                //处于第二个
                scrollPosition = selectPosition - 1;
                if (scrollPosition < 0) {
                    //处于第一个
                    scrollPosition = selectPosition;
                }
            }
        }

        lastPosition = selectPosition;
        mUiState.scrollToPosition.set(scrollPosition);
        mUiState.currentPosition.set(lastPosition);

    }

    public void getData() {
        List<Fragment> fragmentData = new ArrayList<>();
        // Page order must match the title order built below: like, collection, purchase.
        fragmentData.add(PlayletMyFragment.getInstance(3));
        fragmentData.add(PlayletMyFragment.getInstance(2));
        fragmentData.add(PlayletMyFragment.getInstance(5));

        List<String> fragmentTitleList = new ArrayList<>();
        List<CommonTitleBean> titleList = new ArrayList<>();
        fragmentTitleList.add(getString(R.string.text_like));
        // Only the first title starts selected, in line with lastPosition starting at 0.
        titleList.add(new CommonTitleBean(getString(R.string.text_like),true));

        fragmentTitleList.add(getString(R.string.text_collection));
        titleList.add(new CommonTitleBean(getString(R.string.text_collection)));

        fragmentTitleList.add(getString(R.string.text_purchase));
        titleList.add(new CommonTitleBean(getString(R.string.text_purchase)));

        addFragments(fragmentData, fragmentTitleList, titleList);
    }
}
