/*
 * Shows a pull-to-refresh list of users the streamer can invite to a linked-mic session or a call,
 * keeps one row selected, and starts whichever action is tapped. Each refresh sends request 92
 * with userRqst, and liveIconBack fills the adapter and preselects the first row. The link-mic
 * button asks SignalStateManager to enter the link-mic state, writes the invitee into the shared
 * StreamDecoModel and sends request 1101. respAppHttpCallBack then records the returned id, or
 * puts the signal state back to idle. The call button opens a CallDialog for the selected user
 * instead.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.InviteAdapter;
import com.ixlevex.utakemeapp.bean.LiveRoomUserRqst;
import com.ixlevex.utakemeapp.bean.http.LianMaiResp;
import com.ixlevex.utakemeapp.bean.http.LianMaiRqst;
import com.ixlevex.utakemeapp.bean.http.LiveIconResp;
import com.ixlevex.utakemeapp.bean.http.UserListResp;
import com.ixlevex.utakemeapp.core.model.StreamDecoModel;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogInviteListBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.SignalStateManager;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.WriteLogUtil;

public class InviteLianMaiDialog extends BaseDialogV2<DialogInviteListBinding> implements View.OnClickListener {


    private InviteAdapter inviteAdapter;
    /**
     * Stream state shared with the caller; this dialog writes the invitee's logo and id, the
     * link-mic id and the stream state into it.
     */
    private StreamDecoModel streamDecoModel;

    /**
     * Row currently selected; it is set to the first row after each load, replaced on each tap,
     * and read by both action buttons.
     */
    private UserListResp.UserItem currentItem;

    public InviteLianMaiDialog(Context context, StreamDecoModel streamDecoModel) {
        super(context, R.style.dialogTranslucent);
        this.streamDecoModel = streamDecoModel;
    }

    @Override
    public void initData() {
        mContentBinding.tvTitle.setText(getContext().getString(R.string.text_invite_list));

        mContentBinding.tvLianMai.setOnClickListener(this);
        mContentBinding.tvCall.setOnClickListener(this);
        mContentBinding.rvUser.setDragRate(0.8f);
        mContentBinding.rvUser.loadMoreEnable(false);
        // Each pull reloads the whole list with the same request object; load-more is disabled
        // above, so this is the only path that fills the list.
        mContentBinding.rvUser.setOnRefreshListener(refreshLayout -> {
            TakeMeHttp.request(92, userRqst, liveIconBack);
        });

        mContentBinding.rvUser.setLayoutManager(new LinearLayoutManager(getContext()));
        inviteAdapter = new InviteAdapter();
        mContentBinding.rvUser.setAdapter(inviteAdapter);
        inviteAdapter.setOnItemClickListener((adapter, view, position) -> {

            UserListResp.UserItem item = inviteAdapter.getItem(position);
            if (item == null)
                return;
            // The old selection is cleared before the new one is marked, so only one row carries
            // isSelect; notifyDataSetChanged then redraws both rows.
            currentItem.isSelect = false;
            item.isSelect = true;
            inviteAdapter.notifyDataSetChanged();
            currentItem = item;

        });
    }


    /**
     * The user id is read once, when the dialog is constructed, and every refresh reuses it.
     */
    private LiveRoomUserRqst userRqst = new LiveRoomUserRqst(User.getUser_id());



    @Override
    protected void onStart() {
        super.onStart();
        // Starts the refresh on every show, so the list is reloaded each time the dialog appears.
        mContentBinding.rvUser.setRefreshing();
    }


    private void showCallDialog(String targetId) {

        // User.getUserPrice() is parsed with Integer.valueOf, so it must hold a decimal integer
        // string.
        CallDialog dialog = new CallDialog(getContext(), targetId, "",true, Integer.valueOf(User.getUserPrice()));
        dialog.show();
        dismiss();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_lian_mai:
                if (currentItem != null) {
                    // Proceeds only when SignalStateManager accepts the switch into link-mic; if
                    // it refuses, nothing is sent and the dialog stays open.
                    if (SignalStateManager.getInstance().startLianMai()) {
                        WriteLogUtil.write("invite lianMai userId===>" + currentItem.getUser_id() + "  userLogo===>" + currentItem.getUser_logo());
                        // The model is filled before the request. On failure the callback only
                        // resets the signal state and leaves these fields as set here.
                        streamDecoModel.otherLogo.set(currentItem.getUser_logo());
                        streamDecoModel.audienceId = currentItem.getUser_id();
                        LianMaiRqst lianMaiRqst = new LianMaiRqst(streamDecoModel.liveId, currentItem.getUser_id());
                        TakeMeHttp.request(1101, lianMaiRqst,
                                respAppHttpCallBack);
                    }

                }else {
                    ToastUtil.show(getContext().getString(R.string.text_select_user));
                }
                break;
            case R.id.tv_call:
                if (currentItem != null) {
                    showCallDialog(currentItem.getUser_id());
                    dismiss();
                }else {
                    ToastUtil.show(getContext().getString(R.string.text_select_user));
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite_list;
    }

    private AppHttpCallBack<LianMaiResp> respAppHttpCallBack = new AppHttpCallBack<LianMaiResp>() {
        @Override
        public void onSuccess(LianMaiResp lianMaiResp) {
            // On success the returned link-mic id is stored and the stream state is set to 0
            // before the dialog closes.
            streamDecoModel.setLianMaiId(lianMaiResp.lianmai_id);
            streamDecoModel.streamState.set(0);
            InviteLianMaiDialog.this.dismiss();
        }

        @Override
        public void onFail(int code, BackData data) {
            super.onFail(code, data);
            // Both failure overloads return the signal state to idle, undoing the startLianMai
            // switch made before the request.
            SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_IDLE);
        }

        @Override
        public void onFail(int code, String message) {
            super.onFail(code, message);
            SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_IDLE);
        }
    };


    private AppHttpCallBack liveIconBack = new AppHttpCallBack<LiveIconResp>() {
        @Override
        public void onSuccess(LiveIconResp iconResp) {
            // Replaces all rows and preselects the first. If getItem(0) returns null, nothing is
            // selected and currentItem stays null, so both buttons show the select-user toast.
            inviteAdapter.setNewData(iconResp.list);
            currentItem = inviteAdapter.getItem(0);
            if (currentItem == null)
                return;
            currentItem.isSelect = true;
            inviteAdapter.notifyItemChanged(0);
        }

        @Override
        public void onFail(int code, BackData data) {

        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Stops the list's refresh indicator once the request has finished.
            mContentBinding.rvUser.finishLoading();
        }
    };
}
