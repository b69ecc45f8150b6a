/*
 * Shows a rank list from request 163 in a refreshable list with paging turned off. lazyLoad puts
 * the list into its refreshing state. The refresh listener, guarded by isRefresh, is the only
 * caller of loadData. The response replaces the adapter data, and onFinish stops the loading
 * state. Tapping a row opens that user's home page, and a bus event of type 3 redraws the rows.
 */
package com.ixlevex.utakemeapp.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.PersonHomePageActivity;
import com.ixlevex.utakemeapp.adapter.RankAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.GameRankResp;
import com.ixlevex.utakemeapp.bean.http.RankResp;
import com.ixlevex.utakemeapp.databinding.FragmentLevelRankBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.view.DefaultLoadMoreView;
import com.ixlevex.util.event.LiveDataBus;

/**
 * 排行榜fragment
 */
public class LevelRankFragment extends BaseFragment<FragmentLevelRankBinding> {
    private final RankAdapter gameRankAdapter = new RankAdapter();
    /**
     * True from the start of a refresh until the response, so repeated pulls are dropped.
     */
    private boolean isRefresh;

    public static LevelRankFragment getInstance() {
        return new LevelRankFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_level_rank;
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.srvRank.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.srvRank.setAdapter(gameRankAdapter);
        mContentBinding.srvRank.setLoadMoreEnable(false);
        mContentBinding.srvRank.setOnRefreshListener(refreshLayout -> {
            if (isRefresh) {
                return;
            }
            isRefresh = true;
            loadData();
        });
        gameRankAdapter.setLoadMoreView(new DefaultLoadMoreView());
        gameRankAdapter.setOnLoadMoreListener(() -> {

        }, mContentBinding.srvRank.getRecyclerView());
        // The tapped row's user_id picks whose home page opens.
        gameRankAdapter.setOnItemClickListener((adapter, view, i) -> {
            RankResp.RankItem rankItem = gameRankAdapter.getItem(i);
            PersonHomePageActivity.start(getContext(), rankItem.user_id);
        });


        mContentBinding.srvRank.loadMoreEnable(false);

        // The observer is tied to this fragment's lifecycle; type 3 redraws the rows without
        // reloading, and other types are ignored.
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .observe(this, event -> {
                    if (event == null) {
                        return;
                    }
                    switch (event.type) {
                        case 3:
                            gameRankAdapter.notifyDataSetChanged();
                            break;
                    }
                });

    }

    private void loadData() {
        TakeMeHttp.request(163,
                TAG, new AppHttpCallBack<GameRankResp>() {
                    @Override
                    public void onSuccess(GameRankResp response) {
                        // The whole list is replaced, and loadMoreEnd marks it complete because
                        // there is only one page.
                        gameRankAdapter.setNewData(response.list);
                        gameRankAdapter.loadMoreEnd();
                        isRefresh = false;

                    }

                    @Override
                    public void onFinish() {
                        // The flag is cleared here as well as in onSuccess, and the refreshing
                        // state is stopped, so a new pull is accepted once the request ends.
                        mContentBinding.srvRank.finishLoading();
                        isRefresh = false;
                    }
                });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The base lazyLoad runs first, then the list is set refreshing to start the load.
        mContentBinding.srvRank.setRefreshing();
    }
}
