/*
 * Shows one ranking list, picked by a mode and a type from the arguments, and pages it in with
 * request 2009. A pull-to-refresh resets the request to page 1. It also bumps a sequence number,
 * so answers to older requests are dropped. Load-more asks for the next page unless a refresh is
 * running. The first page is split three ways: its top three entries go to the header view, the
 * rest become adapter rows, and the user's own rank and score fill a separate bar. That bar is
 * hidden when the user's anchor status does not fit the mode.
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
import com.ixlevex.utakemeapp.data.newdata.rank.RankInfoResp.RankInfoEntity;
import com.ixlevex.utakemeapp.databinding.FragmentRankStyleBinding;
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

/**
 *
 * 排行榜页面
 */
public class RankStyleFragment extends BaseFragment<FragmentRankStyleBinding> {

    private static final String MODE_PARAM = "mode";
    private static final String TYPE_PARAM = "type";

    /**
     * With mode 1 the own-rank bar is shown only to anchors, and with mode 2 only to non-anchors.
     * The adapter and the header treat every value other than 1 as 2.
     */
    private int rankMode;
    private int mRankType;
    private NewRankRqst rankRqst;
    /**
     * Set by a pull-to-refresh and cleared when its call succeeds or finishes. Load-more is
     * ignored while it is set.
     */
    private boolean isRefresh;
    /**
     * Bumped on each refresh. A callback whose captured value differs belongs to an older request
     * and does nothing, so a late page cannot overwrite fresher data.
     */
    private int refreshSeq;

    private RankAdapter rankAdapter;
    private RankTopView topView;

    public static RankStyleFragment getInstance(int rankModel, int rankType) {
        RankStyleFragment fragment = new RankStyleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MODE_PARAM, rankModel);
        bundle.putInt(TYPE_PARAM, rankType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupData(Bundle arguments) {
        rankMode = arguments.getInt(MODE_PARAM);
        mRankType = arguments.getInt(TYPE_PARAM);
        // The tag goes with every request, so fragments of different types send different tags.
        TAG = TAG + mRankType;
        rankRqst = new NewRankRqst(rankMode, mRankType);
    }

    @Override
    protected void setupView() {
        super.setupView();
        rankAdapter = new RankAdapter(rankMode == 1 ? 1 : 2);
        topView = new RankTopView(getContext(), rankMode == 1 ? 1 : 2);
        //RecyclerView添加头部
        rankAdapter.addHeaderView(topView);

        mContentBinding.srvRank.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.srvRank.setAdapter(rankAdapter);
        mContentBinding.srvRank.setLoadMoreEnable(false);
        mContentBinding.srvRank.setOnRefreshListener(refreshLayout -> {//下拉刷新
            if (isRefresh) {
                return;
            }
            isRefresh = true;
            refreshSeq++;
            // The page is reset here because setData only moves it forward after a page has been
            // shown.
            rankRqst.page = 1;
            loadData();
        });

        rankAdapter.setLoadMoreView(new DefaultLoadMoreView());
        rankAdapter.setOnLoadMoreListener(() -> {//上拉加载更多
            if (isRefresh) {
                return;
            }
            loadData();
        }, mContentBinding.srvRank.getRecyclerView());
        rankAdapter.setOnItemClickListener((adapter, view, position) -> {
            RankInfoEntity item = rankAdapter.getItem(position);
            PersonHomePageActivity.start(getContext(), item.user.base.user_id, 13);
        });

        //监听事件，用于刷新列表
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, baseEvent -> {
            if (baseEvent == null) {
                return;
            }
            // TYPE_USER_INFO only redraws the rows already shown. Nothing is requested again.
            if (baseEvent.type == BaseEvent.TYPE_USER_INFO) {
                rankAdapter.notifyDataSetChanged();
            }
        });
    }

    /**请求网络，获取排行榜数据*/
    private void loadData() {
        final int seq = refreshSeq;
        TakeMeHttp.request(2009, rankRqst, TAG, new AppHttpCallBack<RankInfoResp>() {
            @Override
            public void onSuccess(RankInfoResp dataResp) {
                if (seq != refreshSeq) {
                    return;
                }
                boolean isAnchor = UserDataCenter.getInstance().isUserAnchor();//是否是主播
                if (rankRqst.page == 1) {
                    // 处理自己
                    setSelf(dataResp);
                    // Example: a first page of 10 entries puts ranks 1 to 3 in the header and
                    // leaves 7 rows. Clearing the subList also removes those three from
                    // dataResp.list itself, so setData sees only the rest.
                    if (dataResp.list.size() >= 3) {//把前三名和其他的分到两个列表
                        rankAdapter.setNewData(null);
                        topView.setData(dataResp.list.subList(0, 3), isAnchor, rankMode);
                        dataResp.list.subList(0, 3).clear();
                        setData(dataResp);
                    } else {//前三名的处理
                        rankAdapter.setNewData(null);
                        topView.setData(dataResp.list, isAnchor, rankMode);
                        // With fewer than three entries there are no rows and the page is not
                        // advanced, so load-more is ended at once.
                        rankAdapter.loadMoreEnd();
                    }
                } else {//更多的
                    setData(dataResp);
                }
                isRefresh = false;
            }

            @Override
            public void onFinish() {
                if (seq != refreshSeq) {
                    return;
                }
                mContentBinding.srvRank.finishLoading();
                isRefresh = false;
                // Still loading only when the asked page failed; a success has answered it.
                if (rankAdapter.isLoading()) {
                    rankAdapter.loadMoreFail();
                }
            }
        });
    }

    /**更新前端页面*/
    protected void setData(RankInfoResp dataResp) {
        // Copying gives the adapter its own list, apart from the response's list.
        List<RankInfoEntity> tempRankList=new ArrayList<>();
        tempRankList.addAll(dataResp.list);
        // The next page is derived from the page just shown. Example: after page 1 with more to
        // come, the page becomes 2.
        int curPage = rankRqst.page;
        int size = tempRankList.size();
        if (rankRqst.page == 1) {
            if (size > 0) {//直接刷新
                rankAdapter.setNewData(tempRankList);
            }
        } else {
            if (size > 0) {//添加更多数据
                rankAdapter.addData(tempRankList);
            }
        }
        // When isNull is switched on this is the last page, and the page number is left unchanged.
        if (TranslateUtil.isSwitchOn(dataResp.isNull)) {//没有下一页
            rankAdapter.loadMoreEnd();
            mContentBinding.srvRank.loadMoreFinish(true);
        } else {
            rankRqst.page = curPage + 1;
            mContentBinding.srvRank.finishLoading();
            rankAdapter.loadMoreComplete();
        }
        rankAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_style;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        mContentBinding.srvRank.setRefreshing();
    }

    public void refreshData() {
        mContentBinding.srvRank.setRefreshing(true);
    }

    /**处理本人的数据*/
    public void setSelf(RankInfoResp dataResp) {
        RankInfoEntity self = null;
        String userId = UserDataCenter.getInstance().getUserId();
        int index = 0;
        // The index counts from 1, so a match at the third entry gives rank 3. With no match, self
        // stays null and the "out of ranking" text is shown instead of the index.
        for (RankInfoEntity entry : dataResp.list) {
            index++;
            if (StringUtil.isEqual(entry.user.base.user_id, userId, false)) {
                self = entry;
                break;
            }
        }
        refreshSelf(self, index, dataResp.myScore);
    }

    private void refreshSelf(RankInfoEntity self, int rank, int value) {
        UserDataCenter dataCenter = UserDataCenter.getInstance();
        // Example: an anchor viewing mode 2 gets isOut true and the bar is hidden. A mode other
        // than 1 or 2 never hides it.
        boolean isOut = (1 == rankMode && !dataCenter.isUserAnchor()) || (2 == rankMode && dataCenter.isUserAnchor());
        if (isOut) {//当前身份与榜单模式不符时，隐藏自己的排名
            hideSelfUi();
            return;
        }

        showSelfUi();
        String rankStr;
        if (self == null) {//未上榜，显示“未上榜”
            rankStr = getResources().getString(R.string.text_out_of_ranking);
        } else {
            rankStr = rank + "";
        }
        Glide.with(this).load(dataCenter.getUserLogo()).into(mContentBinding.ivUserLogo);
        mContentBinding.frsTvRankData.setText(rankStr);
        // The score comes from myScore in the response, so it is shown even when the user is not
        // in the list.
        mContentBinding.tvValue.setText(PersonHelper.getNumber(value));
    }

    private void hideSelfUi() {
        controlSelfUi(false);
    }

    private void showSelfUi() {
        controlSelfUi(true);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no space.
     */
    private void controlSelfUi(boolean isShow) {
        if (isShow) {
            mContentBinding.clRankMine.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.clRankMine.setVisibility(View.GONE);
        }
    }
}
