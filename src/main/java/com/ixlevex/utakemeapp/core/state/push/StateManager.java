/*
 * Holds the current state object and forwards each check to it, so both the answer and any
 * transition depend on that object. States replace themselves through setState.
 */
package com.ixlevex.utakemeapp.core.state.push;

public class StateManager {

    private static volatile StateManager instance;

    /**
     * Double-checked locking over the volatile field creates one shared instance on first use.
     */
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
     * Starts in INIT, where every check refuses.
     */
    private BaseState state = new InitState(this, State.INIT);

    public StateManager() {

    }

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

    enum State {
        INIT,
        IDLE,
        CALL_CONNECTING,
        CALL_CONNECTED,
        LIAN_MAI_CONNECTING,
        LIAN_MAI_CONNECTED
    }
}
