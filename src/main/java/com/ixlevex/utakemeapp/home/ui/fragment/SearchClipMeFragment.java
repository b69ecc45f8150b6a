/*
 * Shows clip-me search results as a paged two-column grid of OpusEntity items. The search key
 * comes from the fragment arguments or from a DoSearch message on the activity-scoped
 * SearchMessenger. A refresh resets the one shared request to page 1 and sends GetSearchData
 * through the fragment-scoped SearchRequest. Its output observer passes each result to setData,
 * which replaces or appends items in UiStates.itemList, the list the adapter shows. Load-more
 * raises the page on that same request object, so the page number and the last key sent live in
 * mDataRqst.
 */
package com.ixlevex.utakemeapp.home.ui.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.home.bean.http.AggregateSearchResp;
import com.ixlevex.utakemeapp.home.bean.http.AggregateSearchRqst;
import com.ixlevex.utakemeapp.home.domain.intent.SearchApi;
import com.ixlevex.utakemeapp.home.domain.intent.SearchIntent;
import com.ixlevex.utakemeapp.home.domain.message.SearchMessenger;
import com.ixlevex.utakemeapp.home.domain.request.SearchRequest;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.utils_ui.view.WrapContentGridLayoutManager;
import com.ixlevex.utakemeapp.works.adapter.OpusListAdapter;
import com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchClipMeFragment extends BaseMviFragment {

    private ClickProxy mClickProxy;
    private UiStates mUiState;
    private OnRefreshProxy mRefreshProxy;
    private OpusListAdapter mItemAdapter;

    private SearchMessenger mSearchMessenger;
    private SearchRequest mSearchRequest;
    /**
     * Reused for every page, with page and search changed in place. search keeps the key of the
     * last refresh, which setUserVisibleOrHint compares against to skip repeated refreshes.
     */
    private AggregateSearchRqst mDataRqst = new AggregateSearchRqst(AggregateSearchRqst.SEARCH_TYPE_CLIP_ME);
    /**
     * Stays null only when the fragment has no arguments, and while null, becoming visible never
     * starts a refresh.
     */
    private String mSearchKey = null;

    public static SearchClipMeFragment getInstance() {
        Bundle bundle = new Bundle();
        final SearchClipMeFragment instance = new SearchClipMeFragment();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Stores the key under "search_key", the same key onInitBundleData reads back.
     */
    public static SearchClipMeFragment getInstance(String searchKey) {
        Bundle bundle = new Bundle();
        bundle.putString("search_key", searchKey);
        final SearchClipMeFragment instance = new SearchClipMeFragment();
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
        // The adapter is built over itemList, which setData clears and refills before notifying
        // it. This needs mUiState, so it must run after initViewModel.
        mItemAdapter = new OpusListAdapter(mUiState.itemList, 4);
        mItemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        // Each load-more request goes to getMoreData, which asks for the next page.
        mItemAdapter.setOnLoadMoreListener(this::getMoreData);

        // The same 2.5dp inset on all four sides of every item, drawn transparent, so it only adds
        // spacing.
        Rect rect = new Rect(
                DensityUtil.dip2px(2.5f),
                DensityUtil.dip2px(2.5f),
                DensityUtil.dip2px(2.5f),
                DensityUtil.dip2px(2.5f));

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

        WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        // 非普通条目（如加载更多）占满整行
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mItemAdapter.getItemViewType(position) != 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        // Each numeric key pairs an object with a variable of the layout's binding. The proxies
        // are created here, so mClickProxy and mRefreshProxy stay null until this runs.
        return new DataBindingConfig(R.layout.fragment_search_clip_me, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy())
                .addBindingParam(15, mItemAdapter)
                .addBindingParam(7, dividerItemDecoration)
                .addBindingParam(17, layoutManager)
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
            // Refreshes only when a key is known and differs from the one last sent. If "cat" was
            // already sent, showing the page again does nothing; after DoSearch sets "dog", it
            // refreshes.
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
        // intent.id holds the binary name of the nested SearchApi class, and ids that match no
        // case are ignored.
        mSearchRequest.output(this , new Observer<SearchApi>() {
            @Override
            public void onChanged(SearchApi intent) {
                switch (intent.id) {
                    case "com.ixlevex.utakemeapp.home.domain.intent.SearchApi$GetSearchData":
                        outputGetSearchData(intent);
                        break;
                    case "com.ixlevex.utakemeapp.home.domain.intent.SearchApi$FinishLoading":
                        LoadingUtil.hideDialog();
                        break;
                    case "com.ixlevex.utakemeapp.home.domain.intent.SearchApi$FinishRefresh":
                        // A fresh object each time makes the state change even when the same event
                        // repeats.
                        mUiState.refreshFinished.set(new Object());
                        break;
                }
            }
        });

        // Because the messenger is activity-scoped, a DoSearch posted there reaches this fragment
        // along with any others sharing it.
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
        mItemAdapter.setOnItemClickListener((adapter1, view, position) -> {
            final OpusEntity opus = mItemAdapter.getItem(position);
            // The clicked item's index in itemList is used as the start. If indexOf returns -1, 0
            // is used, and the whole list is passed on.
            final int indexed = mUiState.itemList.indexOf(opus);
            final int start = indexed<0?0:indexed;
            NewWorksListActivity.start(getContext(), mUiState.itemList , 4 , start);
        });
        // A pull-to-refresh from the bound layout always reloads from page 1.
        mRefreshProxy.setListener(refreshLayout -> refreshData());
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first load goes through the same startRefresh signal as later searches instead of
        // calling refreshData directly.
        lazyRefreshData();
    }

    private void lazyRefreshData() {
        mUiState.startRefresh.set(new Object());
    }

    private void refreshData() {
        // Setting search here records the key that setUserVisibleOrHint treats as already loaded.
        mDataRqst.page = 1;
        mDataRqst.search = mSearchKey;
        mSearchRequest.input(SearchApi.GetSearchData(mDataRqst));
    }

    private void getMoreData() {
        // The page is raised before sending. If page 3 fails, setData steps it back to 2, so the
        // next load-more asks for 3 again.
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

        final List<OpusEntity> clipme_list = resultData.clipme_list;
        // Only page 1 decides the empty background and clears the list, and later pages append. A
        // page 1 with no items leaves an empty list with the background shown.
        if (paramParam.page == 1) {
            if (clipme_list.size() <= 0) {
                mUiState.emptyBgVisibility.set(true);
            } else {
                mUiState.emptyBgVisibility.set(false);
            }
            mUiState.itemList.clear();
        }
        mUiState.itemList.addAll(clipme_list);
        // When is_null is switched on, no further pages are loaded; otherwise the adapter may ask
        // for more.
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
        // When not visible, only the key is stored. It then differs from mDataRqst.search, so
        // setUserVisibleOrHint refreshes once the page is shown.
        if (isVisibleToUser) {
            mUiState.startRefresh.set(new Object());
        }
    }

    public static class UiStates extends StateHolder {
        /**
         * refreshFinished and startRefresh carry no data and act as signals, set to a new Object
         * each time they fire.
         */
        public final State<Object> refreshFinished = new State<>(null);
        public final State<Integer> scrollTo = new State<>(-1);
        public final State<Object> startRefresh = new State<>(null);
        public final State<Boolean> enableRefresh = new State<>(true);

        public final State<Integer> currentPage = new State<>(0);
        public final List<OpusEntity> itemList = new ArrayList<>();
        public final State<Boolean> emptyBgVisibility = new State<>(false);
    }
}
