package com.ixlevex.utakemeapp.manager.state;

import com.ixlevex.utakemeapp.bean.message.CallMsgBean;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.SignalStateManager;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.util.ToastUtil;

/**
 * Locked-room state: incoming calls are rejected on the server with reason 7. Outgoing calls show
 * an error and are refused. Starting or receiving lian mai moves to STATE_ROOM_LOCKED_LIAN_MAI,
 * and the other actions fall back to the base refusal.
 */
public class LockRoomSignalState extends BaseSignalState {
    public LockRoomSignalState() {
        super();
        signalState = SignalStateManager.SignalState.STATE_ROOM_LOCKED;
    }


    @Override
    public boolean receiveCallVideo(CallMsgBean callMsgBean) {
        TakeMeDataManager.endVideo(callMsgBean.call_id, 7, TakeMeHttp.COMMON_VOID_BACK);
        return false;
    }

    @Override
    public boolean startCallVideo() {
        // The error text depends on AppData.LIVE_STATUE: 2 selects one key and any other value the
        // other; VideoCallManager.receiveCallEnd resets it to 0.
        ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg(AppData.LIVE_STATUE == 2 ? "ERROR_CAN_NOT_CALL_IN_LOCK_LIVE" : "ERROR_CALL_USER_IN_LOCK_LIVE"));
        return super.startCallVideo();
    }

    @Override
    public boolean startLianMai() {
        // Both the start and receive paths lead to the same locked lian mai state, so the lock is
        // kept for the whole session.
        SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_ROOM_LOCKED_LIAN_MAI);
        return true;
    }

    @Override
    public boolean receiveLianMai() {
        SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_ROOM_LOCKED_LIAN_MAI);
        return true;
    }
}
