/*
 * Shows a paged two-column feed that is fetched by data type, optional target id and optional
 * search key, plus an ad banner when the type is 3. Factory arguments carry those three values;
 * onInitData reads them, pull-to-refresh and onInput start at page 1, and the adapter's load-more
 * callback asks for the next page through the single reused dataRqst. Results come back through
 * the OpenFansRequest observer, which has TranslateUtil merge the items with resp.banner_list into
 * the UiStates list the adapter shows and then moves dataRqst.page forward. A DoSearchOpenFans
 * message from the activity-scoped OpenFansMessenger switches a running fragment to type 8 with a
 * new search key and reloads it. clickRefresh scrolls to the top and signals startRefresh, but
 * only after the first result has arrived.
 */
package com.ixlevex.utakemeapp.openfan.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.base.core.common.Refreshable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.openfan.adapter.OpenFansItemAdapter;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansListResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansListRqst;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansMessages;
import com.ixlevex.utakemeapp.openfan.domain.message.OpenFansMessenger;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansPlayActivity;
import com.ixlevex.utakemeapp.utils.AdBannerManager;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.utils_ui.view.WrapContentGridLayoutManager;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OpenFansFragment extends BaseMviFragment implements Refreshable {
    public static final String TAG = "OpenFansFragment";
    public static final String PARAM_DATA_TYPE = "param_data_type";
    public static final String PARAM_TARGET_ID = "param_target_id";
    public static final String PARAM_SEARCH_KEY = "param_search_key";

    private UiStates mUiState;
    private OpenFansItemAdapter mItemAdapter;
    private OpenFansRequest mHttpRequest;
    private OpenFansMessenger mMessenger;
    private OnRefreshProxy mRefreshProxy;

    /**
     * One request object serves every call: refreshData resets its page to 1, refreshDataList sets
     * it to the next page, and getMoreData rewrites type, target and search before each send.
     */
    private OpenFansListRqst dataRqst = new OpenFansListRqst();
    private int mDataType;
    private String mTargetId;
    private String mSearchKey = null;

    private FrameLayout flAdContainer;
    private AdView adView;

    /**
     * The missing target id and search key are passed on as null.
     */
    public static OpenFansFragment getInstance(int type) {

        return getInstance(type, null);
    }

    public static OpenFansFragment getInstance(int type,String targetId) {

        return getInstance(type,targetId,null);
    }

    /**
     * The values are stored as fragment arguments, so Android restores them when it recreates the
     * fragment.
     */
    public static OpenFansFragment getInstance(int type,String targetId,String searchKey) {

        OpenFansFragment fragment = new OpenFansFragment();

        Bundle args = new Bundle();
        args.putInt(PARAM_DATA_TYPE, type);
        args.putString(PARAM_TARGET_ID, targetId);
        args.putString(PARAM_SEARCH_KEY, searchKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(OpenFansRequest.class);
        mMessenger = getActivityScopeViewModel(OpenFansMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        Bundle args = getArguments();
        // The type is read here as well as in onInitData because the adapter needs it when it is
        // created; 1 is the default when it is absent.
        mDataType = args.getInt(PARAM_DATA_TYPE,1);
        mItemAdapter = new OpenFansItemAdapter(mDataType,mUiState.openFansItemList);
        mItemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        // Load-more calls getMoreData, which sends dataRqst with the page number already advanced
        // by the previous result.
        mItemAdapter.setOnLoadMoreListener(this::getMoreData);

        Rect decoration = new Rect(DensityUtil.dip2px(2.5f),DensityUtil.dip2px(2.5f),DensityUtil.dip2px(2.5f),DensityUtil.dip2px(2.5f));
        DividerItemDecoration mDivider = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int pos) {
                return decoration;
            }

            @Override
            public int getColor(int pos, int type) {
                return 0;
            }
        });


        WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The view type is asked for each position, so spans follow the list as items are
                // added or replaced.
                int itemType = mItemAdapter.getItemViewType(position);

                // view types 2 and 6 take half a row, all others a full row
                switch (itemType){
                    case 2:
                    case 6:
                        return 1;
                }

                return 2;
            }
        });



        return new DataBindingConfig(R.layout.fragment_open_fans, 30, mUiState)
                .addBindingParam(15,mItemAdapter)
                .addBindingParam(7,mDivider)
                .addBindingParam(17,gridLayoutManager)
                .addBindingParam(26,mRefreshProxy = new OnRefreshProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        Bundle args = getArguments();
        mDataType = args.getInt(PARAM_DATA_TYPE,1);
        mTargetId = args.getString(PARAM_TARGET_ID,null);
        mSearchKey = args.getString(PARAM_SEARCH_KEY,null);

        // Pull-to-refresh is turned off only for type 4.
        if (mDataType == 4){
            mUiState.enableRefresh.set(false);
        }else {
            mUiState.enableRefresh.set(true);
        }

        // The ad container is looked up from the binding root, so initAdView has a parent to add
        // the banner to.
        flAdContainer = (FrameLayout)getBinding().getRoot().findViewById(R.id.fof_fl_ad_container);

        initAdView();
    }

    @Override
    protected void onOutput() {
        super.onOutput();

        mHttpRequest.output(this, new androidx.lifecycle.Observer<OpenFansApi>() {
            @Override
            public void onChanged(OpenFansApi openFansApi) {

                // Only list results and refresh completion are handled here; any other id is
                // ignored.
                switch (openFansApi.id){
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$GetOpenFansList":
                        refreshDataList(openFansApi);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$FinishRefresh":
                        mUiState.refreshFinished.set(new Object());
                        break;
                }
            }
        });

        mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity data = (MultiItemEntity)adapter.getItem(position);

            // Rows that are not OpenFansEntity do nothing when tapped.
            if (!(data instanceof OpenFansEntity)){
                return;
            }

            OpenFansEntity entity = (OpenFansEntity)data;
            // The adapter position counts every row, so the position is recomputed as the tapped
            // item's index in the list TranslateUtil.getOpenFansList returns, which is what the
            // player receives.
            List<OpenFansEntity> list = TranslateUtil.getOpenFansList(mUiState.openFansItemList);
            position = list.indexOf(data);
            OpenFansPlayActivity.start(getContext(),mDataType,list,position);
        });

        mMessenger.output(this, new androidx.lifecycle.Observer<OpenFansMessages>() {
            @Override
            public void onChanged(OpenFansMessages openFansMessages) {

                // Only the search message is acted on.
                switch (openFansMessages.id){
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansMessages$DoSearchOpenFans":
                        doSearchOpenFansOutput(openFansMessages);
                        break;
                }

            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();

        // The refresh listener is set here, before the first refreshData call below.
        mRefreshProxy.setListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

         refreshData();
    }

    @Override
    protected boolean onBackPressed() {

        getActivity().finish();
        return true;
    }

    private void doSearchOpenFansOutput(OpenFansMessages api){
        // The fragment switches to type 8 and keeps its target id. The adapter is told the new
        // type before reloading from page 1 with the new key.
        OpenFansMessages.DoSearchOpenFans _api = (OpenFansMessages.DoSearchOpenFans)api;
        mDataType = 8;
        mItemAdapter.setOpenFansType(mDataType);
        mSearchKey = _api.paramSearchKey;
        refreshData();
    }

    private void initAdView() {
        // Only type 3 gets a banner. An existing AdView is destroyed before it is replaced, and
        // the container is emptied so it holds just one banner.
        if (3 == mDataType){
            if (null != adView){

                adView.destroy();
            }
            adView = AdBannerManager.loadSocialOpenFansFollowBanner(getContext());
            AdSize adSize = new AdSize(300, 50);
            adView.setAdSize(adSize);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            flAdContainer.removeAllViews();
            flAdContainer.addView(adView);
        }
    }

    private void refreshData(){

        // The current list is not cleared here; refreshDataList clears it when the page 1 response
        // arrives.
        mUiState.currentPage.set(0);
        dataRqst.page = 1;

        getMoreData();

    }

    private void getMoreData(){
        // Type 0 sends no request at all, so its list stays empty.
        if (mDataType == 0){
            return;
        }
        // These fields are copied on every call, so a search switched in by doSearchOpenFansOutput
        // applies to the next request.
        dataRqst.type = mDataType;
        dataRqst.target_id = mTargetId;
        dataRqst.search = mSearchKey;
        mHttpRequest.input(OpenFansApi.GetOpenFansList(dataRqst));

    }

    private void refreshDataList(OpenFansApi api){
        // After the first result, clickRefresh stops ignoring taps.
        isFirstLoad = false;
        OpenFansApi.GetOpenFansList _api = (OpenFansApi.GetOpenFansList)api;
        OpenFansListResp resp = _api.resultResp;
        mUiState.currentPage.set(_api.paramParam.page);
        if (_api.paramParam.page == 1){
            if (resp.list.size()<=0){
                mUiState.emptyBgVisibility.set(true);
            }else {
                mUiState.emptyBgVisibility.set(false);
            }

            mUiState.openFansItemList.clear();
        }

        // The current items are copied (an empty list on page 1, after the clear above) and merged
        // by managerOpenFansData with the new items and banner_list; the shared list's contents
        // are then replaced with the merged result.
        List<MultiItemEntity> list = new ArrayList<>();
        list.addAll(mUiState.openFansItemList);

        list = TranslateUtil.managerOpenFansData(list,resp.list,resp.banner_list);

        mUiState.openFansItemList.clear();
        mUiState.openFansItemList.addAll(list);

        if (TranslateUtil.isSwitchOn(resp.isNull)){
            mItemAdapter.loadMoreEnd();
        }else {
            mItemAdapter.loadMoreComplete();
        }

        // The next load-more asks for the page after the one just received: a page 2 result sets
        // dataRqst.page to 3.
        dataRqst.page = _api.paramParam.page+1;
        mItemAdapter.notifyDataSetChanged();

        // Only for type 3 does the response switch control whether the ad banner is shown.
        if (mDataType == 3){

            mUiState.adBannerVisibility.set(TranslateUtil.isSwitchOn(resp.ad_mob_openfans_follow_banner_switch));
        }
    }

    @Override
    public void clickRefresh() {
        // Before any result has arrived, the call does nothing.
        if (isFirstLoad){
            return;
        }
        mUiState.scrollTo.set(0);
        // A new Object each time, so repeated taps each signal a distinct refresh start.
        mUiState.startRefresh.set(new Object());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These lifecycle overrides only log the event and the instance at error level, then call
        // super.
        LogUtil.e(TAG, "============ onCreate at "+this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        LogUtil.e(TAG, "============ onAttach at "+this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        LogUtil.e(TAG, "============ onResume at "+this);
        super.onResume();
    }

    @Override
    public void onDetach() {
        LogUtil.e(TAG, "============ onDetach at "+this);
        super.onDetach();
    }

    @Override
    public void onPause() {
        LogUtil.e(TAG, "============ onPause at "+this);
        super.onPause();
    }

    @Override
    public void onStop() {
        LogUtil.e(TAG, "============ onStop at "+this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The AdView is destroyed and nulled with the view, so a later initAdView does not destroy
        // it a second time.
        if (null != adView){
            adView.destroy();
            adView = null;
        }
        super.onDestroyView();
    }

    /**
     * 动作与数据交互类
     */
    public static class UiStates extends StateHolder {

        public final State<Object> refreshFinished = new State<>(null);
        /**
         * -1 until clickRefresh sets it to 0 to scroll the list back to the top.
         */
        public final State<Integer> scrollTo = new State<>(-1);
        /**
         * Receives a new Object from clickRefresh to start a refresh.
         */
        public final State<Object> startRefresh = new State<>(null);
        /**
         * False only when the type is 4.
         */
        public final State<Boolean> enableRefresh = new State<>(true);

        /**
         * The last page number received, 0 before any result and after refreshData.
         */
        public final State<Integer> currentPage = new State<>(0);
        /**
         * Holds the merged rows from managerOpenFansData, which may include rows other than
         * OpenFansEntity, and the adapter shows this same list.
         */
        public final List<MultiItemEntity> openFansItemList = new ArrayList<>();

        /**
         * True only when the latest page 1 response held no items.
         */
        public final State<Boolean> emptyBgVisibility = new State<>(false);

        /**
         * Set only for type 3, from the response's banner switch.
         */
        public final State<Boolean> adBannerVisibility = new State<>(false);
    }
}
