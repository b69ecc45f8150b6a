/*
 * A vertical list of recommended items, loaded page by page through OpenFansRequest, with
 * pull-to-refresh, load-more, an empty-state flag and a banner ad above it. refreshData and
 * getMoreData send OpenFansIndex requests built from mRqst. The observer set up in onOutput routes
 * the replies to setData, which replaces the list on page 1 and appends on later pages. Unlike
 * OpenFansLinkFragment, the page number is advanced before sending and stepped back on failure. As
 * a Refreshable, a host can call clickRefresh to scroll to the top and start a refresh.
 */
package com.ixlevex.utakemeapp.openfan.ui.fragment;

import android.graphics.Rect;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.base.core.common.Refreshable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.openfan.adapter.OpenFansRecommendAdapter;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDetailResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansIndexResp;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.utils.AdBannerManager;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OpenFansRecommendFragment extends BaseMviFragment implements Refreshable {
    private UiStates mUiState;
    private OpenFansRequest mHttpRequest;

    private ClickProxy mClickProxy;
    private OnRefreshProxy mRefreshProxy;

    /**
     * A single request whose page field is changed in place for every load, so it tracks one page
     * counter for both refresh and load-more.
     */
    private NewIndexRqst mRqst = new NewIndexRqst();
    private OpenFansRecommendAdapter mItemAdapter;

    private FrameLayout flAdContainer;
    /**
     * This fragment owns the ad view; it is destroyed before being replaced and again in
     * onDestroyView.
     */
    private AdView adView;
    private RecyclerView recyclerView;

    public static OpenFansRecommendFragment getInstance() {
        return new OpenFansRecommendFragment();
    }

    /**
     * 初始化View模型
     */
    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(OpenFansRequest.class);
    }

    /**
     * 绑定布局
     */
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter is built on itemList and gets the child fragment manager.
        mItemAdapter = new OpenFansRecommendAdapter(getChildFragmentManager(), mUiState.itemList);
        mItemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        mItemAdapter.setOnLoadMoreListener(this::getMoreData, recyclerView);


        // Every position gets the same 2.5 dp offset on all four sides.
        Rect rect = new Rect(DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }

            @Override
            public int getColor(int position, int listSize) {
                return 0;
            }
        });
        LinearLayoutManager layoutManage = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        return new DataBindingConfig(R.layout.fragment_open_fans_recommend, 30, mUiState)
                .addBindingParam(15, mItemAdapter)
                .addBindingParam(7, dividerItemDecoration)
                .addBindingParam(17, layoutManage)
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy());
    }

    /**
     * 初始化数据
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        // The container is looked up from the bound root, so the binding must already exist when
        // onInitData runs.
        flAdContainer = getBinding().getRoot().findViewById(R.id.fofr_fl_ad_container);
        initAdView();
    }

    /**
     * 输出
     */
    @Override
    protected void onOutput() {
        super.onOutput();
        mHttpRequest.output(this, new Observer<OpenFansApi>() {
            @Override
            public void onChanged(OpenFansApi openFansApi) {
                // The id holds the nested class's binary name. FinishRefresh stores a new Object
                // so observers see a change on every refresh. Other ids are ignored.
                switch (openFansApi.id) {
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansIndex":
                        openFansIndexOutput(openFansApi);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$FinishRefresh":
                        mUiState.refreshFinished.set(new Object());
                        break;
                }
            }
        });

    }

    /**
     * 输入
     */
    @Override
    protected void onInput() {
        super.onInput();
        mRefreshProxy.setListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        // The first page is requested only after the refresh listener is set.
        refreshData();
    }

    /**
     * A previous ad view is destroyed first, so calling this again leaves only one live view.
     */
    private void initAdView() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        this.adView = AdBannerManager.loadSocialOpenFansRecommendBanner(getContext());


        // The fixed 300×50 size is set before loadAd.
        AdSize adSize = new AdSize(300, 50);
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The container is emptied so it holds only the new view.
        flAdContainer.removeAllViews();
        flAdContainer.addView(this.adView);
    }

    private void refreshData() {
        mRqst.page = 1;
        mHttpRequest.input(OpenFansApi.OpenFansIndex(mRqst));
    }

    /**
     * The page is advanced before sending. After page 1, load-more asks for page 2; if that fails,
     * setData steps back to 1 so the next load-more asks for page 2 again.
     */
    private void getMoreData() {
        mRqst.page++;
        mHttpRequest.input(OpenFansApi.OpenFansIndex(mRqst));
    }

    /**
     * A failed response leaves the list as it was; a failed load-more steps the page back and
     * marks load-more as failed.
     */
    private void setData(OpenFansApi.OpenFansIndex intent) {
        CommonHttpResp commonDto = intent.resultResp;
        if (commonDto.isSuccess == false) {
            if (intent.paramParam.page > 1) {
                mRqst.page--;
                mItemAdapter.loadMoreFail();
            }
            return;
        }

        OpenFansIndexResp openFansIndexResp = (OpenFansIndexResp) commonDto.data;
        NewIndexRqst rqst = intent.paramParam;
        List<OpenFansDetailResp> list = openFansIndexResp.list;

        // On page 1 the empty flag follows whether the list is empty, and old rows are cleared so
        // a refresh replaces them.
        if (rqst.page == 1) {
            if (list.size() <= 0) {
                mUiState.emptyBgVisibility.set(true);
            } else {
                mUiState.emptyBgVisibility.set(false);
            }
            mUiState.itemList.clear();
        }

        mUiState.itemList.addAll(list);

        // When isNull is on, load-more stops; otherwise it is reset so the next scroll can fetch
        // again.
        if (TranslateUtil.isSwitchOn(openFansIndexResp.isNull)) {
            mItemAdapter.loadMoreEnd();
        } else {
            mItemAdapter.loadMoreComplete();
        }
        mItemAdapter.notifyDataSetChanged();

        // Banner visibility is reset from the response switch on every successful page, not only
        // the first.
        mUiState.adBannerVisibility.set(TranslateUtil.isSwitchOn(openFansIndexResp.ad_mob_openfans_index_banner_switch));
    }

    private void openFansIndexOutput(OpenFansApi openFansApi) {

        setData((OpenFansApi.OpenFansIndex) openFansApi);

    }

    @Override
    public void clickRefresh() {
        // Scrolls to position 0 and stores a new Object in startRefresh, so repeated taps still
        // produce a changed value.
        mUiState.scrollTo.set(0);
        mUiState.startRefresh.set(new Object());
    }


    @Override
    public void onDestroyView() {
        // The ad is destroyed and dropped before the base class tears down the view.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroyView();
    }

    public static class UiStates extends StateHolder {
        public final State<Object> refreshFinished = new State<>(null);

        /**
         * Starts at -1 until clickRefresh sets it to 0.
         */
        public final State<Integer> scrollTo = new State(-1);
        public final State<Object> startRefresh = new State<>(null);
        public final State<Integer> currentPage = new State<>(0);

        public final List<MultiItemEntity> itemList = new ArrayList<>();
        public final State<Boolean> emptyBgVisibility = new State<>(false);
        /**
         * Stays false until the first successful response reads the banner switch.
         */
        public final State<Boolean> adBannerVisibility = new State<>(false);
    }
}
