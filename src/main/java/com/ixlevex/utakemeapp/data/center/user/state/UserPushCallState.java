/*
 * Handles a streamer who is live and in the middle of a call, on top of UserPushStreamingState.
 * Ending the call, locally or from the far side, returns to STATE_PUSH. An accepted call passes
 * through STATE_IDLE, leaving the live room, and lands in STATE_CALL. Incoming invites from others
 * are declined at once. Each handler logs first, then changes state and calls the call or live
 * data processor in the order that method fixes.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.net.message.rong.CallMsgBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.LogBase;

/**
 *  用户推流呼叫状态数据处理
 */
public class UserPushCallState extends UserPushStreamingState {
    public UserPushCallState(UserStateManager stateManger, UserStateManager.UserState userState) {
        super(stateManger, userState);
    }

    @Override
    public boolean receiveCallInviteMsg(CallMsgBean msg) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " receiveCallInviteMsg msg=" + JsonUtil.toJson(msg));
        //推流状态自动拒绝不处理
        callDataProcessor.callEnd(msg.call_id, 7);
        // The decline with end type 7 is sent before the superclass handles the message. The
        // superclass result is returned unchanged.
        return super.receiveCallInviteMsg(msg);
    }

    @Override
    public void recvCallInviteResult(VideoParamBean videoParamBean) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvCallInviteResult jumpBean=" + JsonUtil.toJson(videoParamBean));
        // Value 272 goes out on call_operate_remote through setValue for every result, null or
        // not, before the result is checked.
        LiveDataBus.get().with("call_operate_remote", Integer.class).setValue(272);
        if (videoParamBean == null) {
            //没有呼叫挂断成功
            stateManger.changeState(UserStateManager.UserState.STATE_PUSH);
        }
        //呼叫成功，等对方回复，不改变状态
    }

    @Override
    public void recvCallAccept(int action) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvCallAccept ");
        //呼叫通话，接受呼叫端离开直播间，但是呼叫端同时要保持通话状态
        stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
        liveDataProcessor.recvCallAcceptRemote();
        // The processor runs while the state is STATE_IDLE, between the two changes. STATE_CALL is
        // set only after it returns.
        stateManger.changeState(UserStateManager.UserState.STATE_CALL);
    }

    @Override
    public void recvCallEnd(int type) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvCallEnd");
        stateManger.changeState(UserStateManager.UserState.STATE_PUSH);
        //挂断
        callDataProcessor.recvCallMsgWithPullOrPush(type);
    }

    @Override
    public void callEnd(String callId, String liveRoomId, int endType) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " callEnd callId=" + callId + " liveId =" + liveRoomId + " type=" + endType);
        //主动挂断，本地改变状态，通知sdk
        callDataProcessor.callEnd(callId, liveRoomId, endType);
        // For a local hang-up the switch to STATE_PUSH comes last, after both processor calls,
        // whereas recvCallEnd switches first.
        callDataProcessor.callEndCallingState(endType, true);
        stateManger.changeState(UserStateManager.UserState.STATE_PUSH);
    }

    @Override
    public void callAnswer(String callId) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " callAnswer callId=" + callId);
        // Answering only forwards to the processor. The state moves later, in recvCallAnswerState.
        callDataProcessor.callAnswer(callId);
    }

    @Override
    public void recvCallAnswerState(int accept) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvCallAnswerState state=" + accept);
        //离开自己的直播间，一定不可能是本人直播
        if (accept == 1) {
            stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
            liveDataProcessor.acceptCallByUser();
            //接受对方邀请
            stateManger.changeState(UserStateManager.UserState.STATE_CALL);
        }
        //对方拒绝不处理，状态保证一直不变
    }

    @Override
    public boolean stopPush(int type) {
        // Ends the live through the processor without any state change here; always returns true.
        liveDataProcessor.liveEnd(type);
        return true;
    }
}
