/*
 * State during a video call; it accepts only stopVideoCall, which ends the call through
 * ZGApiManagerImpl and returns to STATE_IDLE.
 */
package com.ixlevex.zego.state;

import com.ixlevex.zego.ZGApiManager;
import com.ixlevex.zego.ZGApiManagerImpl;

/**
 * 视频通话中
 */

public class ZgCallState extends AbZgState {

    public ZgCallState() {
        zgState = ZgState.STATE_CALL;
    }

    @Override
    public void stopVideoCall(String streamId) {
        ZGApiManagerImpl.getInstance().stopVideoCall(streamId);
        ZGApiManager.getInstance().changeState(ZgState.STATE_IDLE);
    }
}
