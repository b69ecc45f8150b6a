/*
 * Shows a pull-to-refresh list of users loaded for one live room and lets the host pick one to
 * send a request tied to the local device. Each start of the dialog puts the list into its
 * refreshing state; the refresh listener sends request 2100 with the live id, and liveIconBack
 * turns each rank entry into its user for the adapter. A row click only acts while btModel reports
 * it can connect: it records the chosen user on btModel and sends request 115 with that user id
 * and BTManager.DEVICE_ID. respAppHttpCallBack then posts a local event on the shared bus and
 * closes the dialog.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.common.BtMsgLocal;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveRankRqst;
import com.ixlevex.utakemeapp.data.newdata.rank.RankInfoResp;
import com.ixlevex.utakemeapp.databinding.DialogInviteListBinding;
import com.ixlevex.utakemeapp.live.adapter.InviteAdapter;
import com.ixlevex.utakemeapp.live.model.BtModel;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.LiveBtRqst;
import com.ixlevex.utakemeapp.utils.BTManager;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class InviteBtDialog extends BaseDialogV2<DialogInviteListBinding> {
    private InviteAdapter inviteAdapter;
    private BtModel btModel;
    private String mLiveId;
    /**
     * Runs only after request 115 succeeds: it posts a TYPE_BLUE_OPERATE_LOCAL event carrying
     * BtMsgLocal(17) on the "base_event_key" channel for other listeners, then dismisses; nothing
     * is posted on failure.
     */
    private AppHttpCallBack<Void> respAppHttpCallBack = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void result) {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).
                    postValue(new BaseEvent(BaseEvent.TYPE_BLUE_OPERATE_LOCAL, new BtMsgLocal(17)));
            dismiss();
        }
    };

    public InviteBtDialog(Context context, BtModel btModel, String liveId) {
        super(context, R.style.dialogTranslucent);
        this.btModel = btModel;
        this.mLiveId = liveId;
    }

    @Override
    public void initData() {
        mContentBinding.setBtModel(btModel);

        mContentBinding.tvTitle.setText(getContext().getString(R.string.text_bt_invite));
        // The shared invite layout is reused here with the icon shown and both action buttons
        // hidden, so a row click is the only way to act.
        mContentBinding.ivBt.setVisibility(View.VISIBLE);
        mContentBinding.tvLianMai.setVisibility(View.GONE);
        mContentBinding.tvCall.setVisibility(View.GONE);

        mContentBinding.rvUser.loadMoreEnable(false);
        mContentBinding.rvUser.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // live_id is written on each refresh, so every request carries the id given to the
                // constructor.
                rankRqst.live_id = mLiveId;
                TakeMeHttp.request(2100, rankRqst, liveIconBack);
            }
        });
        mContentBinding.rvUser.setLayoutManager(new LinearLayoutManager(getContext()));
        inviteAdapter = new InviteAdapter(1);
        mContentBinding.rvUser.setAdapter(inviteAdapter);
        inviteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When the model cannot connect, nothing is sent; a toast appears only if the
                // model is in its failed state, otherwise the click is ignored.
                if (btModel.canConnect()) {
                    UserEntity item = inviteAdapter.getItem(position);
                    if (item == null) return;

                    // The chosen user id is stored on btModel before the request goes out, so it
                    // stays set even if the request later fails.
                    btModel.setConnectUserId(item.getUserId());
                    TakeMeHttp.request(115, new LiveBtRqst(item.getUserId(), BTManager.DEVICE_ID), respAppHttpCallBack);
                } else {
                    if (btModel.isFail())
                        ToastUtil.show("Please Connect Bt First");
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the dialog starts, the list is put into its refreshing state; the load itself
        // is sent from the refresh listener set in initData.
        mContentBinding.rvUser.setRefreshing();
    }

    private NewLiveRankRqst rankRqst = new NewLiveRankRqst(UserDataCenter.getInstance().getUserId(), 1);
    private AppHttpCallBack liveIconBack = new AppHttpCallBack<RankInfoResp>() {
        @Override
        public void onSuccess(RankInfoResp iconResp) {
            // A null or empty list still reaches setNewData as an empty list, so rows from an
            // earlier load are cleared; three rank entries give three users in the same order.
            List list = new ArrayList<>();
            if (iconResp.list == null || iconResp.list.size() == 0) {
            } else {
                for (RankInfoResp.RankInfoEntity entity : iconResp.list)
                    list.add(entity.user);
            }

            inviteAdapter.setNewData(list);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Ends the refreshing state once the request completes, so the list does not stay
            // stuck in refreshing.
            mContentBinding.rvUser.finishLoading();
        }

        @Override
        public void onFail(int code, BackData info) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite_list;
    }
}
