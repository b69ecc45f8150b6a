/*
 * Shows one tab of the games home page: a two-column grid of game cells under a banner, filled
 * page by page from the index request or, on the recent-games tab (label 10001), from the stored
 * recent games after the server checks their ids. Pull-to-refresh, the first resume, becoming
 * visible and clickRefresh all reach refreshData, which resets loadPage to 1 and calls
 * loadHomeData, while load-more calls loadHomeData with the current page. isRefresh blocks
 * overlapping refreshes until finishLoading clears it. Tapping a game asks the server for a play
 * url, ending an active call first, and opens it in a web activity.
 */
package com.ixlevex.utakemeapp.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.base.core.entity.Bannerable;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.data.GameData;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.index.NewCheckGameResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.databinding.FragmentHomeItemNewBinding;
import com.ixlevex.utakemeapp.home.adapter.HomeItemAdapter;
import com.ixlevex.utakemeapp.home.adapter.MultipleTypesAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.CheckGameIdsRqst;
import com.ixlevex.utakemeapp.net.message.http.GamePlayResp;
import com.ixlevex.utakemeapp.net.message.http.GamePlayRqst;
import com.ixlevex.utakemeapp.net.message.http.HomeDataResp;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.activity.GameWebActivity;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.utils_ui.view.WrapContentGridLayoutManager;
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

/**
 * Game page each child item
 */
public class GameItemFragment extends BaseFragment<FragmentHomeItemNewBinding> {

    //fragment transfer param TYPE
    private static final String TYPE_PARAM = "type";
    private static final String TYPE_LABEL_ID = "label";

    //adapter
    private HomeItemAdapter itemAdapter = new HomeItemAdapter(3);

    //HTTP param
    private NewIndexRqst dataRqst;

    /**
     * Next page to ask the index service for; refreshData resets it to 1 and setData advances it
     * only when the server reports more pages.
     */
    private int loadPage = 1;
    /**
     * isDataLoad turns true after the first successful load and from then on allows banner start
     * and stop; isRefresh is true from refreshData until finishLoading and turns further pulls and
     * clickRefresh calls into no-ops.
     */
    private boolean isDataLoad, isRefresh;
    /**
     * Label id from the arguments; 10001 switches the fragment to recent-games mode, with no
     * paging and no index request.
     */
    private int labelId;

    /**
     * Kept as a field so checkGameIds posts this same runnable to close the refresh header when
     * there are no recent games.
     */
    Runnable delay = () -> finishLoading();

    /**
     * The type and label id travel as fragment arguments, so they are kept across recreation and
     * reach setupData.
     */
    public static GameItemFragment getInstance(int type, int labelId) {
        GameItemFragment sf = new GameItemFragment();
        Bundle b = new Bundle();
        b.putInt(TYPE_PARAM, type);
        b.putInt(TYPE_LABEL_ID, labelId);
        sf.setArguments(b);
        return sf;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_item_new;
    }

    @Override
    protected void setupData(Bundle data) {
        int type = data.getInt(TYPE_PARAM);
        labelId = data.getInt(TYPE_LABEL_ID);

        // 10001 is the recent game tab
        if (labelId == 10001) {
            // The recent tab rebuilds its whole list from GameData on each recent_game_change
            // event, bound to this fragment's lifecycle; an empty list swaps in the empty view and
            // clears the adapter.
            LiveDataBus.get().with("recent_game_change").observe(this, o -> {
                // recent_game_list
                List<IndexCell.CellTypeGame> recentGames = GameData.getInstance().getRecentGames();
                if (recentGames.size() > 0) {
                    ArrayList<MultiItemEntity> datas=new ArrayList<>();
                    datas.addAll(PersonHelper.wrapGameDataToHomeData(recentGames));
                    itemAdapter.setNewData(datas);
                } else {
                    itemAdapter.setEmptyView(mEmptyBinding.getRoot());
                    itemAdapter.setNewData(null);
                }
            });
        }

        // Concatenation runs left to right, so type 2 and label 7 append the text 27, not the sum
        // 9; the tag goes with the index and play requests.
        TAG = TAG + type+labelId;
        // One request object is reused for every page; loadHomeData only overwrites its page
        // field.
        dataRqst = new NewIndexRqst(type, labelId);
    }


    @Override
    protected void setupView() {
        super.setupView();
        // each class data grid item margin
        Rect rect = new Rect(DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f));
        WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        //grid layout only two type,game item and banner
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 5 takes both columns and every other type one, so a type 5 row sits
                // alone at full width.
                if (itemAdapter.getItemViewType(position) != 5) {
                    return 1;
                }
                return 2;
            }
        });

        mContentBinding.rvHome.setLayoutManager(manager);
        mContentBinding.rvHome.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {

            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }

            @Override
            public int getColor(int i, int i1) {
                // Color 0 is transparent, so the decoration only adds spacing.
                return 0;
            }
        }));
        //avoid item flash,cause data change will notify the new list ,then can't change some item info,resulted that page happen flash condition,reset here.
        mContentBinding.rvHome.setItemAnimator(null);

        mContentBinding.homeIndexBanner
                .setAdapter(new MultipleTypesAdapter(1, 8))
                //add observer if don't have can't control draw and pause
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((data, position) -> {
                    Bannerable bannerBean = (Bannerable) data;
                    // A banner entry opens a web page only when isLoaded is false; the last flag
                    // is true when linkType is 2.
                    if (!bannerBean.isLoaded()) {
                        //normal
                        WebActivity.start(getContext(), bannerBean.getName(), bannerBean.getLink(), 1, bannerBean.getLinkType() == 2);
                    }

                });

        //normal data
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity item = itemAdapter.getItem(position);
            // Mid-page banners in the list do nothing on tap.
            if (item instanceof HomeDataResp.MidBanner) {
                return;
            }
            // game item
            if (item.getItemType() == 4) {
                IndexCell cell = (IndexCell) item;
                IndexCell.CellTypeGame game = cell.game;
                // During a call the game is not opened directly: the user must confirm, the call
                // is stopped, and only if stopTinyCall reports success is goToGame posted 500 ms
                // later; otherwise nothing opens.
                if (UserStateManager.getInstance().isCallState()) {
                    new ComAlertDialog.Builder(getContext())
                            .title(getString(R.string.text_the_hint))
                            .alert(getString(R.string.text_calling_game))
                            .confirm(getString(R.string.text_confirm))
                            .confirmListener(dialog -> {
                                if (UserStateManager.getInstance().stopTinyCall()) {
                                    mContentBinding.rvHome.postDelayed(() -> goToGame(game), 500);
                                }

                            })
                            .build().show();
                } else {
                    goToGame(game);
                }
            }
        });

        mContentBinding.rvHome.setAdapter(itemAdapter);
        mContentBinding.srlRefresh.setEnableLoadMore(false);
        mContentBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A second pull is ignored while a load started by refreshData is still in flight.
                if (isRefresh) {
                    return;
                } else {
                    refreshData();
                }
            }
        });

        itemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        // Load-more runs loadHomeData with the current loadPage, without resetting it.
        itemAdapter.setOnLoadMoreListener(this::loadHomeData, mContentBinding.rvHome);

        //refresh slide display control me to define refresh
        mContentBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> mContentBinding.srlRefresh.setEnabled(i >= 0));


        // The recent tab shows one local list, so paging is switched off.
        if (labelId == 10001) {
            itemAdapter.setEnableLoadMore(false);
        }

    }

    private void setRefresh() {
        // autoRefresh animates the header and fires the OnRefreshListener, so every programmatic
        // refresh passes the same isRefresh check into refreshData.
        mContentBinding.srlRefresh.autoRefresh();
    }

    
    private void goToGame(IndexCell.CellTypeGame item) {
        // The loading dialog shown here is hidden in onFinish, so it closes on success and on
        // failure.
        LoadingUtil.showLoadingDialog(getActivity());
        // The play request sends the game id, its play checksum and 1; the reply carries the url
        // the web activity loads.
        TakeMeHttp.request(2203, new GamePlayRqst(item.id, item.chksum_play, 1), TAG, new AppHttpCallBack<GamePlayResp>() {
            @Override
            public void onSuccess(GamePlayResp dataResp) {
                super.onSuccess(dataResp);
                Log.i(TAG, "GameItemFragment GAME_PLAY resp url = " + dataResp.url);
                //recent game data save
                GameData.getInstance().playGame(item);
                GameWebActivity.start(getContext(), dataResp.url);
            }

            @Override
            public void onFail(int backCode, BackData backData) {
                super.onFail(backCode, backData);
                // Only a 1002 with ERROR_GAME_NOT_EXIST is handled here: the recent tab drops the
                // game from GameData, other tabs reload from page 1; any other failure gets only
                // the base callback's handling.
                if (backCode == 1002 && backData.errorCode.equals("ERROR_GAME_NOT_EXIST")) {
                    //remove recent and check data
                    if (labelId == 10001) {
                        GameData.getInstance().removeRecentGame(item);
                    } else {
                        //refresh data,so data has change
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


    //fragment display control some function
    @Override
    protected void setUserVisibleOrHint(boolean isVisibleToUser) {
        // A first show with a bound view and nothing loaded starts a refresh; the binding check
        // skips calls that arrive before the view exists.
        if (isVisibleToUser && !isDataLoad && mContentBinding != null) {
            //onCreateView no execute more execute by this
            LogUtil.e("setUserVisibleOrHint load data");
            setRefresh();
        }
        // The banner follows visibility only after data has loaded.
        if (isDataLoad) {
            if (isVisibleToUser) {
                mContentBinding.homeIndexBanner.start();
            } else {
                mContentBinding.homeIndexBanner.stop();
            }

        }
    }

    private void refreshData() {
        // Setting isRefresh first blocks further pulls and clickRefresh until finishLoading runs.
        isRefresh = true;
        loadPage = 1;
        loadHomeData();
    }


    private void loadHomeData() {
        // The recent tab checks its stored ids instead of paging, and loadPage is not used there.
        if (labelId == 10001) {
            //recent game
            checkGameIds();

        } else {
            // The page is copied in at send time; setData has already advanced loadPage when the
            // check below runs, so that check reads dataRqst.page, which still holds the page
            // asked for.
            dataRqst.page = loadPage;
            TakeMeHttp.request(2005, dataRqst, TAG, new AppHttpCallBack<NewIndexResp>() {
                @Override
                public void onSuccess(NewIndexResp dataResp) {
                    super.onSuccess(dataResp);

                    // Clearing isFirstLoad stops onResume from starting new refreshes; this class
                    // clears it nowhere else, so the recent tab refreshes on every resume.
                    isFirstLoad =false;
                    isDataLoad = true;
                    // A switched-on isNull flag marks the last page and ends load-more.
                    setData(dataResp, TranslateUtil.isSwitchOn(dataResp.isNull));

                    if (dataRqst.page == 1) {
                        // Only the first page's game cells are passed to GameData, and only the
                        // first page shows or hides the banner.
                        GameData.getInstance().updateRecentGame(PersonHelper.getGamesCell(dataResp.list));
                        if (dataResp.banner_list.size() > 0) {
                            mContentBinding.homeIndexBanner.setVisibility(View.VISIBLE);
                            mContentBinding.homeIndexBanner.setDatas(dataResp.banner_list);
                        } else {
                            mContentBinding.homeIndexBanner.setVisibility(View.GONE);
                        }
                    }

                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    finishLoading();
                    // Still loading only when the asked page failed; a success has answered it.
                    if (itemAdapter.isLoading()) itemAdapter.loadMoreFail();
                }
            });
        }
    }

    protected void setData(NewIndexResp data, boolean isLoadEnd) {
        List<IndexCell> childData = data.list;
        // A null list counts as empty.
        int size = childData == null ? 0 : childData.size();
        // Page 1 replaces the adapter contents, and an empty first page also shows the empty view;
        // later pages append only when non-empty, so an empty later page changes only the
        // load-more state.
        if (loadPage == 1) {
            //first load
            if (size == 0) {
                itemAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
            //Normal Game List Data
            itemAdapter.setData(data.list,data.banner_list);

        } else {
            if (size > 0) {
                itemAdapter.addData(data.list,data.banner_list);
            }
        }
        // Example: page 1 returns 20 cells with isNull off, so load-more completes and loadPage
        // becomes 2 for the next scroll; with isNull on, load-more ends and loadPage is left as it
        // is.
        if (isLoadEnd) {
            itemAdapter.loadMoreEnd();
        } else {
            itemAdapter.loadMoreComplete();
            loadPage++;
        }
    }

    private void checkGameIds() {
        List<IndexCell.CellTypeGame> recentGames = GameData.getInstance().getRecentGames();
        //don't have data, no need carry data load
        if (recentGames.size() > 0) {
            List<Integer> gameIds = new ArrayList<>();
            for (IndexCell.CellTypeGame game : recentGames) {
                gameIds.add(game.id);
            }

            TakeMeHttp.request(2201, new CheckGameIdsRqst(JsonUtil.toJson(gameIds)), new AppHttpCallBack<NewCheckGameResp>() {
                @Override
                public void onSuccess(NewCheckGameResp dataResp) {
                    // What GameData.checkGameIds returns for the server's list is what gets shown;
                    // this tab hides the banner.
                    List<IndexCell.CellTypeGame> games = GameData.getInstance().checkGameIds(dataResp.list);
                    isDataLoad = true;
                    mContentBinding.homeIndexBanner.setVisibility(View.GONE);
                    if (games.size() > 0) {
                        List<MultiItemEntity> datas=new ArrayList<>();
                        datas.addAll(PersonHelper.wrapGameDataToHomeData(games));
                        itemAdapter.setNewData(datas);
                    } else {
                        itemAdapter.setEmptyView(mEmptyBinding.getRoot());
                        itemAdapter.setNewData(null);
                    }
                    // The recent tab clears isRefresh and closes the header here; onFinish does it
                    // again, so a failed check clears them too.
                    isRefresh = false;
                    mContentBinding.srlRefresh.finishRefresh();
                    // Load-more is ended because the recent tab has a single list.
                    itemAdapter.loadMoreEnd();

                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    finishLoading();
                }
            });
        } else {
            // With no recent games no request is made: the empty view is set and the delay
            // runnable closes the header and clears isRefresh 500 ms later.
            itemAdapter.setEmptyView(mEmptyBinding.getRoot());

            // keep page refresh has page
            mContentBinding.srlRefresh.postDelayed(delay, 500);
        }
    }


    /**
     * Every load path ends here, including the index and check callbacks and the delay runnable;
     * until it runs, refreshData cannot start again.
     */
    void finishLoading() {
        mContentBinding.srlRefresh.finishRefresh();
        isRefresh = false;
    }

    public void clickRefresh() {
        if (isRefresh) {
            return;
        }
        //refresh goto top
        mContentBinding.rvHome.scrollToPosition(0);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mContentBinding.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarBehavior.getTopAndBottomOffset() != 0) {
                appBarBehavior.setTopAndBottomOffset(0);
            }
        }
        setRefresh();
    }

    // parent fragment only on the current display fragment to call
    public void controlBannerScroll(boolean isShowing) {
        // Same rule as setUserVisibleOrHint: nothing happens until data has loaded.
        if (isDataLoad) {
            if (isShowing) {
                mContentBinding.homeIndexBanner.start();
            } else {
                mContentBinding.homeIndexBanner.stop();
            }
        }
    }

    boolean isFirstLoad = true;
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume until a successful index load clears isFirstLoad.
        if(isFirstLoad){
            setRefresh();
        }
    }
}
