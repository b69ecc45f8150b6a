/*
 * Handles a locked preview before the live starts. An incoming invite moves to
 * STATE_PUSH_PREVIEW_LOCK_CALL, starting the push moves to STATE_PUSH_LOCK, and stopping moves to
 * STATE_IDLE. Each switch happens before the processor is called, without waiting for a result.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.utakemeapp.net.message.rong.CallMsgBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.log.LogBase;

/**
 *  直播推流预览加密状态数据处理
 */
public class UserPushPreviewLockState extends BaseUserState {
    public UserPushPreviewLockState(UserStateManager stateManger, UserStateManager.UserState userState) {
        super(stateManger, userState);
    }

    @Override
    public boolean receiveCallInviteMsg(CallMsgBean msg) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " receiveCallInviteMsg msg=" + JsonUtil.toJson(msg));
        // Only action 1 moves to STATE_PUSH_PREVIEW_LOCK_CALL and reaches the processor. Other
        // actions are ignored, yet true is still returned.
        if(msg.action == CallMsgBean.CALL_INVITE){
            stateManger.changeState(UserStateManager.UserState.STATE_PUSH_PREVIEW_LOCK_CALL);
            callDataProcessor.recvCallInviteWithPullOrPush(msg);
        }
        return true;
    }

    @Override
    public boolean startPush(String title, int liveRoomType) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " startPush title=" + title);
        // If the start later fails, UserPushLockState.recvPushStartResult gets null and sends the
        // state back to STATE_PUSH_LOCK_PREVIEW.
        stateManger.changeState(UserStateManager.UserState.STATE_PUSH_LOCK);
        //开启直播,不等待结果
        liveDataProcessor.liveStartPush(title, liveRoomType);
        return true;
    }

    @Override
    public boolean stopPush(int type) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " stopPush type=" + type);
        //主动关闭直播，改变状态不等结果
        stateManger.changeState(UserStateManager.UserState.STATE_IDLE);
        // Ending the preview is reported after the state is already STATE_IDLE, and true is
        // returned regardless.
        liveDataProcessor.recvEndPreview();
        return true;
    }

}
