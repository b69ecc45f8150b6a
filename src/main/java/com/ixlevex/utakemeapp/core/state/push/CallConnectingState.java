/*
 * While a call is connecting, only ending it is allowed. That returns to IDLE and reports true.
 */
package com.ixlevex.utakemeapp.core.state.push;

public class CallConnectingState extends BaseState {

    public CallConnectingState(StateManager stateManager, StateManager.State state) {
        super(stateManager, state);
    }

    @Override
    protected boolean canCallEnd() {
        stateManager.setState(new IdleState(stateManager, StateManager.State.IDLE));
        return true;
    }
}
