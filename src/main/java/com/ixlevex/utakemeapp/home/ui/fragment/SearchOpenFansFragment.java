/*
 * Shows open-fans search results in a two-column grid that loads page by page. The search key
 * comes from a fragment argument or from a DoSearch posted to the activity-scoped SearchMessenger.
 * lazyLoad, a new key and becoming visible all signal a refresh through UiStates.startRefresh. The
 * pull-to-refresh listener calls refreshData, which resets paging and sends GetSearchData through
 * SearchRequest, and the adapter's load-more callback calls getMoreData for the next page. Replies
 * come back on SearchRequest's output to setData, which replaces or extends the item list the
 * adapter shows. mDataRqst carries the current page and search across all these calls.
 */
package com.ixlevex.utakemeapp.home.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.home.bean.http.AggregateSearchResp;
import com.ixlevex.utakemeapp.home.bean.http.AggregateSearchRqst;
import com.ixlevex.utakemeapp.home.domain.intent.SearchApi;
import com.ixlevex.utakemeapp.home.domain.intent.SearchIntent;
import com.ixlevex.utakemeapp.home.domain.message.SearchMessenger;
import com.ixlevex.utakemeapp.home.domain.request.SearchRequest;
import com.ixlevex.utakemeapp.openfan.adapter.OpenFansItemAdapter;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansPlayActivity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.utils_ui.view.WrapContentGridLayoutManager;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class SearchOpenFansFragment extends BaseMviFragment {

    // View-Model
    private UiStates mUiState;
    /**
     * Fragment-scoped request holder; both the GetSearchData input and its result output go
     * through it.
     */
    private SearchRequest mSearchRequest;
    /**
     * Activity-scoped, so a DoSearch posted to it reaches this fragment and any other fragment of
     * the same activity that observes it.
     */
    private SearchMessenger mSearchMessenger;

    // Data-Rqst
    private AggregateSearchRqst mDataRqst = new AggregateSearchRqst(AggregateSearchRqst.SEARCH_TYPE_OPEN_FANS);
    // 搜索关键字
    private String mSearchKey = null;

    // UI Listener
    private OpenFansItemAdapter mItemAdapter;
    private ClickProxy mClickProxy;
    private OnRefreshProxy mRefreshProxy;

    /**
     * The bundle has no search_key, so onInitBundleData sets mSearchKey to an empty string rather
     * than leaving it null.
     */
    public static SearchOpenFansFragment getInstance() {
        Bundle bundle = new Bundle();
        SearchOpenFansFragment fragment = new SearchOpenFansFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     *  需要 搜索 key 的实例化
     * */
    public static SearchOpenFansFragment getInstance(String searchKey) {
        Bundle bundle = new Bundle();
        // A null searchKey also ends up as an empty string, because getString with a default
        // returns the default when the stored value is null.
        bundle.putString("search_key", searchKey);
        SearchOpenFansFragment fragment = new SearchOpenFansFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initViewModel() {
        // UiStates and SearchRequest belong to this fragment, while SearchMessenger is shared
        // through the activity.
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mSearchRequest = getFragmentScopeViewModel(SearchRequest.class);
        mSearchMessenger = getActivityScopeViewModel(SearchMessenger.class);
    }

    /**
     * Must run after initViewModel, because the adapter is built over mUiState.itemList, the same
     * list instance that setData clears and fills before notifyDataSetChanged.
     */
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // 0 构建 Adapter
        mItemAdapter = new OpenFansItemAdapter(8, mUiState.itemList);
        mItemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        // When the user scrolls to the end, the adapter calls getMoreData, which asks for the next
        // page with the current mDataRqst.
        mItemAdapter.setOnLoadMoreListener(this::getMoreData);
        // Every item gets 2.5dp on each side, so neighbouring items end up 5dp apart and the outer
        // edge keeps 2.5dp.
        Rect dividerRect = new Rect(
                DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f),
                DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f));
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public int getColor(int index, int direction) {
                return 0;
            }

            @Override
            public Rect getOffsetInfo(int position) {
                return dividerRect;
            }
        });
        // A two-span grid whose horizontal scrolling is turned off.
        WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // item types 2 and 6 take one column, all others the full row
                int itemType = mItemAdapter.getItemViewType(position);
                // Example: two items of type 2 at positions 0 and 1 take one span each and share a
                // row. An item of any other type takes both spans and sits alone on its row.
                switch (itemType) {
                    case 2:
                    case 6:
                        return 1;
                    default:
                        return 2;
                }
            }
        });

        // mClickProxy and mRefreshProxy are only created here, so onInput, which sets the refresh
        // listener, depends on this method having run first.
        return new DataBindingConfig(R.layout.fragment_search_open_fans, 30, mUiState)
                // Click 事件
                .addBindingParam(5, mClickProxy = new ClickProxy())
                // Adapter 设置
                .addBindingParam(15, mItemAdapter)
                // Item 分隔符
                .addBindingParam(7, dividerDecoration)
                // ItemManger
                .addBindingParam(17, layoutManager)
                // 下拉刷新监听
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy());
    }

    @Override
    protected void onInitUi() {

    }

    /**
     * mSearchKey stays null only when the fragment has no arguments, and in that case
     * setUserVisibleOrHint never starts a refresh.
     */
    @Override
    protected void onInitBundleData() {
        Bundle bundleData = getArguments();
        if (bundleData == null) {
            return;
        }

        this.mSearchKey = bundleData.getString("search_key", "");
    }

    /**
     * Refreshes only when the fragment is visible and the key differs from the search last sent.
     * Example: mSearchKey "abc" after a refresh with "" starts a refresh, and showing the fragment
     * again with "abc" does nothing.
     */
    @Override
    protected void setUserVisibleOrHint(boolean isVisibleToUser) {
        if (!isVisibleToUser) {
            return;
        }

        // 是否需要刷新
        if (this.mSearchKey == null) {
            return;
        }
        if (!StringUtil.isEqual(this.mSearchKey, this.mDataRqst.search)) {
            lazyRefreshData();
        }
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        // Results are routed by id, which holds the nested class name. Ids not listed are ignored.
        mSearchRequest.output(this, new Observer<SearchApi>() {
            @Override
            public void onChanged(SearchApi indexIntent) {
                switch (indexIntent.id) {
                    case "com.ixlevex.utakemeapp.home.domain.intent.SearchApi$GetSearchData":
                        outputGetSearchData(indexIntent);
                        break;
                    case "com.ixlevex.utakemeapp.home.domain.intent.SearchApi$FinishLoading":
                        LoadingUtil.hideDialog();
                        break;
                    case "com.ixlevex.utakemeapp.home.domain.intent.SearchApi$FinishRefresh":
                        // A new Object is never equal to the previous value, so every
                        // FinishRefresh counts as a change.
                        mUiState.refreshFinished.set(new Object());
                        break;
                }
            }
        });

        // 搜索意图监听
        mSearchMessenger.output(this, new Observer<SearchIntent>() {
            @Override
            public void onChanged(SearchIntent indexIntent) {
                switch (indexIntent.id) {
                    // DoSearch only stores the key here, and refreshes when the fragment is
                    // visible.
                    case "com.ixlevex.utakemeapp.home.domain.intent.SearchIntent$DoSearch":
                        outputDoSearch(indexIntent);
                        break;
                }
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        // item 项目点击
        this.mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows that are not OpenFansEntity are ignored on click.
            MultiItemEntity itemEntity = (MultiItemEntity) adapter.getItem(position);
            if (!(itemEntity instanceof OpenFansEntity)) {
                return;
            }

            // The index is looked up in the list TranslateUtil returns, not taken from the adapter
            // position, so the play activity gets a position within the list it receives.
            List<OpenFansEntity> fansList = TranslateUtil.getOpenFansList(mUiState.itemList);
            int index = fansList.indexOf(itemEntity);
            OpenFansPlayActivity.start(getContext(), 8, fansList, index);
        });

        // 下拉刷新监听
        this.mRefreshProxy.setListener(refreshLayout -> refreshData());
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    protected void lazyLoad() {
        // The first lazy load starts a refresh the same way a search change does.
        super.lazyLoad();
        lazyRefreshData();
    }

    private void lazyRefreshData() {
        // A fresh Object each time, so repeated requests are never seen as the same value.
        this.mUiState.startRefresh.set(new Object());
    }

    private void refreshData() {
        // Page 1 makes setData clear the list and recompute the empty background instead of
        // appending.
        this.mDataRqst.page = 1;
        this.mDataRqst.search = this.mSearchKey;
        this.mSearchRequest.input(SearchApi.GetSearchData(this.mDataRqst));
    }

    private void getMoreData() {
        // Paging keeps the search from the last refresh even if mSearchKey has changed since then.
        // A failed page steps the page back in setData.
        this.mDataRqst.page += 1;
        this.mSearchRequest.input(SearchApi.GetSearchData(this.mDataRqst));
    }

    /**
     * Handles both a first page and later pages. The request's page value decides whether the list
     * is replaced or extended.
     */
    private void setData(SearchApi.GetSearchData indexIntent) {
        CommonHttpResp aggregateSearchResp = indexIntent.resultResp;
        if (!aggregateSearchResp.isSuccess) {
            // A failed response leaves the list and the empty background unchanged. A failed
            // later page marks load-more as failed and steps the page back so it is asked for
            // again.
            if (indexIntent.paramParam.page > 1) {
                this.mDataRqst.page--;
                this.mItemAdapter.loadMoreFail();
            }
            return;
        }

        // 数据来源
        AggregateSearchResp data = (AggregateSearchResp) aggregateSearchResp.data;
        AggregateSearchRqst dataParam = indexIntent.paramParam;
        List<OpenFansEntity> fansList = data.openfans_list;

        // Example: page 1 with 0 results clears the list and shows the empty background. Page 3
        // with 10 results just adds them at the end.
        if (dataParam.page == 1) {
            // 背景显示
            if (fansList.size() <= 0) {
                mUiState.emptyBgVisibility.set(true);
            }
            else {
                mUiState.emptyBgVisibility.set(false);
            }
            this.mUiState.itemList.clear();
        }
        this.mUiState.itemList.addAll(fansList);

        // 是否还有更多
        if (TranslateUtil.isSwitchOn(data.is_null)) {
            // When is_null is switched on there is no further page, so the adapter stops asking.
            // Otherwise it may call getMoreData again.
            this.mItemAdapter.loadMoreEnd();
        }
        else {
            this.mItemAdapter.loadMoreComplete();
        }
        this.mItemAdapter.notifyDataSetChanged();
    }

    private void outputGetSearchData(SearchApi indexIntent) {
        setData((SearchApi.GetSearchData) indexIntent);
    }

    private void outputDoSearch(SearchIntent indexIntent) {
        SearchIntent.DoSearch searchParams = (SearchIntent.DoSearch) indexIntent;
        this.mSearchKey = searchParams.resultSearchKey;

        // A hidden fragment only records the key. It refreshes later in setUserVisibleOrHint,
        // because the key then differs from mDataRqst.search.
        if (isVisibleToUser) {
            this.mUiState.startRefresh.set(new Object());
        }
    }

    /**
     * Holds the observable page state. itemList is handed to the adapter as is, so it must be
     * changed in place and never replaced.
     */
    public static class UiStates extends StateHolder {

        // 结束刷新数据
        public final State<Object> refreshFinished = new State<>(null);
        // 滚动到某位置
        public final State<Integer> scrollTo = new State<>(-1);
        // 开始刷新数据
        public final State<Object> startRefresh = new State<>(null);
        // 是否支持 下拉刷新
        public final State<Boolean> enableRefresh = new State<>(true);
        // 当前页
        public final State<Integer> currentPage = new State<>(0);
        // 空布局显示
        public final State<Boolean> emptyBgVisibility = new State<>(false);

        // Item List
        public final List<MultiItemEntity> itemList = new ArrayList<>();

    }
}
