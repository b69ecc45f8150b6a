/*
 * Reacts to events while the user is pushing a live stream. Most handlers log the event, hand the
 * work to the call or live data processor and move the manager to the next state. Outgoing and
 * incoming calls lead to STATE_PUSH_CALL, and an anchor's lian mai invite leads to
 * STATE_PUSH_LIAN_MAI. Lock requests lead to STATE_PUSH_LOCK, and a failed push start goes back to
 * STATE_PUSH_PREVIEW. Red packets, playback results, stopping and stream errors are handled by
 * UserPushStreamingState.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiInfoEntity;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveStartResp;
import com.ixlevex.utakemeapp.net.message.rong.CallMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LockRoomBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.LogBase;

public class UserPushState extends UserPushStreamingState {

    public UserPushState(UserStateManager manger, UserStateManager.UserState state) {
        super(manger, state);

    }

    /**
     * Sends the invite through the call processor first and only then moves to STATE_PUSH_CALL.
     * The result is true on every call, so it does not report whether the invite went out.
     */
    @Override
    public boolean startCallVideo(String targetId, String liveId, int callType) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " startCallVideo targetId=" + targetId + " liveId=" + liveId);
        //发起呼叫
        callDataProcessor.sendInvite(targetId, liveId, callType);
        stateManger.changeState(UserStateManager.UserState.STATE_PUSH_CALL);
        return true;
    }

    /**
     * 接收到别人的呼叫时
     * @param msg
     * @return
     */
    @Override
    public boolean receiveCallInviteMsg(CallMsgBean msg) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " receiveCallInviteMsg msg=" + JsonUtil.toJson(msg));
        // The state is switched before the processor sees the message, so anything the processor
        // routes back through the manager is handled by the push call state.
        stateManger.changeState(UserStateManager.UserState.STATE_PUSH_CALL);
        callDataProcessor.recvCallInviteWithPullOrPush(msg);
        return true;
    }

    @Override
    public void recvPushStartResult(NewLiveStartResp streamResp) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvPushStartResult streamResp=" + JsonUtil.toJson(streamResp));
        // Only a null response counts as failure here. Any non-null response leaves the state as
        // it is.
        if (streamResp == null) {
            //开启推流失败 重置状态
            stateManger.changeState(UserStateManager.UserState.STATE_PUSH_PREVIEW);
        }
    }

    /***
     * 主播邀请连麦
     * @param liveId
     * @param targetId
     * @return
     */
    @Override
    public boolean inviteLianMai(String liveId, String targetId) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " inviteLianMai liveId=" + liveId + " targetId=" + targetId);
        stateManger.changeState(UserStateManager.UserState.STATE_PUSH_LIAN_MAI);
        liveDataProcessor.liveStartLianMai(liveId, targetId);
        return true;
    }

    /***
     * 接收上锁的消息
     * @return
     */
    @Override
    public boolean recvChangeToLock(LockRoomBean lockRoomBean) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvChangeToLock lockRoomBean=" + JsonUtil.toJson(lockRoomBean));
        // Unlike the admin path below, the processor handles the lock before the state becomes
        // STATE_PUSH_LOCK.
        liveDataProcessor.recvChangeToLock(lockRoomBean);
        stateManger.changeState(UserStateManager.UserState.STATE_PUSH_LOCK);
        return true;
    }

    /***
     * 处理管理员请求修改直播间的密码
     */
    @Override
    public void recvChangeLockByAdmin(LockRoomBean lockRoomBean) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvChangeLockByAdmin lockRoomBean=" + JsonUtil.toJson(lockRoomBean));
        stateManger.changeState(UserStateManager.UserState.STATE_PUSH_LOCK);
        liveDataProcessor.recvChangeToLockByAdmin(lockRoomBean);
    }

    @Override
    public void recvLianMaiEndResult(int type, String anchorId, LiveLianmaiInfoEntity endInfo) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvLianMaiEndResult ");
        // A type of -1 returns the anchor to STATE_PUSH_LIAN_MAI. Any other type leaves the state
        // alone and posts a result-dialog event with the anchor id and end info on the
        // base_event_key bus channel.
        if (type == -1) {
            stateManger.changeState(UserStateManager.UserState.STATE_PUSH_LIAN_MAI);
        } else {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_SHOW_LIANMAI_RESULT_DIALOG, anchorId, endInfo));
        }
    }
}
