/*
 * Lists users of the current live room and lets the host pick one, then either hand an invite off
 * through the event bus or start a call. Starting the dialog refreshes the list through request
 * 2101 and registers a bus observer. The load callback selects the first row, and row clicks move
 * the single selection kept in currentItem and in each row's isSelected flag. Both buttons act on
 * currentItem: one posts TYPE_SHOW_LIANMAI_INFO_DIALOG with an info entity, the other runs
 * showCallDialog. The dialog closes itself on a TYPE_LIAN_MAI_SUCCESS_INVITE event, and the
 * observer is removed when the window detaches.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiInfoEntity;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveUserListResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveUserListRqst;
import com.ixlevex.utakemeapp.databinding.DialogInviteListBinding;
import com.ixlevex.utakemeapp.live.adapter.InviteAdapter;
import com.ixlevex.utakemeapp.live.model.StreamDecoModel;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

public class InviteLianMaiDialog extends BaseDialogV2<DialogInviteListBinding> implements View.OnClickListener {
    private InviteAdapter inviteAdapter;
    /**
     * Holds the one selected user; it stays null until a load returns at least one row, and while
     * it is null both buttons only show a toast.
     */
    private UserEntity currentItem;
    private StreamDecoModel streamDecoModel;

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
        // The live id is copied into the request once here, so every later refresh reuses it.
        userRqst.live_id = streamDecoModel.liveId;
        mContentBinding.rvUser.setOnRefreshListener((RefreshLayout refreshLayout) -> TakeMeHttp.request(2101, userRqst, liveIconBack));
        mContentBinding.rvUser.setLayoutManager(new LinearLayoutManager(getContext()));
        inviteAdapter = new InviteAdapter();
        mContentBinding.rvUser.setAdapter(inviteAdapter);
        inviteAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            UserEntity item = inviteAdapter.getItem(position);
            if (item == null) return;

            // Only one row is selected at a time: the old row is cleared before the new one is
            // set, and the whole list is redrawn because two rows changed. For example, with row 0
            // selected, clicking row 2 clears row 0 and marks row 2.
            currentItem.isSelected = false;
            item.isSelected = true;
            inviteAdapter.notifyDataSetChanged();

            currentItem = item;
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mContentBinding.rvUser.setRefreshing();

        // observeForever is not tied to a lifecycle, so the observer must be removed in
        // onDetachedFromWindow; otherwise it would keep receiving events after the dialog is gone.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(baseEventObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(baseEventObserver);
    }

    private final Observer<BaseEvent> baseEventObserver = event -> {
        if (event.type == BaseEvent.TYPE_LIAN_MAI_SUCCESS_INVITE)
            dismiss();
    };

    private final NewLiveUserListRqst userRqst = new NewLiveUserListRqst(UserDataCenter.getInstance().getUserId());
    private AppHttpCallBack liveIconBack = new AppHttpCallBack<NewLiveUserListResp>() {
        @Override
        public void onSuccess(NewLiveUserListResp iconResp) {
            inviteAdapter.setNewData(iconResp.list);

            // After each load the first row becomes the selection; on an empty or null list
            // getItem(0) returns null and the method returns with currentItem left null.
            currentItem = inviteAdapter.getItem(0);
            if (currentItem == null)
                return;

            currentItem.isSelected = true;
            // Only row 0 changed, so just that row is rebound instead of the whole list.
            inviteAdapter.notifyItemChanged(0);
        }

        @Override
        public void onFinish() {
            super.onFinish();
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


    private void showCallDialog(UserEntity item) {
        if (item == null)
            return;

        // 如果是博主,那就使用当前登入用户的用户数据
        // 否则就使用 当前选中博主 的用户数据
        boolean localAnchor = TranslateUtil.isLocalAnchor(item);
        // So prices and call switches come from the logged-in user's data while the call itself is
        // still aimed at item.
        UserEntity anchorInfo = localAnchor ? UserDataCenter.getInstance().getUserDataNew() : item;

        // voice_price is used as the voice call price and user_gold as the video call price.
        int phonePrice = anchorInfo.base.voice_price;
        int videoPrice = anchorInfo.base.user_gold;
        boolean videoCallSwitch = TranslateUtil.isSwitchOn(anchorInfo.base.video_call_switch);
        boolean phoneCallSwitch = TranslateUtil.isSwitchOn(anchorInfo.base.voice_call_switch);
        // With both call types off, nothing is shown and the method returns without dismissing
        // here.
        if (!videoCallSwitch && !phoneCallSwitch)
            return;

        // With both on, the video call starts at once and no CallDialog is shown.
        if (videoCallSwitch && phoneCallSwitch)
            UserStateManager.getInstance().startCallVideo(item.base.user_id, item);
        else {
            int price = videoPrice;
            // 1: video call, 2: voice call
            int callType = 1;

            // Exactly one switch is on here. Example: video off, voice on, voice_price 30 gives a
            // CallDialog with price 30 and callType 2; video on, voice off keeps user_gold and
            // callType 1.
            if (!videoCallSwitch) {
                price = phonePrice;
                callType = 2;
            }

            CallDialog callDialog = new CallDialog(getContext(), item.getUserId(), "", localAnchor, price, callType);
            callDialog.show();
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_lian_mai:
                // Both buttons need a selection; without one a toast asks the user to pick a user
                // first.
                if (currentItem != null) {
                    LiveLianmaiInfoEntity infoEntity = new LiveLianmaiInfoEntity();
                    infoEntity.userInfo = currentItem;
                    infoEntity.liveId = streamDecoModel.liveId;
                    infoEntity.type = 1;

                    // The info entity is handed off on the shared bus rather than acted on here,
                    // and the dialog closes right after posting.
                    LiveDataBus.get().with("base_event_key", BaseEvent.class)
                            .postValue(new BaseEvent(BaseEvent.TYPE_SHOW_LIANMAI_INFO_DIALOG, infoEntity));

                    dismiss();
                } else
                    ToastUtil.show(getContext().getString(R.string.text_select_user));
                break;
            case R.id.tv_call:
                if (currentItem != null) {
                    showCallDialog(currentItem);

                    dismiss();
                } else
                    ToastUtil.show(getContext().getString(R.string.text_select_user));
                break;
        }
    }
}
