/*
 * Locked-pull state, in which a stream is being pulled after the lock step. A null lock response
 * sends the shared manager back to STATE_PULL_LOCK_WAIT. A co-host invite moves it to
 * STATE_PULL_LOCK_LIAN_MAI, and an incoming call invite moves it to STATE_PULL_CALL. Playback
 * results and stream retries go to the live processor with no state change.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager.UserState;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiInfoEntity;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.rong.CallMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.LogBase;
import com.ixlevex.zego.event.PlayResult;

/**
 * PULL_LOCK状态
 * 加锁拉流中
 */
public class UserPullLockState extends UserPullStreamingState {

	public UserPullLockState(UserStateManager manger, UserState userState) {
		super(manger, userState);
	}

	@Override
	public void recvPullLockResult(StreamResp streamResp) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvPullLockResult streamResp=" + JsonUtil.toJson(streamResp));
		// A null response falls back to waiting; a non-null one keeps this state.
		if (streamResp == null) {
			stateManger.changeState(UserState.STATE_PULL_LOCK_WAIT);
		}
	}

	@Override
	public void recvRemoteLianMaiMsg(LianMaiMsgBean msgBean) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvRemoteLianMaiMsg msgBean=" + JsonUtil.toJson(msgBean));
		// Only an invite action changes state, before forwarding; every message is forwarded.
		if (msgBean.action == LianMaiMsgBean.LIAN_MAI_INVITE) {
			stateManger.changeState(UserState.STATE_PULL_LOCK_LIAN_MAI);
		}
		liveDataProcessor.recvRemoteLianMaiMsg(msgBean);
	}

	@Override
	public void recvPlayYes(PlayResult result) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvPlayYes result=" + JsonUtil.toJson(result));
		liveDataProcessor.recvPlayYes(result);
	}

	@Override
	public void recvStreamRetry() {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvStreamRetry");
		liveDataProcessor.recvStreamRetry();
	}

	@Override
	public void recvLianMaiEndResult(int type, String anchorId, LiveLianmaiInfoEntity endInfo) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvLianMaiEndResult type=" + type);
		// A type of -1 moves the manager to the co-host lock state; any other type leaves the
		// state unchanged and posts an event to show the co-host result dialog with the anchor id
		// and end info.
		if (type == -1) {
			stateManger.changeState(UserState.STATE_PULL_LOCK_LIAN_MAI);
		} else {
			LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_SHOW_LIANMAI_RESULT_DIALOG, anchorId, endInfo));
		}
	}

	@Override
	public boolean startCallVideo(String targetId, int callType) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " startCallVideo targetId=" + targetId + " liveId=" + targetId);
		// The invite uses targetId for both the target and the live id; no state changes, and
		// false is returned.
		callDataProcessor.sendInvite(targetId, targetId, callType);
		return false;
	}

	@Override
	public void recvCallInviteResult(VideoParamBean jumpBean) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvCallInviteResult jumpBean=" + JsonUtil.toJson(jumpBean));
		// Value 272 is posted on the call_operate_remote channel whatever the bean holds, and the
		// state is left unchanged.
		LiveDataBus.get().with("call_operate_remote", Integer.class).setValue(272);
	}

	@Override
	public boolean receiveCallInviteMsg(CallMsgBean msg) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " receiveCallInviteMsg msg=" + JsonUtil.toJson(msg));
		// The state changes before the processor handles the invite, so later call events reach
		// the pull-call state.
		stateManger.changeState(UserState.STATE_PULL_CALL);
		callDataProcessor.recvCallInviteWithPullOrPush(msg);
		return true;
	}
}
