/*
 * Handles events common to the push states. Red packets and playback results go to the live data
 * processor, and new messages go to UserDataCenter's unread count. Publish failure, room
 * disconnect and join failure all end in zgError, and stopping the push returns the user to idle
 * and ends the live.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;
import com.ixlevex.zego.event.PlayResult;
import com.ixlevex.zego.event.StreamInfo;

import io.rong.imlib.model.Message;

public class UserPushStreamingState extends BaseUserState {

    public UserPushStreamingState(UserStateManager manger, UserStateManager.UserState state) {
        super(manger, state);
    }

    /***
     * 接收接收到红包的消息
     * @param msgType
     * @param redPackBean
     */
    @Override
    public void recvRedPacket(int msgType, RedPacketBean redPackBean) {
        liveDataProcessor.recvRedPacket(msgType, redPackBean);
    }

    /**
     * New streams are ignored while pushing.
     */
    @Override
    public void recvAddStream(StreamInfo info) {

    }

    /***
     * 接收消息的数量累加
     * @param message
     */
    @Override
    public void recvMsgAddUnreadNum(Message message) {
        UserDataCenter.getInstance().recvUnreadMessage(message);
    }

    @Override
    public boolean stopPush(int type) {
        // Switches to idle before ending the live, so the manager already reports idle while
        // liveEnd runs. The result is always true.
        stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
        liveDataProcessor.liveEnd(type);
        return true;
    }

    @Override
    public void recvPlayYes(PlayResult result){
        liveDataProcessor.recvPlayYes(result);
    }

    @Override
    public void recvPlayNo(PlayResult result){
        liveDataProcessor.recvPlayNo(result);
    }

    @Override
    public void recvPublishNo(){
        zgError();
    }

    @Override
    public void recvRoomDisconnect(){
        zgError();
    }

    @Override
    public void recvJoinRoomFail(){
        zgError();
    }
}
