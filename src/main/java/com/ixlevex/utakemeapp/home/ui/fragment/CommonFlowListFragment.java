/*
 * Shows a swipeable feed of index cells for one nav type, with pull-to-refresh, paging and an
 * empty state that can offer recommended users to follow. Loads go into IndexRequest as
 * GetIndexData intents built on the single NewIndexRqst in dataRqst. Results return through the
 * output observer to setData, which fills UiStates.dataList and advances dataRqst.page. Follow
 * actions go through OpenFansRequest and update relation flags in emptyDataList. DeleteWorks
 * messages from the activity-scoped WorksMessenger remove matching cells. The first load starts in
 * onResume and repeats on each resume until a response succeeds.
 */
package com.ixlevex.utakemeapp.home.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.common.Refreshable;
import com.ixlevex.base.core.entity.person.RelationEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.common.callback.Releasable;
import com.ixlevex.utakemeapp.common.domian.intent.CommonIntent;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.home.adapter.CommonFlowListFragmentAdapter;
import com.ixlevex.utakemeapp.home.adapter.HomeFollowEmptyAdapter;
import com.ixlevex.utakemeapp.home.domain.intent.IndexApi;
import com.ixlevex.utakemeapp.home.domain.request.IndexRequest;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.AdBannerManager;
import com.ixlevex.utakemeapp.utils.HomeUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.works.constant.OpusConstant;
import com.ixlevex.utakemeapp.works.domain.intent.WorksMessages;
import com.ixlevex.utakemeapp.works.domain.message.WorksMessenger;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 常规流列表
 */
public class CommonFlowListFragment extends BaseMviFragment implements Refreshable {
    public static final String TAG = "CommonFlowListFragment";

    /**
     * Argument key under which getInstance stores the nav type that initIntentData reads back.
     */
    public static String PARAM_DATA_NAV_TYPE = "param_data_nav_type";

    // Go through creation methods to instantiate the fragment.
    public static CommonFlowListFragment getInstance(int navType){
        // A navType of 0 makes initIntentData call onBackPressed instead of building a request.
        CommonFlowListFragment fragment = new CommonFlowListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_DATA_NAV_TYPE, navType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private UiStates mUiState;
    private WorksMessenger mWorksMessenger;
    private IndexRequest mIndexRequest;
    private OpenFansRequest mHttpRequest;

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        // An activity-scoped model is the same instance for every fragment of the activity that
        // asks for it, so DeleteWorks messages sent through it reach this fragment too; the two
        // request holders are per fragment.
        mWorksMessenger = getActivityScopeViewModel(WorksMessenger.class);
        mIndexRequest = getFragmentScopeViewModel(IndexRequest.class);
        mHttpRequest = getFragmentScopeViewModel(OpenFansRequest.class);
    }

    private OnViewPagerPageChangeProxy mPageChangeProxy;
    private OnRefreshProxy mRefreshProxy;
    private HomeFollowEmptyAdapter mFollowEmptyAdapter;
    private ClickProxy mClickProxy;

    private CommonFlowListFragmentAdapter mFragmentAdapter;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Needs mUiState already set by initViewModel, since its lists are handed to both adapters
        // here; later code edits these lists and then calls notifyDataSetChanged.
        mFragmentAdapter = new CommonFlowListFragmentAdapter(getChildFragmentManager(), getLifecycle(), mUiState.dataList);
        mFollowEmptyAdapter = new HomeFollowEmptyAdapter(mUiState.emptyDataList);

        // One Rect is returned for every position, so each item gets the same 2.5dp inset on all
        // four sides; getColor returns 0, which as an Android color int is fully transparent.
        Rect itemOffset = new Rect(DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f));
        DividerItemDecoration dividerConfig = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int positionInAdapter) {
                return itemOffset;
            }

            @Override
            public int getColor(int positionInAdapter, int direction) {
                return 0;
            }
        });

        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        // Numeric values are the generated BR variable ids of the layout
        return new DataBindingConfig(R.layout.fragment_common_flow_list, 30, mUiState)
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy())
                .addBindingParam(1, mFragmentAdapter)
                .addBindingParam(22, mPageChangeProxy = new OnViewPagerPageChangeProxy())
                .addBindingParam(9, mFollowEmptyAdapter)
                .addBindingParam(11, layoutManager)
                .addBindingParam(10, dividerConfig)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Arguments are read and the request built before the banner is set up.
        initIntentData();
        initView();
    }

    private int navType;
    private void initIntentData(){
        // Bundle.getInt returns 0 when the key is missing, so a fragment not made through
        // getInstance lands in the navType 0 branch and leaves dataRqst null, which getDataByNav
        // checks for.
        navType = getArguments().getInt(PARAM_DATA_NAV_TYPE);
        if(navType == 0){
            onBackPressed();
            return;
        }
        // This one request object serves every page; getDataByNav resets its page to 1 and setData
        // increments it.
        dataRqst = new NewIndexRqst(navType);
    }

    private FrameLayout flAdContainer;

    private void initView(){
        flAdContainer = (FrameLayout) getBinding().getRoot().findViewById(R.id.fcfl_fl_ad_container);
        initAdView();
    }

    private AdView adView;

    private void initAdView() {
        // Create an ad.
        if(adView != null) {
            adView.destroy();
        }
        adView = AdBannerManager.loadFollowRecommendBanner(getContext());

        // AdSize takes width and height in dp; the size is set before loadAd, which the Mobile Ads
        // SDK requires.
        AdSize size = new AdSize(300, 50);
        adView.setAdSize(size);

        // Begin loading your ad
        adView.loadAd(new AdRequest.Builder().build());

        // Clearing the container first keeps exactly one banner in it.
        flAdContainer.removeAllViews();
        flAdContainer.addView(adView);
    }

    @Override
    protected void onOutput() {
        super.onOutput();

        mWorksMessenger.output(this, new Observer<WorksMessages>() {

            @Override
            public void onChanged(WorksMessages message) {
                // Each id is the binary name of a nested intent class, with the $ separator; any
                // other id is ignored.
                switch (message.id) {

                    case "com.ixlevex.utakemeapp.works.domain.intent.WorksMessages$DeleteWorks":
                        deleteWorksOutput(message);
                        break;
                    default:
                        break;
                }
            }
        });

        mHttpRequest.output(this, new Observer<OpenFansApi>() {

            @Override
            public void onChanged(OpenFansApi request) {
                switch (request.id) {

                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$AddFollow":
                        addFollowOutput(request);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$AddFollowAll":
                        addFollowAllOutput(request);
                        break;
                    default:
                        break;
                }
            }
        });

        mIndexRequest.output(this, new Observer<IndexApi>() {

            @Override
            public void onChanged(IndexApi request) {
                switch (request.id) {
                    case "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetIndexData":
                        getIndexDataOutput(request);
                        break;
                    case "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$FinishRefresh":
                        // Clearing isLoading lets canLoadMoreData pass again, and a new Object
                        // makes each finish a distinct value for observers of refreshFinished.
                        mUiState.isLoading.set(false);
                        mUiState.refreshFinished.set(new Object());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();

        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                if (v.getId() == R.id.fcfl_tv_follow_all){
                    // Joins the recommended user ids with commas, e.g. ids a, b, c give "a,b,c,"
                    // and the trailing comma is then cut to "a,b,c"; an empty list sends an empty
                    // string.
                    StringBuilder idbf = new StringBuilder();
                    for (UserEntity entity: mUiState.emptyDataList){
                        idbf.append(entity.getUserId()).append(",");
                    }

                    if(idbf.length()>0){
                        //delete ','
                        idbf.delete(idbf.length()-1, idbf.length());
                    }

                    mHttpRequest.input(OpenFansApi.AddFollowAll(new TargetUserIdRqst(idbf.toString())));
                }
            }
        });

        mPageChangeProxy.setPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            // Starts at -1 so the first selection has no previous page to release.
            int lastPosition = -1;
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                //load more
                SmartRefreshLayout refreshLayout = getBinding().getRoot().findViewById(R.id.fof_refresh);
                // Pull-to-refresh only works while the first page is shown.
                if (position == 0) {
                    refreshLayout.setEnableRefresh(true);
                } else {
                    refreshLayout.setEnableRefresh(false);
                }
                // Landing on the last cell fetches the next page, e.g. with 10 cells position 9
                // triggers it; since getMoreData sets isLoading, further selections wait until
                // FinishRefresh clears it.
                if (position == mUiState.dataList.size() - 1 && canLoadMoreData()) {
                    getMoreData();
                }

                //release last fragment
                if (lastPosition != -1) {
                    // The page just left is released if its fragment implements Releasable; a null
                    // result fails the instanceof check and is skipped.
                    Fragment fragment = mFragmentAdapter.getFragment(lastPosition);
                    if (fragment instanceof Releasable) {
                        ((Releasable) fragment).release();
                    }
                }
                lastPosition = position;
            }
        });

        mRefreshProxy.setListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull always restarts from page 1.
                getDataByNav();
            }
        });

        mFollowEmptyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The logo opens that user's profile page; the add icon sends a single AddFollow
                // whose result addFollowOutput handles.
                UserEntity data = (UserEntity) baseQuickAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ihfe_civ_logo:
                        PersonHomePageActivity.start(getContext(), data.getUserId(), 8);
                        LogUtil.e("========== click logo : " + position);
                        break;
                    case R.id.ihfe_iv_add:
                        mHttpRequest.input(OpenFansApi.AddFollow(new TargetUserIdRqst(data.getUserId())));
                        break;
                }
            }
        });
    }

    /**
     * Cleared only after a successful response, so a failed first load is retried on the next
     * onResume.
     */
    boolean isFirstLoad = true;

    private boolean canLoadMoreData() {
        // Paging needs both the server to report more data and no request in flight.
        return mUiState.canLoadMore.get() && !mUiState.isLoading.get();
    }

    NewIndexRqst dataRqst;

    private void getDataByNav() {
        // Null when initIntentData bailed out for navType 0.
        if (dataRqst == null) {
            return;
        }
        dataRqst.page = 1;
        mUiState.isLoading.set(true);
        mIndexRequest.input(IndexApi.GetIndexData(dataRqst));
    }

    private void getMoreData() {
        // Sends dataRqst with the page number setData already advanced.
        mUiState.isLoading.set(true);
        mIndexRequest.input(IndexApi.GetIndexData(dataRqst));
    }

    private void getIndexDataOutput(IndexApi request) {
        IndexApi.GetIndexData newIntent = (IndexApi.GetIndexData) request;
        // A failed response leaves the list, paging state and isFirstLoad unchanged.
        if (newIntent.resultResp.isSuccess) {
            isFirstLoad = false;
            setData(newIntent);
        }
    }

    private void setData(IndexApi.GetIndexData newIntent){

        NewIndexResp dataResp = (NewIndexResp) newIntent.resultResp.data;
        NewIndexRqst rqst = newIntent.paramParam;

        List<IndexCell.BaseCell> dataList = HomeUtil.getOpusAndLiveFromIndexResp(dataResp);
        // Each cell is tagged with the source that matches this fragment's nav type.
        HomeUtil.setOpusBySource(dataList, OpusConstant.getSourceByNavType(navType));

        // Page 1 replaces the list; an empty result hides the pager, shows the empty background
        // and may switch to the follow suggestions.
        if (rqst.page == 1) {
            mUiState.dataList.clear();
            if (dataList == null || dataList.size() == 0) {
                mUiState.vpVisibility.set(false);
                mUiState.emptyBgVisibility.set(true);
                doExtraForFollow(dataResp, rqst);
            } else {
                mUiState.vpVisibility.set(true);
                mUiState.emptyBgVisibility.set(false);
                mUiState.emptyFollowVisibility.set(false);
                mUiState.emptyFollowBannerAdVisibility.set(false);
            }
        } else {
            mUiState.emptyBgVisibility.set(false);
            mUiState.emptyFollowVisibility.set(false);
            // When a later page starts with the cell already shown last, that cell is dropped,
            // e.g. shown [A, B, C] and incoming [C, D] append only D.
            if (mUiState.dataList.size() > 0 && dataList.size() > 0) {
                if(mUiState.dataList.get(mUiState.dataList.size() - 1).equals(dataList.get(0)) ) {
                    dataList.remove(0);
                }
            }
        }

        mUiState.dataList.addAll(dataList);
        mFragmentAdapter.notifyDataSetChanged();

        if (rqst.page == 1) {
            // 然后在进行页面滑动
            mUiState.currentPage.set(0);
        }

        // isNull == 1 stops paging; otherwise the page advances, e.g. a successful page 1 makes
        // the next getMoreData ask for page 2.
        if (dataResp.isNull == 1) {
            mUiState.canLoadMore.set(false);
        } else {
            dataRqst.page++;
            mUiState.canLoadMore.set(true);
        }
    }

    private void doExtraForFollow(NewIndexResp dataResp, NewIndexRqst rqst){
        // For any other style the plain empty background set by setData stays; for style 12,
        // recommended users replace it when there are any.
        if (rqst.style == 12) {
            //判断是否有推荐的用户
            if (dataResp.rec_follow != null && dataResp.rec_follow.size() != 0) {
                mUiState.emptyBgVisibility.set(false);
                mUiState.emptyFollowVisibility.set(true);
                mUiState.emptyDataList.clear();
                mUiState.emptyDataList.addAll(dataResp.rec_follow);
                mFollowEmptyAdapter.notifyDataSetChanged();
            } else {
                mUiState.emptyBgVisibility.set(true);
                mUiState.emptyFollowVisibility.set(false);
            }
            // The banner's visibility follows the response's switch flag whether or not users were
            // recommended.
            mUiState.emptyFollowBannerAdVisibility.set(TranslateUtil.isSwitchOn(dataResp.ad_mob_rec_follow_switch));
        }
    }

    private void scrollToOutput(CommonIntent message) {
        // Moves the pager by writing the carried index into currentPage.
        CommonIntent.ScrollTo scrollTo = (CommonIntent.ScrollTo) message;
        LogUtil.e("============ scrollToOutput = " + scrollTo.paramParam);
        mUiState.currentPage.set(scrollTo.paramParam);
    }

    private void addFollowOutput(OpenFansApi request) {
        OpenFansApi.AddFollow addFollow = (OpenFansApi.AddFollow) request;
        // On failure the list is left as is.
        if (!addFollow.resultIsSuccess) {
            return;
        }
        String target_id = addFollow.paramParam.target_id;
        // Every entry with the followed id is marked, creating the relation object when it is
        // missing so is_follow can be set.
        for (UserEntity bean : mUiState.emptyDataList) {
            if (StringUtil.isEqual(target_id, bean.getUserId())) {
                if(bean.relation == null){
                    bean.relation = new RelationEntity();
                }
                bean.relation.is_follow = 1;
            }
        }
        mFollowEmptyAdapter.notifyDataSetChanged();
    }

    private void addFollowAllOutput(OpenFansApi request) {
        if (!((OpenFansApi.AddFollowAll) request).resultIsSuccess) {
            return;
        }

        // Marks every recommended user as followed, then emits startRefresh so the feed reloads.
        for (UserEntity bean : mUiState.emptyDataList) {
            if (bean.relation == null) {
                bean.relation = new RelationEntity();
            }
            bean.relation.is_follow = 1;
        }
        mFollowEmptyAdapter.notifyDataSetChanged();

        // 也进行刷新
        mUiState.startRefresh.set(new Object());
    }

    @Override
    public void clickRefresh() {
        // Emits a fresh value into startRefresh, the same signal addFollowAllOutput uses.
        mUiState.startRefresh.set(new Object());
    }

    private void deleteWorksOutput(WorksMessages message) {
        int opusId = ((WorksMessages.DeleteWorks) message).paramParam;
        // Works on a copy, then replaces the shared list's contents in one step before notifying
        // the adapter.
        List<IndexCell.BaseCell> dataSet = new ArrayList<>();
        dataSet.addAll(mUiState.dataList);
        // i advances only when nothing was removed, so neighbouring matches are all caught, e.g.
        // cells with opus ids [5, 5, 7] and a delete of 5 leave [7].
        for (int i = 0; i < dataSet.size(); ) {
            IndexCell.BaseCell cell = dataSet.get(i);

            if (cell instanceof OpusEntity && ((OpusEntity) cell).opus.opus_id == opusId) {
                dataSet.remove(i);
            } else {
                i++;
            }
        }

        mUiState.dataList.clear();
        mUiState.dataList.addAll(dataSet);
        mFragmentAdapter.notifyDataSetChanged();
    }

    // This is the UI state for the page, which is responsible to
    // maintain the data and logic of the page.
    public static class UiStates extends StateHolder {
        @Deprecated
        public final State<Integer> scrollTo = new State<>(-1);

        /**
         * Each new Object set here is a separate refresh request.
         */
        public final State<Object> startRefresh = new State<>(null);

        /**
         * Cells shown by the pager, one page per cell; cleared on page 1 and appended to on later
         * pages.
         */
        public final List<IndexCell.BaseCell> dataList = new ArrayList();

        /**
         * Recommended users shown when the feed is empty; updated in place by the follow handlers.
         */
        public final List<UserEntity> emptyDataList = new ArrayList<>();

        public final State<Object> refreshFinished = new State<>(null);

        /**
         * Index of the pager page to show; setData sets it to 0 after a first-page load.
         */
        public final State<Integer> currentPage = new State<>(0);

        public final State<Boolean> vpVisibility = new State<>(true);

        public final State<Boolean> emptyBgVisibility = new State<>(false);

        public final State<Boolean> emptyFollowVisibility = new State<>(false);

        public final State<Boolean> emptyFollowBannerAdVisibility = new State<>(false);

        /**
         * True from the moment a load is sent until FinishRefresh arrives.
         */
        public final State<Boolean> isLoading = new State<>(false);

        /**
         * Set false once a response reports isNull == 1 and true again on any response that does
         * not.
         */
        public final State<Boolean> canLoadMore = new State<>(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while no response has succeeded yet, so coming back to the page does not
        // reload a feed that is already filled.
        if (isFirstLoad) {
            getDataByNav();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner created in initAdView.
        if (adView != null) {
            adView.destroy();
        }
    }
}
