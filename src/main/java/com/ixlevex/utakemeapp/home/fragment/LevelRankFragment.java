/*
 * Shows a ranking list for request 2009, with the first three entries drawn in a header view and
 * the rest in a paged list. A pull-to-refresh resets the page to 1 and bumps a generation counter,
 * so that replies to older requests are ignored. Load-more calls send the same request with the
 * page counter that setData advances. Page 1 also fills the user's own row, giving the position
 * found by scanning the returned list, or an out-of-ranking text, together with the level value
 * from myScore. User-info events only redraw the rows already shown.
 */
package com.ixlevex.utakemeapp.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.rank.NewRankRqst;
import com.ixlevex.utakemeapp.data.newdata.rank.RankInfoResp;
import com.ixlevex.utakemeapp.databinding.FragmentLevelRankBinding;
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

public class LevelRankFragment extends BaseFragment<FragmentLevelRankBinding> {

    /**
     * The value 6 given here is also passed to RankTopView and set as rankRqst.rank.
     */
    private final RankAdapter gameRankAdapter = new RankAdapter(6);
    private final NewRankRqst rankRqst = new NewRankRqst();

    private RankTopView topView;
    private boolean isRefresh;
    /**
     * Bumped by each refresh; a reply whose captured value no longer matches is dropped in both
     * onSuccess and onFinish.
     */
    private int loadGeneration;

    public static LevelRankFragment getInstance() {
        return new LevelRankFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_level_rank;
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {
        rankRqst.type = 1;
        rankRqst.rank = 6;

    }

    @Override
    protected void setupView() {
        super.setupView();
        topView = new RankTopView(getContext(), 6);
        gameRankAdapter.addHeaderView(topView);
        mContentBinding.srvRank.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.srvRank.setAdapter(gameRankAdapter);
        mContentBinding.srvRank.setLoadMoreEnable(false);
        // Ignored while a refresh is running. Otherwise it starts a new generation and asks for
        // page 1 again.
        mContentBinding.srvRank.setOnRefreshListener(refreshLayout -> {
            if (isRefresh) return;
            isRefresh = true;
            loadGeneration++;
            rankRqst.page = 1;
            loadData();
        });
        gameRankAdapter.setLoadMoreView(new DefaultLoadMoreView());
        // Load-more sends the same request and asks for whatever page setData last moved the
        // counter to.
        gameRankAdapter.setOnLoadMoreListener(this::loadData, mContentBinding.srvRank.getRecyclerView());
        gameRankAdapter.setOnItemClickListener((adapter, view, position) -> {
            RankInfoResp.RankInfoEntity entity = gameRankAdapter.getItem(position);
            PersonHomePageActivity.start(getContext(), entity.user.base.user_id, 13);
        });
        mContentBinding.srvRank.loadMoreEnable(false);
        // The observer is tied to this fragment's lifecycle. TYPE_USER_INFO only redraws the
        // existing rows.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, baseEvent -> {
            if (baseEvent == null) return;
            if (baseEvent.type == BaseEvent.TYPE_USER_INFO) {
                gameRankAdapter.notifyDataSetChanged();
            }
        });
        mContentBinding.frsIvCouponIcon.setVisibility(View.GONE);
    }

    private void loadData() {
        // Captured when the request starts, so a refresh that begins while a load-more is in
        // flight makes the older reply stale.
        final int generation = loadGeneration;
        TakeMeHttp.request(2009, rankRqst, TAG, new AppHttpCallBack<RankInfoResp>() {
            @Override
            public void onSuccess(RankInfoResp dataResp) {
                if (generation != loadGeneration) {
                    return;
                }
                if (rankRqst.page == 1) {
                    // setSelf runs before the first three entries are taken out, so the position
                    // it finds counts from the top of the whole list.
                    setSelf(dataResp);
                    // The list is cleared before refilling. If the reply has no list it stays
                    // empty, and onFinish still clears isRefresh.
                    gameRankAdapter.setNewData(null);
                    if (dataResp.list == null) return;
                    // The first three entries go to the top view, the rest to the list
                    int currentSize = dataResp.list.size();
                    // With 10 entries, entries 1 to 3 go to the header and are removed from the
                    // reply, and setData adds the other 7 and may move the page to 2.
                    if (currentSize >= 3) {
                        topView.setData(dataResp.list.subList(0, 3));
                        dataResp.list.subList(0, 3).clear();
                        setData(dataResp);
                    } else {
                        topView.setData(dataResp.list.subList(0, currentSize));
                        dataResp.list.subList(0, currentSize).clear();
                        gameRankAdapter.loadMoreEnd();
                    }
                } else {
                    setData(dataResp);
                }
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

    /**
     * Copies the reply list into a new list, then replaces the rows on page 1 or appends them on
     * later pages. Empty results change no rows.
     */
    protected void setData(RankInfoResp dataResp) {
        List<RankInfoResp.RankInfoEntity> rankList = new ArrayList<>();
        rankList.addAll(dataResp.list);
        int size = rankList.size();
        if (rankRqst.page == 1) {
            if (size > 0) {
                gameRankAdapter.setNewData(rankList);
            }
        } else {
            if (size > 0) {
                gameRankAdapter.addData(rankList);
            }
        }
        // When isNull is switched on, paging stops for good. Otherwise the page counter moves on
        // and the adapter takes more load-more calls.
        if (TranslateUtil.isSwitchOn(dataResp.isNull)) {
            gameRankAdapter.loadMoreEnd();
            mContentBinding.srvRank.loadMoreFinish(true);
        } else {
            rankRqst.page += 1;
            mContentBinding.srvRank.finishLoading();
            gameRankAdapter.loadMoreComplete();
        }
        gameRankAdapter.notifyDataSetChanged();
    }

    public void setSelf(RankInfoResp resp) {
        showSelfUi();
        // Walks the list in order; count ends as the 1-based position of the first entry whose
        // user id matches, compared with case sensitivity off.
        String userId = UserDataCenter.getInstance().getUserId();
        RankInfoResp.RankInfoEntity self = null;
        int count = 0;
        if (resp.list != null) {
            for (RankInfoResp.RankInfoEntity entity : resp.list) {
                count += 1;
                if (StringUtil.isEqual(entity.user.base.user_id, userId, false)) {
                    self = entity;
                    break;
                }
            }
        }
        refreshSelf(self, count, resp.myScore);
    }

    /**
     * A null item shows the out-of-ranking text; otherwise it shows the position. The level always
     * comes from the reply's myScore, not from the matched entry.
     */
    private void refreshSelf(RankInfoResp.RankInfoEntity selfItem, int pos, int score) {
        UserDataCenter dataCenter = UserDataCenter.getInstance();
        String rank;
        if (selfItem == null) {//不在上榜
            rank = getResources().getString(R.string.text_out_of_ranking);
        } else {
            rank = pos + "";
        }
        Glide.with(this).load(dataCenter.getUserLogo()).into(mContentBinding.ivUserLogo);
        mContentBinding.frsTvRankData.setText(rank);
        mContentBinding.tvValue.setText("LV." + PersonHelper.getNumber(score));
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Loading starts here by putting the list into its refreshing state; no request is sent
        // directly in this method.
        mContentBinding.srvRank.setRefreshing();
    }

    private void hideSelfUi() {
        controlSelfUi(false);
    }

    private void showSelfUi() {
        controlSelfUi(true);
    }

    /**
     * Shows or hides the user's own rank row; setSelf shows it each time page 1 arrives.
     */
    private void controlSelfUi(boolean isShow) {
        if (isShow) {
            mContentBinding.clRankMine.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.clRankMine.setVisibility(View.GONE);
        }
    }

}
