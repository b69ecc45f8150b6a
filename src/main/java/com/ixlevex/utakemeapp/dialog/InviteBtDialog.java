/*
 * Shows a user list from which one user can be invited for a Bt link. When the dialog starts it
 * enters the refreshing state, and onRefresh sends request 117 with the current user's id;
 * liveIconBack replaces the list and ends loading. Tapping a user while btModel.canConnect()
 * stores that user on btModel and sends request 115 with the user id and BTManager.DEVICE_ID. On
 * success, respAppHttpCallBack posts event 15 carrying BtMsgLocal(17) and closes the dialog.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.InviteAdapter;
import com.ixlevex.utakemeapp.bean.common.BtMsgLocal;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.LiveBtRqst;
import com.ixlevex.utakemeapp.bean.http.LiveIconResp;
import com.ixlevex.utakemeapp.bean.http.RankRqst;
import com.ixlevex.utakemeapp.bean.http.UserListResp;
import com.ixlevex.utakemeapp.core.model.BtModel;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogInviteListBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.BTManager;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

public class InviteBtDialog extends BaseDialogV2<DialogInviteListBinding> {
    private BtModel btModel;
    private InviteAdapter inviteAdapter;

    /**
     * Runs only after a successful invite request; postValue lets the event be sent from any
     * thread.
     */
    private AppHttpCallBack<Void> respAppHttpCallBack = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void voidData) {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(15, new BtMsgLocal(17)));
            dismiss();
        }
    };

    /**
     * Built once when the dialog is created, so every refresh reuses the user id read at that
     * time.
     */
    private RankRqst rankRqst = new RankRqst(User.getUser_id(), 1);
    /**
     * Each refresh replaces the whole list; load-more is disabled in initData, so the list is only
     * ever one page.
     */
    private AppHttpCallBack liveIconBack = new AppHttpCallBack<LiveIconResp>() {
        @Override
        public void onSuccess(LiveIconResp iconResp) {
            inviteAdapter.setNewData(iconResp.list);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            mContentBinding.rvUser.finishLoading();
        }

        // A failure that carries a BackData body is overridden with no action, so the current list
        // is left as it was.
        @Override
        public void onFail(int code, BackData data) {

        }
    };


    public InviteBtDialog(@NonNull Context context, BtModel btModel) {
        super(context, R.style.dialogTranslucent);
        this.btModel = btModel;
    }

    @Override
    public void initData() {
        // Reuses the shared invite-list layout for the Bt case: the Bt icon is shown and the two
        // other action views are hidden.
        mContentBinding.setBtModel(btModel);
        mContentBinding.tvTitle.setText(getContext().getString(R.string.text_bt_invite));
        mContentBinding.ivBt.setVisibility(View.VISIBLE);
        mContentBinding.tvLianMai.setVisibility(View.GONE);
        mContentBinding.tvCall.setVisibility(View.GONE);
        mContentBinding.rvUser.loadMoreEnable(false);
        mContentBinding.rvUser.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                TakeMeHttp.request(117, rankRqst, liveIconBack);
            }
        });
        mContentBinding.rvUser.setLayoutManager(new LinearLayoutManager(getContext()));
        inviteAdapter = new InviteAdapter(1);
        mContentBinding.rvUser.setAdapter(inviteAdapter);
        inviteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A tap only sends an invite when btModel.canConnect(). When btModel.isFail() the
                // user is told to connect first, and in any other state the tap is ignored.
                if (btModel.canConnect()) {
                    UserListResp.UserItem item = (UserListResp.UserItem) inviteAdapter.getItem(position);
                    if (item == null) return;
                    // The chosen user is stored on btModel before the request is sent.
                    btModel.setConnectUserId(item.getUser_id());
                    TakeMeHttp.request(115, new LiveBtRqst(item.getUser_id(), BTManager.DEVICE_ID), respAppHttpCallBack);
                } else if (btModel.isFail()) {
                    ToastUtil.show("Please Connect Bt First");
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Puts the list into its refresh state each time the dialog starts; the list itself is
        // only requested from onRefresh.
        mContentBinding.rvUser.setRefreshing();
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite_list;
    }

}
