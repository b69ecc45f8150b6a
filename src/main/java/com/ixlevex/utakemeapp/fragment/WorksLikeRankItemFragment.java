/*
 * Shows one rank list of the type given to getInstance, loaded in pages through pull-to-refresh
 * and adapter load-more. A refresh resets to page 1 and bumps loadGeneration. Each request
 * captures the generation, so callbacks from a request begun before a later refresh are dropped.
 * isRefresh blocks a second refresh and any load-more while a refresh runs. lazyLoad and
 * refreshData put the refresh layout into its refreshing state, and setData replaces or appends
 * rows, treating fewer than 10 as the last page.
 */
package com.ixlevex.utakemeapp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.PersonHomePageActivity;
import com.ixlevex.utakemeapp.adapter.RankAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.GameRankResp;
import com.ixlevex.utakemeapp.bean.http.RankResp;
import com.ixlevex.utakemeapp.bean.http.RankRqst;
import com.ixlevex.utakemeapp.databinding.FragmentGameRankItemBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.view.DefaultLoadMoreView;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class WorksLikeRankItemFragment extends BaseFragment<FragmentGameRankItemBinding> {


    private static final String TYPE_PARAM = "type";
    private final RankAdapter gameRankAdapter = new RankAdapter();
    private final RankRqst rankRqst = new RankRqst();
    /**
     * True while a page-1 request runs. Cleared when a current-generation request succeeds or
     * finishes.
     */
    private boolean isRefresh;
    /**
     * Counts refreshes. A callback whose captured value differs from it belongs to an outdated
     * request and is ignored.
     */
    private int loadGeneration;

    public WorksLikeRankItemFragment() {

    }

    public static WorksLikeRankItemFragment getInstance(int rank_type) {
        WorksLikeRankItemFragment fragment = new WorksLikeRankItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_PARAM, rank_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupData(@Nullable Bundle savedInstanceState) {
        int type = savedInstanceState.getInt(TYPE_PARAM);
        // The type is appended to TAG, so requests from the week and month pages carry different
        // tags.
        TAG = TAG + type;
        rankRqst.type = type;
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.srvRank.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.srvRank.setAdapter(gameRankAdapter);
        // The layout's own load-more is off, and paging is driven by the adapter's load-more
        // listener.
        mContentBinding.srvRank.setLoadMoreEnable(false);
        mContentBinding.srvRank.setOnRefreshListener(layout -> {
            if (isRefresh) {
                return;
            }
            isRefresh = true;
            loadGeneration++;
            rankRqst.page = 1;
            loadData();
        });
        gameRankAdapter.setLoadMoreView(new DefaultLoadMoreView());
        gameRankAdapter.setOnLoadMoreListener(() -> {
            // Load-more is ignored during a refresh, so it cannot append to a list that is about
            // to be replaced.
            if (isRefresh) {
                return;
            }
            loadData();
        }, mContentBinding.srvRank.getRecyclerView());
        gameRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RankResp.RankItem item = (RankResp.RankItem) gameRankAdapter.getItem(position);
                PersonHomePageActivity.start(getContext(), item.user_id);
            }
        });
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            // Type 3 events rebind every row from the data already held.
            if (event.type == 3) {
                gameRankAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadData() {
        final int generation = loadGeneration;
        TakeMeHttp.request(180, rankRqst, TAG, new AppHttpCallBack<GameRankResp>() {
            @Override
            public void onSuccess(GameRankResp rankResp) {
                // Results from a request that a later refresh has superseded are dropped.
                if (generation != loadGeneration) {
                    return;
                }
                setData(rankResp.list);
                isRefresh = false;
            }

            @Override
            public void onFinish() {
                if (generation != loadGeneration) {
                    return;
                }
                mContentBinding.srvRank.finishLoading();
                isRefresh = false;
                // Still loading only when the asked page failed; a success has answered it.
                if (gameRankAdapter.isLoading()) {
                    gameRankAdapter.loadMoreFail();
                }
            }
        });
    }

    protected void setData(List list) {
        int size = list == null ? 0 : list.size();
        if (rankRqst.page == 1) {
            if (size > 0) {
                gameRankAdapter.setNewData(list);
            } else {
                // An empty first page clears the old rows and shows the shared empty view.
                gameRankAdapter.setNewData(null);
                gameRankAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
        } else {
            if (size > 0) {
                gameRankAdapter.addData(list);
            }
        }
        // Example: a page of 10 rows moves page on by one and keeps load-more open. A page of 7
        // ends load-more, so no further page is requested.
        if (size < 10) {
            gameRankAdapter.loadMoreEnd();
            mContentBinding.srvRank.loadMoreFinish(true);

        } else {
            rankRqst.page++;
            mContentBinding.srvRank.finishLoading();
            gameRankAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        mContentBinding.srvRank.setRefreshing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_rank_item;
    }

    /**
     * Used by the parent when the selected tab is tapped again. It puts the layout into refreshing
     * state, the same step lazyLoad takes on first display.
     */
    public void refreshData() {
        mContentBinding.srvRank.setRefreshing(true);
    }
}
