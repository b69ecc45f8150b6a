/*
 * Co-hosting (lian mai) state while pulling without a lock, built on UserPullStreamingState. An
 * end message from the remote side, a failed accept, or an end by either side returns the shared
 * manager to STATE_PULL. A failed accept also dismisses the co-host result dialog through the
 * event bus. Stream retries are ignored in this state.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager.UserState;
import com.ixlevex.utakemeapp.net.message.http.LianMaiRqst;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.LogBase;

/**
 * PULL_LIAN_MAI状态
 * 拉流中的连麦, 连麦结束后回到PULL状态
 */
public class UserPullLianMaiState extends UserPullStreamingState {

	public UserPullLianMaiState(UserStateManager manger, UserState userState) {
		super(manger, userState);
	}

	@Override
	public void recvRemoteLianMaiMsg(LianMaiMsgBean msgBean) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvRemoteLianMaiMsg msgBean=" + JsonUtil.toJson(msgBean));
		// Only an end action changes state, and that change comes before forwarding; every message
		// still reaches the live processor.
		if (LianMaiMsgBean.isLianmaiEnd(msgBean.action)) {
			stateManger.changeState(UserState.STATE_PULL);
		}
		liveDataProcessor.recvRemoteLianMaiMsg(msgBean);
	}

	@Override
	public boolean acceptLianMai(LianMaiRqst lianMaiRqst, LianMaiMsgBean msgBean) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " acceptLianMai lianMaiRqst=" + JsonUtil.toJson(lianMaiRqst));
		// The accept is forwarded without a state change, and its outcome arrives later through
		// recvAcceptLianMaiResult.
		liveDataProcessor.liveAcceptLianMai(lianMaiRqst, msgBean);
		return true;
	}

	@Override
	public void recvStreamRetry() {
		//无处理
	}

	@Override
	public void recvAcceptLianMaiResult(int success) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvAcceptLianMaiResult success=" + success);
		// On -1 the user returns to plain pulling and a dismiss event closes the co-host result
		// dialog; other values keep this state.
		if (success == -1) {
			stateManger.changeState(UserState.STATE_PULL);
			LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_DISMISS_LIANMAI_RESULT_DIALOG));
		}
	}

	@Override
	public boolean endLianMai(LianMaiRqst lianMaiRqst, boolean isRemote, String anchorId) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " endLianMai lianMaiRqst=" + JsonUtil.toJson(lianMaiRqst));
		// Both local and remote ends return to PULL; only a local end sends the end request, with
		// false.
		stateManger.changeState(UserState.STATE_PULL);
		if (isRemote) {
			//无处理
		} else {
			liveDataProcessor.liveEndLianMai(lianMaiRqst, false, anchorId);
		}
		return true;
	}
}
