/*
 * Shows two pages, collection and purchase, as OpenFansFragment instances in a pager, with a
 * horizontal list of title tabs. getData builds the fragments, their titles and the tab beans.
 * addFragments appends them to the UiStates lists that were handed to both adapters, then notifies
 * both adapters. A tab click and a page swipe both go through changePage. It marks the selected
 * tab, picks a nearby tab to scroll the title list to, and publishes both positions through
 * UiStates. lastPosition records the selected page, so a repeated selection is ignored.
 */
package com.ixlevex.utakemeapp.openfan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansFragment;
import com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.utils_ui.bean.CommonTitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的视频
 * 我买的&&我喜欢的
 */
public class OpenFansCollectionActivity extends BaseMviActivity {

    public static final String TAG = "OpenFansHomeActivity";
    private ClickProxy mClickProxy;
    private UiStates mUiState;
    private ViewPagerChangeProxy mViewPagerChangeProxy;

    private FragmentAdapter mFragmentAdapter;
    private CommonTitleAdapter<CommonTitleBean> mTitleAdapter;

    public static void start(Context context) {

        Intent intent = new Intent(context, OpenFansCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        // The title adapter is built here because the binding config needs it; addFragments later
        // fills titleList and refreshes it.
        mTitleAdapter = new CommonTitleAdapter<>();
        mTitleAdapter.setNewData(mUiState.titleList);

        // The adapters, page-change proxy, horizontal layout manager and click proxy reach the
        // layout by binding id; mUiState must already be set by initViewModel.
        return new DataBindingConfig(R.layout.activity_open_fans_collection, 30, mUiState)
                .addBindingParam(14, mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager()
                        , mUiState.fragmentList
                        , mUiState.fragmentTitleList))
                .addBindingParam(6, mTitleAdapter)
                .addBindingParam(38, mViewPagerChangeProxy = new ViewPagerChangeProxy())

                .addBindingParam(17, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // 获取数据
        getData();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
    }

    @Override
    protected void onInput() {
        super.onInput();

        // Swipes are routed into changePage, so swiping and tapping a tab update the selection in
        // the same way.
        mViewPagerChangeProxy.setViewPagerChangeProxy(new ViewpagerPageChangeListener());
        mClickProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.aofc_iv_back:
                        finish();
                        break;
                }
            }
        });
        mTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tab tap passes its index, which is also the page index because the title and
                // fragment lists are filled in the same order.
                changePage(position);
            }
        });
    }

    /**
     * 添加数据
     *
     * @param fragmentList      fragment
     * @param fragmentTitleList fragment的title
     * @param titleList         title的数据
     */
    public void addFragments(List<Fragment> fragmentList, List<String> fragmentTitleList, List<CommonTitleBean> titleList) {
        // The three lists must grow together so that index i in each refers to the same page;
        // after getData, each list holds two entries.
        mUiState.fragmentList.addAll(fragmentList);
        mUiState.fragmentTitleList.addAll(fragmentTitleList);
        mUiState.titleList.addAll(titleList);

        mFragmentAdapter.notifyDataSetChanged();
        mTitleAdapter.notifyDataSetChanged();
    }

    private void changePage(int position) {
        // lastPosition starts at 0, so selecting the first page, which getData already marks as
        // selected, returns here.
        if (position == lastPosition) {
            // 如果是重复点击直接返回
            return;
        }
        int currentPosition;
        int size = mTitleAdapter.getData().size();
        // Exactly one bean ends up selected: the one at position.
        for (int i = 0; i < mTitleAdapter.getData().size(); i++) {
            mTitleAdapter.getData().get(i).isSelected = position == i;
        }
        mTitleAdapter.notifyDataSetChanged();
        // The scroll target looks up to two tabs ahead in the direction of movement, limited to
        // the list. With 5 tabs, moving right from 1 to 3 tries 5, which is past index 4, so it
        // uses 4. With the two tabs here, moving to 1 tries 3 and then 2, and ends on 1.
        if (position > lastPosition) {
            currentPosition = position + 2;
            if (currentPosition > size - 1) {
                // 超出范围换一种偏移
                currentPosition = position + 1;
                if (currentPosition > size - 1) {
                    currentPosition = position;
                }
            }
        } else {
            // Moving left works the same way in reverse: from 3 to 1, 1-2=-1 is below 0, so it
            // uses 0; from 1 to 0, both earlier tries are below 0, so it uses 0.
            currentPosition = position - 2;
            if (currentPosition < 0) {
                // 超出范围换一种偏移
                currentPosition = position - 1;
                if (currentPosition < 0) {
                    currentPosition = position;
                }
            }
        }
        // Recorded before the states are published, so a later changePage for the same position
        // returns at the first check.
        lastPosition = position;
        // scrollToPosition moves the title list to the look-ahead tab, while currentPosition
        // carries the selected page itself.
        mUiState.scrollToPosition.set(currentPosition);
        mUiState.currentPosition.set(lastPosition);
    }

    /**
     * Index of the selected page; it starts at 0 to match the first tab bean, which getData
     * creates as selected.
     */
    int lastPosition;

    // viewpager 滑动监听
    public class ViewpagerPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            changePage(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    // 填充收藏和购买两个页面
    public void getData() {
        List<Fragment> fragmentList = new ArrayList<>();
        // 5 goes with the collection title and 6 with the purchase title, matched by index with
        // the lists built below.
        fragmentList.add(OpenFansFragment.getInstance(5));
        fragmentList.add(OpenFansFragment.getInstance(6));
        List<String> fragmentTitleList = new ArrayList<>();
        List<CommonTitleBean> titleList = new ArrayList<>();
        fragmentTitleList.add(getString(R.string.text_my_collcetion));
        // Only the first tab bean is created as selected, which matches the starting value 0 of
        // lastPosition.
        titleList.add(new CommonTitleBean(getString(R.string.text_my_collcetion), true));
        fragmentTitleList.add(getString(R.string.text_my_purchase));
        titleList.add(new CommonTitleBean(getString(R.string.text_my_purchase)));
        addFragments(fragmentList, fragmentTitleList, titleList);
    }

    /**
     * 用来存放当前Activity的数据
     */
    public static class UiStates extends StateHolder {

        // tab数据集合
        public final List<CommonTitleBean> titleList = new ArrayList<>();
        // fragment对应的标题
        public final List<String> fragmentTitleList = new ArrayList<>();
        // fragment
        public final List<Fragment> fragmentList = new ArrayList<>();
        // 当前选中页的位置
        public final State<Integer> currentPosition = new State<>(0);
        // 需要滚动到指定位置
        public final State<Integer> scrollToPosition = new State<>(0);
    }
}
