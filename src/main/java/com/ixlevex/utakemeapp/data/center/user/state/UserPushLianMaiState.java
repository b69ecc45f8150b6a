/*
 * Handles an unlocked live room with an active or pending LianMai session. Every way the session
 * ends, whether a failed request, a remote end action or a local endLianMai, leads back to
 * STATE_PUSH. Remote LianMai messages are always passed on to the processor.
 */
package com.ixlevex.utakemeapp.data.center.user.state;

import com.ixlevex.utakemeapp.net.message.http.LianMaiResp;
import com.ixlevex.utakemeapp.net.message.http.LianMaiRqst;
import com.ixlevex.utakemeapp.net.message.rong.LianMaiMsgBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.log.LogBase;

/**
 *  直播推流连麦状态数据处理
 */
public class UserPushLianMaiState extends UserPushStreamingState {

    public UserPushLianMaiState(UserStateManager stateManger, UserStateManager.UserState userState) {
        super(stateManger, userState);
    }

    @Override
    public void recvLianMaiResult(LianMaiResp lianMaiResp) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvLianMaiResult lianMaiResp=" + JsonUtil.toJson(lianMaiResp));
        // Only a null response changes the state; a non-null one keeps the current state.
        if(lianMaiResp == null){
            //请求连麦失败了，状态回到直播
            stateManger.changeState(UserStateManager.UserState.STATE_PUSH);
        }
    }

    @Override
    public void recvRemoteLianMaiMsg(LianMaiMsgBean msgBean) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " recvRemoteLianMaiMsg msgBean=" + JsonUtil.toJson(msgBean));
        // The end check runs before forwarding, so liveDataProcessor handles an end message after
        // the state is already STATE_PUSH.
        if(LianMaiMsgBean.isLianmaiEnd(msgBean.action)){
            stateManger.changeState(UserStateManager.UserState.STATE_PUSH);
        }
        liveDataProcessor.recvRemoteLianMaiMsg(msgBean);
    }


    @Override
    public boolean endLianMai(LianMaiRqst lianMaiRqst, boolean isRemote, String targetId) {
        LogBase.getInstance().writeLog("BaseUserState " + userState + " endLianMai lianMaiRqst=" + JsonUtil.toJson(lianMaiRqst));
        //先改变状态，后处理
        stateManger.changeState(UserStateManager.UserState.STATE_PUSH);
        //本端主动结束时才发送结束请求
        if(!isRemote){
            // With isRemote true nothing is sent, yet the state has already switched to STATE_PUSH
            // and true is returned.
            liveDataProcessor.liveEndLianMai(lianMaiRqst, true, targetId);
        }
        return true;
    }

}
