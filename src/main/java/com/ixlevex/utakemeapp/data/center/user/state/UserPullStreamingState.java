/*
 * Holds the handlers shared by pulling states such as UserPullState, on top of BaseUserState. Red
 * packets and successful play results go straight to the inherited liveDataProcessor, and unread
 * messages go to the UserDataCenter singleton. Four failures (play refused, room disconnect, join
 * failure, stream state error) all funnel into the inherited zgError(). A kick and stopPull both
 * drop to STATE_IDLE before the processor is told.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.net.message.rong.LiveKickMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;
import com.ixlevex.zego.event.PlayResult;
import com.ixlevex.zego.event.StreamInfo;

import io.rong.imlib.model.Message;

/**
 *  用户拉流共用状态数据处理
 */
public class UserPullStreamingState extends BaseUserState {
    public UserPullStreamingState(UserStateManager stateManger, UserStateManager.UserState userState) {
        super(stateManger, userState);
    }

    @Override
    public void recvRedPacket(int msgType, RedPacketBean redPacketBean) {
        liveDataProcessor.recvRedPacket(msgType, redPacketBean);
    }

    @Override
    public void recvLiveKick(LiveKickMsgBean liveKickMsgBean) {
        stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
        liveDataProcessor.recvLiveKick(liveKickMsgBean);
    }

    @Override
    public void recvMsgAddUnreadNum(Message message) {
        UserDataCenter.getInstance().recvUnreadMessage(message);
    }

    @Override
    public void recvPlayYes(PlayResult streamUrl) {
        liveDataProcessor.recvPlayYes(streamUrl);
    }

    @Override
    public void recvPlayNo(PlayResult streamUrl) {
        zgError();
    }

    @Override
    public void recvRoomDisconnect() {
        zgError();
    }

    @Override
    public void recvJoinRoomFail() {
        zgError();
    }

    @Override
    public void recvStreamStateError() {
        zgError();
    }

    /**
     * The empty body means a newly added stream needs no handling while pulling.
     */
    @Override
    public void recvAddStream(StreamInfo streamInfo) {
    }

    @Override
    public boolean stopPull(int type) {
        stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
        liveDataProcessor.liveEndPull(type, true);
        return true;
    }


    @Override
    public boolean startCallVideo(String targetId, int callType) {
        // Delegates with an empty liveId. In a UserPullState the call lands on its three-argument
        // override, which sends the invite and enters STATE_PULL_CALL.
        return startCallVideo(targetId, "", callType);
    }
}
