/*
 * Call handling for a user who is pulling a stream and has an incoming or outgoing call. Failed
 * invites and ended calls return the shared manager to STATE_PULL. An accepted or answered call
 * passes briefly through STATE_IDLE while the live processor acts, then lands in STATE_CALL.
 * Stopping the pull leaves for STATE_IDLE.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager.UserState;
import com.ixlevex.utakemeapp.net.message.rong.CallMsgBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.LogBase;

/**
 * PULL_CALL状态
 * 拉流后的呼听
 */
public class UserPullCallState extends BaseUserState {
	public UserPullCallState(UserStateManager manger, UserState userState) {
		super(manger, userState);
	}

	@Override
	public boolean receiveCallInviteMsg(CallMsgBean msg) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " receiveCallInviteMsg msg=" + JsonUtil.toJson(msg));
		// A second invite while one call is pending is ended with code 7 under its own call id
		// before the base class decides the return value.
		callDataProcessor.callEnd(msg.call_id, 7);
		return super.receiveCallInviteMsg(msg);
	}

	@Override
	public void recvCallInviteResult(VideoParamBean jumpBean) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvCallInviteResult jumpBean=" + JsonUtil.toJson(jumpBean));
		// Value 272 is posted on the call_operate_remote channel for every result; only a null
		// bean also returns the manager to PULL.
		LiveDataBus.get().with("call_operate_remote", Integer.class).setValue(272);
		if (jumpBean == null) {
			stateManger.changeState(UserState.STATE_PULL);
		}
	}

	@Override
	public void recvCallAccept(int action) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvCallAccept");
		// The manager is idle while the live processor handles the remote accept, and only then
		// moves to CALL.
		stateManger.changeState(UserState.STATE_IDLE);
		liveDataProcessor.recvCallAcceptRemote();
		stateManger.changeState(UserState.STATE_CALL);
	}

	@Override
	public void recvCallEnd(int action) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvCallEnd");
		// Unlike the plain calling state, every action returns to PULL; the processor receives the
		// action to decide what to do.
		stateManger.changeState(UserState.STATE_PULL);
		callDataProcessor.recvCallMsgWithPullOrPush(action);
	}

	@Override
	public void callEnd(String callId, String liveId, int type) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " callEnd callId=" + callId + " liveId =" + liveId + " type=" + type);
		// The end request, the cleanup with true and the return to PULL all run at once, with no
		// completion callback.
		callDataProcessor.callEnd(callId, liveId, type);
		callDataProcessor.callEndCallingState(type, true);
		stateManger.changeState(UserState.STATE_PULL);
	}

	@Override
	public void callAnswer(String callId) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " callAnswer");
		// Answering does not change state here; the move to CALL waits for recvCallAnswerState.
		callDataProcessor.callAnswer(callId);
	}

	@Override
	public void recvCallAnswerState(int state) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvCallAnswerState");
		// Only state 1 moves on, through IDLE to CALL around the live processor's accept; any
		// other value is logged and ignored.
		if(state == 1){
			stateManger.changeState(UserState.STATE_IDLE);
			liveDataProcessor.acceptCallByUser();
			stateManger.changeState(UserState.STATE_CALL);
		}
	}

	@Override
	public boolean stopPull(int reason) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " stopPull");
		stateManger.changeState(UserState.STATE_IDLE);
		liveDataProcessor.liveEndPull(reason, true);
		return true;
	}
}
