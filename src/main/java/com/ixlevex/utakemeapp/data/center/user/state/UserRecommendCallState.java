/*
 * Handles the outcome of a recommended call the user has received, keyed by its record id. Each
 * handler writes the record id to both logcat and the log file, calls the matching FromState
 * method on the call data processor and returns true. Accepting keeps the user in this state.
 * Timeout, reject, hangup and play-finished first switch the manager to idle.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.LogBase;

/**
 * 推荐呼叫被呼叫状态
 */
public class UserRecommendCallState extends BaseUserState {
    public UserRecommendCallState(UserStateManager manger, UserStateManager.UserState state) {
        super(manger, state);
    }

    @Override
    public boolean recommendCallAccept(int recordId) {
        LogUtil.e("============ recommendCallAccept msg : " + recordId);
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recommendCallAccept msg= " + recordId);
        callDataProcessor.recommendCallAcceptFromState(recordId);
        return true;
    }

    @Override
    public boolean recommendCallTimeout(int recordId) {
        LogUtil.e("============ recommendCallTimeout msg : " + recordId);
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recommendCallTimeout msg= " + recordId);
        //变为空闲状态
        stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
        // The state is already idle here, so anything the processor routes back through the
        // manager reaches the idle state rather than this one.
        callDataProcessor.recommendCallTimeoutFromState(recordId);
        return true;
    }

    @Override
    public boolean recommendCallReject(int recordId) {
        LogUtil.e("============ recommendCallReject msg : " + recordId);
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recommendCallReject msg= " + recordId);
        //变为空闲状态
        stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
        callDataProcessor.recommendCallRejectFromState(recordId);
        return true;
    }

    @Override
    public boolean recommendCallHangup(int recordId) {
        LogUtil.e("============ recommendCallHangup msg : " + recordId);
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recommendCallHangup msg= " + recordId);
        //变为空闲状态
        stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
        callDataProcessor.recommendCallHangupFromState(recordId);
        return true;
    }

    @Override
    public boolean recommendCallPlayFinished(int recordId) {
        LogUtil.e("============ recommendCallPlayFinished msg : " + recordId);
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recommendCallPlayFinished msg= " + recordId);
        //变为空闲状态
        stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
        callDataProcessor.recommendCallPlayFinishedFromState(recordId);
        return true;
    }
}
