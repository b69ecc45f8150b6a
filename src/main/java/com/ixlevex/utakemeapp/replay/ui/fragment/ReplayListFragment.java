/*
 * Shows a three-column grid of replay entries for one target and pages through them with one
 * shared request object. The pull-to-refresh listener resets that request to page 1 and sends it
 * through ReplayRequest, while the adapter's load-more callback sends it as it stands. Results
 * return through onOutput, where setData rewrites the item list, moves the request to the next
 * page and records whether more pages remain. A tap opens ReplayPlayListActivity with the loaded
 * items and, when more pages remain, a copy of the request so the player can keep paging.
 */
package com.ixlevex.utakemeapp.replay.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.base.core.common.Refreshable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.replay.adapter.ReplayListAdapter;
import com.ixlevex.utakemeapp.replay.bean.entity.ReplayInfoEntity;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayResp;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayRqst;
import com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi;
import com.ixlevex.utakemeapp.replay.domian.request.ReplayRequest;
import com.ixlevex.utakemeapp.replay.ui.activity.ReplayPlayListActivity;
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

public class ReplayListFragment extends BaseMviFragment implements Refreshable {

    public static final String TAG = "ReplayListFragment";

    UiStates mUiState;

    /**
     * Bound state: refreshFinished and startRefresh take a new Object on each post so every post
     * is a distinct value, itemList is the list the adapter is built over, and emptyBgVisibility
     * is only re-evaluated when a first page arrives.
     */
    public static class UiStates extends StateHolder {
        public final State<Object> refreshFinished = new State<>(null);
        public final State<Object> startRefresh = new State<>(null);
        public final List<ReplayInfoEntity> itemList = new ArrayList<>();
        public final State<Boolean> emptyBgVisibility = new State<>(false);
    }

    private ReplayListAdapter mItemAdapter;
    private OnRefreshProxy mRefreshProxy;
    private ClickProxy mClickProxy;
    /**
     * Set to true only after a successful response whose isNull switch is off, meaning further
     * pages exist; it decides which ReplayPlayListActivity.start variant a tap uses.
     */
    private boolean canLoadMore = false;

    private ReplayRequest mReplayRequest;

    //入参
    public static final String PARAM_TARGET_ID = "param_target_id";
    public static final String PARAM_RETURN_ID = "param_return_id";
    public static final String PARAM_SCENE = "param_scene";

    private int mScene;
    private String mTargetId;
    private int mReturnId;

    /**
     * The one paging request of this fragment: onInitBundleData fills its target, rerun and scene
     * fields, refreshData resets page to 1 and setData sets page to one past the page just
     * received.
     */
    private ReplayRqst mRqst = new ReplayRqst();

    /**
     * The arguments go into a Bundle so that onInitBundleData can read them back into mRqst.
     */
    public static ReplayListFragment getInstance(String targetId, int returnId, int scene) {
        ReplayListFragment fragment = new ReplayListFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_TARGET_ID, targetId);
        args.putInt(PARAM_RETURN_ID, returnId);
        args.putInt(PARAM_SCENE, scene);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mReplayRequest = getFragmentScopeViewModel(ReplayRequest.class);

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter is built over mUiState.itemList, which setData clears and extends before
        // notifyDataSetChanged; load-more reuses getData without resetting the page, so it asks
        // for mRqst.page as the last success left it.
        mItemAdapter = new ReplayListAdapter(mUiState.itemList,mScene);
        mItemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        mItemAdapter.setOnLoadMoreListener(this::getData);

        // Every span index gets the same 2.5dp inset on all four sides, and getColor returns 0 for
        // every index and direction.
        Rect rect = new Rect(DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f));
        DividerItemDecoration decoration = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int spanIndex) {
                return rect;
            }

            @Override
            public int getColor(int index, int direction) {
                return 0;
            }
        });
        // Three columns, with horizontal scrolling switched off.
        WrapContentGridLayoutManager gm = new WrapContentGridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // With 3 spans, items of view type 0 take one span each, so six such items fill two rows;
        // any other type takes all 3 spans and sits on its own row.
        gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = mItemAdapter.getItemViewType(position);
                // 非普通条目占满整行
                if(itemViewType != 0){
                    return 3;
                }
                return 1;
            }
        });
        return new DataBindingConfig(R.layout.fragment_replay_list, 30, mUiState)
                .addBindingParam(17, gm)
                .addBindingParam(15, mItemAdapter)
                .addBindingParam(7, decoration)
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy())
                ;
    }

    @Override
    protected void onInitBundleData() {
        Bundle arguments = getArguments();
        // Without arguments mRqst keeps its defaults; when a key is missing, the target falls back
        // to "" and the rerun id and scene to 0.
        if(arguments == null){
            return;
        }
        mTargetId = arguments.getString(PARAM_TARGET_ID,"");
        mReturnId = arguments.getInt(PARAM_RETURN_ID,0);
        mScene = arguments.getInt(PARAM_SCENE,0);

        mRqst.target_id = mTargetId;
        mRqst.rerun_id = mReturnId;
        mRqst.scene = mScene;
    }

    @Override
    protected void onInitUi() {

    }

    @Override
    protected void getLazyData() {
        // Lazy loading does not fetch here; it only posts a new Object to startRefresh, the same
        // signal clickRefresh sends.
        mUiState.startRefresh.set(new Object());
    }

    @Override
    protected void onOutput() {
        super.onOutput();

        // Results are routed by intent id, the fully qualified nested class name of each ReplayApi
        // intent; other ids are ignored.
        mReplayRequest.output(this, intent ->{
            switch (intent.id){
                case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$GetReplayList":{
                    outputGetReplayList(intent);
                    break;
                }
                case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$FinishRefresh":{
                    mUiState.refreshFinished.set(new Object());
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
        mRefreshProxy.setListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        mItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            int count = 0;
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List datas = adapter.getData();
                ReplayRqst rqst = mRqst.copy();

                // The click works on a copy of mRqst, so this fragment's own page counter is
                // untouched. copy() does not carry the page, so with more pages available the copy
                // takes mRqst.page, the first page not loaded yet.
                if(canLoadMore){
                    rqst.page = mRqst.page;
                    ReplayPlayListActivity.start(getActivity(), datas, position, rqst);
                }else{
                    // Without further pages only the scene goes along with the items and the
                    // tapped position, so no page number is handed on.
                    ReplayPlayListActivity.start(getActivity(), datas, position, rqst.scene);
                }
            }
        });
    }


    @Override
    protected boolean onBackPressed() {
        LogUtil.e("============ onBackPressed finish = "+TAG);
        // Finishes the hosting activity and returns true, so the back press counts as handled
        // here.
        getActivity().finish();
        return true;
    }

    private void outputGetReplayList(ReplayApi intent) {
        final ReplayApi.GetReplayList newIntent = (ReplayApi.GetReplayList) intent;
        // A failed response leaves the items and the page counter unchanged. A failed later page
        // marks load-more as failed, so it can be asked for again.
        if(!newIntent.resultResp.isSuccess){
            if(newIntent.paramParam.page > 1) mItemAdapter.loadMoreFail();
            return;
        }
       setData(newIntent);
    }

    private void refreshData() {
        LogUtil.e(TAG,"============== refreshData");
        // Page 1 makes setData clear the list and re-evaluate the empty background before
        // appending.
        mRqst.page = 1;
        getData();
    }

    private void getData(){
        LogUtil.e(TAG,"============== getData");
        mReplayRequest.input(ReplayApi.GetReplayList(mRqst));
    }

    private void setData(ReplayApi.GetReplayList newIntent){
        ReplayResp replayResp = (ReplayResp) newIntent.resultResp.data;
        // A null list is treated as empty, so a first page with a null list still shows the empty
        // background.
        List<ReplayInfoEntity> list = replayResp.list != null ? replayResp.list : new ArrayList<>();
        if(newIntent.paramParam.page == 1){
            mUiState.itemList.clear();
            if(list.size() <= 0){
                mUiState.emptyBgVisibility.set(true);
            }else{
                mUiState.emptyBgVisibility.set(false);
            }
        }
        mUiState.itemList.addAll(list);
        // The next page comes from the page echoed in the result intent, not from mRqst; for
        // example a successful page 2 sets mRqst.page to 3.
        mRqst.page = newIntent.paramParam.page+1;
        // When the isNull switch is on, load-more is ended and taps stop passing a page; otherwise
        // the load-more row is reset for the next request.
        if(TranslateUtil.isSwitchOn(replayResp.isNull)){
            canLoadMore = false;
            mItemAdapter.loadMoreEnd();
        }else{
            canLoadMore = true;
            mItemAdapter.loadMoreComplete();
        }
        mItemAdapter.notifyDataSetChanged();
    }


    @Override
    public void clickRefresh() {
        // Sends the same startRefresh signal as getLazyData.
        mUiState.startRefresh.set(new Object());
    }
}
