/*
 * Shows a vertically scrolling, paged list of recommended items for one index id, fetched through
 * a fragment-scoped OpenFansRequest. The page number and index id live in the single mRqst object:
 * refreshData and getMoreData set its page and send it via getData, and outputOpenFansIndexDetail
 * receives the result through the observer set up in onOutput. Page 1 replaces the list and the
 * empty-state flag; later pages append to it. Tapping an item opens a player or works screen
 * positioned at that item; tapping an avatar opens the author's home page.
 */
package com.ixlevex.utakemeapp.openfan.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.openfan.adapter.RecommendLandscapeSubAdapter;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.RecommendBean;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDetailResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDetailRqst;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansPlayActivity;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OpenFansRecommendLandscapeFragment extends BaseMviFragment {
    public static final String TAG = "OpenFansRecommendLandscapeFragment";
    public static final String PARAM_INDEX_ID = "param_index_id";

    private OpenFansRequest mHttpRequest;
    private UiStates mUiState;
    private ClickProxy mClickProxy;
    private OpenFansDetailRqst mRqst = new OpenFansDetailRqst();

    protected RecommendLandscapeSubAdapter mItemAdapter;
    private OnRefreshProxy mRefreshProxy;

    /**
     * Builds the fragment with the index id stored in its arguments, so getIntentData can read it
     * back into the request later.
     */
    public static OpenFansRecommendLandscapeFragment getInstance(int indexId) {
        OpenFansRecommendLandscapeFragment mFragment = new OpenFansRecommendLandscapeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INDEX_ID, indexId);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected void initViewModel() {
        // Both view models must exist before getDataBindingConfig runs, because that method reads
        // mUiState.itemList.
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(OpenFansRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter is built over mUiState.itemList, and the result handler edits that list in
        // place. It also creates mRefreshProxy, which onInput needs, so this method must run
        // before onInput.
        mItemAdapter = new RecommendLandscapeSubAdapter(mUiState.itemList);
        // The adapter calls this when the user scrolls to the end, which moves on to the next
        // page.
        mItemAdapter.setOnLoadMoreListener(() -> {
            this.getMoreData();
        });

        // The same 10dp left/right and 5dp top/bottom gap is returned for every position, and the
        // divider colour is always 0.
        Rect offset = new Rect(DensityUtil.dip2px(10f), DensityUtil.dip2px(5f), DensityUtil.dip2px(10f), DensityUtil.dip2px(5f));
        DividerItemDecoration mDecoration = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return offset;
            }

            @Override
            public int getColor(int parent, int position) {
                return 0;
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        // Binds the UI state, adapter, decoration, layout manager and refresh proxy to the
        // layout's variables under their generated ids.
        return new DataBindingConfig(R.layout.fragment_open_fans_recommend_landscape, 30, mUiState)
                 .addBindingParam(15, mItemAdapter)
                 .addBindingParam(7, mDecoration)
                 .addBindingParam(17, mLayoutManager)
                 .addBindingParam(26, mRefreshProxy = new OnRefreshProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        getIntentData();
    }

    private void getIntentData() {
        Bundle arguments = getArguments();
        // Without arguments, index_id keeps whatever value the request object starts with. A
        // missing key falls back to 0.
        if (arguments == null) return;

        int indexId = arguments.getInt(PARAM_INDEX_ID, 0);
        mRqst.index_id = indexId;
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mHttpRequest.output(this, new Observer<OpenFansApi>() {
            @Override
            public void onChanged(OpenFansApi mOpenFansApi) {
                // Result types are told apart by the id string of the intent class. Any other id
                // is ignored.
                switch (mOpenFansApi.id) {
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansIndexDetail":
                        outputOpenFansIndexDetail(mOpenFansApi);
                        break;

                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$FinishRefresh":
                        // A new object is stored on each finish, so each finished refresh is a new
                        // state value.
                        mUiState.refreshFinished.set(new Object());
                        break;
                }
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
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecommendBean entity = mItemAdapter.getItem(position);
                if (entity instanceof OpenFansInfoEntity) {
                    List<OpenFansInfoEntity> dataList = PersonHelper.filterOpenFansDataList(mUiState.itemList);
                    List<OpenFansEntity> mOpenFansList = TranslateUtil.translateOpenFansInfoListToEntityList(dataList);
                    // The position is looked up in the filtered list, not the adapter, because the
                    // player gets only the fan items. For example, if the list holds [opus, fan A,
                    // fan B] and fan B is tapped, the player starts at index 1.
                    int mIndex = dataList.indexOf(entity);
                    OpenFansPlayActivity.start(getContext(), 1, mOpenFansList, mIndex);
                }
                else if (entity instanceof OpusEntity) {
                    // Same idea for works: only opus items are passed on, with the tapped item's
                    // index among them.
                    List<OpusEntity> dataList = PersonHelper.filterOpusDataList(mUiState.itemList);
                    int mIndex = dataList.indexOf(entity);
                    NewWorksListActivity.start(getContext(), dataList, 6, mIndex);
                }
            }
        });

        mItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only the two avatar views react. Other child clicks do nothing.
                if (id == R.id.irps_civ_logo
                        || id == R.id.irss_civ_logo) {
                    RecommendBean mEntity = mItemAdapter.getItem(position);
                    PersonHomePageActivity.start(getContext(), mEntity.getAuthorId(), 3);
                }
            }
        });

        // Loads page 1 as soon as input wiring is done. The request carries whatever index_id has
        // been set by then.
        refreshData();
    }

    @Override
    protected boolean onBackPressed() {
        // Closes the host activity and reports the back press as handled.
        getActivity().finish();
        return true;
    }

    private void outputOpenFansIndexDetail(OpenFansApi mOpenFansApi) {
        OpenFansApi.OpenFansIndexDetail result = (OpenFansApi.OpenFansIndexDetail) mOpenFansApi;
        // A failed response leaves the list as it was; a failed later page steps the page back and
        // marks the load-more as failed.
        if (!result.resultResp.isSuccess) {
            if (result.paramParam.page > 1) {
                // The page is decremented only if mRqst still points at the failed page. For
                // example, page 3 fails → page becomes 2 so the next load-more retries 3. If a
                // refresh has already reset it to 1, it stays at 1. A failed page 1 changes
                // nothing here.
                if (mRqst.page == result.paramParam.page) mRqst.page--;
                mItemAdapter.loadMoreFail();
            }
            return;
        }

        OpenFansDetailResp resp = (OpenFansDetailResp) result.resultResp.data;
        List<RecommendBean> dataList = PersonHelper.getDataListFromResp(resp);
        // Only page 1 clears the old items and decides the empty background, so an empty later
        // page never shows it.
        if (result.paramParam.page == 1) {
            mUiState.itemList.clear();
            if (dataList.size() <= 0) {
                mUiState.emptyBgVisibility.set(true);
            } else {
                mUiState.emptyBgVisibility.set(false);
            }
        }

        mUiState.itemList.addAll(dataList);
        // The response's isNull flag marks the last page: the adapter stops offering load-more.
        // Otherwise it just ends the current loading state.
        if (TranslateUtil.isSwitchOn(resp.isNull)) {
            mItemAdapter.loadMoreEnd();
        } else {
            mItemAdapter.loadMoreComplete();
        }
        // The list was changed directly rather than through the adapter, so a full redraw is
        // requested.
        mItemAdapter.notifyDataSetChanged();
    }

    private void refreshData() {
        // Resets paging to the first page; the response handler then replaces the list.
        mRqst.page = 1;
        getData();
    }

    private void getMoreData() {
        // Advances before sending, so the request asks for the next page. On failure the result
        // handler steps it back.
        mRqst.page++;
        getData();
    }

    private void getData() {
        mHttpRequest.input(OpenFansApi.OpenFansIndexDetail(mRqst));
    }

    private void refreshUi() {

    }

    /**
     * State shared with the layout through data binding. itemList is a plain list that the adapter
     * reads, and emptyBgVisibility is only set by page-1 results.
     */
    public static class UiStates extends StateHolder {
        public final State<Object> refreshFinished = new State<>(null);
        public final State<Integer> currentPage = new State<Integer>(0);
        public final List<RecommendBean> itemList = new ArrayList<>();
        public final State<Boolean> emptyBgVisibility = new State<Boolean>(false);
    }

}
