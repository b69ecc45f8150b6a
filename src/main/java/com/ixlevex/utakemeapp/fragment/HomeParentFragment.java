/*
 * Shows a horizontal strip of label indicators above a ViewPager of HomeItemFragment pages, with
 * one page for each label that request 165 returns for this fragment's type. setupData reads the
 * type from the arguments and builds the request. loadData runs on lazy load, or when the fragment
 * becomes visible with no pages yet, and the isLoad flag stops a second request while one is
 * pending. setData rebuilds both the pages and the indicators. changeStatus keeps indicator
 * selection, indicator scroll and the current page in step, whether the user swipes or taps.
 * Filter results, refresh calls and banner control are passed to the current page.
 */
package com.ixlevex.utakemeapp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.adapter.IndicatorAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.bean.http.HomeDataRqst;
import com.ixlevex.utakemeapp.databinding.FragmentHomeParentBinding;
import com.ixlevex.utakemeapp.dialog.HomeFilterDialog;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.ListUtil;
import com.ixlevex.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页父类碎片
 */
public class HomeParentFragment extends BaseFragment<FragmentHomeParentBinding> {
    /**
     * Read from the arguments, then passed into the request and to every child page; a value of 1
     * also shows the filter button.
     */
    private int type;
    private HomeDataRqst dataRqst;
    private static final String TYPE_PARAM = "type";
    private final List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    private final IndicatorAdapter indicatorAdapter = new IndicatorAdapter();
    /**
     * True from the start of loadData until onFinish, so overlapping calls are dropped.
     */
    private boolean isLoad;
    /**
     * Index selected last; changeStatus uses it to detect a repeat tap and the scroll direction,
     * and setData resets it to 0 because label 0 starts selected.
     */
    private int lastPosition;
    /**
     * Last filter choice confirmed in the dialog; it is only written in this class.
     */
    public int sex;
    public int tag;
    private HomeFilterDialog filterDialog;

    /**
     * Stores the type in the arguments bundle under TYPE_PARAM, the same key setupData reads.
     */
    public static HomeParentFragment getInstance(int type) {
        HomeParentFragment homeNewFragment = new HomeParentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_PARAM, type);
        homeNewFragment.setArguments(bundle);
        return homeNewFragment;
    }

    @Override
    protected void setupData(Bundle bundle) {
        type = bundle.getInt(TYPE_PARAM);
        dataRqst = new HomeDataRqst(type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_parent;
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.rvIndicator.setLayoutManager(new LinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL, false));
        mContentBinding.rvIndicator.setAdapter(indicatorAdapter);
        // A swipe reaches changeStatus through onPageSelected, so swipes and taps share one path.
        mContentBinding.vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //滚动并改变指示器状态
                changeStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tapping a tab selects it and then refreshes the page now current; tapping the already
        // selected tab skips changeStatus but still refreshes.
        indicatorAdapter.setOnItemClickListener((adapter, view, i) -> {
            changeStatus(i);
            clickRefresh();
        });
        mContentBinding.ivFilter.setOnClickListener(view -> showFilterDialog());
    }


    /**
     * 改变指示器状态
     *
     * @param selectPosition 当前被选中项
     */
    private void changeStatus(int selectPosition) {
        //相同的item则不需要再滚动到对应页面
        if (selectPosition == lastPosition) {
            return;
        }
        // The count is needed later to clamp the scroll target.
        int size = indicatorAdapter.getData().size();
        for (int i = 0; i < indicatorAdapter.getData().size(); i++) {
            indicatorAdapter.getData().get(i).isSelect = i == selectPosition;
        }
        indicatorAdapter.notifyDataSetChanged();
        int indicatorPosition;
        // The scroll target runs two items ahead in the direction of travel so the next tabs stay
        // in view, clamped to the list; with 5 labels, 1→3 gives 5, then 4, so 4; 3→1 gives -1,
        // then 0.
        if (selectPosition > lastPosition) {
            indicatorPosition = selectPosition + 2;
            if (indicatorPosition > size - 1) {
                indicatorPosition = selectPosition + 1;
                if (indicatorPosition > size - 1) {
                    indicatorPosition = selectPosition;
                }
            }
        } else {
            indicatorPosition = selectPosition - 2;
            if (indicatorPosition < 0) {
                indicatorPosition = selectPosition - 1;
                if (indicatorPosition < 0) {
                    indicatorPosition = selectPosition;
                }
            }
        }
        // This is set before setCurrentItem, so the onPageSelected it fires sees the same position
        // and returns early instead of looping.
        lastPosition = selectPosition;
        mContentBinding.rvIndicator.smoothScrollToPosition(indicatorPosition);
        mContentBinding.vpFragment.setCurrentItem(selectPosition);

    }

    /**
     * 打开筛选页面
     */
    private void showFilterDialog() {
        // The dialog is built once and reused, so its confirm callback is registered only once.
        if (filterDialog == null) {
            filterDialog = new HomeFilterDialog(getContext());
            // Only the visible page is refreshed with the new tag and sex; other pages are not
            // told here.
            filterDialog.setConfirmCallBack((tag, sex) -> {
                this.tag = tag;
                this.sex = sex;
                HomeItemFragment currentItem = getCurrentItem();
                if (currentItem != null) {
                    currentItem.refreshDataWithFilter(tag, sex);
                }
            });
        }
        filterDialog.show();
    }

    @Override
    protected void setUserVisibleOrHint(boolean isVisibleToUser) {
        // Loads only if visible, with no pages built, after setupData has made the request, and
        // with no request pending.
        if (isVisibleToUser && fragments.size() == 0 &&
                dataRqst != null && !isLoad) {
            loadData();
        }
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    private void loadData() {
        if (isLoad) {
            return;
        }
        isLoad = true;
        // enableScroll has no body here, but the calls are paired with the one in onFinish.
        enableScroll(false);
        TakeMeHttp.request(165, dataRqst, TAG, new AppHttpCallBack<HomeDataResp>() {
            @Override
            public void onSuccess(HomeDataResp response) {
                // Pages are built first, then the wheel switch value goes to the parent.
                setData(response.label_list);
                checkWheel(response.wheel_disc_switch);
            }

            @Override
            public void onFinish() {
                // Clearing isLoad here, rather than in onSuccess, lets a later call request again
                // however the request ended.
                enableScroll(true);
                isLoad = false;
            }
        });
    }

    private void checkWheel(int switchOpen) {
        // The parent must be a HomeNewFragment; with no parent the switch is ignored.
        HomeNewFragment homeNewFragment = (HomeNewFragment) getParentFragment();
        if (homeNewFragment == null) {
            return;
        }
        homeNewFragment.checkWheelSwitch(switchOpen);
    }


    private void setData(List<HomeDataResp.Label> labels) {
        if (type == 1) {
            mContentBinding.ivFilter.setVisibility(View.VISIBLE);
        }
        // Old pages and the selection are discarded, so every call restarts at page 0.
        fragments.clear();
        lastPosition = 0;
        if (labels != null && labels.size() > 0) {
            mContentBinding.rvIndicator.setVisibility(View.VISIBLE);
            // The response's first label is marked selected so the highlight matches page 0.
            labels.get(0).isSelect = true;
            indicatorAdapter.setNewData(labels);
            HomeDataResp.Label label;
            for (int i = 0; i < labels.size(); i++) {
                label = labels.get(i);
                // Each page gets the type, its label id and its index.
                fragments.add(HomeItemFragment.getInstance(type, label.id, i));
            }
            // A new adapter replaces the old one, so the pager shows the rebuilt list.
            mContentBinding.vpFragment.setAdapter(fragmentAdapter =
                    new FragmentAdapter(getChildFragmentManager(), fragments));
            // The offscreen limit equals the page count, so every page stays alive and switching
            // tabs does not recreate them.
            mContentBinding.vpFragment.setOffscreenPageLimit(fragments.size());
        } else {
            //没有标签时只添加单个碎片
            mContentBinding.rvIndicator.setVisibility(View.GONE);
            // With no labels there is one page with label id 0, and the indicator strip is hidden.
            fragments.add(HomeItemFragment.getInstance(type, 0, 0));
            mContentBinding.vpFragment.setAdapter(fragmentAdapter =
                    new FragmentAdapter(getChildFragmentManager(), fragments));
        }
    }


    /**
     * 空实现
     */
    void enableScroll(boolean enable) {
    }


    /**
     * 检查标题是否改变，改变则重新设置数据
     */
    void checkTitleIfChange(List<HomeDataResp.Label> newLabels) {
        // Rebuilding only on a difference avoids resetting pages and selection to 0 when the
        // labels are the same.
        boolean checkTitleNotChange = ListUtil.isListEqual(indicatorAdapter.getData(), newLabels);
        LogUtil.e("checkTitleNotChange=" + checkTitleNotChange);
        if (!checkTitleNotChange) {
            setData(newLabels);
        }
    }

    /**
     * 控制banner暂停或恢复滚动
     */
    public void controlBannerScroll(boolean isStop) {
        // Null until the first setData, so calls before data arrives do nothing.
        if (fragmentAdapter == null) {
            return;
        }
        int currentItem = mContentBinding.vpFragment.getCurrentItem();
        ((HomeItemFragment) fragmentAdapter.getItem(currentItem)).controlBannerScroll(isStop);
    }

    /**
     * 获得当前Item
     */
    private HomeItemFragment getCurrentItem() {
        if (fragmentAdapter == null) {
            return null;
        }
        // Looks up the page at the ViewPager's current index; the result is null only before the
        // first setData.
        int currentItem = mContentBinding.vpFragment.getCurrentItem();
        return (HomeItemFragment) fragmentAdapter.getItem(currentItem);
    }

    /**
     * 点击刷新
     */
    public void clickRefresh() {
        HomeItemFragment currentItem = getCurrentItem();
        if (currentItem == null) {
            return;
        }
        currentItem.clickRefresh();
    }
}
