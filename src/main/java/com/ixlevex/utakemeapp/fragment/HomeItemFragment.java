/*
 * Shows one home tab as a two-column grid of cards under a banner, filled page by page from
 * request 165 built from the tab type and label id in the arguments. Pull-to-refresh, a tap
 * refresh and the first lazy load all go through autoRefresh, whose listener resets the page to 1.
 * Load-more then asks for later pages. The isRequesting flag lets only one request run at a time.
 * A refresh asked for during a request is kept in pendingRefresh and run from onFinish. Taps on a
 * card open a live room or a user page, chosen by the card's cell_type.
 */
package com.ixlevex.utakemeapp.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.PersonHomePageActivity;
import com.ixlevex.utakemeapp.activity.PullStreamV2Activity;
import com.ixlevex.utakemeapp.activity.WebActivity;
import com.ixlevex.utakemeapp.adapter.HomeItemAdapter;
import com.ixlevex.utakemeapp.adapter.MultipleTypesAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.BannerResp;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.bean.http.HomeDataRqst;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.FragmentHomeItemNewBinding;
import com.ixlevex.utakemeapp.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.guide.GuideHelper;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.VideoCallManager;
import com.ixlevex.utakemeapp.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.view.WrapContentGridLayoutManager;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * home列表数据Fragment
 */
public class HomeItemFragment extends BaseFragment<FragmentHomeItemNewBinding> {

    /**
     * Bundle keys written by getInstance and read back in setupData; both sides must use the same
     * constants.
     */
    private final static String TYPE_PARAM = "type";
    private final static String TYPE_LABEL_ID = "label";
    private final static String TYPE_INDEX = "index";
    private HomeItemAdapter itemAdapter;
    /**
     * 是否正在加载数据
     */
    private boolean isRequesting;
    /**
     * Set when refreshData is called while a request is running; onFinish clears it and refreshes
     * again, so the newest filter or pull is not lost.
     */
    private boolean pendingRefresh;
    private int type;
    private int index;
    /**
     * Becomes true after the first successful response and never goes back to false. It gates tap
     * refresh and banner start/stop, so the banner is only driven once it has had a chance to
     * receive data.
     */
    private boolean isDataLoad;
    /**
     * Shared request state: page, sex and tag are changed by refreshData, loadHomeData and
     * setData, and its page is also handed to the live room.
     */
    private HomeDataRqst dataRqst;

    public static HomeItemFragment getInstance(int type, int labelId, int index) {
        HomeItemFragment fragment = new HomeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_PARAM, type);
        bundle.putInt(TYPE_LABEL_ID, labelId);
        bundle.putInt(TYPE_INDEX, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupData(Bundle bundle) {
        type = bundle.getInt(TYPE_PARAM);
        index = bundle.getInt(TYPE_INDEX);
        int labelId = bundle.getInt(TYPE_LABEL_ID);
        // Makes the tag unique per tab, for example type 1 with label 5 appends "15". It is the
        // tag passed to TakeMeHttp.request.
        TAG = TAG + type + labelId;
        dataRqst = new HomeDataRqst(type, labelId);
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Each item gets 1.5dp on all four sides, so two neighbouring cards end up 3dp apart.
        Rect offSets = new Rect(DensityUtil.dip2px(1.5f), DensityUtil.dip2px(1.5f), DensityUtil.dip2px(1.5f), DensityUtil.dip2px(1.5f));
        mContentBinding.rvHome.setLayoutManager(new WrapContentGridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mContentBinding.rvHome.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return offSets;
            }

            @Override
            public int getColor(int index, int direction) {
                return 0;
            }
        }));
        // Without an item animator, setNewData and addData redraw without change animations.
        mContentBinding.rvHome.setItemAnimator(null);
        mContentBinding.homeIndexBanner.setAdapter(new MultipleTypesAdapter())
                .addBannerLifecycleObserver(this) //添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((item, position) -> {
                    BannerResp.BannerItem bannerItem = (BannerResp.BannerItem) item;
                    // The web page opens only for banner items whose isLoaded is false. A
                    // link_type of 2 is passed to WebActivity as a true flag.
                    if (!bannerItem.isLoaded) {
                        WebActivity.start(getContext(), bannerItem.getName(), bannerItem.getLink(), 1, bannerItem.getLink_type() == 2);
                    }
                });
        itemAdapter = new HomeItemAdapter(type);
        itemAdapter.setLoadMoreView(new DefaultLoadMoreView());

        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeDataResp.HomeData homeData = (HomeDataResp.HomeData) adapter.getItem(position);
            if (homeData == null) {
                return;
            }
            // Only cell types 2, 1 and 6 respond; any other type does nothing. Type 1 opens the
            // user from the card's call data, type 6 from its follow data.
            switch (homeData.cell_type) {
                case 2:
                    //直播
                    List<HomeDataResp.HomeData> currentList = PersonHelper.filterData(itemAdapter.getData());
                    // A non-zero LIVE_STATUE makes the user confirm first. The filtered list is
                    // captured before the dialog, so the live room gets the list as it was when
                    // the card was tapped.
                    if (AppData.LIVE_STATUE != 0) {
                        new ComAlertDialog.Builder(getContext())
                                .title(getString(R.string.text_the_hint))
                                .alert(getString(R.string.text_calling_pull))
                                .confirm(getString(R.string.text_confirm))
                                .confirmListener(dialog -> {
                                    //结束电话
                                    VideoCallManager.getInstance().callEnd();
                                    //延时后再进入直播间
                                    mContentBinding.rvHome.postDelayed(() -> {
                                        try {
                                            // The live room gets the card's index in the filtered
                                            // list, plus the page and label, so it can keep
                                            // paging. If homeData was filtered out, indexOf gives
                                            // -1. On any exception the simpler overload starts at
                                            // index 0.
                                            PullStreamV2Activity.start(getContext(), currentList.indexOf(homeData), PersonHelper.getLiveList(currentList), dataRqst.page, dataRqst.label_id);
                                        } catch (Exception e) {
                                            PullStreamV2Activity.start(getContext(), 0, PersonHelper.getLiveList(currentList));
                                        }
                                    }, 500);
                                }).build().show();
                    } else {
                        try {
                            PullStreamV2Activity.start(getContext(), currentList.indexOf(homeData), PersonHelper.getLiveList(currentList), dataRqst.page, dataRqst.label_id);
                        } catch (Exception e) {
                            PullStreamV2Activity.start(getContext(), 0, PersonHelper.getLiveList(currentList));
                        }
                    }
                    break;
                case 1:
                    PersonHomePageActivity.start(getContext(), homeData.call.user_id);
                    break;
                case 6:
                    //跳转到用户主页
                    PersonHomePageActivity.start(getContext(), homeData.follow.user_id);
                    break;
            }
        });
        mContentBinding.rvHome.setAdapter(itemAdapter);
        // Paging is done by the adapter's own load-more listener set below, not by the refresh
        // layout.
        mContentBinding.srlRefresh.setEnableLoadMore(false);
        mContentBinding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        // An AppBarLayout offset of 0 means fully expanded and goes negative as it collapses.
        // Pull-to-refresh therefore works only while the header and banner are fully shown.
        mContentBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                mContentBinding.srlRefresh.setEnabled(verticalOffset >= 0));

        itemAdapter.setOnLoadMoreListener(this::loadHomeData, mContentBinding.rvHome);

        //弹出引导
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (event.type == 42) {
                showGuide();
            }
        });

        //点击刷新
        LiveDataBus.get().with("base_single_event_key", BaseEvent.class, true).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (event.type == 49) {
                clickRefresh();
            }
        });
    }

    /**
     * 点击刷新
     */
    public void clickRefresh() {
        // Does nothing while a request is in flight or before any data has arrived, so a tap
        // cannot start a refresh on an empty tab.
        if (isRequesting || !isDataLoad) {
            return;
        }
        mContentBinding.rvHome.scrollToPosition(0);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mContentBinding.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            // Offset 0 fully expands the app bar again, so after the list jumps to the top the
            // banner is visible when the refresh runs.
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
        setRefresh();
    }

    private void setRefresh() {
        // Starting the refresh through the layout shows its header and fires the listener from
        // setupView, which calls refreshData.
        mContentBinding.srlRefresh.autoRefresh();
    }

    @Override
    protected void lazyLoad() {
        HomeParentFragment fragment = (HomeParentFragment) getParentFragment();
        if (fragment != null) {
            // Parent scrolling stays off until the first page finishes. onFinish re-enables it
            // when requestPage was 1, whether the request succeeded or failed.
            fragment.enableScroll(false);
        }
        setRefresh();
    }

    @Override
    protected void setUserVisibleOrHint(boolean isVisibleToUser) {
        // Loads on the first time the tab becomes visible. The binding check covers calls that
        // come before the view exists.
        if (isVisibleToUser && !isDataLoad && !isRequesting && mContentBinding != null) {
            LogUtil.e("setUserVisibleOrHint load data");
            setRefresh();
        }
        if (isDataLoad) {
            if (isVisibleToUser) {
                mContentBinding.homeIndexBanner.start();
            } else {
                mContentBinding.homeIndexBanner.stop();
            }
        }
    }

    /**
     * 页面切换的时候操作banner滚动
     *
     * @param isShow
     */
    public void controlBannerScroll(boolean isShow) {
        if (isDataLoad) {
            if (isShow) {
                mContentBinding.homeIndexBanner.start();
            } else {
                mContentBinding.homeIndexBanner.stop();
            }
        }
    }

    /**
     * 加载过滤之后的数据
     *
     * @param sex 性别
     * @param tag
     */
    public void refreshDataWithFilter(int tag, int sex) {
        // These values last only until loadHomeData runs. It overwrites user_sex and user_tag from
        // the parent's sex and tag whenever a HomeParentFragment parent is present.
        dataRqst.user_tag = tag;
        dataRqst.user_sex = sex;
        setRefresh();
    }

    private void refreshData() {
        if (isRequesting) {
            pendingRefresh = true;
            return;
        }
        // A refresh always restarts from page 1; setData then replaces the list rather than
        // appending.
        dataRqst.page = 1;
        loadHomeData();
    }

    private void loadHomeData() {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        // The page is captured before the call because setData may increment dataRqst.page on
        // success. onFinish needs the page that was actually asked for.
        final int requestPage = dataRqst.page;
        HomeParentFragment fragment = (HomeParentFragment) getParentFragment();
        if (fragment != null) {
            dataRqst.user_sex = fragment.sex;
            dataRqst.user_tag = fragment.tag;
        }
        TakeMeHttp.request(165, dataRqst, TAG, new AppHttpCallBack<HomeDataResp>() {
            @Override
            public void onSuccess(HomeDataResp dataResp) {
                super.onSuccess(dataResp);
                isDataLoad = true;
                User.level_tag = dataResp.level_tag;
                User.user_level = dataResp.user_level;
                // Read before setData runs, so it still holds the requested page. Only the first
                // page ends the refresh animation, updates the parent's titles and fills or hides
                // the banner.
                if (dataRqst.page == 1) {
                    mContentBinding.srlRefresh.finishRefresh();
                    HomeParentFragment fragment = (HomeParentFragment) getParentFragment();
                    if (fragment != null) {
                        fragment.checkTitleIfChange(dataResp.label_list);
                    }
                    if (dataResp.banner_list.size() > 0) {
                        mContentBinding.homeIndexBanner.setVisibility(View.VISIBLE);
                        mContentBinding.homeIndexBanner.setDatas(dataResp.banner_list);
                    } else {
                        mContentBinding.homeIndexBanner.setVisibility(View.GONE);
                    }
                }
                //设置用户类型
                User.setUserType(dataResp.user_type);
                // isNull equal to 1 marks the last page; load-more is then ended and the page
                // counter stops advancing.
                setData(dataResp.list, dataResp.isNull == 1);
                //设置vip信息
                User.setVipInfo(dataResp.user_vip_info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                isRequesting = false;
                // The requested page is checked, because setData may already have advanced
                // dataRqst.page after a successful response.
                if (requestPage == 1) {
                    mContentBinding.srlRefresh.finishRefresh();
                    HomeParentFragment fragment = (HomeParentFragment) getParentFragment();
                    if (fragment != null) {
                        fragment.enableScroll(true);
                    }
                } else if (itemAdapter.isLoading()) {
                    // Still loading only when the asked page failed; a success has answered it.
                    itemAdapter.loadMoreFail();
                }
                // Runs after isRequesting is reset, so the deferred refresh is not blocked by the
                // request that just ended.
                if (pendingRefresh) {
                    pendingRefresh = false;
                    refreshData();
                }
            }
        });
    }

    protected void setData(List<HomeDataResp.HomeData> list, boolean loadEnd) {
        // A null list counts as zero items.
        int dataNum = list == null ? 0 : list.size();
        if (dataRqst.page == 1) {
            if (dataNum == 0) {
                // On page 1 an empty result sets the empty view; setNewData is still called, so
                // the old items are cleared.
                itemAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
            itemAdapter.setNewData(list);
        } else {
            if (dataNum > 0) {
                // Later pages are appended only after PersonHelper.removeRepeat compares them with
                // the items already shown. An empty later page adds nothing.
                itemAdapter.addData(PersonHelper.removeRepeat(itemAdapter.getData(), list));
            }
        }
        if (loadEnd) {
            itemAdapter.loadMoreEnd();
        } else {
            itemAdapter.loadMoreComplete();
            // The page advances only when more data is expected. For example, page 3 with isNull 0
            // appends its items, completes load-more and sets the page to 4.
            dataRqst.page++;
        }
    }

    private void showGuide() {
        //弹出指引
        if (type == 1 && index == 0) {
            // The guide is shown only on the tab with type 1 at index 0. After 400 ms it is
            // anchored to the first visible card, and it is skipped if the grid has no child yet.
            mContentBinding.rvHome.postDelayed(() -> {
                View view = mContentBinding.rvHome.getChildAt(0);
                if (view != null) {
                    GuideHelper.showHomeAnchorGuide(getActivity(), view);
                }
            }, 400);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_item_new;
    }
}
