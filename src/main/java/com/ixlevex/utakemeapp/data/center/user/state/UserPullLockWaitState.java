/*
 * Waiting state before a locked pull begins. Both start methods switch the shared manager to
 * STATE_PULL_LOCK before asking the live processor to start: one takes a password, the other does
 * not. A room disconnect and a failed room join both go to the inherited zgError. A stop returns
 * to idle, and an outgoing call sends an invite without leaving this state.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import androidx.lifecycle.MutableLiveData;

import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager.UserState;
import com.ixlevex.util.log.LogBase;

/**
 * PULL_LOCK_WAIT状态
 * 加锁拉流前等待
 */
public class UserPullLockWaitState extends BaseUserState {

    public UserPullLockWaitState(UserStateManager manger, UserState userState) {
        super(manger, userState);
    }

    @Override
    public void startPullLockTime(String targetId, String liveId, MutableLiveData<BaseEvent> liveEvent) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " startPullLockTime targetId=" + targetId + " liveId=" + liveId);
        stateManger.changeState(UserState.STATE_PULL_LOCK);
        // Moving to PULL_LOCK first means the lock response arrives in PULL_LOCK, whose null check
        // can send the manager back here.
        liveDataProcessor.liveStartPullLockTime(targetId, liveId, liveEvent);
    }

    @Override
    public void startPullLockTimes(String targetId, String liveId, String pwd, MutableLiveData<BaseEvent> liveEvent) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " startPullLockTimes targetId=" + targetId + " liveId=" + liveId);
        stateManger.changeState(UserState.STATE_PULL_LOCK);
        // The same path as startPullLockTime, with the password passed through to the live
        // processor.
        liveDataProcessor.liveStartPullLockTimes(targetId, liveId, pwd, liveEvent);
    }

    @Override
    public void recvRoomDisconnect() {
        // Disconnects and join failures share one error path, zgError.
        zgError();
    }

    @Override
    public void recvJoinRoomFail() {
        zgError();
    }

    @Override
    public boolean stopPull(int reason) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " stopPull reason=" + reason);
        stateManger.changeState(UserState.STATE_IDLE);
        // The manager goes idle before the end request, which is sent with true.
        liveDataProcessor.liveEndPull(reason, true);
        return true;
    }

    @Override
    public boolean startCallVideo(String targetId, int callType) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " startCallVideo targetId=" + targetId + " liveId=" + targetId);
        // targetId doubles as the live id; no state changes and false is returned.
        callDataProcessor.sendInvite(targetId, targetId, callType);
        return false;
    }
}
