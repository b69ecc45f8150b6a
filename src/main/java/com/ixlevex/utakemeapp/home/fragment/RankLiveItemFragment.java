/*
 * Shows a paged ranking list for one live room and, for viewers other than the room's anchor, the
 * viewer's own place and score. setupData builds the request from the arguments; pull-to-refresh
 * resets it to page 1, and load-more reuses it. loadData sends the request and passes each answer
 * to setData. setData replaces or appends rows, moves the page counter on or marks the end, then
 * recomputes the viewer's rank from the rows loaded so far. Tapping a row opens a user info dialog
 * for that user within the same room.
 */
package com.ixlevex.utakemeapp.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveRankRqst;
import com.ixlevex.utakemeapp.data.newdata.rank.RankInfoResp;
import com.ixlevex.utakemeapp.databinding.FragmentRankStyleLiveBinding;
import com.ixlevex.utakemeapp.live.adapter.RankLiveAdapter;
import com.ixlevex.utakemeapp.live.dialog.UserInfoDialog;
import com.ixlevex.utakemeapp.live.view.StreamView;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;

import java.util.List;

public class RankLiveItemFragment extends BaseFragment<FragmentRankStyleLiveBinding> {

    private static final String TYPE_PARAM = "type";
    private static final String TYPE_TARGET_ID = "anchor_id";
    private static final String TYPE_LIVE_ID = "live_id";

    private final RankLiveAdapter rankAdapter = new RankLiveAdapter();
    private UserInfoDialog infoDialog;
    private String anchorId, liveId;
    /**
     * True when the signed-in user is the anchor of this room; the own-rank panel is then hidden
     * and not filled in.
     */
    private boolean isAnchor;

    /**
     * Request object kept for the fragment's life; its page field is the paging state shared by
     * refresh, load-more and setData.
     */
    private NewLiveRankRqst rankRqst;
    /**
     * Blocks a second refresh while one is in flight; it is cleared when the request succeeds or
     * finishes.
     */
    private boolean isRefresh;

    public static RankLiveItemFragment getInstance(String anchorId, String liveId, int type) {
        RankLiveItemFragment rankStyleFragment = new RankLiveItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_TARGET_ID, anchorId);
        bundle.putString(TYPE_LIVE_ID, liveId);
        bundle.putInt(TYPE_PARAM, type);
        rankStyleFragment.setArguments(bundle);
        return rankStyleFragment;
    }

    @Override
    protected void setupData(Bundle bundle) {
        int rankType = bundle.getInt(TYPE_PARAM);
        // Appending the rank type gives each instance its own request tag.
        TAG = TAG + rankType;
        liveId = bundle.getString(TYPE_LIVE_ID);
        anchorId = bundle.getString(TYPE_TARGET_ID);
        rankRqst = new NewLiveRankRqst(anchorId, rankType);
        rankRqst.live_id = liveId;
        // Comparing the anchor id with the signed-in user's id decides which layout the viewer
        // gets.
        isAnchor = StringUtil.isEqual(anchorId, UserDataCenter.getInstance().getUserId());
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.srvRank.setDragRate(0.8f);
        mContentBinding.srvRank.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.srvRank.setAdapter(rankAdapter);
        mContentBinding.srvRank.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(isRefresh)
                    return;
                isRefresh = true;

                // Refresh always restarts from the first page; loadMoreFinish(false) clears an
                // end-of-list state set by an earlier load so paging can continue.
                rankRqst.page = 1;
                mContentBinding.srvRank.loadMoreFinish(false);
                loadData();
            }
        });
        View rankEmpty = LayoutInflater.from(getContext()).inflate(R.layout.layout_data_empty, null, false);
        rankAdapter.setEmptyView(rankEmpty);
        rankAdapter.setOnItemClickListener((adapter, view, position) -> {
            RankInfoResp.RankInfoEntity rankInfoEntity = rankAdapter.getItem(position);
            // Taps on a position with no item are ignored.
            if(rankInfoEntity == null)
                return;
            showUserInfoDialog(rankInfoEntity.user.getUserId());
        });
        if(isAnchor){
            mContentBinding.clRankMine.setVisibility(View.GONE);
        }else{
            mContentBinding.clRankMine.setVisibility(View.VISIBLE);
        }
        // The viewer's own avatar is loaded even when the panel is hidden for the anchor.
        Glide.with(getContext()).load(UserDataCenter.getInstance().getUserLogo()).into(mContentBinding.ivUserLogo);
    }

    /**
     * 加载排行榜
     */
    private void loadData() {
        // The result goes to setData only on success, while onFinish stops the loading indicator
        // and clears isRefresh whether or not the call worked.
        TakeMeHttp.request(2100, rankRqst, TAG, new AppHttpCallBack<RankInfoResp>() {
            @Override
            public void onSuccess(RankInfoResp rankStyleResp) {
                setData(rankStyleResp);
                isRefresh = false;
            }

            @Override
            public void onFinish() {
                mContentBinding.srvRank.finishLoading();
                isRefresh = false;
            }
        });
    }

    private void showUserInfoDialog(String userId) {
        // Needs a room anchor and a live activity. The dialog is created once with this room's ids
        // and reused, and each show takes the tapped user's id.
        if(TextUtils.isEmpty(anchorId) || getActivity() == null || getActivity().isFinishing())
            return;
        if (infoDialog == null) {
            infoDialog = new UserInfoDialog(getActivity(), anchorId, liveId, StreamView.TYPE_PULL);
        }
        infoDialog.show(userId);
    }

    protected void setData(RankInfoResp rankStyleResp) {
        int listSize = rankStyleResp.list == null ? 0 : rankStyleResp.list.size();
        // Page 1 replaces the list so a refresh drops old rows; later pages are appended only if
        // they are non-empty.
        if (rankRqst.page == 1) {
            rankAdapter.setNewData(rankStyleResp.list);
        } else if (listSize > 0) {
            rankAdapter.addData(rankStyleResp.list);
        }
        // When the response says there is no more data, load-more is ended and the page stays put;
        // otherwise the page counter moves on for the next load.
        if (TranslateUtil.isSwitchOn(rankStyleResp.isNull)) {
            mContentBinding.srvRank.loadMoreFinish(true);
        } else {
            rankRqst.page++;
            mContentBinding.srvRank.finishLoading();
        }
        // Own rank and score are filled in only for viewers; the score comes from the response, so
        // it shows even when the viewer is not among the loaded rows.
        if(!isAnchor){
            //在列表中自己的排名
            int userRank = 0;

            // Rank is the 1-based position of the viewer among all loaded rows, so a viewer at
            // index 4 shows 5. A rank of 0 means not found and shows the out-of-ranking text,
            // which also happens when the viewer sits on a page not yet loaded.
            List<RankInfoResp.RankInfoEntity> data = rankAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if(StringUtil.isEqual(data.get(i).user.getUserId(), UserDataCenter.getInstance().getUserId()))
                    userRank = i + 1;
            }

            if(userRank > 0){
                mContentBinding.frslTvUserRank.setText(userRank + "");
            }else{
                mContentBinding.frslTvUserRank.setText(R.string.text_out_of_ranking);
            }

            //自己的排名数值
            mContentBinding.tvValue.setText(PersonHelper.getNumber(rankStyleResp.myScore));
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // The first load starts by putting the list into its refreshing state rather than by
        // calling loadData directly.
        mContentBinding.srvRank.setRefreshing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_style_live;
    }
}
