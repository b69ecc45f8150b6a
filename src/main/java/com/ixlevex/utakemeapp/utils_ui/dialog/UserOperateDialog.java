/*
 * List of moderation actions on one user inside a live stream; which items appear depends on the
 * stream type and on whether the current stream response marks the viewer as police. Each chosen
 * item fills a reused request object and sends a TakeMeHttp request: ban, block and the four
 * blocking items first ask for a duration through SelectDialog, kick uses a fixed 180, blacklist
 * and mute send at once, and report opens ReportActivity. Live-manage and blacklist requests share
 * one callback that reads the operate field to pick its toast and bus event, so operate must be
 * set before the request is sent.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.OperateItem;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.databinding.DialogUserOperateBinding;
import com.ixlevex.utakemeapp.live.adapter.UserOperateAdapter;
import com.ixlevex.utakemeapp.live.view.StreamView;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.LiveManageRqst;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.personal.ui.ReportActivity;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class UserOperateDialog extends BaseDialogV2<DialogUserOperateBinding> implements View.OnClickListener {
    private static final int OPERATE_BAN = 1;
    private static final int OPERATE_BLOCK = 2;
    private static final int OPERATE_KICK = 3;
    private static final int OPERATE_BLACK = 4;
    private static final int OPERATE_BLACK_call = 21;
    private static final int OPERATE_BLACK_live = 22;
    private static final int OPERATE_BLACK_watch = 23;
    private static final int OPERATE_BLACK_chat = 24;

    private String targetId;
    private String anchorId;
    private int streamType;
    private boolean isMute;
    /**
     * Both request objects are reused across clicks, so fields set by an earlier action, such as
     * lock_time or send_message, stay until overwritten.
     */
    private TargetUserIdRqst targetUserIdRqst = new TargetUserIdRqst();
    private LiveManageRqst liveManageRqst = new LiveManageRqst();
    private int operate; // last requested operation, read in the success callback

    public UserOperateDialog(@NonNull Context context, String targetId, String anchorId, int streamType, boolean isMute) {
        super(context, R.style.dialogTranslucent);
        this.targetId = targetId;
        this.anchorId = anchorId;
        this.isMute = isMute;
        this.streamType = streamType;
        targetUserIdRqst.target_id = targetId;
        liveManageRqst.target_id = targetId;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void showSelectDurationDialog() {
        SelectDialog dialog = new SelectDialog(getContext());
        // The caller sets lock_type first; the selection only adds the duration and then sends the
        // request.
        dialog.setOnButtonClickListener(data -> {
            liveManageRqst.lock_time = data.duration;
            liveManage();
        });
        dialog.show();
    }

    /**
     * For ban, block and kick it posts 9999 on the back_error key and shows a generic success
     * toast; for blacklist it posts a UserInfoChange for the target with third value 1 when a
     * viewer on a pulled stream blacklists the anchor, and 2 otherwise. For any other operate
     * value, such as the 0 left by items 7 to 10, it only dismisses.
     */
    private final AppHttpCallBack void_back = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            switch (operate) {
                case OPERATE_BAN:
                case OPERATE_BLOCK:
                case OPERATE_KICK:
                    LiveDataBus.get().with("back_error", Integer.class, true).setValue(9999);
                    ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_success));
                    break;
                case OPERATE_BLACK:
                    ToastUtil.show(getContext().getString(R.string.text_black_success));
                    if (streamType == StreamView.TYPE_PULL && targetId.equals(anchorId)) {
                        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_USER_INFO, new UserInfoChange(targetId, 3, 1)));
                    } else {
                        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_USER_INFO, new UserInfoChange(targetId, 3, 2)));
                    }
                    break;
            }

            dismiss();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    };

    private void liveManage() {
        // Request 106 carries target_id, lock_type and lock_time from liveManageRqst.
        TakeMeHttp.request(106, liveManageRqst, void_back);
    }


    private void addBlack() {
        // Blacklisting oneself is silently ignored, with no request or toast.
        if (targetId.equals(UserDataCenter.getInstance().getUserId()))
            return;
        //if operator is the audience, do not need send message
        if (streamType == StreamView.TYPE_PULL) {
            targetUserIdRqst.send_message = 0;
        } else {
            targetUserIdRqst.send_message = 1;
        }
        // Request 27; its reply goes to void_back, with operate already set to OPERATE_BLACK by
        // the click handler.
        TakeMeHttp.request(27, targetUserIdRqst, void_back);
    }

    private void muteOrNot() {
        // Request 137 when the target is already muted, 136 otherwise; isMute is fixed at
        // construction, so the item label and the request code stay in step for the dialog's life.
        int type = isMute ? 137 : 136;
        // These writes also change targetUserIdRqst for a later blacklist request, which sets
        // send_message again itself.
        targetUserIdRqst.vj_id = anchorId;
        targetUserIdRqst.send_message = 1;
        // Closes and shows the result toast only once the server confirms.
        TakeMeHttp.request(type, targetUserIdRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                dismiss();
                ToastUtil.show(getContext().getString(isMute ? R.string.text_mute_cancel_succeed : R.string.text_mute_succeed));
            }
        });
    }

    private List<OperateItem> getHostOperates() {
        List<OperateItem> data = new ArrayList<>();
        // Police actions appear only off the push side and only when the current stream response
        // has is_police equal to 1; the mute toggle appears only on the push side, so the two
        // groups never show together.
        if (streamType != StreamView.TYPE_PUSH
                && UserDataCenter.getInstance().getLiveDataProcessor().getLiveData().getStreamResp().is_police == 1) {
            data.add(new OperateItem(OPERATE_BAN, "Ban"));
            data.add(new OperateItem(OPERATE_BLOCK, "Block"));
            data.add(new OperateItem(OPERATE_KICK, "Kick"));
            data.add(new OperateItem(7, "Block Call"));
            data.add(new OperateItem(8, "Block Live"));
            data.add(new OperateItem(9, "Block Watch"));
            data.add(new OperateItem(10, "Ban Chat"));
        }
        if (streamType == StreamView.TYPE_PUSH) {
            //host can mute somebody
            data.add(new OperateItem(6, getContext().getString(isMute ? R.string.text_mute_cancel : R.string.text_mute_add)));
        }

        // Blacklist and report are offered in every case, always as the last two items.
        data.add(new OperateItem(5, getContext().getString(R.string.text_add_black)));
        data.add(new OperateItem(4, getContext().getString(R.string.text_report_user)));
        return data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_operate;
    }

    @Override
    public void initData() {
        mContentBinding.tvCancel.setOnClickListener(this);
        UserOperateAdapter userOperateAdapter = new UserOperateAdapter(getHostOperates());
        mContentBinding.rvOperate.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.rvOperate.setAdapter(userOperateAdapter);
        userOperateAdapter.setOnItemClickListener((adapter, view, position) -> {
            OperateItem item = userOperateAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // Cleared first so an item that does not set it cannot reuse the previous action's
            // toast and event in void_back.
            operate = 0;
            switch (item.operate_id) {
                case 1:
                    operate = OPERATE_BAN;
                    liveManageRqst.lock_type = 1;
                    showSelectDurationDialog();
                    break;
                case 2:
                    operate = OPERATE_BLOCK;
                    liveManageRqst.lock_type = 2;
                    showSelectDurationDialog();
                    break;
                case 3:
                    operate = OPERATE_KICK;
                    liveManageRqst.lock_type = 3;
                    // Kick skips the duration selector and always uses 180.
                    liveManageRqst.lock_time = 180;
                    liveManage();
                    break;
                case 4:
                    // Reporting oneself is ignored.
                    if (targetId.equals(UserDataCenter.getInstance().getUserId()))
                        return;
                    ReportActivity.start(getContext(), targetId);
                    break;
                case 5:
                    operate = OPERATE_BLACK;
                    addBlack();
                    break;
                case 6:
                    muteOrNot();
                    break;
                case 7:
                    // Item ids 7 to 10 map to lock types 21 to 24 and, like ban and block, wait
                    // for a chosen duration.
                    liveManageRqst.lock_type = 21;
                    showSelectDurationDialog();
                    break;
                case 8:
                    liveManageRqst.lock_type = 22;
                    showSelectDurationDialog();
                    break;
                case 9:
                    liveManageRqst.lock_type = 23;
                    showSelectDurationDialog();
                    break;
                case 10:
                    liveManageRqst.lock_type = 24;
                    showSelectDurationDialog();
                    break;
            }
        });
    }
}
