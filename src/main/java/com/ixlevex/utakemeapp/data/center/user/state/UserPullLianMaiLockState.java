/*
 * Co-hosting (lian mai) state while pulling under a lock, built on UserPullStreamingState. An end
 * message from the remote side, a failed accept, or an end by either side returns the shared
 * manager to STATE_PULL_LOCK. Stream retries are ignored here.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager.UserState;
import com.ixlevex.utakemeapp.net.message.http.LianMaiRqst;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.log.LogBase;

/**
 * PULL_LOCK_LIAN_MAI状态
 * 加锁拉流中的连麦, 连麦结束后回到PULL_LOCK状态
 */
public class UserPullLianMaiLockState extends UserPullStreamingState {

	public UserPullLianMaiLockState(UserStateManager manger, UserState userState) {
		super(manger, userState);
	}

	@Override
	public void recvRemoteLianMaiMsg(LianMaiMsgBean msgBean) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " recvRemoteLianMaiMsg msgBean=" + JsonUtil.toJson(msgBean));
		// The state changes before the message is forwarded, and every message is forwarded,
		// whether it ends the co-host session or not.
		if (LianMaiMsgBean.isLianmaiEnd(msgBean.action)) {
			stateManger.changeState(UserState.STATE_PULL_LOCK);
		}
		liveDataProcessor.recvRemoteLianMaiMsg(msgBean);
	}

	@Override
	public boolean acceptLianMai(LianMaiRqst lianMaiRqst, LianMaiMsgBean msgBean) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " acceptLianMai lianMaiRqst=" + JsonUtil.toJson(lianMaiRqst));
		// Accepting changes no state; a failure comes back through recvAcceptLianMaiResult.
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
		// Only -1 returns to PULL_LOCK; any other value keeps this state.
		if (success == -1) {
			stateManger.changeState(UserState.STATE_PULL_LOCK);
		}
	}

	@Override
	public boolean endLianMai(LianMaiRqst lianMaiRqst, boolean isRemote, String anchorId) {
		LogBase.getInstance().writeLog("BaseUserState " + userState + " endLianMai lianMaiRqst=" + JsonUtil.toJson(lianMaiRqst));
		// The state changes in both cases; only a locally started end sends the end request,
		// passing false.
		stateManger.changeState(UserState.STATE_PULL_LOCK);
		if (isRemote) {
			//无处理
		} else {
			liveDataProcessor.liveEndLianMai(lianMaiRqst, false, anchorId);
		}
		return true;
	}
}
