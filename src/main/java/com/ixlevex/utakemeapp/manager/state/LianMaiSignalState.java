/*
 * Lian mai state in an unlocked room. Incoming calls are rejected on the server with reason 7.
 * Outgoing calls and room locking each show a mapped error message and then fall back to the base
 * refusal. Ending lian mai returns to idle.
 */
package com.ixlevex.utakemeapp.manager.state;

import com.ixlevex.utakemeapp.bean.message.CallMsgBean;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.SignalStateManager;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.util.ToastUtil;

public class LianMaiSignalState extends BaseSignalState {
    public LianMaiSignalState() {
        super();
        signalState = SignalStateManager.SignalState.STATE_LIAN_MAI;
    }

    @Override
    public boolean receiveCallVideo(CallMsgBean callMsgBean) {
        TakeMeDataManager.endVideo(callMsgBean.call_id, 7, TakeMeHttp.COMMON_VOID_BACK);
        return false;
    }

    @Override
    public boolean lockRoom() {
        ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("ERROR_LIVE_IN_LIAN_MAI_CAN_NOT_LOCK"));
        // super.lockRoom only logs and returns false, so the room stays unlocked.
        return super.lockRoom();
    }

    @Override
    public boolean startCallVideo() {
        ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("ERROR_LIVE_IN_LIAN_MAI_CAN_NOT_CALL"));
        return super.startCallVideo();
    }

    @Override
    public boolean endLianMai() {
        // Returns to idle, unlike LianMaiLockSignalState, which returns to the locked room.
        SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_IDLE);
        return true;
    }
}
