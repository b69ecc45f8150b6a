/*
 * Idle state, from which outgoing calls, incoming invites, recommended calls, stream pulling and
 * push preview all begin. Each start handler first switches the shared state manager to the
 * matching state, then asks the call or live processor to do the work, and returns true. Stopping
 * a pull and the push check need no state change and stay idle.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import androidx.lifecycle.MutableLiveData;

import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager.UserState;
import com.ixlevex.utakemeapp.net.message.rong.CallMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.RecommendCallMsgBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.LogBase;

/**
 * IDLE状态
 * 无任何事情，空闲状态
 */
public class UserIdleState extends BaseUserState {

    public UserIdleState(UserStateManager manger, UserState userState) {
        super(manger, userState);
    }

    @Override
    public boolean startCallVideo(String targetId, int callType) {
        // The two-argument form forwards an empty live id, so both overloads share one path.
        return startCallVideo(targetId, "", callType);
    }

    @Override
    public boolean startCallVideo(String targetId, String liveId, int callType) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " startCallVideo targetId=" + targetId + " liveId=" + liveId);
        // Switching to CALLING before sending the invite means any invite result or answer is
        // handled by the calling state.
        stateManger.changeState(UserState.STATE_CALLING);
        callDataProcessor.sendInvite(targetId, liveId, callType);
        return true;
    }

    @Override
    public boolean receiveCallInviteMsg(CallMsgBean msg) {
        LogUtil.e("============ receiveCallInviteMsg msg : " + JsonUtil.toJson(msg));
        LogBase.getInstance().writeLog("BaseUserState " + userState + " receiveCallInviteMsg msg=" + JsonUtil.toJson(msg));
        // The manager moves to CALLING first, so later answer or end events for this invite reach
        // the calling state.
        stateManger.changeState(UserState.STATE_CALLING);
        callDataProcessor.receiveInvite(msg);
        return true;
    }

    @Override
    public boolean receiveRecommendCallMsg(RecommendCallMsgBean msg) {
        LogUtil.e("============ receiveRecommendCallMsg msg : " + JsonUtil.toJson(msg));
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recommendCallMsgReceive msg=" + JsonUtil.toJson(msg));
        // A recommended call gets its own state, and the processor is told the message came
        // through the state flow.
        stateManger.changeState(UserState.STATE_RECOMMEND_CALL);
        callDataProcessor.recommendCallReceiveFromState(msg);
        return true;
    }

    @Override
    public boolean startPull(String targetId, MutableLiveData<BaseEvent> liveEvent) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " startPull targetId=" + targetId);
        // The caller's liveEvent is passed straight through, so pull progress is reported to
        // whoever started it.
        stateManger.changeState(UserState.STATE_PULL);
        liveDataProcessor.liveConfigPull(targetId, liveEvent);
        return true;
    }

    @Override
    public boolean startPushPrepare() {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " startPushPrepare ");
        stateManger.changeState(UserState.STATE_PUSH_PREVIEW);
        liveDataProcessor.liveConfigPreview();
        return true;
    }

    @Override
    public boolean stopPull(int reason) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " stopPull reason=" + reason);
        // A stop while idle still asks the processor to end the pull, with false where the pull
        // states pass true.
        liveDataProcessor.liveEndPull(reason, false);
        return true;
    }

    @Override
    public void startPushCheck() {
        // The current state is passed along so the processor can judge the check against idle.
        liveDataProcessor.startPushCheck(userState);
    }
}
