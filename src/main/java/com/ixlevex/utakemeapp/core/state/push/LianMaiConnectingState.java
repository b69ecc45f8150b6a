/*
 * While LianMai is connecting, accepting moves on to LIAN_MAI_CONNECTED and ending goes back to
 * IDLE. Each reports true after switching, and calls are refused.
 */
package com.ixlevex.utakemeapp.core.state.push;

public class LianMaiConnectingState extends BaseState {
    protected LianMaiConnectingState(StateManager stateManager, StateManager.State state) {
        super(stateManager, state);
    }

    @Override
    protected boolean canLianMaiEnd() {
        stateManager.setState(new IdleState(stateManager, StateManager.State.IDLE));
        return true;
    }

    @Override
    protected boolean canLianMaiAccept() {
        stateManager.setState(new LianMaiConnectedState(stateManager, StateManager.State.LIAN_MAI_CONNECTED));
        return true;
    }
}
