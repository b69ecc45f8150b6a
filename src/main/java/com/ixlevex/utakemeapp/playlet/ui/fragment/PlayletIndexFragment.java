package com.ixlevex.utakemeapp.playlet.ui.fragment;

import android.graphics.Color;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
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
import com.ixlevex.utakemeapp.playlet.adapter.PlayletIndexAdapter;
import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesListEntity;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletIndexResp;
import com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi;
import com.ixlevex.utakemeapp.playlet.domain.request.PlayletRequest;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged index of playlet series with pull-to-refresh and load-more. clickRefresh scrolls to the
 * top and starts a refresh.
 */
public class PlayletIndexFragment extends BaseMviFragment implements Refreshable {

    private UiStates mUiState;
    private PlayletRequest mHttpRequest;

    /**
     * One request object is reused for every page call. Its page field is changed in place before
     * each input.
     */
    private NewIndexRqst mRqst = new NewIndexRqst();

    private OnRefreshProxy mRefreshProxy;

    private PlayletIndexAdapter mItemAdapter;
    private ClickProxy mClickProxy;

    private RecyclerView recyclerView;

    public PlayletIndexFragment() {}

    public static PlayletIndexFragment getInstance() {
        return new PlayletIndexFragment();
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(PlayletRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter wraps mUiState.itemList directly. setData changes that list and then calls
        // notifyDataSetChanged to show the change.
        mItemAdapter = new PlayletIndexAdapter(getChildFragmentManager(), mUiState.itemList);
        mItemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        mItemAdapter.setOnLoadMoreListener(this::getMoreData, recyclerView);
        // The same 2.5dp inset is applied on all four sides of every item.
        Rect rect = new Rect(DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f));
        DividerItemDecoration decoration = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public int getColor(int parent, int index) {
                return Color.TRANSPARENT;
            }

            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // mRefreshProxy is created here. onInput calls setListener on it, so onInput depends on
        // this method having run first.
        return new DataBindingConfig(R.layout.fragment_playlet_index, 30, mUiState)
                .addBindingParam(15, mItemAdapter)
                .addBindingParam(7, decoration)
                .addBindingParam(17, manager)
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy())
                ;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mHttpRequest.output(this, new Observer<PlayletApi>() {
            @Override
            public void onChanged(PlayletApi intent) {
                // Intents are matched by their full nested class name, with $ before the inner
                // class. Renaming or moving a PlayletApi nested class stops the match without any
                // error.
                switch (intent.id) {
                    case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$GetPlayletIndex":
                        getPlayletIndexOutput(intent);
                        break;
                    case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$FinishLoading":
                        LoadingUtil.hideDialog();
                        break;
                    case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$FinishRefresh":
                        // A new Object is set each time, so the value always differs from the
                        // previous one.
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // The first page loads as soon as the refresh listener is wired.
        refreshData();
    }

    private void refreshData() {
        mRqst.page = 1;
        mHttpRequest.input(PlayletApi.GetPlayletIndex(mRqst));
    }

    private void getMoreData() {
        mRqst.page += 1;
        mHttpRequest.input(PlayletApi.GetPlayletIndex(mRqst));
    }

    /**
     * A failed later page is reported to the adapter and its page number is taken back; other failed
     * responses are ignored. Page 1 replaces the list and decides whether the empty
     * background shows; later pages append. When data.isNull is switched on, load-more is ended
     * for good; otherwise the adapter can ask for the next page.
     */
    private void setData(PlayletApi.GetPlayletIndex indexIntent) {
        CommonHttpResp resultResp = indexIntent.resultResp;
        if (!resultResp.isSuccess) {
            if (indexIntent.paramParam.page > 1) {
                mRqst.page -= 1;
                mItemAdapter.loadMoreFail();
            }
            return;
        }
        PlayletIndexResp data = (PlayletIndexResp) resultResp.data;
        NewIndexRqst paramParam = indexIntent.paramParam;
        List<PlayletSeriesListEntity> list = data.list;
        // The page checked here is read from the intent's own request parameters.
        if (paramParam.page == 1) {
            if (list.size() <= 0) {
                //show empty view
                mUiState.emptyBgVisibility.set(true);
            } else {
                mUiState.emptyBgVisibility.set(false);
            }
            mUiState.itemList.clear();
        }
        mUiState.itemList.addAll(list);
        if (TranslateUtil.isSwitchOn(data.isNull)) {
            mItemAdapter.loadMoreEnd();
        } else {
            mItemAdapter.loadMoreComplete();
        }
        mItemAdapter.notifyDataSetChanged();
    }

    private void getPlayletIndexOutput(PlayletApi intent) {
        PlayletApi.GetPlayletIndex indexIntent = (PlayletApi.GetPlayletIndex) intent;
        setData(indexIntent);
    }

    @Override
    public void clickRefresh() {
        // The list scrolls to position 0 before the refresh trigger fires.
        mUiState.scrollTo.set(0);
        mUiState.startRefresh.set(new Object());
    }

    public static class UiStates extends StateHolder {

        /**
         * Trigger states: only a new value matters, not its content.
         */
        public final State<Object> refreshFinished = new State<>(null);

        public final State<Integer> scrollTo = new State<>(-1);

        public final State<Object> startRefresh = new State<>(null);

        public final State<Integer> currentPage = new State<>(0);

        public final List<MultiItemEntity> itemList = new ArrayList<>();

        public final State<Boolean> emptyBgVisibility = new State<>(false);

    }
}
