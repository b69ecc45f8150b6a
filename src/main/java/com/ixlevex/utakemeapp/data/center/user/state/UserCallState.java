/*
 * Handles operations while a call is active, forwarding call work to CallDataProcessor and
 * returning the manager to STATE_IDLE when the call ends, fails or is replaced. Most end paths run
 * in a fixed order: switch to STATE_IDLE first, end the call in the processor, then report the end
 * to the call state with a type code. restartCall ends the current call and, in its completion
 * callback, switches to idle and redials through the manager; startCallVideo reaches it through a
 * confirmation dialog. Bluetooth calls are forwarded unchanged, and Zego room or stream failures
 * all end the call through zgFail.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import android.app.Activity;

import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.center.call.CallData;
import com.ixlevex.utakemeapp.net.message.rong.CallMsgBean;
import com.ixlevex.utakemeapp.utils.CallUtil;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.log.LogBase;
import com.ixlevex.zego.event.PlayResult;
import com.ixlevex.zego.event.StreamInfo;

public class UserCallState extends BaseUserState {
    public UserCallState(UserStateManager manger, UserStateManager.UserState state) {
        super(manger, state);
    }


    @Override
    public boolean startCallVideo(final String targetId, int callType) {
        LogBase.getInstance().writeLog(TAG + userState + " startCallVideo targetId = " + targetId + ", callType = " + callType);
        // 当前已有通话数据时，不能直接再次呼叫
        VideoParamBean jumpBean = callDataProcessor.getCallData().getJumpBean();
        // Without call data this state does not fit, so the manager is reset to idle and the call
        // is dispatched again from there.
        if (jumpBean == null) {
            // 当前无呼叫数据，不应该是该状态，数据异常，重置状态即可
            stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
            return stateManger.startCallVideo(targetId, callType);
        } else if (jumpBean != null && CallUtil.isOneOfCaller(targetId, jumpBean)) {
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_have_calling_wth_this_account));
            return false;
        }

        // Copied to a final local so the anonymous confirm listener can capture it.
        final int finalCallType = callType;
        // When the current call can be ended, the user is asked to confirm, and confirming runs
        // restartCall through the manager singleton; true only means the dialog was shown.
        if(callDataProcessor.getCallData().checkCanCallEnd()) {
            final Activity activity = BaseApplication.getInstance().getCurrentActivity();
            new ComAlertDialog.Builder(activity)
                    .title(activity.getString(R.string.text_the_hint))
                    .alert(ResourceUtil.getStringFromRes(R.string.text_calling_call))
                    .confirm(ResourceUtil.getStringFromRes(R.string.text_confirm))
                    .confirmListener(new ComAlertDialog.Confirm() {
                        @Override
                        public void onConfirm(ComAlertDialog dialog) {
                            UserStateManager.getInstance().restartCall(targetId, finalCallType);
                        }
                    }).build().show();
            return true;
        }
        // The call cannot be ended, so nothing happens and false is returned.
        return false;
    }


    @Override
    public void recvCallAnswerState(int state) {
        LogBase.getInstance().writeLog(TAG + userState + " recvCallAnswerState state=" + state);
        // Only -1 moves to STATE_CALLING; every value is still passed to recvCallAcceptLocal after
        // any state change.
        if (state == -1) {
            // 回复可以通话，此时处于已呼叫状态
            stateManger.changeState(UserStateManager.UserState.STATE_CALLING);
        }

        callDataProcessor.recvCallAcceptLocal(state);
    }



    @Override
    public boolean receiveCallInviteMsg(CallMsgBean msg) {
        LogBase.getInstance().writeLog(TAG + userState + " receiveCallInviteMsg msg=" + JsonUtil.toJson(msg));
        // An invite that arrives during a call is ended with type 7, and the base method's false
        // is returned.
        callDataProcessor.callEnd(msg.call_id, 7);
        return super.receiveCallInviteMsg(msg);
    }


    /**
     * 呼叫结束
     * @param callId 通信接口回调的 callId
     */
    @Override
    public void callEnd(String callId, String liveId, final int type) {
        LogBase.getInstance().writeLog(TAG + userState + " callEnd callId=" + callId + " liveId =" + liveId + " type=" + type);
        // The state becomes idle before the processor ends the call; the callback then reports the
        // same end type to the call state.
        stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
        callDataProcessor.callEnd(callId, liveId, type, new Runnable() {
            @Override
            public void run() {
                callDataProcessor.callEndCallState(type);
            }
        });
    }


    @Override
    public boolean restartCall(final String targetId, final int callType) {
        LogBase.getInstance().writeLog(TAG + userState + " restartCall targetId=" + targetId);
        CallData callData = callDataProcessor.getCallData();
        boolean canCallEnd = callData.checkCanCallEnd();
        // Only an endable call is replaced; the current call ends with type 1 and the redial waits
        // for the end callback.
        if (canCallEnd) {
            callDataProcessor.callEnd(callData.getCallId(), 1, new Runnable() {
                @Override
                public void run() {
                    callDataProcessor.callEndCallState(1);
                    // Switching to idle before startCallVideo means the manager's current state is
                    // idle when the redial is made, not this call state.
                    stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
                    stateManger.startCallVideo(targetId, callType);
                }
            });
        }

        // Reports whether the end was started, not whether the redial succeeded.
        return canCallEnd;
    }


    @Override
    public void recvCallEnd(int action) {
        LogBase.getInstance().writeLog(TAG + userState + " recvCallEnd");
        // A remote end only switches to idle and reports type 1; no callEnd request is made here.
        stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
        callDataProcessor.callEndCallState(1);
    }

    @Override
    public boolean stopTinyCall() {
        LogBase.getInstance().writeLog(TAG + userState + " stopTinyCall");
        CallData callData = callDataProcessor.getCallData();
        boolean canCallEnd = callData.checkCanCallEnd();
        if (canCallEnd) {
            // Uses the callEnd overload without a callback, then switches to idle and closes the
            // small window; returns false when the call cannot be ended.
            callDataProcessor.callEnd(callDataProcessor.getCallData().getCallId(), 1);
            stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
            callDataProcessor.callEndTinyCall();
        }
        return canCallEnd;
    }

    @Override
    public void callBtConnectSuccess(String callId, String deviceId) {
        callDataProcessor.callBtConnectSuccess(callId, deviceId);
    }

    @Override
    public void callBtConnectDismiss(String callId) {
        callDataProcessor.callBtConnectDismiss(callId);
    }


    @Override
    public void callBtSendData(String callId, String giftId, String targetId) {
        callDataProcessor.callBtSendData(callId, giftId, targetId);
    }

    @Override
    public void callBtSendDataComplete(String callId) {
        callDataProcessor.callBtSendDataComplete(callId);
    }


    public boolean stopPush(int type) {

        // Overrides the base method, ending the live session with the given type and reporting
        // success.
        liveDataProcessor.liveEnd(type);

        return true;
    }



    @Override
    public boolean stopPull(int reason) {
        liveDataProcessor.liveEndPull(reason, false);
        return true;
    }

    @Override
    public void recvAddStream(StreamInfo info) {
        // A null stream is treated as a failure: switch to idle and end the call with type 4;
        // otherwise the stream goes to the processor.
        if (info == null) {
            stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
            callDataProcessor.callEnd(callDataProcessor.getCallData().getCallId(), "", 4);
            callDataProcessor.callEndCallState(4);
        } else {
            callDataProcessor.recvAddStream(info);
        }
    }

    @Override
    public void recvJoinRoomFail() {
        // Join failure, room disconnect, play failure and publish failure all end the call through
        // zgFail.
        zgFail();
    }

    @Override
    public void recvRoomDisconnect() {
        zgFail();
    }

    @Override
    public void recvPlayNo(PlayResult result) {
        zgFail();
    }


    @Override
    public void recvPublishNo() {
        zgFail();
    }

    @Override
    public void recvPlayYes(PlayResult result) {
    }



    /**
     * 通话流程中 zego 回调出错后结束通话
     */
    private void zgFail() {
        // Same order as the other end paths, with type 5, followed by recvZgFail so the processor
        // learns of the Zego failure.
        stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
        callDataProcessor.callEnd(callDataProcessor.getCallData().getCallId(), "", 5);
        callDataProcessor.callEndCallState(5);

        callDataProcessor.recvZgFail();
    }


    @Override
    public void startPushCheck() {
        // Forwards the check with this state's value.
        liveDataProcessor.startPushCheck(userState);
    }
}
