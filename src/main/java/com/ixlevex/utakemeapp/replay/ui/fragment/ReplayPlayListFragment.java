/*
 * Pages full-screen replay entries in a ViewPager2, one child fragment per cell in dataList,
 * starting from a handed-in list, from a request, or both. getLazyData either copies the handed-in
 * list into dataList and jumps to the start position, or posts startRefresh for a network load.
 * Selecting the last page calls getData when paging is allowed, and setData appends the returned
 * page and advances mRqst.page. isLoading blocks overlapping requests until FinishRefresh arrives.
 * A DeleteReplay message from the activity-scoped ReplayMessenger removes matching entries from
 * dataList.
 */
package com.ixlevex.utakemeapp.replay.ui.fragment;

import android.os.Bundle;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.home.adapter.CommonFlowListFragmentAdapter;
import com.ixlevex.utakemeapp.replay.bean.entity.ReplayInfoEntity;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayResp;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayRqst;
import com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi;
import com.ixlevex.utakemeapp.replay.domian.intent.ReplayMessage;
import com.ixlevex.utakemeapp.replay.domian.message.ReplayMessenger;
import com.ixlevex.utakemeapp.replay.domian.request.ReplayRequest;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.util.LoadingUtil;

import java.util.ArrayList;
import java.util.List;

public class ReplayPlayListFragment extends BaseMviFragment {

    public static final String TAG = "CommonFlowListFragment";

    UiStates mUiState;
    /**
     * currentPage is the pager position to show, canLoadMore turns false once a response has
     * isNull equal to 1, and isLoading stays true from getData until FinishRefresh.
     */
    public static class UiStates extends StateHolder {

        public final State<Integer> currentPage = new State<>(0);
        public final State<Object> refreshFinished = new State<>(null);

        public final State<Object> startRefresh = new State<>(null);
        public final State<Boolean> vpVisibility = new State<>(true);
        public final State<Boolean> emptyBgVisibility = new State<>(false);
        public final State<Boolean> isLoading = new State<>(false);
        public final State<Boolean> canLoadMore = new State<>(true);

        public final List<IndexCell.BaseCell> dataList = new ArrayList<>();
    }

    private FragmentStateAdapter mFragmentAdapter;
    private OnRefreshProxy mRefreshProxy;
    private OnViewPagerPageChangeProxy mPageChangeProxy;
    private ClickProxy mClickProxy;

    public static String PARAM_NEED_LAZY_LOAD = "param_need_lazy_load";
    public static String PARAM_CAN_LOAD_MORE = "param_can_load_more";
    public static String PARAM_RQST = "param_rqst";
    public static String PARAM_POSITION = "param_position";
    public static String PARAM_SCENE = "param_scene";
    /**
     * getInstance assigns mBaseDataList directly on the instance rather than through the arguments
     * Bundle; mCanLoadMore is the factory's permission to page, separate from the response-driven
     * canLoadMore state.
     */
    List<ReplayInfoEntity> mBaseDataList = new ArrayList<>();
    boolean mNeedLazyLoad;
    boolean mCanLoadMore = false;
    int mScene = 1;
    ReplayRqst mRqst;
    int mStartPosition;
    int mPosition;

    private ReplayMessenger mActivityMessenger;
    private ReplayRequest mReplayRequest;

    /**
     * No request is stored, so mRqst stays null; with mCanLoadMore false, canLoadMoreData never
     * lets a page change reach getData.
     */
    public static ReplayPlayListFragment getInstance(List<ReplayInfoEntity> baseDataList, int position,int scene) {
        ReplayPlayListFragment fragment = new ReplayPlayListFragment();
        fragment.mBaseDataList = baseDataList;
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_SCENE, scene);
        bundle.putInt(PARAM_POSITION, position);
        bundle.putBoolean(PARAM_NEED_LAZY_LOAD, false);
        bundle.putBoolean(PARAM_CAN_LOAD_MORE, false);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the given items from position and continues paging from rqst.page, which
     * ReplayListFragment sets to its first page not yet loaded.
     */
    public static ReplayPlayListFragment getInstance(List<ReplayInfoEntity> baseDataList, int position, ReplayRqst rqst) {
        ReplayPlayListFragment fragment = new ReplayPlayListFragment();
        fragment.mBaseDataList = baseDataList;
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_POSITION, position);
        bundle.putInt(PARAM_SCENE, rqst.scene);
        bundle.putSerializable(PARAM_RQST, rqst);
        bundle.putBoolean(PARAM_NEED_LAZY_LOAD, false);
        bundle.putBoolean(PARAM_CAN_LOAD_MORE, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts with no items and loads from rqst once lazy loading posts startRefresh.
     */
    public static ReplayPlayListFragment getInstance(ReplayRqst rqst) {
        ReplayPlayListFragment fragment = new ReplayPlayListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_RQST, rqst);
        bundle.putInt(PARAM_SCENE, rqst.scene);
        bundle.putBoolean(PARAM_NEED_LAZY_LOAD, true);
        bundle.putBoolean(PARAM_CAN_LOAD_MORE, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mReplayRequest = getFragmentScopeViewModel(ReplayRequest.class);
        mActivityMessenger = getActivityScopeViewModel(ReplayMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        mFragmentAdapter = new CommonFlowListFragmentAdapter(getChildFragmentManager(), getLifecycle(), mUiState.dataList, mScene);
        return new DataBindingConfig(R.layout.fragment_replay_play_list, 30, mUiState)
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy())
                .addBindingParam(1, mFragmentAdapter)
                .addBindingParam(22, mPageChangeProxy = new OnViewPagerPageChangeProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy())
                ;
    }

    @Override
    protected void onInitBundleData() {
        super.onInitBundleData();
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        mNeedLazyLoad = arguments.getBoolean(PARAM_NEED_LAZY_LOAD, false);
        mCanLoadMore = arguments.getBoolean(PARAM_CAN_LOAD_MORE, false);
        mScene = arguments.getInt(PARAM_SCENE, 1);
        mRqst = (ReplayRqst) arguments.getSerializable(PARAM_RQST);
        // A negative start position is clamped to 0.
        mStartPosition = arguments.getInt(PARAM_POSITION, 0);
        if(mStartPosition<0){
            mStartPosition = 0;
        }
    }

    @Override
    protected void onInitUi() {
        super.onInitUi();
    }

    @Override
    protected void getLazyData() {
        if (mNeedLazyLoad) {
            mUiState.startRefresh.set(new Object());
        } else {
            loadLocalData();
        }
    }

    private void loadLocalData() {
        // The handed-in items are appended to dataList, then currentPage moves to the start
        // position; with 20 items and position 7 the pager opens on the eighth item.
        mUiState.dataList.addAll(mBaseDataList);
        mFragmentAdapter.notifyDataSetChanged();

        mPosition = mStartPosition;
        mUiState.currentPage.set(mPosition);
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        // Deletions arrive on the activity-scoped messenger, network results on the
        // fragment-scoped request.
        mActivityMessenger.output(this,intent ->{
            switch (intent.id){
                case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayMessage$DeleteReplay":{
                    outputDeleteReplay(intent);
                    break;
                }
                default:
                    break;
            }
        });
        mReplayRequest.output(this,intent ->{
            switch (intent.id){
                case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$GetReplayList":{
                    outputGetReplayList(intent);
                    break;
                }
                case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$FinishRefresh":{
                    // Clearing isLoading here is what lets canLoadMoreData pass again.
                    mUiState.isLoading.set(false);
                    mUiState.refreshFinished.set(new Object());
                    break;
                }
                case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$FinishLoading":{
                    // Hides the loading dialog when ReplayRequest reports that loading has
                    // finished.
                    LoadingUtil.hideDialog();
                    break;
                }
                default:
                    break;
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        mClickProxy.setOnClickListener(view ->{
            int id = view.getId();

            // A click on the back view goes through the same onBackPressed path as the system back
            // press.
            if(id == R.id.aofp_iv_back){
                onBackPressed();
            }
        });
        mRefreshProxy.setListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mPageChangeProxy.setPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Pull-to-refresh is enabled only on the first page and only when paging is
                // allowed, so with the first factory it is switched off on every selection.
                SmartRefreshLayout refreshLayout = getBinding().getRoot().findViewById(R.id.frpl_refresh);
                if(position == 0 && mCanLoadMore){
                    refreshLayout.setEnableRefresh(true);
                }else{
                    refreshLayout.setEnableRefresh(false);
                }

                // With 10 cells, selecting position 9 asks for the next page, provided
                // canLoadMoreData passes.
                if(position == mUiState.dataList.size()-1){
                    if(canLoadMoreData()){
                        getData();
                    }
                }
            }
        });
    }

    private void refreshData() {
        // Page 1 makes setData clear dataList and return the pager to position 0.
        mRqst.page = 1;
        getData();
    }

    private void getData() {
        // The flag stays true until FinishRefresh, even if the result fails.
        mUiState.isLoading.set(true);
        mReplayRequest.input(ReplayApi.GetReplayList(mRqst));
    }

    /**
     * 填充列表数据
     */
    private void setData(ReplayApi.GetReplayList newIntent) {
        ReplayResp data = (ReplayResp) newIntent.resultResp.data;
        ReplayRqst paramParam = newIntent.paramParam;
        // A null list is treated as empty, so a first page with a null list hides the pager and
        // shows the empty background.
        List<ReplayInfoEntity> datalist = data.list != null ? data.list : new ArrayList<>();

        if (paramParam.page == 1) {
            mUiState.dataList.clear();
            if (datalist.size() == 0) {
                mUiState.vpVisibility.set(false);
                mUiState.emptyBgVisibility.set(true);
            } else {
                mUiState.vpVisibility.set(true);
                mUiState.emptyBgVisibility.set(false);
            }
        }else{
            mUiState.emptyBgVisibility.set(false);
            //如果获取到的数据和之前已经获取的最新的数据相同，直接移除头
            if(mUiState.dataList.size()>0 && datalist.size()>0){
                if(mUiState.dataList.get(mUiState.dataList.size()-1).equals(datalist.get(0))){
                    // The first entry is removed from the response's own list when that list is
                    // not null; equality comes from equals on the last held cell.
                    datalist.remove(0);
                }
            }
        }

        mUiState.dataList.addAll(datalist);
        mFragmentAdapter.notifyDataSetChanged();

        if (paramParam.page == 1) {
            // Only a first page resets the pager to position 0; later pages keep the current
            // position.
            mUiState.currentPage.set(0);
        }
        // A last page leaves mRqst.page unchanged, and otherwise it is incremented rather than
        // taken from the response; for example a handed-in page 3 that loads with isNull 0 moves
        // it to 4.
        if (data.isNull == 1) {
            mUiState.canLoadMore.set(false);
        } else {
            mRqst.page++;
            mUiState.canLoadMore.set(true);
        }
    }
    private void outputGetReplayList(ReplayApi intent) {
        final ReplayApi.GetReplayList newIntent = (ReplayApi.GetReplayList) intent;
        // A failed result changes no data here; only FinishRefresh clears isLoading.
        if (newIntent.resultResp.isSuccess) {
            setData(newIntent);
        }
    }

    private boolean canLoadMoreData() {
        // All three must hold: the factory allowed paging, the last response reported more pages,
        // and no request is in flight.
        return mCanLoadMore && mUiState.canLoadMore.get() && !mUiState.isLoading.get();
    }

    private void outputDeleteReplay(ReplayMessage intent) {
        ReplayMessage.DeleteReplay newIntent = (ReplayMessage.DeleteReplay) intent;
        int rerun_id = newIntent.paramReturnId;
        List<IndexCell.BaseCell> tempList = new ArrayList<>();
        tempList.addAll(mUiState.dataList);
        // i advances only when a cell is kept, so adjacent matches are all removed; deleting 7
        // from ids [5,7,7,9] removes the entry at index 1 twice and leaves [5,9].
        for(int i = 0; i<tempList.size();){
            IndexCell.BaseCell cell = tempList.get(i);
            if(cell instanceof ReplayInfoEntity){
                if(((ReplayInfoEntity) cell).rerun_id == rerun_id){
                    tempList.remove(i);
                }else{
                    i++;
                }
            }else{
                i++;
            }
        }
        // dataList is refilled rather than replaced, keeping the same list instance that was
        // handed to the adapter; non-replay cells are kept.
        mUiState.dataList.clear();
        mUiState.dataList.addAll(tempList);
        mFragmentAdapter.notifyDataSetChanged();
    }
}
