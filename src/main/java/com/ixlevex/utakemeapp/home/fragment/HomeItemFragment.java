/*
 * Shows one tab of a home feed: a banner carousel above a two-column grid that pages in from
 * request 2005, with pull-to-refresh, load-more, item clicks that open profiles, live rooms or web
 * pages, and a one-time guide. setupData builds the request from the fragment arguments, then
 * setupView wires the list, banner, refresh layout and event observers. setRefresh, refreshData,
 * loadHomeData and the callback's onSuccess/onFinish share isRequesting, isDataLoad,
 * pendingRefresh and dataRqst.page to keep one request in flight at a time and to track which page
 * comes next.
 */
package com.ixlevex.utakemeapp.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.ixlevex.base.core.common.Refreshable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.index.IndexBannerEntity;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.databinding.FragmentHomeItemNewBinding;
import com.ixlevex.utakemeapp.home.adapter.HomeItemAdapter;
import com.ixlevex.utakemeapp.home.adapter.MultipleTypesAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.BannerResp;
import com.ixlevex.utakemeapp.net.message.http.HomeDataResp;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.HomeUtil;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.utakemeapp.utils_ui.guide.GuideHelper;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.utils_ui.view.WrapContentGridLayoutManager;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeItemFragment extends BaseFragment<FragmentHomeItemNewBinding> implements Refreshable {

    /**
     * Set true after the first successful response; until then clickRefresh is ignored and the
     * banner is never started or stopped.
     */
    private boolean isDataLoad;
    /**
     * True from the start of loadHomeData until onFinish, so refreshes and load-mores never
     * overlap.
     */
    private boolean isRequesting;
    /**
     * Records a refresh asked for during a load-more, so onFinish can run it once that request
     * ends.
     */
    private boolean pendingRefresh;

    /**
     * Carries the paging and filter fields sent with each request; setData advances its page after
     * each non-final page.
     */
    private NewIndexRqst dataRqst;
    private HomeItemAdapter itemAdapter;

    /**
     * Both come from the arguments; type is passed to both adapters, and the guide only shows when
     * type is 1 and index is 0.
     */
    private int type, index;
    private static final String TYPE_PARAM = "type";
    private static final String TYPE_LABEL_ID = "label";
    private static final String TYPE_INDEX = "index";

    /**
     * Arguments are stored in the bundle so setupData can read them back when the fragment is
     * recreated.
     */
    public static HomeItemFragment getInstance(int type, int pId, int index) {
        HomeItemFragment fragment = new HomeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_PARAM, type);
        bundle.putInt(TYPE_LABEL_ID, pId);
        bundle.putInt(TYPE_INDEX, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupData(Bundle bundle) {
        type = bundle.getInt(TYPE_PARAM);
        index = bundle.getInt(TYPE_INDEX);
        int pId = bundle.getInt(TYPE_LABEL_ID);
        // Makes TAG distinct per type and pId; it is also passed as the request tag.
        TAG = TAG + type + pId;
        dataRqst = new NewIndexRqst(type, pId);
    }

    /**
     * Stays true until the first success, so each onResume before then starts a refresh instead of
     * the banner.
     */
    boolean isFirstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_item_new;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The same 2.5dp rect is returned for every position, so every item gets equal offsets on
        // all sides.
        Rect divider = new Rect(DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f),
                DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f));

        // Two spans per row, with horizontal scrolling turned off.
        WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, an item of view type 5 returns 2 and fills the whole row, while any
                // other type returns 1, so two of them share a row.
                int viewType = itemAdapter.getItemViewType(position);
                // view type 5 spans the full row
                return viewType != 5 ? 1 : 2;
            }
        });
        mContentBinding.rvHome.setLayoutManager(layoutManager);
        mContentBinding.rvHome.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return divider;
            }

            @Override
            public int getColor(int positionOfScreen, int lineOfDirection) {
                return 0;
            }
        }));
        // With no animator, rows update in place when data is replaced or appended.
        mContentBinding.rvHome.setItemAnimator(null);
        mContentBinding.homeIndexBanner.setAdapter(new MultipleTypesAdapter(1, type))
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((data, position) -> {
                    BannerResp.BannerItem bannerItem = (BannerResp.BannerItem) data;
                    // Clicks on banners whose isLoaded is true do nothing; the last argument is
                    // true only when link_type is 2.
                    if (!bannerItem.isLoaded()) WebActivity.start(getContext(), bannerItem.getName(), bannerItem.getLink(), 1, bannerItem.getLink_type() == 2);
                });

        itemAdapter = new HomeItemAdapter(type);
        itemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
            if (!(entity instanceof IndexCell)) return;
            IndexCell item = (IndexCell) entity;
            if (item == null) return;
            // Types 1, 6 and 9 open the profile of the user held in call, follow or openfans_user;
            // type 2 opens the live list, and any other type is ignored.
            switch (item.cell_type) {
                case 1:
                    PersonHomePageActivity.start(getContext(), item.call.user.base.user_id, 8);
                    break;
                case 2:
                    // The live list is rebuilt from the current adapter data; if the clicked live
                    // is not found, index -1 falls back to 0, and the current page and label id
                    // are passed along.
                    List datas = PersonHelper.getLiveList(PersonHelper.filterData(itemAdapter.getData()));
                    int index = datas.indexOf(item.live);
                    if (index < 0) index = 0;
                    HomeUtil.checkStateThenOpenPull(getContext(), index, datas, dataRqst.page, dataRqst.label_id);
                    break;
                case 6:
                    PersonHomePageActivity.start(getContext(), item.follow.user.base.user_id, 8);
                    break;
                case 9:
                    PersonHomePageActivity.start(getContext(), item.openfans_user.user.base.user_id, 8);
                    break;
            }
        });
        mContentBinding.rvHome.setAdapter(itemAdapter);
        // Paging is handled by the adapter's load-more, so the refresh layout only does
        // pull-to-refresh.
        mContentBinding.srlRefresh.setEnableLoadMore(false);
        mContentBinding.srlRefresh.setOnRefreshListener(refreshLayout -> refreshData());
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0); any
        // collapse gives a negative offset and turns it off.
        mContentBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            mContentBinding.srlRefresh.setEnabled(verticalOffset >= 0);
        });

        // Load-more calls loadHomeData without resetting the page, so it requests whatever page
        // setData last advanced to.
        itemAdapter.setOnLoadMoreListener(this::loadHomeData, mContentBinding.rvHome);
        // Both observers are bound to this fragment's lifecycle; the first replays the guide, the
        // second handles a home refresh request.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, baseEvent -> {
            if (baseEvent == null) return;
            if (baseEvent.type == BaseEvent.TYPE_SHOW_GUIDE) showGuide();
        });
        LiveDataBus.get().with("base_single_event_key", BaseEvent.class, true).observe(this, event -> {
            if (event == null) return;
            if (event.type == BaseEvent.TYPE_HOME_REFRESH) clickRefresh();
        });
    }

    @Override
    public void clickRefresh() {
        // Does nothing while a request runs or before the first load has succeeded.
        if (isRequesting || !isDataLoad) return;
        mContentBinding.rvHome.scrollToPosition(0);
        // Resets the app bar offset to 0 so the header is fully expanded, with the list at the
        // top, before the refresh starts.
        CoordinatorLayout.Behavior behavior =
                ((CoordinatorLayout.LayoutParams) mContentBinding.appBar.getLayoutParams()).getBehavior();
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
        // Starts the refresh layout's refresh, whose listener calls refreshData.
        mContentBinding.srlRefresh.autoRefresh();
    }

    @Override
    protected void setUserVisibleOrHint(boolean isVisibleToUser) {
        // The first time the tab becomes visible with no data and no request in flight, a refresh
        // starts; the null check covers calls made before the view binding exists.
        if (isVisibleToUser && !isDataLoad && !isRequesting && mContentBinding != null) {
            LogUtil.e("setUserVisibleOrHint load data");
            setRefresh();
        }
        // After data has loaded, the banner runs only while the tab is visible.
        if (isDataLoad) {
            if (isVisibleToUser) mContentBinding.homeIndexBanner.start();
            else mContentBinding.homeIndexBanner.stop();
        }
    }

    public void controlBannerScroll(boolean scroll) {
        // Ignored before the first successful load, as in setUserVisibleOrHint.
        if (isDataLoad) {
            if (scroll) mContentBinding.homeIndexBanner.start();
            else mContentBinding.homeIndexBanner.stop();
        }
    }

    /**
     * loadHomeData copies sex and tag from a HomeParentFragment parent over these fields whenever
     * such a parent exists.
     */
    public void refreshDataWithFilter(int tag_id, int sex) {
        dataRqst.user_tag = tag_id;
        dataRqst.user_sex = sex;
        setRefresh();
    }

    private void refreshData() {
        // A refresh during a load-more runs when that request finishes, so its page is kept. One
        // during a first-page request is answered by that request.
        if (isRequesting) {
            // For example, a refresh during a page-3 load-more sets the flag and onFinish later
            // calls back here with page reset to 1, while a refresh during a page-1 request leaves
            // it false.
            pendingRefresh = dataRqst.page != 1;
            return;
        }
        // Page 1 makes setData replace the list instead of appending to it.
        dataRqst.page = 1;
        loadHomeData();
    }

    private void loadHomeData() {
        if (isRequesting) return;
        isRequesting = true;
        // Any parent this fragment has must be a HomeParentFragment for this cast to succeed.
        HomeParentFragment fragment = (HomeParentFragment) getParentFragment();
        if (fragment != null) {
            dataRqst.user_sex = fragment.sex;
            dataRqst.user_tag = fragment.tag;
        }
        TakeMeHttp.request(2005, dataRqst, TAG, new AppHttpCallBack<NewIndexResp>() {
            @Override
            public void onSuccess(NewIndexResp dataResp) {
                super.onSuccess(dataResp);
                isFirstLoad = false;
                isDataLoad = true;
                // A page-1 response ends the refresh, lets the parent check its labels, and shows
                // the banner only when banner_list has entries.
                if (dataRqst.page == 1) {
                    mContentBinding.srlRefresh.finishRefresh();
                    HomeParentFragment parentFragment = (HomeParentFragment) getParentFragment();
                    if (parentFragment != null) parentFragment.checkTitleIfChange(dataResp.label_list);
                    if (dataResp.banner_list.size() > 0) {
                        mContentBinding.homeIndexBanner.setVisibility(View.VISIBLE);
                        mContentBinding.homeIndexBanner.setDatas(dataResp.banner_list);
                    } else mContentBinding.homeIndexBanner.setVisibility(View.GONE);
                }
                // An isNull value of 1 marks this page as the last one.
                setData(dataResp, dataResp.isNull == 1);
                showGuide();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Cleared before the pending refresh below runs, because refreshData would
                // otherwise return early again.
                isRequesting = false;
                // When page is still 1 the refresh animation ends and the parent's scrolling is
                // re-enabled; otherwise a load-more the adapter still reports as loading is marked
                // failed.
                if (dataRqst.page == 1) {
                    mContentBinding.srlRefresh.finishRefresh();
                    HomeParentFragment parentFragment = (HomeParentFragment) getParentFragment();
                    if (parentFragment != null) parentFragment.enableScroll(true);
                } else if (itemAdapter.isLoading()) itemAdapter.loadMoreFail();
                if (pendingRefresh) {
                    pendingRefresh = false;
                    refreshData();
                }
            }
        });
    }

    /**
     * Inserts the banners into the item list at their own index, shifted by the banners already inserted.
     */
    private List<MultiItemEntity> managerItemList(HomeDataResp dataResp) {
        List<MultiItemEntity> items = new ArrayList<>();
        items.addAll(dataResp.list);
        int index = 0;
        for (HomeDataResp.MidBanner midBanner : dataResp.midList) {
            if (midBanner.index + index >= items.size()) items.add(items.size(), midBanner);
            else items.add(midBanner.index + index, midBanner);
            index++;
        }
        return items;
    }

    private List<MultiItemEntity> managerItemList(NewIndexResp dataResp) {
        List<MultiItemEntity> items = new ArrayList<>();
        items.addAll(dataResp.list);
        int index = 0;
        for (IndexBannerEntity midBanner : dataResp.banner_list) {
            if (midBanner.index + index >= items.size()) items.add(items.size(), midBanner);
            else items.add(midBanner.index + index, midBanner);
            index++;
        }
        return items;
    }

    protected void setData(NewIndexResp dataResp, boolean isEnd) {
        List<IndexCell> list = dataResp.list;
        // A null list counts as zero items.
        int rSize = list == null ? 0 : list.size();
        if (dataRqst.page == 1) {
            // An empty first page shows the empty view.
            if (rSize == 0) itemAdapter.setEmptyView(mEmptyBinding.getRoot());
            itemAdapter.setData(dataResp.list, dataResp.banner_list);
        } else {
            // Later pages are appended only after removeRepeat filters them against the items
            // already shown.
            if (rSize > 0) itemAdapter.addData(PersonHelper.removeRepeat(itemAdapter.getData(), list), dataResp.banner_list);
        }
        // The last page ends load-more; otherwise the page advances, so a non-final page 1 means
        // the next load-more requests page 2.
        if (isEnd) itemAdapter.loadMoreEnd();
        else {
            itemAdapter.loadMoreComplete();
            dataRqst.page++;
        }
    }

    private void showGuide() {
        // Runs only for tab type 1 at index 0; the 400ms delay gives the list time to lay out rows
        // before the first item of type 1 is looked up.
        if (type == 1 && index == 0) mContentBinding.rvHome.postDelayed(() -> {
            List<MultiItemEntity> data = itemAdapter.getData();
            View tar = null;
            for (int i = 0; i < data.size(); i++) {
                if (itemAdapter.getItem(i).getItemType() == 1) {
                    // The header count turns the data index into an adapter position;
                    // findViewByPosition returns null for a row not laid out, and then no guide is
                    // shown.
                    tar = mContentBinding.rvHome.getLayoutManager().findViewByPosition(i + itemAdapter.getHeaderLayoutCount());
                    break;
                }
            }
            if (tar != null) GuideHelper.showHomeAnchorGuide(getActivity(), tar);
        }, 400);
    }

    @Override
    public void onResume() {
        // Until the first success, each resume starts a refresh; after that, a resume only
        // restarts the banner.
        if (isFirstLoad) setRefresh();
        else mContentBinding.homeIndexBanner.start();
        super.onResume();
    }

    @Override
    public void onPause() {
        mContentBinding.homeIndexBanner.stop();
        super.onPause();
    }

}
