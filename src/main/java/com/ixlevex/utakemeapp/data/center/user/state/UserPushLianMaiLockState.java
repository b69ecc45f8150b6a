/*
 * Handles a locked live room with an active or pending LianMai session. A failed LianMai request,
 * an end action from the far side or a local endLianMai all fall back to STATE_PUSH_LOCK. This
 * mirrors UserPushLianMaiState, which falls back to STATE_PUSH instead.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.utakemeapp.net.message.http.LianMaiResp;
import com.ixlevex.utakemeapp.net.message.http.LianMaiRqst;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.log.LogBase;

/**
 *  直播推流连麦锁定状态数据处理
 */
public class UserPushLianMaiLockState extends UserPushStreamingState {

    public UserPushLianMaiLockState(UserStateManager stateManger, UserStateManager.UserState userState) {
        super(stateManger, userState);
    }

    @Override
    public void recvLianMaiResult(LianMaiResp lianMaiResp) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvLianMaiResult lianMaiResp=" + JsonUtil.toJson(lianMaiResp));
        // A non-null response leaves the state unchanged.
        if(lianMaiResp == null){
            //请求连麦失败了，状态回到加密直播
            stateManger.changeState(UserStateManager.UserState.STATE_PUSH_LOCK);
        }
    }

    @Override
    public void recvRemoteLianMaiMsg(LianMaiMsgBean msgBean) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvRemoteLianMaiMsg lianMaiResp=" + JsonUtil.toJson(msgBean));
        // Every message is forwarded to the processor, after the switch to STATE_PUSH_LOCK when
        // the action is an end.
        if(LianMaiMsgBean.isLianmaiEnd(msgBean.action)){
            stateManger.changeState(UserStateManager.UserState.STATE_PUSH_LOCK);
        }
        liveDataProcessor.recvRemoteLianMaiMsg(msgBean);
    }


    @Override
    public boolean endLianMai(LianMaiRqst lianMaiRqst, boolean isRemote, String targetId) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " endLianMai lianMaiResp=" + JsonUtil.toJson(lianMaiRqst));
        // The state changes even when isRemote is true. In that case nothing is sent, and true is
        // returned either way.
        stateManger.changeState(UserStateManager.UserState.STATE_PUSH_LOCK);
        //本端主动结束时才发送结束请求
        if(!isRemote){
            liveDataProcessor.liveEndLianMai(lianMaiRqst, true, targetId);
        }
        return true;
    }

}
