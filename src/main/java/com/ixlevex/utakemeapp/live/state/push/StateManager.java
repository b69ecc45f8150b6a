/*
 * Single process-wide holder of the current push state, starting in INIT. Each can* method
 * forwards to the current state object, which decides the answer and, when it allows the move,
 * replaces itself through setState.
 */
package com.ixlevex.utakemeapp.live.state.push;

public class StateManager {
    private BaseState state = new InitState(this, StateManager.State.INIT);


    /**
     * Volatile so that double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile StateManager instance;

    public static StateManager getInstance() {
        if (instance == null) {
            synchronized (StateManager.class) {
                if (instance == null) {
                    instance = new StateManager();
                }
            }
        }
        return instance;

    }

    /**
     * Labels handed to each state object when it is created.
     */
    enum State {
        INIT, IDLE, CALL_CONNECTING, CALL_CONNECTED, LIAN_MAI_CONNECTING, LIAN_MAI_CONNECTED

    }

    /**
     * Replaces the current state without any check, so whatever object is passed becomes the state
     * that answers the next query.
     */
    public void setState(BaseState state) {
        this.state = state;

    }

    public boolean canCall() {
        return state.canCall();
    }

    public boolean canCallEnd() {
        return state.canCallEnd();
    }

    public boolean canLianMai() {
        return state.canLianMai();
    }

    public boolean canLianMaiEnd() {
        return state.canLianMaiEnd();
    }


}
