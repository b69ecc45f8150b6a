/*
 * Shows one tab of game tiles in a two-column grid under an app bar with a banner. Pages come from
 * the server through loadHomeData and are drawn by setData. Refreshes can start from a swipe,
 * lazyLoad, setUserVisibleOrHint or clickRefresh; all but the swipe call autoRefresh, and the
 * refresh listener then runs refreshData, which resets loadPage to 1. For label 10001 the list
 * instead comes from the recent games stored in GameData, checked against the server by
 * checkGameIds and redrawn on the recent_game_change bus event. isRefresh blocks overlapping
 * refreshes, and isDataLoad decides whether the banner may start or stop.
 */
package com.ixlevex.utakemeapp.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.GameWebActivity;
import com.ixlevex.utakemeapp.activity.WebActivity;
import com.ixlevex.utakemeapp.adapter.HomeItemAdapter;
import com.ixlevex.utakemeapp.adapter.MultipleTypesAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.bean.http.BannerResp;
import com.ixlevex.utakemeapp.bean.http.CheckGameIdsRqst;
import com.ixlevex.utakemeapp.bean.http.CheckIdsResp;
import com.ixlevex.utakemeapp.bean.http.GameDataResp;
import com.ixlevex.utakemeapp.bean.http.GamePlayResp;
import com.ixlevex.utakemeapp.bean.http.GamePlayRqst;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.bean.http.HomeDataRqst;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.GameData;
import com.ixlevex.utakemeapp.databinding.FragmentHomeItemNewBinding;
import com.ixlevex.utakemeapp.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.VideoCallManager;
import com.ixlevex.utakemeapp.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.view.WrapContentGridLayoutManager;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class GameItemFragment extends BaseFragment<FragmentHomeItemNewBinding> {
    private static final String TYPE_PARAM = "type";
    private static final String TYPE_LABEL_ID = "label";

    /**
     * The one adapter is fed by the recent-games observer and both load paths; setNewData replaces
     * the rows and addData appends to them.
     */
    private HomeItemAdapter itemAdapter = new HomeItemAdapter(3);
    private HomeDataRqst dataRqst;
    /**
     * Set true by the first successful load on either path and never cleared here; until then,
     * becoming visible triggers a refresh instead of driving the banner.
     */
    private boolean isDataLoad;
    /**
     * Next page to request: refreshData sets it to 1, and setData increments it after each page
     * that is not the last, so loading pages 1 and 2 leaves it at 3.
     */
    private int loadPage;
    /**
     * True from refreshData until finishLoading or the recent-games success clears it; the swipe
     * listener and clickRefresh return early while it is set.
     */
    private boolean isRefresh;
    private int labelId;

    /**
     * Posted with a 500 ms delay by checkGameIds when there are no recent games, because no
     * request callback will then close the refresh and clear isRefresh.
     */
    Runnable delay = () -> {
        finishLoading();
    };

    /**
     * The arguments bundle carries type and labelId under the keys that setupData reads back.
     */
    public static GameItemFragment getInstance(int type,int labelId){
        GameItemFragment newFragment = new GameItemFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_PARAM,type);
        bundle.putInt(TYPE_LABEL_ID,labelId);
        newFragment.setArguments(bundle);

        return newFragment;
    }

    @Override
    protected void setupData(Bundle bundle) {
        int type = bundle.getInt(TYPE_PARAM);
        labelId = bundle.getInt(TYPE_LABEL_ID);
        // 10001 is the label of the recent games tab
        if(labelId == 10001){
            // The observer is bound to this fragment's lifecycle. The payload is ignored and the
            // list is rebuilt from GameData, with the empty view shown when no recent games
            // remain.
            LiveDataBus.get()
                    .with("recent_game_change")
                    .observe(this, o -> {
                        List<GameDataResp.GameItem> recentGames = GameData.getInstance().getRecentGames();
                        if(recentGames.size() > 0){
                            itemAdapter.setNewData(PersonHelper.wrapGameDataToHomeData(recentGames));
                        }else{
                            itemAdapter.setEmptyView(mEmptyBinding.getRoot());
                            itemAdapter.setNewData(null);
                        }
                    });
        }
        // Appending type and labelId gives each tab's requests their own tag; for example, type 2
        // and label 7 append "27".
        TAG = TAG + type + labelId;
        // One request object serves every page, and loadHomeData overwrites only its page field.
        dataRqst = new HomeDataRqst(type,labelId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_item_new;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // 1.5 dp converted to pixels; the decoration below returns this single Rect for every
        // position, so all tiles get equal spacing on every side.
        int offset = DensityUtil.dip2px(1.5f);
        Rect rect = new Rect(offset,offset,offset,offset);
        mContentBinding.rvHome.setLayoutManager(new WrapContentGridLayoutManager(getContext(),2){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        // getColor returns 0, which is fully transparent in Android colour ints, so the decoration
        // adds spacing only.
        mContentBinding.rvHome.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }

            @Override
            public int getColor(int position, int gravity) {
                return 0;
            }
        }));
        // With no item animator, setNewData and addData swap rows without change animations.
        mContentBinding.rvHome.setItemAnimator(null);
        mContentBinding.homeIndexBanner.setAdapter(new MultipleTypesAdapter())
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((data, position) -> {
                    BannerResp.BannerItem banner = (BannerResp.BannerItem) data;
                    // A tap does nothing when the banner's isLoaded flag is set. Otherwise it
                    // opens WebActivity with the banner's name and link, passing true as the last
                    // argument only when link_type is 2.
                    if(!banner.isLoaded){
                        WebActivity.start(getContext(),
                                banner.getName(),
                                banner.getLink(), 1,
                                banner.getLink_type() == 2);
                    }
                });
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeDataResp.HomeData item = itemAdapter.getItem(position);
            // A null item is ignored, and rows whose cell_type is not 4 do nothing when tapped.
            if(item == null){
                return;
            }
            if(item.cell_type == 4){
                GameDataResp.GameItem gameItem = item.game;
                // When LIVE_STATUE is non-zero, a confirmation dialog comes first; after confirm,
                // the game opens only if callEnd returns true, and otherwise nothing happens.
                if(AppData.LIVE_STATUE != 0){
                    new ComAlertDialog.Builder(getContext())
                            .title(getString(R.string.text_the_hint))
                            .alert(getString(R.string.text_calling_game))
                            .confirm(getString(R.string.text_confirm))
                            .confirmListener(dialog -> {
                                boolean callEnd = VideoCallManager.getInstance().callEnd();
                                if(callEnd){
                                    goToGame(gameItem);
                                }
                            })
                            .build().show();
                }else{
                    goToGame(gameItem);
                }


            }
        });
        mContentBinding.rvHome.setAdapter(itemAdapter);

        // The adapter's load-more listener drives paging, so the refresh layout's own load-more is
        // turned off.
        mContentBinding.srlRefresh.setEnableLoadMore(false);
        mContentBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(isRefresh){
                    return;
                }
                refreshData();
            }
        });

        itemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        // Reaching the end of the list calls loadHomeData with the current loadPage and leaves
        // isRefresh untouched.
        itemAdapter.setOnLoadMoreListener(this::loadHomeData,mContentBinding.rvHome);

        // Pull-to-refresh is enabled only while the app bar is fully expanded, at offset 0. A
        // collapsing bar reports a negative offset, which disables it.
        mContentBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            mContentBinding.srlRefresh.setEnabled(verticalOffset >= 0);
        });

        // checkGameIds loads the recent-games list in one go, so paging is turned off for it.
        if(labelId == 10001){
            itemAdapter.setEnableLoadMore(false);
        }
    }

    private void setRefresh() {
        // autoRefresh fires the OnRefreshListener set in setupView, which runs refreshData unless
        // a refresh is already under way.
        mContentBinding.srlRefresh.autoRefresh();
    }

    /**
     * Shows a loading dialog and asks the server for a play URL using the game's id and
     * chksum_play. On success it records the play in GameData and then opens GameWebActivity with
     * the returned URL. onFinish hides the dialog after either outcome.
     */
    private void goToGame(GameDataResp.GameItem gameItem) {
        LoadingUtil.showLoadingDialog(getActivity());
        TakeMeHttp.request(158, new GamePlayRqst(gameItem.game_id, gameItem.chksum_play,1), TAG, new AppHttpCallBack<GamePlayResp>(){
            @Override
            public void onSuccess(GamePlayResp gamePlayResp) {
                super.onSuccess(gamePlayResp);
                Log.i(TAG,"GameItemFragment GAME_PLAY resp url = "+gamePlayResp.url);
                GameData.getInstance().playGame(gameItem);
                GameWebActivity.start(getContext(),gamePlayResp.url);
            }

            @Override
            public void onFail(int status, BackData backData) {
                super.onFail(status, backData);
                // When the game no longer exists, the recent tab removes it from GameData, while
                // every other tab reloads from page 1.
                if(status == 1002 && backData.errorCode.equals("ERROR_GAME_NOT_EXIST")){
                    if(labelId == 10001){
                        GameData.getInstance().removeRecentGame(gameItem);
                    }else{
                        refreshData();
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtil.hideDialog();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The first visible load takes the same autoRefresh path as a manual pull.
        setRefresh();
    }

    @Override
    protected void setUserVisibleOrHint(boolean isVisibleToUser) {
        // Before any data has loaded, becoming visible starts a refresh once the binding exists.
        // After that, visibility only starts or stops the banner carousel.
        if(isVisibleToUser && !isDataLoad && mContentBinding != null){
            LogUtil.e("setUserVisibleOrHint load data");
            setRefresh();
        }
        if(isDataLoad){
            if(isVisibleToUser){
                mContentBinding.homeIndexBanner.start();
            }else {
                mContentBinding.homeIndexBanner.stop();
            }
        }
    }

    /**
     * Marks a refresh as running and restarts from page 1, so setData replaces the rows instead of
     * appending.
     */
    private void refreshData() {
        isRefresh = true;
        loadPage = 1;
        loadHomeData();
    }

    private void loadHomeData(){
        if(labelId == 10001){
            checkGameIds();
        }else{
            // The page is copied from loadPage just before each call; setData advances loadPage
            // only on success.
            dataRqst.page = loadPage;
            TakeMeHttp.request(165, dataRqst,TAG, new AppHttpCallBack<HomeDataResp>() {
                @Override
                public void onSuccess(HomeDataResp back) {
                    super.onSuccess(back);
                    isDataLoad = true;
                    // An isNull value of 1 from the server marks this page as the last one.
                    setData(back.list, back.isNull == 1);
                    // Only the first page updates the recent games in GameData from the returned
                    // rows and replaces the banner data, hiding the banner when the server sends
                    // no banners.
                    if(dataRqst.page == 1){
                        GameData.getInstance().updateRecentGame(PersonHelper.getGamesFromHomeData(back.list));
                        if(back.banner_list.size() > 0){
                            mContentBinding.homeIndexBanner.setVisibility(View.VISIBLE);
                            mContentBinding.homeIndexBanner.setDatas(back.banner_list);
                        }else{
                            mContentBinding.homeIndexBanner.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Runs after both success and failure, so the header always closes and
                    // isRefresh is cleared.
                    finishLoading();
                    // Still loading only when the asked page failed; a success has answered it.
                    if(itemAdapter.isLoading()){
                        itemAdapter.loadMoreFail();
                    }
                }
            });
        }


    }

    /**
     * Page 1 replaces the adapter data, setting the empty view first when nothing came back; later
     * pages append non-empty lists and ignore empty ones. When isEnd is false, loadPage advances,
     * so a full page 1 leaves it at 2 for the next load-more. When isEnd is true, the footer shows
     * its end state and loadPage stays as it is.
     */
    protected void setData(List<HomeDataResp.HomeData> data, boolean isEnd){
        int length = data == null ? 0 : data.size();
        if(loadPage == 1){
            if(length == 0){
                itemAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
            itemAdapter.setNewData(data);
        }else{
            if(length > 0){
                itemAdapter.addData(data);
            }

        }

        if(isEnd){
            itemAdapter.loadMoreEnd();
        }else{
            itemAdapter.loadMoreComplete();
            loadPage++;
        }
    }

    /**
     * Sends the stored recent game ids as a JSON array, such as "[5,9]" for ids 5 and 9. It then
     * shows whatever list GameData.checkGameIds returns for the server's reply.
     */
    private void checkGameIds() {
        List<GameDataResp.GameItem> recentGames = GameData.getInstance().getRecentGames();
        if(recentGames.size() > 0){
            List<Integer> gameIdList = new ArrayList<>();
            for (GameDataResp.GameItem gameItem : recentGames){
                gameIdList.add(gameItem.game_id);
            }
            String gameIds = JsonUtil.toJson(gameIdList);
            TakeMeHttp.request(148,new CheckGameIdsRqst(gameIds),new AppHttpCallBack<CheckIdsResp>(){
                @Override
                public void onSuccess(CheckIdsResp checkGameIdsResp) {
                    List<GameDataResp.GameItem> pendingGames = GameData.getInstance().checkGameIds(checkGameIdsResp.list);
                    isDataLoad = true;
                    mContentBinding.homeIndexBanner.setVisibility(View.GONE);
                    if(pendingGames.size() > 0){
                        itemAdapter.setNewData(PersonHelper.wrapGameDataToHomeData(pendingGames));
                    }else{
                        itemAdapter.setEmptyView(mEmptyBinding.getRoot());
                        itemAdapter.setNewData(null);
                    }
                    // The success path closes the header itself and ends load-more, so the footer
                    // stays in its end state.
                    isRefresh = false;
                    mContentBinding.srlRefresh.finishRefresh();
                    itemAdapter.loadMoreEnd();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Covers failed checks too, which never reach onSuccess.
                    finishLoading();
                }
            });
        }else{
            // With no recent games, no request is sent: the empty view is set and the delayed
            // runnable closes the refresh.
            itemAdapter.setEmptyView(mEmptyBinding.getRoot());
            mContentBinding.srlRefresh.postDelayed(delay,500);
        }
    }

    /**
     * The closer shared by both load paths and the delayed runnable. Without it, isRefresh would
     * stay true and block every later swipe and clickRefresh.
     */
    void finishLoading(){
        mContentBinding.srlRefresh.finishRefresh();
        isRefresh = false;
    }


    /**
     * Ignored while a refresh runs. Otherwise it scrolls to the top and, when the app bar has been
     * scrolled away, resets its behaviour offset to 0 before calling autoRefresh.
     */
    public void clickRefresh() {
        if(isRefresh){
            return;
        }
        mContentBinding.rvHome.scrollToPosition(0);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mContentBinding.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if(behavior instanceof  AppBarLayout.Behavior){
            AppBarLayout.Behavior appBarlayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarlayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset!=0){
                appBarlayoutBehavior.setTopAndBottomOffset(0);
            }
        }
        setRefresh();
    }

    /**
     * Starts or stops the banner carousel on request, ignored until data has loaded, just as
     * setUserVisibleOrHint does.
     */
    public void controlBannerScroll(boolean isScroll) {
        if(isDataLoad){
            if(isScroll){
                mContentBinding.homeIndexBanner.start();
            }else{
                mContentBinding.homeIndexBanner.stop();
            }
        }
    }
}
