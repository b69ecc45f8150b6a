/*
 * State for lian mai inside a locked room, entered from LockRoomSignalState. Incoming calls are
 * rejected on the server, and outgoing calls show an error and are refused. Ending lian mai
 * returns to the locked-room state instead of idle.
 */
package com.ixlevex.utakemeapp.manager.state;

import com.ixlevex.utakemeapp.bean.message.CallMsgBean;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.SignalStateManager;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.util.ToastUtil;

public class LianMaiLockSignalState extends BaseSignalState {
    public LianMaiLockSignalState() {
        super();
        signalState = SignalStateManager.SignalState.STATE_LIAN_MAI;
    }

    @Override
    public boolean receiveCallVideo(CallMsgBean callMsgBean) {
        // Reason 7 tells the server the incoming call is ended because this side is busy here.
        TakeMeDataManager.endVideo(callMsgBean.call_id, 7, TakeMeHttp.COMMON_VOID_BACK);
        return false;
    }

    @Override
    public boolean startCallVideo() {
        ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("ERROR_LIVE_IN_LIAN_MAI_CAN_NOT_CALL"));
        return super.startCallVideo();
    }

    @Override
    public boolean endLianMai() {
        // Goes back to STATE_ROOM_LOCKED so the room stays locked after lian mai ends.
        SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_ROOM_LOCKED);
        return true;
    }
}
