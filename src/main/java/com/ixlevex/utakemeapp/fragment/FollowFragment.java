/*
 * Shows a paged two-column grid of index cells under a banner, fetched with request code 2005.
 * Pull-to-refresh, clickRefresh and TYPE_HOME_REFRESH events all reach refreshData, which resets
 * the page to 1, while load-more calls loadHomeData with whatever page setData last left. On page
 * 1 the callback stops the spinner, fills or hides the banner and replaces the list. Later pages
 * append only cells that removeRepeat keeps. The page number advances only when a full page of 20
 * arrives. isRefresh, set when a refresh starts and cleared when the request ends, keeps swipe and
 * tap refreshes from overlapping.
 */
package com.ixlevex.utakemeapp.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.activity.PullStreamV2Activity;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.home.HomeConstant;
import com.ixlevex.utakemeapp.home.adapter.HomeItemAdapter;
import com.ixlevex.utakemeapp.home.adapter.MultipleTypesAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.net.message.http.BannerResp;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.home.fragment.HomeParentFragment;
import com.ixlevex.utakemeapp.databinding.FragmentFollowBinding;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.utils_ui.view.WrapContentGridLayoutManager;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class FollowFragment extends BaseFragment<FragmentFollowBinding> {
    private boolean isRefresh;

    /**
     * One request object reused for every load; its page, user_sex and user_tag fields are changed
     * before each call.
     */
    private NewIndexRqst dataRqst;

    public static FollowFragment createInstance() {
        return new FollowFragment();
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {
        dataRqst = new NewIndexRqst(3);
    }

    private HomeItemAdapter itemAdapter;

    @Override
    protected void setupView() {
        super.setupView();

        // A single 3dp inset on every side, shared by all positions; getColor returns 0 for every
        // item.
        final Rect rect = new Rect(DensityUtil.dip2px(3), DensityUtil.dip2px(3), DensityUtil.dip2px(3), DensityUtil.dip2px(3));
        mContentBinding.rvHome.setLayoutManager(new WrapContentGridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mContentBinding.rvHome.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }

            @Override
            public int getColor(int position, int alpha) {
                return 0;
            }
        }));
        // Clearing the animator stops change animations when setNewData or addData rebinds items.
        mContentBinding.rvHome.setItemAnimator(null);

        mContentBinding.homeIndexBanner.setAdapter(new MultipleTypesAdapter())
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((data, position) -> {
                    BannerResp.BannerItem item = ((BannerResp.BannerItem) data);
                    // Banner items whose isLoaded is true do nothing on tap; a link_type of 2
                    // passes true as the last flag to WebActivity.
                    if (!item.isLoaded) {
                        WebActivity.start(getContext(), item.getName(), item.getLink(), 1, item.getLink_type() == 2);
                    }
                });

        itemAdapter = new HomeItemAdapter(3);
        itemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!(adapter.getItem(position) instanceof IndexCell)) return;
            IndexCell data = (IndexCell) adapter.getItem(position);
            switch (data.cell_type) {
                case HomeConstant.CELL_TYPE_CALL:
                    //跳转 详情
                    PersonHomePageActivity.start(getContext(), data.call.getUserId(), 8);
                    break;
                case HomeConstant.CELL_TYPE_LIVE:
                    // The live page receives the filtered list and the clicked cell's place in it;
                    // if that start call throws, it is retried from position 0.
                    List<MultiItemEntity> list = PersonHelper.filterData(itemAdapter.getData());
                    try {
                        PullStreamV2Activity.start(getContext(), list.indexOf(data), PersonHelper.getLiveList(list));
                    } catch (Exception e) {
                        PullStreamV2Activity.start(getContext(), 0, PersonHelper.getLiveList(list));
                    }
                    break;
                case HomeConstant.CELL_TYPE_FOLLOW:
                    //进入个人页
                    PersonHomePageActivity.start(getContext(), data.follow.getUserId(), 8);
                    break;
            }
        });
        mContentBinding.rvHome.setAdapter(itemAdapter);

        mContentBinding.srlRefresh.setOnRefreshListener(() -> {
            // A swipe during a running refresh is ignored, and the spinner stays until the running
            // request finishes.
            if (isRefresh) return;
            refreshData();
        });

        // Load-more bypasses isRefresh and reuses the page that setData advanced after the last
        // full page.
        itemAdapter.setOnLoadMoreListener(this::loadHomeData, mContentBinding.rvHome);

        mContentBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Pull-to-refresh works only while the app bar is fully expanded (offset 0); any
            // collapse gives a negative offset and disables it.
            mContentBinding.srlRefresh.setEnabled(verticalOffset >= 0);
        });

        LiveDataBus.get().with("base_single_event_key", BaseEvent.class, true).observe(this, event -> {
            if (event == null) return;
            switch (event.type) {
                // TYPE_HOME_REFRESH triggers the same refresh as a tab tap.
                case BaseEvent.TYPE_HOME_REFRESH:
                    clickRefresh();
                    break;
            }
        });

        // First load as soon as the view is built.
        setRefresh();
    }


    //////////////////////////////////////////刷新/////////////////////////////////////////////////////////////////
    public void clickRefresh() {
        if (isRefresh) return;

        // Scrolls the list to the top and expands the app bar by setting its offset to 0, so the
        // refresh shows from the top.
        mContentBinding.rvHome.scrollToPosition(0);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mContentBinding.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }

        setRefresh();
    }

    private void setRefresh() {
        // setRefreshing is posted so the spinner is turned on only after the layout has a chance
        // to run; the request itself starts right away.
        mContentBinding.srlRefresh.post(() -> mContentBinding.srlRefresh.setRefreshing(true));
        refreshData();
    }

    private void refreshData() {
        isRefresh = true;
        // Page 1 makes the callback and setData treat the result as a fresh list instead of an
        // append.
        dataRqst.page = 1;
        loadHomeData();
    }

    private void loadHomeData() {
        // Sex and tag come from the parent on every request; if there is no parent, the values
        // from the previous request remain.
        HomeParentFragment parent = ((HomeParentFragment) getParentFragment());
        if (parent != null) {
            //获取 参数 请求数据
            dataRqst.user_sex = parent.sex;
            dataRqst.user_tag = parent.tag;
        }

        TakeMeHttp.request(2005, dataRqst, TAG, new AppHttpCallBack<NewIndexResp>() {
            // Per-request flag that onFinish reads to tell success from failure.
            private boolean succeeded;

            @Override
            public void onSuccess(NewIndexResp homeDataResp) {
                super.onSuccess(homeDataResp);
                succeeded = true;

                if (dataRqst.page == 1) {
                    //取消刷新
                    mContentBinding.srlRefresh.setRefreshing(false);

                    //刷新banner
                    if (homeDataResp.banner_list.size() > 0) {
                        mContentBinding.homeIndexBanner.setVisibility(View.VISIBLE);
                        mContentBinding.homeIndexBanner.setDatas(homeDataResp.banner_list);
                    } else {
                        mContentBinding.homeIndexBanner.setVisibility(View.GONE);
                    }
                }
                //刷新列表
                setData(homeDataResp.list, dataRqst.page);
                isRefresh = false;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // When succeeded is still false here, page 1 only stops the spinner, while a later
                // page marks load-more as failed so it can be retried.
                if (!succeeded) {
                    if (dataRqst.page == 1) {
                        mContentBinding.srlRefresh.setRefreshing(false);
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                }
                isRefresh = false;
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    protected void setData(List<IndexCell> homeDataList, int page) {
        // A null list counts as zero cells and ends paging.
        int size = homeDataList == null ? 0 : homeDataList.size();

        // Reads dataRqst.page rather than the page argument.
        if (dataRqst.page == 1) {
            if (size == 0) {
                // The empty view is set only when page 1 comes back empty.
                itemAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
            itemAdapter.setNewData((List) homeDataList);
        } else if (size > 0) {
            // Only cells that removeRepeat returns are appended, so duplicates across pages are
            // not shown twice.
            itemAdapter.addData(PersonHelper.removeRepeat(itemAdapter.getData(), homeDataList));
        }

        // 不足一页时视为没有更多数据
        if (size < 20) {
            itemAdapter.loadMoreEnd();
        } else {
            itemAdapter.loadMoreComplete();
            dataRqst.page++;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow;
    }
}
