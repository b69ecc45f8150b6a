/*
 * Shows a call prompt that serves two cases: an outgoing call when a target id is given, and an
 * incoming call when the target id is empty, in which case caller details are read from
 * DataHolder.videoParamBean. From construction until it is detached from its window, the dialog
 * listens on the "call_operate_remote" LiveDataBus channel. Values on that channel either close it
 * or switch it to a waiting state that closes itself after 30 seconds. Button clicks end, start or
 * accept the call through TakeMeDataManager. When a call is dropped, the shared
 * DataHolder.videoParamBean is cleared.
 */
package com.ixlevex.utakemeapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.DataHolder;
import com.ixlevex.utakemeapp.databinding.DialogCallBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.SignalStateManager;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;

public class CallDialog extends Dialog implements View.OnClickListener {
    private DialogCallBinding callBinding;
    private String targetId;
    private String liveId;

    /**
     * Reacts to remote call status values. 3, 4 and 10086 close the dialog, and 3 and 4 also
     * cancel the pending auto-close. 272 turns the outgoing prompt into a waiting view with no
     * confirm button and schedules delayDismiss on the main looper.
     */
    private Observer<Integer> callStatus = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            if (integer == null) {
                return;
            }
            switch (integer.intValue()){
                case 3:
                case 4:
                    HandlerUtil.removeCallBack(delayDismiss);
                    dismiss();
                    break;
                case 272:
                    callBinding.ivCouponSign.setVisibility(View.GONE);
                    callBinding.tvTitlePrefix.setVisibility(View.GONE);
                    callBinding.tvTitle.setText(getContext().getString(R.string.text_call_wait));
                    callBinding.tvContent.setText(getContext().getString(R.string.text_call_wait_tips));
                    callBinding.tvConfirm.setVisibility(View.GONE);
                    // If no closing status arrives within 30000 ms, delayDismiss ends the call and
                    // closes the dialog; the callback is cancelled by status 3 or 4 or when the
                    // window detaches.
                    HandlerUtil.postMainLooperDelay(delayDismiss, 30000L);
                    break;
                case 10086:
                    dismiss();
                    break;
            }
        }
    };
    /**
     * Auto-close after the wait: ends the current call on the server with a void callback and
     * clears the shared call data so later code does not see a stale call, then dismisses.
     */
    private Runnable delayDismiss = () -> {
        if (DataHolder.videoParamBean != null) {
            TakeMeDataManager.endVideo(DataHolder.videoParamBean.call_id, 1,
                    TakeMeHttp.COMMON_VOID_BACK);
            DataHolder.videoParamBean = null;
        }
        dismiss();
    };

    public CallDialog(@NonNull Context context) {
        // Default constructor builds the incoming-call form with empty target and room ids and no
        // price line, so DataHolder.videoParamBean must already hold the call.
        this(context, "", "",false, 0);
    }
    public CallDialog(@NonNull Context context, String targetId, String roomId, boolean fromIsVj,int user_price) {
        super(context, R.style.dialogTranslucent);
        this.targetId = targetId;
        liveId = roomId;
        callBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_call, null, false);
        setContentView(callBinding.getRoot());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        callBinding.tvConfirm.setOnClickListener(this);
        callBinding.tvCancel.setOnClickListener(this);
        // observeForever is not tied to a lifecycle, so this observer stays active until
        // onDetachedFromWindow removes it.
        LiveDataBus.get().with("call_operate_remote", Integer.class).observeForever(callStatus);
        // An empty target id marks an incoming call: the caller's name, id and avatar replace the
        // title row, the price shows only when fromIsVj is set, and the buttons become receive and
        // reject. Every field below reads DataHolder.videoParamBean directly, so it must be
        // non-null on this path.
        if (TextUtils.isEmpty(targetId)){
            callBinding.llTitle.setVisibility(View.GONE);
            callBinding.tvUserName.setVisibility(View.VISIBLE);
            callBinding.tvUserId.setVisibility(View.VISIBLE);
            callBinding.tvUserPrice.setVisibility(fromIsVj?View.VISIBLE:View.GONE);
            callBinding.ivUserLogo.setVisibility(View.VISIBLE);
            callBinding.tvConfirm.setText(context.getString(R.string.text_receive_now));
            callBinding.tvCancel.setText(context.getString(R.string.text_reject_now));
            if (DataHolder.videoParamBean.dest_is_vj) {
                callBinding.tvContent.setText(context.getString(R.string.text_call_live_receive_hint,
                        DataHolder.videoParamBean.from_user_name));
            } else if (DataHolder.videoParamBean.from_is_vj) {
                callBinding.tvContent.setText(context.getString(R.string.text_call_live_receive_user_hint,
                        DataHolder.videoParamBean.user_price + ""));
            }
            callBinding.tvUserName.setText(DataHolder.videoParamBean.from_user_name);
            callBinding.tvUserId.setText("TM:" + DataHolder.videoParamBean.fromId);
            callBinding.tvUserPrice.setText(getContext().getString(R.string.text_call_unit,DataHolder.videoParamBean.user_price));
            // The avatar's third flag is true only when from_user_type is 8, and the fourth only
            // when from_vip_box_switch is 0.
            callBinding.ivUserLogo.setUrlAndVip(DataHolder.videoParamBean.from_user_icon,
                    DataHolder.videoParamBean.from_user_vip, DataHolder.videoParamBean.from_user_type == 8,
                    DataHolder.videoParamBean.from_vip_box_switch == 0 );
        }else {
            // Outgoing call: fromIsVj picks between the two prefix and title strings, and
            // user_price is passed as the format argument of the title string.
            callBinding.tvTitlePrefix.setText(context.getString(fromIsVj?R.string.text_call_vj_to_user_prefix:R.string.text_call_send_prefix));
            callBinding.tvTitle.setText(context.getString(fromIsVj?R.string.text_call_vj_to_user_unit:R.string.text_call_send,user_price));

            // The hint depends on AppData.LIVE_STATUE; for values other than 1 or 2 the layout's
            // default content text stays.
            if (AppData.LIVE_STATUE == 1){
                callBinding.tvContent.setText(context.getString(R.string.text_call_live_look_hint));
            }else if (AppData.LIVE_STATUE == 2){
                callBinding.tvContent.setText(context.getString(R.string.text_call_live_hint));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
                // Cancel with an active call resets signalling to idle, ends the call on the
                // server with DataHolder.liveId and clears the shared call data; without an active
                // call it only dismisses.
                if (DataHolder.videoParamBean != null) {
                    SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_IDLE);
                    TakeMeDataManager.endVideo(DataHolder.videoParamBean.call_id, DataHolder.liveId,
                            1, TakeMeHttp.COMMON_VOID_BACK);
                    DataHolder.videoParamBean = null;
                    // Only rejections of incoming calls count toward AppData.CALL_REJECT_COUNT,
                    // and nothing here resets it. With a maximum of 3, the third rejection posts
                    // the event, and so does each further one.
                    if (TextUtils.isEmpty(targetId)) {
                        AppData.CALL_REJECT_COUNT++;
                        if (AppData.CALL_REJECT_COUNT >= AppData.CALL_REJECT_MAX_COUNT) {
                            // 拒绝次数达到上限
                            LiveDataBus.get().with("type_disturb_mode", BaseEvent.class, true)
                                    .postValue(new BaseEvent(37));
                        }
                    }
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                // On an outgoing call, confirm starts the call with the stored target and room ids
                // and leaves the dialog open, so status 272 can switch it to the waiting view. On
                // an incoming call, it accepts by call id and closes only after the server reports
                // success.
                if (!TextUtils.isEmpty(this.targetId)){
                    TakeMeDataManager.startCallVideo(this.targetId, this.liveId);
                }else if (DataHolder.videoParamBean != null) {
                    TakeMeDataManager.acceptVideo(DataHolder.videoParamBean.call_id,
                            new AppHttpCallBack<Void>() {
                                @Override
                                public void onSuccess(Void data) {
                                    // 接听成功
                                    LiveDataBus.get().with("call_operate_remote_live",
                                            Integer.class).setValue(3);
                                    // Status 3 goes to the separate "call_operate_remote_live"
                                    // channel, not to this dialog's observer, so the dialog closes
                                    // itself here.
                                    CallDialog.this.dismiss();
                                }

                                @Override
                                public void onFail(int code, BackData data) {
                                    // Failures are only written to the log, and the dialog stays
                                    // open.
                                    WriteLogUtil.write("accept call fail" + data.errorCode);
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    WriteLogUtil.write("accept call fail" + msg);
                                }
                            });
                }
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending auto-close and unregisters the status observer, pairing the
        // registration made in the constructor.
        HandlerUtil.removeCallBack(delayDismiss);
        LiveDataBus.get().with("call_operate_remote", Integer.class).removeObserver(callStatus);
        LogUtil.e("call dialog onDetachedFromWindow");
    }
}
