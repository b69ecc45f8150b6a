/*
 * Shows one ranking list, chosen by the type argument, with the first three entries drawn in a
 * RankTopView header and the rest paged into a RankAdapter. Pull-to-refresh resets the request to
 * page 1 and bumps loadGeneration. loadData captures that generation, so a reply from a request
 * started before the latest refresh is dropped in both onSuccess and onFinish. isRefresh blocks a
 * second refresh, and any load-more, while a refresh is running. A page 1 reply also fills the
 * current user's own rank panel, which only anchors see, and setData advances rankRqst.page until
 * the server flags the end.
 */
package com.ixlevex.utakemeapp.works.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.rank.NewRankRqst;
import com.ixlevex.utakemeapp.data.newdata.rank.RankInfoResp;
import com.ixlevex.utakemeapp.databinding.FragmentGameRankItemBinding;
import com.ixlevex.utakemeapp.live.adapter.RankAdapter;
import com.ixlevex.utakemeapp.live.view.RankTopView;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class WorksLikeRankItemFragment extends BaseFragment<FragmentGameRankItemBinding> {
    private static final String TYPE_PARAM = "type";
    private final RankAdapter gameRankAdapter = new RankAdapter(7);
    private final NewRankRqst rankRqst = new NewRankRqst();
    /**
     * Set by the refresh listener and cleared when a reply of the current generation succeeds or
     * finishes; while it is true, new refreshes and load-more calls return early.
     */
    private boolean isRefresh;
    /**
     * Only the refresh listener increments this; load-more reuses the current value, so a refresh
     * supersedes any page request still in flight.
     */
    private int loadGeneration;
    private RankTopView topView;

    public static WorksLikeRankItemFragment getInstance(int rank_type) {
        WorksLikeRankItemFragment fragment = new WorksLikeRankItemFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_PARAM, rank_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupData(Bundle bundle) {
        int type = bundle.getInt(TYPE_PARAM);
        // Suffixing TAG with the type gives the two sibling pages different request tags; type 2
        // gives TAG + "2".
        TAG = TAG + type;

        // rank is set only here and stays 7 for every request; only type and page vary between
        // calls.
        rankRqst.rank = 7;
        rankRqst.type = type;
    }

    @Override
    protected void setupView() {
        super.setupView();

        topView = new RankTopView(getContext(), 7);

        gameRankAdapter.addHeaderView(topView);
        mContentBinding.srvRank.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.srvRank.setAdapter(gameRankAdapter);
        // Load-more on the refresh layout is off; paging is driven by the adapter's own load-more
        // listener below.
        mContentBinding.srvRank.setLoadMoreEnable(false);
        mContentBinding.srvRank.setOnRefreshListener(refreshLayout -> {
            if (isRefresh) {
                return;
            }

            isRefresh = true;
            loadGeneration++;
            // Reset before loadData so onSuccess and setData treat this reply as the first page.
            rankRqst.page = 1;

            loadData();
        });
        gameRankAdapter.setLoadMoreView(new DefaultLoadMoreView());
        gameRankAdapter.setOnLoadMoreListener(() -> {
            // A load-more during a refresh is dropped, since the refresh reply replaces the list
            // anyway.
            if (isRefresh) {
                return;
            }
            loadData();
        }, mContentBinding.srvRank.getRecyclerView());
        gameRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows hold entries from rank 4 onward, because the top three are moved into the
                // header.
                RankInfoResp.RankInfoEntity data = gameRankAdapter.getItem(position);

                PersonHomePageActivity.start(getContext(), data.user.base.user_id, 13);
            }
        });
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, baseEvent -> {
            if (baseEvent == null) return;
            switch (baseEvent.type) {
                // TYPE_USER_INFO only redraws the existing rows and does not fetch again.
                case BaseEvent.TYPE_USER_INFO:
                    gameRankAdapter.notifyDataSetChanged();
                    break;
            }
        });

        mContentBinding.frsIvCouponIcon.setImageResource(R.drawable.ic_works_like_comment);
    }

    private void loadData() {
        // Captured per call; a load-more sent at generation 3 that returns after a refresh raised
        // the counter to 4 is ignored.
        final int generation = loadGeneration;
        TakeMeHttp.request(2009, rankRqst,
                TAG,
                new AppHttpCallBack<RankInfoResp>() {
                    @Override
                    public void onSuccess(RankInfoResp rankResp) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        // page is still 1 here because only setData increments it, and that runs
                        // later in this branch.
                        if (rankRqst.page == 1) {
                            // Called before the top three are removed, so the user's position is
                            // counted over the full first page.
                            setSelf(rankResp);
                            // With three or more entries, the first three go to the header, and
                            // subList(0, 3).clear() removes them from rankResp.list itself, so
                            // setData adds only rank 4 onward; 20 entries leave 17 rows.
                            if (rankResp.list.size() >= 3) {
                                // Clearing first matters because setData replaces data only when
                                // count > 0; with exactly three entries the list would otherwise
                                // keep rows from an earlier load.
                                gameRankAdapter.setNewData(null);
                                topView.setData(rankResp.list.subList(0, 3));
                                rankResp.list.subList(0, 3).clear();
                                WorksLikeRankItemFragment.this.setData(rankResp);
                            } else {
                                // Fewer than three entries: all go to the header, the list stays
                                // empty, and load-more is ended without setData, so page is never
                                // advanced.
                                gameRankAdapter.setNewData(null);
                                topView.setData(rankResp.list);
                                gameRankAdapter.loadMoreEnd();
                            }
                        } else {
                            WorksLikeRankItemFragment.this.setData(rankResp);
                        }

                        isRefresh = false;
                    }

                    @Override
                    public void onFinish() {
                        if (generation != loadGeneration) {
                            return;
                        }
                        // Stops the refresh indicator whether the request succeeded or failed.
                        mContentBinding.srvRank.finishLoading();
                        isRefresh = false;
                        // Still loading only when the asked page failed; a success has answered it.
                        if (gameRankAdapter.isLoading()) {
                            gameRankAdapter.loadMoreFail();
                        }
                    }
                });
    }

    public void setSelf(RankInfoResp rankResp) {
        if (!setSelfVisibility()) return;

        String userId = UserDataCenter.getInstance().getUserId();
        RankInfoResp.RankInfoEntity rankItem = null;
        // counter ends at the 1-based position of the current user when found
        int counter = 0;
        // If the user is not on the page, counter ends at the list size but rankItem stays null,
        // which refreshSelf shows as out of ranking.
        for (RankInfoResp.RankInfoEntity item : rankResp.list) {
            counter++;
            if (StringUtil.isEqual(item.user.base.user_id, userId, false)) {
                rankItem = item;
                break;
            }
        }

        refreshSelf(rankItem, counter, rankResp.myScore);
    }

    private boolean setSelfVisibility() {
        UserDataCenter userData = UserDataCenter.getInstance();

        // The mine panel appears only for anchors; for everyone else setSelf returns before
        // scanning the list.
        if (userData.isUserAnchor()) {
            mContentBinding.clRankMine.setVisibility(View.VISIBLE);
            return true;
        } else {
            mContentBinding.clRankMine.setVisibility(View.GONE);
            return false;
        }
    }

    private void refreshSelf(RankInfoResp.RankInfoEntity rankItem, int counter, int score) {
        UserDataCenter userData = UserDataCenter.getInstance();

        String rankNum;

        if (rankItem == null) {
            rankNum = getResources().getString(R.string.text_out_of_ranking);
        } else {
            rankNum = counter + "";
        }

        Glide.with(this).load(userData.getUserLogo())
                .into(mContentBinding.ivUserLogo);
        mContentBinding.frsTvRankData.setText(rankNum);
        // The score comes from myScore in the response even when the user is not in the list.
        mContentBinding.tvValue.setText(PersonHelper.getNumber(score));
    }

    protected void setData(RankInfoResp dataResp) {
        List<RankInfoResp.RankInfoEntity> datas = new ArrayList<>();

        // Copied into a new list so the adapter gets its own list rather than rankResp.list.
        datas.addAll(dataResp.list);

        int count = datas.size();
        // Empty pages leave the adapter untouched; on page 1 it was already cleared in onSuccess.
        if (rankRqst.page == 1) {
            if (count > 0) {
                gameRankAdapter.setNewData(datas);
            }
        } else {
            if (count > 0) {
                gameRankAdapter.addData(datas);
            }
        }

        // An isNull switch that is on marks the last page; otherwise page is incremented, so the
        // next load-more asks for the following page, for example page 2 after page 1 succeeds.
        if (TranslateUtil.isSwitchOn(dataResp.isNull)) {
            gameRankAdapter.loadMoreEnd();
            mContentBinding.srvRank.loadMoreFinish(true);
        } else {
            rankRqst.page++;
            mContentBinding.srvRank.finishLoading();
            gameRankAdapter.loadMoreComplete();
        }

        gameRankAdapter.notifyDataSetChanged();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        mContentBinding.srvRank.setRefreshing();
    }

    /**
     * The ranking host calls this when the tab for this page is tapped while it is already
     * selected.
     */
    public void refreshData() {
        mContentBinding.srvRank.setRefreshing(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_rank_item;
    }
}
