/*
 * Handles the user's events while a call is being set up, moving the shared state manager to
 * STATE_CALL when the call is answered or accepted, and to STATE_IDLE when it ends, is rejected or
 * cancelled, or the invite yields no parameters. Each handler logs the event, then uses the
 * inherited callDataProcessor for call work and stateManger for transitions. A new outgoing call
 * made from this state takes one of four paths: it falls back to the idle path, is refused, asks
 * the user to end the current call first, or does nothing.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import android.app.Activity;

import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.center.call.CallData;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager.UserState;
import com.ixlevex.utakemeapp.net.message.rong.CallMsgBean;
import com.ixlevex.utakemeapp.utils.CallUtil;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.log.LogBase;

/**
 * CALLING状态
 * 正在呼听，呼听完成后进入CALL状态
 */
public class UserCallingState extends BaseUserState {

	public UserCallingState(UserStateManager manger, UserState userState) {
		super(manger, userState);
	}

	@Override
	public void callAnswer(String callId) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " callAnswer callId=" + callId);
		// The processor answers before the state changes, so the answer request is issued while
		// the manager still reports CALLING.
		callDataProcessor.callAnswer(callId);
		stateManger.changeState(UserState.STATE_CALL);
	}

	@Override
	public void recvCallInviteResult(VideoParamBean jumpBean) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvCallInviteResult");
		// A null result ends the attempt by returning to idle; a non-null bean is handed to the
		// processor and the state stays CALLING until an accept, answer or end arrives.
		if (jumpBean == null) {
			stateManger.changeState(UserState.STATE_IDLE);
		} else {
			callDataProcessor.recvSendInviteResult(jumpBean);
		}
	}

	@Override
	public void callEnd(String callId, String liveId, int type) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " callEnd callId=" + callId + " liveId =" + liveId + " type=" + type);
		// The state drops to idle before the end request is made, so later events go to the idle
		// state; the calling-state cleanup runs only in the completion callback, with the caller's
		// type and true.
		stateManger.changeState(UserState.STATE_IDLE);
		callDataProcessor.callEnd(callId, liveId, type, new Runnable() {
			@Override
			public void run() {
				callDataProcessor.callEndCallingState(type, true);
			}
		});
	}

	@Override
	public void recvCallEnd(int action) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvCallEnd action=" + action);
		// Only end, reject and cancel leave this state; any other action is logged and otherwise
		// ignored. Cleanup here passes 1 and false, while a locally started end passes true.
		if (action == CallMsgBean.CALL_END || action == CallMsgBean.CALL_REJECT || action == CallMsgBean.CALL_CANCEL) {
			stateManger.changeState(UserState.STATE_IDLE);
			callDataProcessor.callEndCallingState(1, false);
		}
	}

	@Override
	public void recvCallAccept(int action) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvCallAccept");
		stateManger.changeState(UserState.STATE_CALL);
		callDataProcessor.recvCallAcceptRemote();
	}

	@Override
	public boolean receiveCallInviteMsg(CallMsgBean msg) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " receiveCallInviteMsg msg=" + JsonUtil.toJson(msg));
		// An invite that arrives while a call is being set up is ended at once with code 7 under
		// its own call id; the base class then decides the return value.
		callDataProcessor.callEnd(msg.call_id, 7);
		return super.receiveCallInviteMsg(msg);
	}

	@Override
	public boolean startCallVideo(String targetId, int callType) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " startCallVideo targetId = " + targetId + ", callType = " + callType);
		// With no jump bean there is no active call to protect, so the manager goes to idle and
		// restarts the request, which the idle state then handles.
		VideoParamBean jumpBean = callDataProcessor.getCallData().getJumpBean();
		if (jumpBean == null) {
			stateManger.changeState(UserState.STATE_IDLE);
			return stateManger.startCallVideo(targetId, callType);
		}
		// The user is refused a second call to someone who is already a party to the current one;
		// returning false reports that no call was started.
		if (jumpBean != null && CallUtil.isOneOfCaller(targetId, jumpBean)) {
			ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_have_calling_wth_this_account));
			return false;
		}
		// When the current call can be ended, the user is asked to confirm, and true is returned
		// even though the new call starts only after confirmation; otherwise false is returned and
		// nothing changes.
		if (callDataProcessor.getCallData().checkCanCallEnd()) {
			Activity currentActivity = BaseApplication.getInstance().getCurrentActivity();
			new ComAlertDialog.Builder(currentActivity)
					.title(currentActivity.getString(R.string.text_the_hint))
					.alert(ResourceUtil.getStringFromRes(R.string.text_calling_call))
					.confirm(ResourceUtil.getStringFromRes(R.string.text_confirm))
					.confirmListener(new ComAlertDialog.Confirm() {
						@Override
						public void onConfirm(ComAlertDialog dialog) {
							// Confirmation goes through the singleton manager, so whichever state
							// is current when the user taps handles restartCall.
							UserStateManager.getInstance().restartCall(targetId, callType);
						}
					})
					.build().show();
			return true;
		}
		return false;
	}

	@Override
	public boolean restartCall(final String targetId, final int callType) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " restartCall targetId=" + targetId);
		CallData callData = callDataProcessor.getCallData();
		// The result is both the guard and the return value: false means nothing was ended and no
		// new call will be started.
		boolean checkCanCallEnd = callData.checkCanCallEnd();
		if (checkCanCallEnd) {
			// The current call id is ended with type 1; all follow-up work waits for the
			// completion callback.
			callDataProcessor.callEnd(callData.getCallId(), 1, new Runnable() {
				@Override
				public void run() {
					callDataProcessor.callEndCallingState(1, true);
					// Cleanup, then idle, then the new call: the idle state's startCallVideo is
					// what sends the fresh invite, so the order must hold.
					stateManger.changeState(UserState.STATE_IDLE);
					stateManger.startCallVideo(targetId, callType);
				}
			});
		}
		return checkCanCallEnd;
	}
}
