/*
 * Shows live search results in a two-column grid of mixed IndexCell cards, loaded page by page.
 * The key arrives from the arguments or from a DoSearch message on the activity-scoped
 * SearchMessenger and is stored in mSearchKey. A refresh resets the shared mDataRqst to page 1 and
 * sends GetSearchData through the fragment-scoped SearchRequest, and setData turns the answer into
 * itemList contents. Taps are routed by cell_type: some open a personal home page and others open
 * the live room list, which gets the current page number.
 */
package com.ixlevex.utakemeapp.home.ui.fragment;

import android.graphics.Color;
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
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.home.adapter.HomeItemAdapter;
import com.ixlevex.utakemeapp.home.bean.http.AggregateSearchResp;
import com.ixlevex.utakemeapp.home.bean.http.AggregateSearchRqst;
import com.ixlevex.utakemeapp.home.domain.intent.SearchApi;
import com.ixlevex.utakemeapp.home.domain.intent.SearchIntent;
import com.ixlevex.utakemeapp.home.domain.message.SearchMessenger;
import com.ixlevex.utakemeapp.home.domain.request.SearchRequest;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.HomeUtil;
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

public class SearchLiveFragment extends BaseMviFragment {

    private ClickProxy mClickProxy;
    private UiStates mUiState;
    private OnRefreshProxy mRefreshProxy;
    private HomeItemAdapter mItemAdapter;

    private SearchMessenger mSearchMessenger;
    private SearchRequest mSearchRequest;
    /**
     * Reused for every page, with page and search changed in place. search keeps the key of the
     * last refresh, which the visibility check compares against.
     */
    private AggregateSearchRqst mDataRqst = new AggregateSearchRqst(AggregateSearchRqst.SEARCH_TYPE_LIVE);
    /**
     * Stays null only when the fragment has no arguments, and while null, becoming visible never
     * starts a refresh.
     */
    private String mSearchKey = null;

    public static SearchLiveFragment getInstance() {
        Bundle bundle = new Bundle();
        final SearchLiveFragment instance = new SearchLiveFragment();
        instance.setArguments(bundle);
        return instance;
    }

    public static SearchLiveFragment getInstance(String searchKey) {
        Bundle bundle = new Bundle();
        // Stored under "search_key", the key onInitBundleData reads back.
        bundle.putString("search_key", searchKey);
        final SearchLiveFragment instance = new SearchLiveFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mSearchRequest = getFragmentScopeViewModel(SearchRequest.class);
        mSearchMessenger = getActivityScopeViewModel(SearchMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        Rect rect = new Rect(
                DensityUtil.dip2px(3f),
                DensityUtil.dip2px(3f),
                DensityUtil.dip2px(3f),
                DensityUtil.dip2px(3f));
        // Takes its data from itemList, which setData clears and refills before calling
        // notifyDataSetChanged. Needs mUiState, so initViewModel must run first.
        mItemAdapter = new HomeItemAdapter(5);
        mItemAdapter.setData(mUiState.itemList);
        mItemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        // Each load-more request goes to getMoreData, which asks for the next page.
        mItemAdapter.setOnLoadMoreListener(this::getMoreData);
        // Every item gets the same 3dp inset drawn transparent, so it only adds spacing.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int pos) {
                return rect;
            }

            @Override
            public int getColor(int pos, int side) {
                return Color.TRANSPARENT;
            }
        });

        WrapContentGridLayoutManager wcglm = new WrapContentGridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        // 卡片类条目占半行，其余条目占满整行
        wcglm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                final int itemViewType = mItemAdapter.getItemViewType(position);
                // With two spans, a type 2 card takes one span so two sit side by side, and an
                // unlisted type such as 5 takes the whole row.
                switch (itemViewType) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 10:
                        return 1;
                    default:
                        return 2;
                }
            }
        });

        // Each numeric key pairs an object with a variable of the layout's binding. The proxies
        // are created here, so mClickProxy and mRefreshProxy are null until this runs.
        return new DataBindingConfig(R.layout.fragment_search_live, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy())
                .addBindingParam(15, mItemAdapter)
                .addBindingParam(7, dividerItemDecoration)
                .addBindingParam(17, wcglm)
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy());
    }

    @Override
    protected void onInitUi() {}

    @Override
    protected void onInitBundleData() {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // A missing key becomes "" rather than null, so it no longer blocks the visibility check.
        mSearchKey = arguments.getString("search_key" , "");
    }

    @Override
    protected void setUserVisibleOrHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Refreshes only when a key is known and differs from the one last sent in
            // mDataRqst.search. A page already loaded for the current key is not fetched again
            // just by being shown.
            if (mSearchKey == null || StringUtil.isEqual(mSearchKey, mDataRqst.search)) {
                return;
            }
            lazyRefreshData();
        }
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mSearchRequest.output(this , new Observer<SearchApi>() {
            @Override
            public void onChanged(SearchApi intent) {
                // intent.id holds the binary name of the nested SearchApi class, and ids that
                // match no case are ignored.
                switch (intent.id) {
                    case "com.ixlevex.utakemeapp.home.domain.intent.SearchApi$GetSearchData":
                        outputGetSearchData(intent);
                        break;
                    case "com.ixlevex.utakemeapp.home.domain.intent.SearchApi$FinishLoading":
                        LoadingUtil.hideDialog();
                        break;
                    case "com.ixlevex.utakemeapp.home.domain.intent.SearchApi$FinishRefresh":
                        // A new Object makes the state change even when this event repeats.
                        mUiState.refreshFinished.set(new Object());
                        break;
                }
            }
        });

        // The activity-scoped messenger lets one DoSearch reach this fragment and any others
        // sharing it.
        mSearchMessenger.output(this , intent -> {
            switch (intent.id) {
                case "com.ixlevex.utakemeapp.home.domain.intent.SearchIntent$DoSearch":
                    outputDoSearch(intent);
                    break;
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            final MultiItemEntity data = adapter.getItem(position);
            // Items that are not IndexCell, such as the load-more row, do nothing when tapped.
            if (!(data instanceof IndexCell)) {
                return;
            }
            final IndexCell cell = (IndexCell) data;

            // Types 1 and 6 read the user id from different fields (call and follow) but open the
            // same page. Any type other than 1, 2 and 6 does nothing.
            switch (cell.cell_type) {
                case 1:
                    // 跳转到个人中心
                    PersonHomePageActivity.start(getContext(), cell.call.user.base.user_id, 7);
                    break;
                case 6:
                    // 关注房，跳转到个人中心
                    PersonHomePageActivity.start(getContext(), cell.follow.user.base.user_id, 7);
                    break;
                case 2:
                    // 直播
                    final List indexCells = PersonHelper.filterData(mItemAdapter.getData());
                    int pos = indexCells.indexOf(cell);
                    List filterLiveDatas = PersonHelper.getLiveList(indexCells);
                    HomeUtil.checkStateThenOpenPull(getContext(), pos, filterLiveDatas, mDataRqst.page, 0);
                    break;
            }
        });
        // A pull-to-refresh from the bound layout always reloads from page 1.
        mRefreshProxy.setListener(refreshLayout -> refreshData());
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first load uses the same startRefresh signal as later searches instead of calling
        // refreshData directly.
        lazyRefreshData();
    }

    private void lazyRefreshData() {
        mUiState.startRefresh.set(new Object());
    }

    private void refreshData() {
        mDataRqst.page = 1;
        // Recording the key here is what later makes setUserVisibleOrHint treat it as already
        // loaded.
        mDataRqst.search = mSearchKey;
        mSearchRequest.input(SearchApi.GetSearchData(mDataRqst));
    }

    private void getMoreData() {
        // The page is raised before sending. If page 3 fails, setData steps it back to 2, so the
        // next load-more requests 3 again.
        mDataRqst.page++;
        mSearchRequest.input(SearchApi.GetSearchData(mDataRqst));
    }

    private void setData(SearchApi.GetSearchData indexIntent) {
        CommonHttpResp<AggregateSearchResp> resultResp = indexIntent.resultResp;
        AggregateSearchRqst paramParam = indexIntent.paramParam;
        // On failure the list and the empty background are left as they were. A failed later page
        // marks load-more as failed and steps the page back so it is asked for again.
        if (!resultResp.isSuccess) {
            if (paramParam.page > 1) {
                mDataRqst.page--;
                mItemAdapter.loadMoreFail();
            }
            return;
        }
        AggregateSearchResp resultData = resultResp.data;

        final List<IndexCell> indexCells = resultData.live_list;
        // Only page 1 decides the empty background and clears the old cells, and later pages
        // append. A page 1 with no live cells shows the background over an empty list.
        if (paramParam.page == 1) {
            if (indexCells.size() <= 0) {
                mUiState.emptyBgVisibility.set(true);
            } else {
                mUiState.emptyBgVisibility.set(false);
            }
            mUiState.itemList.clear();
        }
        mUiState.itemList.addAll(indexCells);
        // When is_null is switched on, the adapter stops asking for pages; otherwise load-more
        // stays enabled.
        if (TranslateUtil.isSwitchOn(resultData.is_null)) {
            mItemAdapter.loadMoreEnd();
        } else {
            mItemAdapter.loadMoreComplete();
        }
        mItemAdapter.notifyDataSetChanged();
    }

    private void outputGetSearchData(SearchApi intent) {
        setData((SearchApi.GetSearchData) intent);
    }

    private void outputDoSearch(SearchIntent intent) {
        final SearchIntent.DoSearch doSearch = (SearchIntent.DoSearch) intent;
        mSearchKey = (doSearch.resultSearchKey);
        // When hidden, only the key is kept. It now differs from mDataRqst.search, so the refresh
        // happens in setUserVisibleOrHint once the page is shown.
        if (isVisibleToUser) {
            mUiState.startRefresh.set(new Object());
        }
    }

    public static class UiStates extends StateHolder {
        /**
         * refreshFinished and startRefresh carry no data and act as signals, set to a new Object
         * each time.
         */
        public final State<Object> refreshFinished = new State<>(null);
        public final State<Integer> scrollTo = new State<>(-1);
        public final State<Object> startRefresh = new State<>(null);
        public final State<Boolean> enableRefresh = new State<>(true);

        public final State<Integer> currentPage = new State<>(0);
        /**
         * Typed as MultiItemEntity so it can hold the IndexCell list from the response, which the
         * adapter shows by view type.
         */
        public final List<MultiItemEntity> itemList = new ArrayList<>();
        public final State<Boolean> emptyBgVisibility = new State<>(false);
    }
}
