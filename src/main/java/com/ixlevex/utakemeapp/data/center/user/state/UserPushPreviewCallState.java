/*
 * Handles a streamer whose unlocked preview has an incoming call, extending BaseUserState
 * directly. Ending the call from either side returns to STATE_PUSH_PREVIEW. Answering forwards to
 * the processor, and an accepted answer leaves the preview through STATE_IDLE into STATE_CALL.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.util.log.LogBase;

/**
 *  直播推流预览呼叫状态数据处理
 */
public class UserPushPreviewCallState extends BaseUserState {
    public UserPushPreviewCallState(UserStateManager stateManger, UserStateManager.UserState userState) {
        super(stateManger, userState);
    }

    @Override
    public void recvCallEnd(int type) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvCallEnd action=" + type);
        // Here the state changes before the processor sees the end type.
        stateManger.changeState(UserStateManager.UserState.STATE_PUSH_PREVIEW);
        //挂断
        callDataProcessor.recvCallMsgWithPullOrPush(type);
    }

    @Override
    public void callEnd(String callId, String liveRoomId, int endType) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " callEnd callId=" + callId + " liveId =" + liveRoomId + " type=" + endType);
        //主动挂断，本地改变状态，通知sdk
        callDataProcessor.callEnd(callId, liveRoomId, endType);
        callDataProcessor.callEndCallingState(endType, true);
        // On a local hang-up both processor calls run first, and the return to STATE_PUSH_PREVIEW
        // comes last.
        stateManger.changeState(UserStateManager.UserState.STATE_PUSH_PREVIEW);
    }

    @Override
    public void callAnswer(String callId) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " callAnswer callId=" + callId);
        callDataProcessor.callAnswer(callId);
    }


    @Override
    public void recvCallAnswerState(int accept) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvCallAnswerState state=" + accept);
        //离开自己的直播间，一定不可能是本人直播
        if (accept == 1) {
            stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
            // acceptCallByUser runs while the state is STATE_IDLE. Any accept value other than 1
            // changes nothing.
            liveDataProcessor.acceptCallByUser();
            //接受对方邀请
            stateManger.changeState(UserStateManager.UserState.STATE_CALL);
        }
        //对方拒绝不处理，状态保证一直不变
    }

}
