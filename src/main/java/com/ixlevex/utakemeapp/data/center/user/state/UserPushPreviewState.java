/*
 * Handles an unlocked preview before the live starts. It mirrors UserPushPreviewLockState, using
 * STATE_PUSH and STATE_PUSH_PREVIEW_CALL in place of their locked forms. It adds two handlers: a
 * failed push preparation drops to STATE_IDLE, and a lock request switches the preview to
 * STATE_PUSH_LOCK_PREVIEW. Switches happen before the processor is called, without waiting for
 * results.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.rong.CallMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.LockRoomBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.log.LogBase;

/**
 *  直播推流预览状态数据处理
 */
public class UserPushPreviewState extends BaseUserState {
    public UserPushPreviewState(UserStateManager stateManger, UserStateManager.UserState userState) {
        super(stateManger, userState);
    }

    @Override
    public boolean receiveCallInviteMsg(CallMsgBean msg) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " receiveCallInviteMsg msg=" + JsonUtil.toJson(msg));
        // Non-invite actions are ignored, yet true is still returned.
        if(msg.action == CallMsgBean.CALL_INVITE){
            stateManger.changeState(UserStateManager.UserState.STATE_PUSH_PREVIEW_CALL);
            callDataProcessor.recvCallInviteWithPullOrPush(msg);
        }
        return true;
    }

    @Override
    public void recvPushPrepareResult(StreamResp streamResp) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvPushPrepareResult streamResp=" + JsonUtil.toJson(streamResp));
        // streamResp is only logged and null-checked here: null drops to STATE_IDLE.
        if(streamResp == null){
            stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
        }
        //处理成功，不用改变状态
    }

    @Override
    public boolean recvChangeToLock(LockRoomBean lockRoomBean) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvChangeToLock lockRoomBean=" + JsonUtil.toJson(lockRoomBean));
        // The state becomes STATE_PUSH_LOCK_PREVIEW before the processor runs, and true is always
        // returned.
        stateManger.changeState(UserStateManager.UserState.STATE_PUSH_LOCK_PREVIEW);
        liveDataProcessor.recvChangeToLockPreview(lockRoomBean);
        return true;
    }

    @Override
    public boolean startPush(String title, int liveRoomType) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " startPush title=" + title);
        // The switch to STATE_PUSH happens first, so the start result is handled by whichever
        // state is current when it arrives.
        stateManger.changeState(UserStateManager.UserState.STATE_PUSH);
        //开启直播,不等待结果
        liveDataProcessor.liveStartPush(title, liveRoomType);
        return true;
    }

    @Override
    public boolean stopPush(int type) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " startPush type=" + type);
        //主动关闭直播，改变状态不等结果
        stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
        // recvEndPreview runs after the switch to STATE_IDLE, and true is returned regardless of
        // its outcome.
        liveDataProcessor.recvEndPreview();
        return true;
    }

}
