/*
 * Call in progress: ending it moves the manager back to IDLE and returns true, while every other
 * query is refused.
 */
package com.ixlevex.utakemeapp.live.state.push;

public class CallConnectingState extends BaseState {
    public CallConnectingState(StateManager stateManager, StateManager.State state) {
        super(stateManager, state);
    }

    protected boolean canCallEnd() {
        stateManager.setState(new IdleState(stateManager, StateManager.State.IDLE));
        return true;
    }
}
