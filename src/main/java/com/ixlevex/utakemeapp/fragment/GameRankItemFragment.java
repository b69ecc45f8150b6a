/*
 * Shows one ranking list, picked by the type argument, with rows fetched page by page through
 * RankRqst. A pull sets isRefresh, bumps loadGeneration and restarts at page 1, while load-more
 * asks for the current page unless a refresh is running. Each request remembers the generation it
 * started in, so replies to requests begun before a later refresh are dropped. setData replaces or
 * appends rows and treats a page shorter than 10 rows as the last one.
 */
package com.ixlevex.utakemeapp.fragment;

import android.os.Bundle;
import android.view.View;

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

public class GameRankItemFragment extends BaseFragment<FragmentGameRankItemBinding> {
    private static final String TYPE_PARAM = "type";
    private final RankAdapter gameRankAdapter = new RankAdapter();
    private RankRqst rankRqst;
    private boolean isRefresh;
    /**
     * Incremented on each pull-to-refresh. A callback whose captured value differs belongs to a
     * superseded request and does nothing; for example, a load-more started in generation 2 is
     * ignored once a refresh moves it to 3.
     */
    private int loadGeneration;

    public static GameRankItemFragment getInstance(int type){
        GameRankItemFragment rankItemFragment = new GameRankItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_PARAM,type);
        rankItemFragment.setArguments(bundle);
        return rankItemFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_rank_item;
    }

    @Override
    protected void setupData(Bundle bundle) {
        int type = bundle.getInt(TYPE_PARAM);
        TAG = TAG +type;
        rankRqst = new RankRqst(type);
    }

    @Override
    protected void setupView() {
        super.setupView();

        mContentBinding.srvRank.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.srvRank.setAdapter(gameRankAdapter);
        // The adapter's load-more listener drives paging, so the view's own load-more is turned
        // off.
        mContentBinding.srvRank.setLoadMoreEnable(false);
        mContentBinding.srvRank.setOnRefreshListener((refreshLayout) -> {
            if(isRefresh){
                return;
            }
            isRefresh = true;
            loadGeneration++;
            rankRqst.page = 1;
            loadData();
        });

        gameRankAdapter.setLoadMoreView(new DefaultLoadMoreView());
        gameRankAdapter.setOnLoadMoreListener(() -> {
            // Skipped during a refresh, so a later page cannot be appended to rows that the
            // refresh is about to replace.
            if(isRefresh){
                return;
            }
            loadData();
        },mContentBinding.srvRank.getRecyclerView());

        gameRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is cast to RankResp.RankItem, and tapping it opens the profile for its
                // user_id.
                RankResp.RankItem rankItem = (RankResp.RankItem) gameRankAdapter.getItem(position);
                PersonHomePageActivity.start(getContext(),rankItem.user_id);
            }
        });

        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .observe(this,baseEvent -> {
                    if(baseEvent == null){
                        return;
                    }
                    // A type 3 event on the shared bus redraws every row from its current data;
                    // null events and other types are ignored.
                    if(baseEvent.type == 3){
                        gameRankAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void loadData(){
        // Captured before the call so both callbacks can tell whether a refresh has started since.
        final int generation = loadGeneration;
        TakeMeHttp.request(149, rankRqst,TAG,new AppHttpCallBack<GameRankResp>(){
            @Override
            public void onSuccess(GameRankResp rankResp) {
                if(generation != loadGeneration){
                    return;
                }
                setData(rankResp.list);
                isRefresh = false;
            }

            @Override
            public void onFinish() {
                if(generation != loadGeneration){
                    return;
                }
                // Runs after success and failure alike: it closes the indicator, clears isRefresh
                // and marks a still-pending load-more as failed.
                mContentBinding.srvRank.finishLoading();
                isRefresh = false;
                // Still loading only when the asked page failed; a success has answered it.
                if(gameRankAdapter.isLoading()){
                    gameRankAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * The page number advances only on a full page: 10 rows move page 1 to 2, while 0 to 9 rows
     * end paging and leave the page unchanged.
     */
    protected void setData(List data) {
        int length = data == null ? 0 : data.size();
        // An empty first page clears the rows and sets the empty view.
        if(rankRqst.page == 1){
            if(length > 0){
                gameRankAdapter.setNewData(data);
            }else{
                gameRankAdapter.setNewData(null);
                gameRankAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
        }else{
            if(length > 0){
                gameRankAdapter.addData(data);
            }
        }

        if(length < 10){
            gameRankAdapter.loadMoreEnd();
            mContentBinding.srvRank.loadMoreFinish(true);
        }else{
            rankRqst.page++;
            gameRankAdapter.loadMoreComplete();
            mContentBinding.srvRank.finishLoading();
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        mContentBinding.srvRank.setRefreshing();
    }

    public void refreshData() {
        mContentBinding.srvRank.setRefreshing(true);
    }
}
