/*
 * Shows a paged grid of games fetched with request 2202 and starts the tapped game with request
 * 2203, passing the user and live ids. On a successful start the dialog closes. When screen is 1
 * it opens GameFullDialog; otherwise it posts a TYPE_PLAY_GAME BaseEvent carrying the URL on the
 * "base_event_key" bus for a listener to load. The back button posts TYPE_SHOW_DIALOG on the same
 * bus and then closes.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.base.core.layout_manager.page.PagerGridLayoutManager;
import com.ixlevex.base.core.layout_manager.page.PagerGridSnapHelper;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.live.NewGameInLiveResp;
import com.ixlevex.utakemeapp.databinding.DialogGameBinding;
import com.ixlevex.utakemeapp.home.adapter.GameLiveAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.GamePlayResp;
import com.ixlevex.utakemeapp.net.message.http.GamePlayRqst;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;

public class GameListDialog extends BaseDialogV2<DialogGameBinding> {
    private String mUserId;
    private String mLiveId;

    public GameListDialog(@NonNull Context context, String userId, String liveId) {
        super(context, R.style.dialogTranslucent_no_dim);
        mUserId = userId;
        mLiveId = liveId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game;
    }

    @Override
    public void initData() {
        GameLiveAdapter gameLiveAdapter = new GameLiveAdapter();
        // The same layout manager instance drives both the grid and the page indicator, so the
        // indicator follows the grid's pages.
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(2,4, 1);
        mContentBinding.rvSoundEffect.setLayoutManager(layoutManager);
        // Makes scrolling settle on whole pages of the paged grid.
        new PagerGridSnapHelper().attachToRecyclerView(mContentBinding.rvSoundEffect);
        mContentBinding.rvSoundEffect.setAdapter(gameLiveAdapter);
        mContentBinding.pageIndicator.setLayoutManager(layoutManager);
        gameLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IndexCell.CellTypeGame gameItem = gameLiveAdapter.getItem(position);
                // A null item is ignored, so no request is sent for it.
                if (gameItem == null) {
                    return;
                }
                playGame(gameItem);
            }
        });

        mContentBinding.ivBack.setOnClickListener(v -> {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_SHOW_DIALOG));
            dismiss();
        });

        // Replaces the adapter data with the response list. Indicators are created only after
        // that, so they match the pages the loaded items fill.
        TakeMeHttp.request(2202, new NewPageRqst(), new AppHttpCallBack<NewGameInLiveResp>() {
            @Override
            public void onSuccess(NewGameInLiveResp dataResp) {
                    gameLiveAdapter.setNewData(dataResp.list);
                    mContentBinding.pageIndicator.createIndicators();
            }
        });

    }

    private void playGame(IndexCell.CellTypeGame gameItem){
        // The request carries the game id, its chksum_play value, the constant 2, and the user and
        // live ids captured in the constructor. TAG is passed with it.
        TakeMeHttp.request(2203, new GamePlayRqst(gameItem.id, gameItem.chksum_play, 2, mUserId, mLiveId),TAG, new AppHttpCallBack<GamePlayResp>() {
            @Override
            public void onSuccess(GamePlayResp dataResp) {
                // Closes the list before launching. getContext stays usable after dismiss, so the
                // full-screen dialog can still be created from it.
                dismiss();
                LogUtil.e("========== load game, url = " + dataResp.url);
                // When screen is 1, the game opens in GameFullDialog. Any other value is posted on
                // the bus for a listener to load in its own WebView.
                if(dataResp.screen == 1){
                    //开始布满全屏的游戏
                    new GameFullDialog(getContext(), dataResp.url).show();
                } else {
                    //竖屏游戏在通过Webview异步加载
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PLAY_GAME, dataResp.url));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismiss();
            }
        });
    }
}
