/*
 * Shows one game ranking tab: page 1's first three entries go into a RankTopView header, the rest
 * fill a paged list, and a bar shows the user's own position and score. Pull-to-refresh resets to
 * page 1 and bumps loadGeneration; each loadData call captures that value, and its callbacks drop
 * any reply from an older one. Load-more calls loadData with the current page and is ignored
 * during a refresh. setData advances rankRqst.page only while the server reports more pages.
 */
package com.ixlevex.utakemeapp.home.fragment;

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
import java.util.Iterator;
import java.util.List;

/**
 * game Ranking list
 */
public class GameRankItemFragment extends BaseFragment<FragmentGameRankItemBinding> {

    private static final String TYPE_PARAM = "type";
    // 5 is the game rank kind
    private final RankAdapter gameRankAdapter=new RankAdapter(5);
    /**
     * Header holding the top three of page 1, added once in setupView.
     */
    private RankTopView topView;
    private NewRankRqst rankRqst;
    private boolean isRefresh;
    /**
     * Incremented on each pull refresh; a callback whose captured value no longer matches belongs
     * to a superseded load and does nothing, not even clearing isRefresh.
     */
    private int loadGeneration;


    public static GameRankItemFragment getInstance(int rankType) {
        GameRankItemFragment sf = new GameRankItemFragment();
        Bundle b = new Bundle();
        b.putInt(TYPE_PARAM, rankType);
        sf.setArguments(b);
        return sf;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_rank_item;
    }


    @Override
    protected void setupData(Bundle data) {
        int rankType = data.getInt(TYPE_PARAM);
        TAG=TAG+rankType;
        // Same rank kind 5 as the adapter and header, with the tab's rank type; the object is
        // reused and only its page changes.
        rankRqst = new NewRankRqst(5, rankType);
    }

    @Override
    protected void setupView() {
        super.setupView();
        topView = new RankTopView(getContext(), 5);
        gameRankAdapter.addHeaderView(topView);
        mContentBinding.srvRank.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.srvRank.setAdapter(gameRankAdapter);
        mContentBinding.srvRank.setLoadMoreEnable(false);
        mContentBinding.srvRank.setOnRefreshListener(srvRankItem -> {
            // Bumping the generation before resetting to page 1 makes replies to earlier requests
            // be dropped.
            if (isRefresh) {
                return;
            } else {
                isRefresh = true;
                loadGeneration++;
                rankRqst.page = 1;
                loadData();
            }
        });

        gameRankAdapter.setLoadMoreView(new DefaultLoadMoreView());
        gameRankAdapter.setOnLoadMoreListener(() -> {
            // Skipped during a refresh, so load-more cannot ask for a page the refresh is about to
            // reset.
            if (isRefresh) {
                return;
            } else {
                loadData();
            }
        }, mContentBinding.srvRank.getRecyclerView());

        gameRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int posintion) {
                RankInfoResp.RankInfoEntity item = gameRankAdapter.getItem(posintion);
                PersonHomePageActivity.start(getContext(), item.user.base.user_id, 13);
            }
        });
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            // Only TYPE_USER_INFO events rebind the rows; other event types are ignored.
            if (event.type == BaseEvent.TYPE_USER_INFO) {
                gameRankAdapter.notifyDataSetChanged();
            }
        });

        mContentBinding.frsIvCouponIcon.setImageResource(R.drawable.ic_person_coupon);
    }


    private void loadData() {
        final int generation = loadGeneration;
        TakeMeHttp.request(2009, rankRqst, TAG, new AppHttpCallBack<RankInfoResp>() {
            @Override
            public void onSuccess(RankInfoResp dataResp) {
                // A reply from a superseded load is ignored entirely.
                if (generation != loadGeneration) {
                    return;
                }
                if (rankRqst.page == 1) {
                    // setSelf runs before the top three are cut off, so it counts the user's
                    // position from the first entry of the full page.
                    setSelf(dataResp);
                    //first
                    if (dataResp.list.size() >= 3) {
                        gameRankAdapter.setNewData(null);
                        topView.setData(dataResp.list.subList(0, 3));
                        dataResp.list.subList(0, 3).clear();
                        //option data
                        setData(dataResp);
                    } else {
                        // With fewer than three entries, all of them go in the header, the list
                        // stays empty and paging ends.
                        gameRankAdapter.setNewData(null);
                        topView.setData(dataResp.list);
                        gameRankAdapter.loadMoreEnd();
                    }
                } else {
                    setData(dataResp);
                }
                // Cleared here and again in onFinish.
                isRefresh = false;
            }

            @Override
            public void onFinish() {
                if (generation != loadGeneration) {
                    return;
                }
                // Only the current load closes the spinner and clears isRefresh.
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
     * The search covers only the list passed in, which loadData passes only for page 1.
     */
    public void setSelf(RankInfoResp data) {
        showSelfUi();
        String userId = UserDataCenter.getInstance().getUserId();
        int counter=0;
        RankInfoResp.RankInfoEntity selfItem= null;
        Iterator<RankInfoResp.RankInfoEntity> iterator = data.list.iterator();
        while (iterator.hasNext()){
            RankInfoResp.RankInfoEntity curr = iterator.next();
            // counter is the 1-based position of the match: finding the user as the third entry
            // gives 3; with no match it ends at the list size but goes unused because selfItem
            // stays null.
            counter+=1;
            if(StringUtil.isEqual(curr.user.base.user_id, userId,false)){
                selfItem=curr;
                break;
            }
        }

        refreshSelf(selfItem,counter,data.myScore);

    }

    private void refreshSelf(RankInfoResp.RankInfoEntity selfItem,int counter,int myScore){
        UserDataCenter dataCenter = UserDataCenter.getInstance();
        String position ;
        if (selfItem == null) {
            // An unmatched user is shown as out of ranking, while the myScore value is still
            // shown.
            position = getResources().getString(R.string.text_out_of_ranking);
        } else {
            position=""+counter;
        }

        Glide.with(this).load(dataCenter.getUserLogo()).into(mContentBinding.ivUserLogo);
        mContentBinding.frsTvRankData.setText(position);
        mContentBinding.tvValue.setText(PersonHelper.getNumber(myScore));
    }

    protected void setData(RankInfoResp dataResp) {
        List<RankInfoResp.RankInfoEntity> datas = new ArrayList<>();
        // Rows are copied into a new list before they reach the adapter.
        datas.addAll(dataResp.list);
        int len = datas.size();
        if (rankRqst.page == 1) {
            // An empty page adds nothing; on page 1 loadData has already cleared the rows.
            if (len > 0) {
                gameRankAdapter.setNewData(datas);
            }
        } else {
            if (len > 0) {
                gameRankAdapter.addData(datas);
            }
        }

        // The isNull switch ends paging on both the adapter and the list view; otherwise the page
        // advances for the next load-more.
        if (TranslateUtil.isSwitchOn(dataResp.isNull)) {
            gameRankAdapter.loadMoreEnd();
            mContentBinding.srvRank.loadMoreFinish(true);
        } else {
            rankRqst.page++;
            gameRankAdapter.loadMoreComplete();
            mContentBinding.srvRank.finishLoading();
        }

        // Rebinds every row, header included, after each page.
        gameRankAdapter.notifyDataSetChanged();
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // First data comes from putting the list into its refreshing state when the tab is lazily
        // loaded.
        mContentBinding.srvRank.setRefreshing();
    }

    public void refreshData(){
        mContentBinding.srvRank.setRefreshing(true);
    }


    private void hideSelfUi(){
        controlSelfUi(false);
    }

    private void showSelfUi(){
        controlSelfUi(true);
    }

  //rank me page display and disappear
    private void controlSelfUi(boolean isShow){
        if(isShow){
            mContentBinding.clRankMine.setVisibility(View.VISIBLE);
        }else{
            mContentBinding.clRankMine.setVisibility(View.GONE);
        }
    }


}
