/*
 * Shows a list of moderation and relationship actions for one target user in a stream view, and
 * sends the request that matches the chosen action. getData builds the list from the stream type,
 * the AppConfig.is_police flag and the mute state. initData binds that list and routes each click
 * by item id. Timed actions go through a SelectDialog that fills lock_time before liveManage sends
 * request 106, add-black sends request 27, and the mute toggle sends 137 or 136 with its own
 * callback. The two request objects built in the constructor are reused across clicks, and
 * void_back reads the operate field set just before each request.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.ReportActivity;
import com.ixlevex.utakemeapp.adapter.UserOperateAdapter;
import com.ixlevex.utakemeapp.bean.OperateItem;
import com.ixlevex.utakemeapp.bean.UserInfoChange;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.LiveManageRqst;
import com.ixlevex.utakemeapp.bean.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogUserOperateBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.view.StreamView;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class UserOperateDialog extends BaseDialogV2<DialogUserOperateBinding> implements View.OnClickListener {

    /**
     * Decides what void_back does on success. Only ban, block, kick and add-black set it. Every
     * other item resets it to 0, so their success only dismisses.
     */
    private int operate;
    /**
     * OPERATE_BLACK (4) is only a value for the operate field. Item id 4 is the report entry,
     * while clicking item id 5 is what sets OPERATE_BLACK.
     */
    private static final int OPERATE_BAN = 1, OPERATE_BLOCK = 2, OPERATE_KICK = 3, OPERATE_BLACK = 4;

    /**
     * These are the lock_type values sent with request 106 for item ids 7 to 10. Ban, block and
     * kick send lock_type 1, 2 and 3 instead.
     */
    private static final int OPERATE_BLACK_call = 21, OPERATE_BLACK_live = 22,
            OPERATE_BLACK_watch = 23, OPERATE_BLACK_chat = 24;

    private int streamType;
    private String targetId;
    private String anchorId;

    private boolean isMute;
    /**
     * This request is shared by add-black and mute. target_id is fixed in the constructor, while
     * send_message and vj_id are overwritten before each send.
     */
    private TargetUserIdRqst targetUserIdRqst = new TargetUserIdRqst();
    /**
     * This request is shared by every request 106. target_id is fixed at construction, lock_type
     * comes from the click handler, and lock_time comes from the duration picker or the kick
     * branch.
     */
    private LiveManageRqst liveManageRqst = new LiveManageRqst();

    private final AppHttpCallBack void_back = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void o) {
            switch (operate) {
                case OPERATE_BAN:
                case OPERATE_BLOCK:
                case OPERATE_KICK:
                    LiveDataBus.get().with("back_error", Integer.class, true).setValue(9999);
                    ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_success));
                    break;
                case OPERATE_BLACK:
                    ToastUtil.show(getContext().getString(R.string.text_black_success));
                    // When this side pulls the stream and the target is the anchor, the last
                    // UserInfoChange argument is 1, otherwise it is 2. For example, blacking the
                    // anchor while watching posts UserInfoChange(targetId, 3, 1).
                    if (streamType == StreamView.TYPE_PULL && targetId.equals(anchorId)) {
                        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>
                                (3, new UserInfoChange(targetId, 3, 1)));
                    } else {
                        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>
                                (3, new UserInfoChange(targetId, 3, 2)));
                    }
                    break;
            }
            // Dismissal is tied to onSuccess, so the dialog stays up until the server confirms.
            dismiss();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) dismiss();
    }

    /**
     * targetId must not be null, because click handling, addBlack and void_back all call
     * targetId.equals. isMute is captured once and picks both the mute label and the mute request.
     */
    public UserOperateDialog(Context context, String targetId, String anchorId, int streamType, boolean isMute) {
        super(context, R.style.dialogTranslucent);
        this.targetId = targetId;
        this.anchorId = anchorId;
        this.isMute = isMute;
        this.streamType = streamType;
        targetUserIdRqst.target_id = targetId;
        liveManageRqst.target_id = targetId;
    }

    /**
     * Ban, block and items 7 to 10 wait for a duration choice. The request is sent only from the
     * picker's callback, after the chosen duration has been copied into lock_time.
     */
    private void showSelectDurationDialog() {
        SelectDialog selectBanDialog = new SelectDialog(getContext());
        selectBanDialog.setOnButtonClickListener(durationBean -> {
            liveManageRqst.lock_time = durationBean.duration;
            liveManage();
        });
        selectBanDialog.show();
    }

    private void liveManage() {
        TakeMeHttp.request(106, liveManageRqst, void_back);
    }

    private void addBlack() {
        // Blacking yourself is ignored. send_message is 0 when this side pulls the stream and 1 in
        // every other stream type, so a pushing streamer sends 1.
        if (targetId.equals(User.getUser_id())) return;
        if (streamType == StreamView.TYPE_PULL) {
            targetUserIdRqst.send_message = 0;
        } else {
            targetUserIdRqst.send_message = 1;
        }
        TakeMeHttp.request(27, targetUserIdRqst, void_back);
    }

    /**
     * 开关-麦克风
     */
    private void muteOrNot() {
        // 137 is used when the state passed in is muted, to undo it, and 136 is used to mute. The
        // state is never re-read, so a reopened dialog needs a fresh isMute.
        int callBack = isMute ? 137 : 136;
        targetUserIdRqst.vj_id = anchorId;
        // These values are written into the shared request. addBlack sets send_message again
        // before it sends, so the two actions do not leak into each other.
        targetUserIdRqst.send_message = 1;
        // The dialog closes and the success toast shows only once the server confirms.
        TakeMeHttp.request(callBack, targetUserIdRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void o) {
                dismiss();
                ToastUtil.show(getContext().getString(isMute ? R.string.text_mute_cancel_succeed : R.string.text_mute_succeed));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_operate;
    }

    /**
     * Display order is the moderation items, then the mute toggle, then add-black and report last.
     * Moderation items appear only for non-pushers with is_police == 1, and the mute toggle only
     * for pushers. A pusher therefore sees 3 items, a police viewer 9, and any other viewer 2.
     */
    private List<OperateItem> getData() {
        List<OperateItem> data = new ArrayList<>();
        if (streamType != StreamView.TYPE_PUSH) {
            if (AppConfig.is_police == 1) {
                data.add(new OperateItem(OPERATE_BAN, "Ban"));
                data.add(new OperateItem(OPERATE_BLOCK, "Block"));
                data.add(new OperateItem(OPERATE_KICK, "Kick"));
                data.add(new OperateItem(7, "Block Call"));
                data.add(new OperateItem(8, "Block Live"));
                data.add(new OperateItem(9, "Block Watch"));
                data.add(new OperateItem(10, "Ban Chat"));
            }
        }
        /**
         * 推流方添加麦克风管理的位置
         */
        if (streamType == StreamView.TYPE_PUSH)
            data.add(new OperateItem(6, getContext().getString(isMute ? R.string.text_mute_cancel : R.string.text_mute_add)));
        data.add(new OperateItem(5, getContext().getString(R.string.text_add_black)));
        data.add(new OperateItem(4, getContext().getString(R.string.text_report_user)));
        return data;
    }

    @Override
    public void initData() {
        mContentBinding.tvCancel.setOnClickListener(this);
        UserOperateAdapter adapter = new UserOperateAdapter(getData());
        mContentBinding.rvOperate.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.rvOperate.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            OperateItem item = adapter.getItem(position);
            if (item != null) {
                // The reset comes before dispatch, so a value left over from an earlier click
                // cannot steer void_back.
                operate = 0;
                switch (item.operate_id) {
                    case OPERATE_BAN:
                        operate = OPERATE_BAN;
                        liveManageRqst.lock_type = 1;
                        showSelectDurationDialog();
                        break;
                    case OPERATE_BLOCK:
                        operate = OPERATE_BLOCK;
                        liveManageRqst.lock_type = 2;
                        showSelectDurationDialog();
                        break;
                    case OPERATE_KICK:
                        operate = OPERATE_KICK;
                        liveManageRqst.lock_type = 3;
                        // Kick skips the picker and sends lock_type 3 with a fixed lock_time of
                        // 180 at once.
                        liveManageRqst.lock_time = 180;
                        liveManage();
                        break;
                    case 5:
                        operate = OPERATE_BLACK;
                        addBlack();
                        break;
                    case 6:
                        muteOrNot();
                        break;
                    case 4:
                        // Reporting yourself is ignored. Otherwise ReportActivity opens while this
                        // dialog stays open.
                        if (targetId.equals(User.getUser_id())) break;
                        ReportActivity.start(getContext(), targetId);
                        break;
                    case 7:
                        // Items 7 to 10 take their lock_type from the OPERATE_BLACK_* constants
                        // and leave operate at 0.
                        liveManageRqst.lock_type = OPERATE_BLACK_call;
                        showSelectDurationDialog();
                        break;
                    case 8:
                        liveManageRqst.lock_type = OPERATE_BLACK_live;
                        showSelectDurationDialog();
                        break;
                    case 9:
                        liveManageRqst.lock_type = OPERATE_BLACK_watch;
                        showSelectDurationDialog();
                        break;
                    case 10:
                        liveManageRqst.lock_type = OPERATE_BLACK_chat;
                        showSelectDurationDialog();
                        break;
                }
            }
        });
    }
}
