/*
 * Holds the current signaling state as a state object and forwards each call, video and lianmai
 * request to it, so each answer depends on which state is active. getInstance lazily builds the
 * single manager, whose constructor fills the state map once. changeState then swaps the active
 * object by its enum key.
 */
package com.ixlevex.utakemeapp.manager;

import android.util.ArrayMap;

import com.ixlevex.utakemeapp.bean.message.CallMsgBean;
import com.ixlevex.utakemeapp.manager.state.BaseSignalState;
import com.ixlevex.utakemeapp.manager.state.CallSignalState;
import com.ixlevex.utakemeapp.manager.state.IdleSignalState;
import com.ixlevex.utakemeapp.manager.state.LianMaiLockSignalState;
import com.ixlevex.utakemeapp.manager.state.LianMaiSignalState;
import com.ixlevex.utakemeapp.manager.state.LockRoomSignalState;
import com.ixlevex.util.WriteLogUtil;

public class SignalStateManager {

    /**
     * Each of the six SignalState values maps to its own reusable object, so changeState finds a
     * state for any enum value passed in.
     */
    private ArrayMap<SignalState, BaseSignalState> signalStateArrayMap = new ArrayMap<>();
    private BaseSignalState signalState;

    private static volatile SignalStateManager instance;

    private SignalStateManager() {
        // Starts as a fresh BaseSignalState, a separate instance from the STATE_NONE entry, until
        // the first changeState call.
        signalState = new BaseSignalState();
        signalStateArrayMap.put(SignalState.STATE_NONE, new BaseSignalState());
        signalStateArrayMap.put(SignalState.STATE_IDLE, new IdleSignalState());
        signalStateArrayMap.put(SignalState.STATE_CALL, new CallSignalState());
        signalStateArrayMap.put(SignalState.STATE_LIAN_MAI, new LianMaiSignalState());
        signalStateArrayMap.put(SignalState.STATE_ROOM_LOCKED, new LockRoomSignalState());
        signalStateArrayMap.put(SignalState.STATE_ROOM_LOCKED_LIAN_MAI, new LianMaiLockSignalState());
    }

    public static SignalStateManager getInstance() {
        if (instance == null) {
            synchronized (SignalStateManager.class) {
                if (instance == null) {
                    instance = new SignalStateManager();
                }
            }
        }
        return instance;
    }

    public void changeState(SignalState newSignalState) {
        // Logged before the swap so the old state is still read from the outgoing object.
        WriteLogUtil.write("SIGNAL_STATE_MSG oldState=" + signalState.getState() + " newState=" + newSignalState);
        signalState = signalStateArrayMap.get(newSignalState);
    }

    public boolean isInLianMain() {
        // Both plain lianmai and lianmai inside a locked room count, as reported by the active
        // object's getState.
        return signalState.getState() == SignalState.STATE_LIAN_MAI || signalState.getState() == SignalState.STATE_ROOM_LOCKED_LIAN_MAI;
    }

    public boolean startCallVideo() {
        return signalState.startCallVideo();
    }

    /**
     * Package-private, so only classes in this package can feed incoming call messages into the
     * current state.
     */
    boolean receiveCallVideo(CallMsgBean callMsgBean) {
        return signalState.receiveCallVideo(callMsgBean);
    }

    public boolean startLianMai() {
        return signalState.startLianMai();
    }

    public boolean receiveLianMai() {
        return signalState.receiveLianMai();
    }

    public boolean endLianMai() {
        return signalState.endLianMai();
    }

    public boolean lockRoom() {
        return signalState.lockRoom();
    }

    public enum SignalState {
        STATE_NONE, STATE_IDLE, STATE_CALL, STATE_LIAN_MAI, STATE_ROOM_LOCKED, STATE_ROOM_LOCKED_LIAN_MAI
    }


}
