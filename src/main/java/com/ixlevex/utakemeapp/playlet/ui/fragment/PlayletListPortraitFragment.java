package com.ixlevex.utakemeapp.playlet.ui.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.playlet.adapter.PlayletIndexPortraitAdapter;
import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesInfoEntity;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletListResp;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletListRqst;
import com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi;
import com.ixlevex.utakemeapp.playlet.domain.request.PlayletRequest;
import com.ixlevex.utakemeapp.playlet.ui.activity.PlayletPlayActivity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.utils_ui.view.WrapContentGridLayoutManager;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Three-column grid of series for one index id, given through getInstance. Tapping an item opens
 * the player at the episode numbers stored on that item.
 */
public class PlayletListPortraitFragment extends BaseMviFragment {

    public static final String TAG = "PlayletListPortraitFragment";

    private UiStates mUiState;

    private PlayletRequest mHttpRequest;

    private PlayletListRqst mRqst = new PlayletListRqst();

    private OnRefreshProxy mRefreshProxy;

    protected PlayletIndexPortraitAdapter mItemAdapter;
    private ClickProxy mClickProxy;

    /**
     * Arguments key for the index id. When the key is missing, index_id is sent as 0.
     */
    public static final String PARAM_INDEX_ID = "param_index_id";

    public PlayletListPortraitFragment() {
    }

    public static PlayletListPortraitFragment getInstance(int id) {
        PlayletListPortraitFragment fragment = new PlayletListPortraitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INDEX_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(PlayletRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        mItemAdapter = new PlayletIndexPortraitAdapter(mUiState.itemList);
        mItemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        mItemAdapter.setOnLoadMoreListener(this::getMoreData);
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
        // Three spans, with horizontal scrolling turned off.
        WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // Loading, header, footer and empty views return 3 so each fills a whole row; data items
        // take one column. This 3 must match the span count of the manager.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mItemAdapter.getItemViewType(position);
                switch (type) {
                    case BaseQuickAdapter.LOADING_VIEW:
                    case BaseQuickAdapter.HEADER_VIEW:
                    case BaseQuickAdapter.FOOTER_VIEW:
                    case BaseQuickAdapter.EMPTY_VIEW:
                        return 3;
                    default:
                        return 1;
                }
            }
        });
        return new DataBindingConfig(R.layout.fragment_playlet_list_portrait, 30, mUiState)
                .addBindingParam(15, mItemAdapter)
                .addBindingParam(7, decoration)
                .addBindingParam(17, manager)
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy())
                ;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // index_id must be set here before the first refreshData in onInput builds a request from
        // mRqst.
        getIntentData();
    }

    private void getIntentData() {
        Bundle bundle = getArguments();
        // With no arguments at all, index_id keeps whatever value mRqst already has.
        if (bundle == null) {
            return;
        }
        int indexId = bundle.getInt(PARAM_INDEX_ID, 0);
        mRqst.index_id = indexId;
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mHttpRequest.output(this, new Observer<PlayletApi>() {
            @Override
            public void onChanged(PlayletApi api) {
                switch (api.id) {
                    // Matched by full nested class name, as in the index fragment. A renamed
                    // PlayletApi class breaks this without any error.
                    case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$FinishRefresh":
                        mUiState.refreshFinished.set(new Object());
                        break;
                    case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$GetPlayletList":
                        outputGetPlayletList(api);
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
        mItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The item is cast to PlayletSeriesInfoEntity because itemList only holds that
                // type.
                PlayletSeriesInfoEntity item = (PlayletSeriesInfoEntity) adapter.getItem(position);
                PlayletPlayActivity.start(getContext(), item.series_id, item.episode_num, item.last_watch_episode_number, item.min_episode_number);
            }
        });
        refreshData();
    }

    @Override
    protected boolean onBackPressed() {
        // Back closes the whole hosting activity, and returning true marks the press as handled.
        getActivity().finish();
        return true;
    }

    private void outputGetPlayletList(PlayletApi api) {
        PlayletApi.GetPlayletList intent = (PlayletApi.GetPlayletList) api;
        // A failed later page steps the page counter back and marks load-more as failed.
        if (!intent.resultResp.isSuccess) {
            if (intent.paramParam.page > 1) {
                mRqst.page = intent.paramParam.page - 1;
                mItemAdapter.loadMoreFail();
            }
            return;
        }
        PlayletListResp data = (PlayletListResp) intent.resultResp.data;
        // Page 1 clears the old items and shows the empty background when no series came back.
        // Later pages only append.
        if (intent.paramParam.page == 1) {
            mUiState.itemList.clear();
            if (data.assoc_source.size() <= 0) {
                //显示空页面
                mUiState.emptyBgVisibility.set(true);
            } else {
                mUiState.emptyBgVisibility.set(false);
            }
        }
        mUiState.itemList.addAll(data.assoc_source);
        // When data.isNull is switched on, load-more is ended; otherwise the adapter may request
        // another page.
        if (TranslateUtil.isSwitchOn(data.isNull)) {
            mItemAdapter.loadMoreEnd();
        } else {
            mItemAdapter.loadMoreComplete();
        }
        mItemAdapter.notifyDataSetChanged();
    }

    private void refreshUi() {

    }

    /**
     * Refresh always restarts at page 1. getMoreData moves page up by one before sending.
     */
    private void refreshData() {
        mRqst.page = 1;
        getData();
    }

    private void getMoreData() {
        mRqst.page += 1;
        getData();
    }

    private void getData() {
        mHttpRequest.input(PlayletApi.GetPlayletList(mRqst));
    }

    /**
     * refreshFinished is a trigger: only a new value matters, not its content.
     */
    public static class UiStates extends StateHolder {

        public final State<Object> refreshFinished = new State<>(null);

        public final State<Integer> currentPage = new State<>(0);

        public final List<PlayletSeriesInfoEntity> itemList = new ArrayList<>();

        public final State<Boolean> emptyBgVisibility = new State<>(false);

    }
}
