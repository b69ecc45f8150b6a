/*
 * Shows one ranking list for a given mode and rank type, paged by the adapter's own load-more. The
 * refresh layout's load-more is turned off. A pull-to-refresh restarts at page 0 and bumps
 * loadGeneration, and responses to requests sent before that bump are dropped. The response's
 * is_auth value is stored, and rows are redrawn when the shared event bus posts event type 3. The
 * parent can force a reload through refreshData, once setupView has run.
 */
package com.ixlevex.utakemeapp.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.PersonHomePageActivity;
import com.ixlevex.utakemeapp.adapter.RankAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.RankResp;
import com.ixlevex.utakemeapp.bean.http.RankRqst;
import com.ixlevex.utakemeapp.databinding.FragmentRankStyleBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.view.DefaultLoadMoreView;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class RankStyleFragment extends BaseFragment<FragmentRankStyleBinding> {

    private static final String TYPE_PARAM = "type";
    private static final String MODE_PARAM = "mode";
    private RankRqst rankRqst;
    private int rankMode;
    private RankAdapter rankAdapter = new RankAdapter();
    private boolean isAnchor;
    private boolean isRefresh;
    /**
     * Counts refreshes. Each request captures the current value, and its callbacks do nothing if
     * the value has moved on. For example, a load-more sent at 0 that returns after a refresh
     * raised the count to 1 is ignored, so it neither appends to the new page-0 rows nor clears
     * the refresh state.
     */
    private int loadGeneration;

    public static RankStyleFragment getInstance(int rank_model, int rank_type) {
        RankStyleFragment rankFragment = new RankStyleFragment();
        Bundle args = new Bundle();
        args.putInt(MODE_PARAM, rank_model);
        args.putInt(TYPE_PARAM, rank_type);
        rankFragment.setArguments(args);
        return rankFragment;
    }


    @Override
    protected void setupData(Bundle bundle) {
        this.rankMode = bundle.getInt(MODE_PARAM);
        int rank_type = bundle.getInt(TYPE_PARAM);
        // Makes the request tag differ between rank types within the same mode.
        TAG += rank_type;
        this.rankRqst = new RankRqst(rankMode, rank_type);
    }

    @Override
    protected void setupView() {
        super.setupView();

        mContentBinding.srvRank.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.srvRank.setAdapter(rankAdapter);
        // Paging is left to the adapter's load-more listener below, not the refresh layout.
        mContentBinding.srvRank.setLoadMoreEnable(false);

        mContentBinding.srvRank.setOnRefreshListener(refreshLayout -> {
            if (isRefresh) {
                return;
            }
            isRefresh = true;
            loadGeneration++;
            rankRqst.page = 0;
            loadData();
        });

        rankAdapter.setLoadMoreView(new DefaultLoadMoreView());
        rankAdapter.setOnLoadMoreListener(() -> {
            // Load-more waits while a refresh is running so an old page cannot be appended to rows
            // that are about to be replaced.
            if (isRefresh) {
                return;
            }
            loadData();
        }, mContentBinding.srvRank.getRecyclerView());

        rankAdapter.setOnItemClickListener((adapter, view, position) -> {
            RankResp.RankItem item = rankAdapter.getItem(position);
            PersonHomePageActivity.start(getContext(), item.user_id);
        });
        // The observer is bound to this fragment's lifecycle. Event type 3 redraws the existing
        // rows without reloading them.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (event.type == 3 && rankAdapter != null) {
                rankAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadData() {
        final int generation = loadGeneration;
        TakeMeHttp.request(47,
                rankRqst,
                TAG,
                new AppHttpCallBack<RankResp>() {
                    @Override
                    public void onSuccess(RankResp rankResp) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        isAnchor = rankResp.is_auth == 1;
                        setData(rankResp.list, rankResp.page);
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
                        if (rankAdapter.isLoading()) {
                            rankAdapter.loadMoreFail();
                        }
                    }
                }
        );
    }

    protected void setData(List data, int page) {
        int count = data == null ? 0 : data.size();
        // Compares the request's page, which a refresh sets to 0, so the first page replaces the
        // rows.
        if (rankRqst.page == 0) {
            // An empty first page clears the rows and sets the empty view.
            if (count > 0) {
                rankAdapter.setNewData(data);
            } else {
                rankAdapter.setNewData(new ArrayList<>());
                rankAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
        } else if (count > 0) {
            rankAdapter.addData(data);
        }
        // Fewer than 10 rows ends paging on both the adapter and the layout. With exactly 10, the
        // page number from the response is kept for the next request.
        if (count < 10) {
            rankAdapter.loadMoreEnd();
            mContentBinding.srvRank.loadMoreFinish(true);
        } else {
            rankRqst.page = page;
            mContentBinding.srvRank.finishLoading();
            rankAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        mContentBinding.srvRank.setRefreshing();
    }

    /**
     * Public entry used by the parent's repeat tab tap. It needs the view binding, so it must not
     * run before setupView.
     */
    public void refreshData() {
        mContentBinding.srvRank.setRefreshing(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_style;
    }

}
