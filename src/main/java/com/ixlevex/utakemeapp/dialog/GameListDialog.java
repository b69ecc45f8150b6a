/*
 * Shows a paged grid of games with a page indicator, filled from request 182 when initData runs.
 * Tapping a game sends request 158 with its id and checksum; the reply either opens a
 * GameFullDialog or posts event 86 with the game URL on the "base_event_key" bus for other code to
 * handle. The back button posts event 22 on that bus and dismisses. Views come from
 * mContentBinding for the dialog_game layout.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.base.core.layout_manager.page.PagerGridLayoutManager;
import com.ixlevex.base.core.layout_manager.page.PagerGridSnapHelper;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.GameLiveAdapter;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.GameDataResp;
import com.ixlevex.utakemeapp.bean.http.GamePlayResp;
import com.ixlevex.utakemeapp.bean.http.GamePlayRqst;
import com.ixlevex.utakemeapp.databinding.DialogGameBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.event.LiveDataBus;

public class GameListDialog extends BaseDialogV2<DialogGameBinding> {

    public GameListDialog(Context context) {
        super(context, R.style.dialogTranslucent_no_dim);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game;
    }

    @Override
    public void initData() {
        GameLiveAdapter gameLiveAdapter = new GameLiveAdapter();
        // One layout manager instance is shared with the page indicator so the indicator tracks
        // the pages the snap helper moves between.
        PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(2, 4, 1);

        mContentBinding.rvSoundEffect.setLayoutManager(pagerGridLayoutManager);
        PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();
        pagerGridSnapHelper.attachToRecyclerView(mContentBinding.rvSoundEffect);
        mContentBinding.rvSoundEffect.setAdapter(gameLiveAdapter);
        mContentBinding.pageIndicator.setLayoutManager(pagerGridLayoutManager);


        gameLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GameDataResp.GameItem item = gameLiveAdapter.getItem(position);
                // A tap on a position with no item is ignored.
                if(item == null) return;
                playGame(item);


            }
        });
        mContentBinding.ivBack.setOnClickListener(v -> {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(22));
            dismiss();
        });

        // The adapter starts empty; indicators are created only after the data is set so their
        // count matches the pages. Only success is handled, so on failure the grid stays empty.
        TakeMeHttp.request(182, new AppHttpCallBack<GameDataResp>() {
            @Override
            public void onSuccess(GameDataResp gameDataResp) {
                gameLiveAdapter.setNewData(gameDataResp.list);
                mContentBinding.pageIndicator.createIndicators();
            }
        });
    }

    private void playGame(GameDataResp.GameItem item) {
        // The third request field is always 2.
        TakeMeHttp.request(158,new GamePlayRqst(item.game_id,item.chksum_play,2),TAG,new AppHttpCallBack<GamePlayResp>(){
            @Override
            public void onSuccess(GamePlayResp dataResp) {
                dismiss();
                // A screen value of 1 opens the built-in full-screen player; any other value hands
                // the URL to bus listeners instead.
                if(dataResp.screen==1){
                    new GameFullDialog(getContext(),dataResp.url).show();
                }else{
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(86,dataResp.url));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the dialog even when the request fails; after a success this second
                // dismiss has no effect since the dialog is no longer showing.
                dismiss();
            }
        });
    }
}
