/*
 * Handles events while the user is watching (pulling) someone's live stream, on top of the shared
 * pulling handlers inherited from UserPullStreamingState. Each handler logs the event, usually
 * moves the inherited stateManger to a new state, and hands the data to the inherited
 * callDataProcessor or liveDataProcessor. Outgoing and incoming calls both lead to
 * STATE_PULL_CALL, a room lock leads to STATE_PULL_LOCK_WAIT, and a LianMai invite leads to
 * STATE_PULL_LIAN_MAI. The state change mostly comes first, so the processor runs under the new
 * state. startCallVideo is the exception: it sends the invite before switching.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiInfoEntity;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveWatchResp;
import com.ixlevex.utakemeapp.net.message.rong.CallMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LockRoomBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.LogBase;

/**
 *  用户拉流状态数据处理
 */
public class UserPullState extends UserPullStreamingState {
    public UserPullState(UserStateManager stateManger, UserStateManager.UserState userState) {
        super(stateManger, userState);
    }

    @Override
    public boolean startCallVideo(String targetId, String liveId, int callType) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " startCallVideo targetId=" + targetId + " liveId=" + liveId);
        // The invite is sent while this state is still current. The switch to STATE_PULL_CALL
        // follows, and true is returned whatever the send does.
        callDataProcessor.sendInvite(targetId, liveId, callType);
        stateManger.changeState(UserStateManager.UserState.STATE_PULL_CALL);
        return true;
    }

    @Override
    public boolean receiveCallInviteMsg(CallMsgBean msg) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " receiveCallInviteMsg msg=" + JsonUtil.toJson(msg));
        stateManger.changeState(UserStateManager.UserState.STATE_PULL_CALL);
        callDataProcessor.recvCallInviteWithPullOrPush(msg);
        return true;
    }

    @Override
    public void recvPullConfig(NewLiveWatchResp streamResp) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvPullConfig streamResp=" + JsonUtil.toJson(streamResp));
        if (streamResp == null) {
            stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
            return;
        }
        //校验直播间是否加密，对于用户，如果需要密码,用户等待密码输入
        boolean needPwd = LiveUtil.isLiveLock(streamResp.live.live_type);
        // streamResp.live and streamResp.user.base are read without checks, so a non-null response
        // must carry both. If the room is not locked, or the viewer's user type counts as police,
        // the current state is kept.
        boolean isPolice = LiveUtil.isPolice(streamResp.user.base.user_type);
        if(needPwd && !isPolice){
            stateManger.changeState(UserStateManager.UserState.STATE_PULL_LOCK_WAIT);
        }
    }

    @Override
    public void recvRemoteLianMaiMsg(LianMaiMsgBean msgBean) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvRemoteLianMaiMsg msgBean=" + JsonUtil.toJson(msgBean));
        // Only the invite action changes state. Every message, invite or not, is still forwarded
        // to liveDataProcessor after any state change.
        if(msgBean.action == LianMaiMsgBean.LIAN_MAI_INVITE){
            //用户到达连麦位置，状态改变
            stateManger.changeState(UserStateManager.UserState.STATE_PULL_LIAN_MAI);
        }
        liveDataProcessor.recvRemoteLianMaiMsg(msgBean);
    }

    @Override
    public void recvRoomToLockPull(LockRoomBean lockRoomBean) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvRoomToLockPull lockRoomBean=" + JsonUtil.toJson(lockRoomBean));
        stateManger.changeState(UserStateManager.UserState.STATE_PULL_LOCK_WAIT);
        liveDataProcessor.recvRoomToLockPull(lockRoomBean);
    }

    @Override
    public void recvLianMaiEndResult(int requestType, String targetId, LiveLianmaiInfoEntity liveLianmaiInfoEntity) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvLianMaiEndResult type=" + requestType);
        // A requestType of -1 returns the state to STATE_PULL_LIAN_MAI. Any other value leaves the
        // state alone and posts a TYPE_SHOW_LIANMAI_RESULT_DIALOG event with targetId and the
        // entity on the base_event_key channel.
        if(requestType == -1){
            stateManger.changeState(UserStateManager.UserState.STATE_PULL_LIAN_MAI);
        }else{
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_SHOW_LIANMAI_RESULT_DIALOG, targetId, liveLianmaiInfoEntity));
        }
    }


    /**
     * The empty body means stream retries are ignored while in this state.
     */
    @Override
    public void recvStreamRetry() {
    }

}
