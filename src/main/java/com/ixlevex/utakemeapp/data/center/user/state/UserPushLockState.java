/*
 * Handles a streamer who is live in a locked room. Failed results undo earlier switches made
 * without waiting: a failed lock change goes back to STATE_PUSH, and a failed start goes back to
 * STATE_PUSH_LOCK_PREVIEW, the state UserPushPreviewLockState.startPush switches away from. A
 * LianMai invite moves to STATE_PUSH_LOCK_LIAN_MAI before the request goes out. Calls are refused
 * with a toast.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.newdata.live.LiveLianmaiInfoEntity;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveStartResp;
import com.ixlevex.utakemeapp.net.message.http.LockRoomResp;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.LogBase;

/**
 *  用户推流加密直播状态数据处理
 */
public class UserPushLockState extends UserPushStreamingState {

    public UserPushLockState(UserStateManager stateManger, UserStateManager.UserState userState) {
        super(stateManger, userState);
    }

    @Override
    public void recvChangeLockResult(LockRoomResp lockRoomResp) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvChangeLockResult roomResp=" + JsonUtil.toJson(lockRoomResp));
        // A non-null response keeps the locked live state.
        if(lockRoomResp == null){
            //请求锁定直播失败了，状态回到直播页面
            stateManger.changeState(UserStateManager.UserState.STATE_PUSH);
        }
    }

    //接收到开启直播的回调，失败时改变状态
    @Override
    public void recvPushStartResult(NewLiveStartResp streamResp) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvPushStartResult streamResp=" + JsonUtil.toJson(streamResp));
        if(streamResp == null){
            //开启直播失败了，状态回到未开启状态
            stateManger.changeState(UserStateManager.UserState.STATE_PUSH_LOCK_PREVIEW);
        }
    }

    @Override
    public boolean inviteLianMai(String liveId, String targetId) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " inviteLianMai liveId=" + liveId + " targetId=" + targetId);
        //邀请连麦不会出现失败的结果，这里默认请求会成功
        stateManger.changeState(UserStateManager.UserState.STATE_PUSH_LOCK_LIAN_MAI);
        // The state is switched before the request is made, and nothing here checks the outcome.
        liveDataProcessor.liveStartLianMai(liveId, targetId);
        return true;
    }

    // 结束连麦请求结果
    @Override
    public void recvLianMaiEndResult(int requestType, String targetId, LiveLianmaiInfoEntity liveLianmaiInfoEntity) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " inviteLianMai type=" + requestType);
        // A requestType of -1 restores STATE_PUSH_LOCK_LIAN_MAI. Any other value keeps the state
        // and posts the result-dialog event on base_event_key.
        if(requestType == -1){
            stateManger.changeState(UserStateManager.UserState.STATE_PUSH_LOCK_LIAN_MAI);
        }else{
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_SHOW_LIANMAI_RESULT_DIALOG, targetId, liveLianmaiInfoEntity));
        }
    }

    //加密直播，不允许呼叫
    public boolean startCallVideo(String targetId) {
        // This one-argument overload has no @Override and leaves the state unchanged. It shows the
        // lock-room error toast, sets 10086 on call_operate_remote and returns false.
        ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_error_can_not_call_in_lock_live));
        LiveDataBus.get().with("call_operate_remote", Integer.class).setValue(10086);
        return false;
    }

}
