/*
 * Idle state: it allows calling, answering, starting or receiving lian mai and locking the room.
 * Each action switches SignalStateManager to the matching state and returns true. endLianMai is
 * not overridden, so it falls back to the base refusal.
 */
package com.ixlevex.utakemeapp.manager.state;

import com.ixlevex.utakemeapp.bean.message.CallMsgBean;
import com.ixlevex.utakemeapp.manager.SignalStateManager;

/**
 * 类描述 ： 空闲状态
 */

public class IdleSignalState extends BaseSignalState {
    public IdleSignalState() {
        super();
        signalState = SignalStateManager.SignalState.STATE_IDLE;
    }

    /**
     * 空闲状态可以打电话
     */
    @Override
    public boolean startCallVideo() {
        // Switching to STATE_CALL here means any second call attempt now reaches CallSignalState
        // and is refused.
        SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_CALL);
        return true;
    }

    /**
     * 接电话
     */
    @Override
    public boolean receiveCallVideo(CallMsgBean callMsgBean) {
        SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_CALL);
        return true;
    }

    /***
     * 连麦
     */
    @Override
    public boolean startLianMai() {
        SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_LIAN_MAI);
        return true;
    }

    /***
     * 连麦
     */
    @Override
    public boolean receiveLianMai() {
        SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_LIAN_MAI);
        return true;
    }

    @Override
    public boolean lockRoom() {
        // Locking from idle leads to LockRoomSignalState, where lian mai stays possible but calls
        // are refused.
        SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_ROOM_LOCKED);
        return true;
    }
}
