package com.ixlevex.utakemeapp.live.state.push;

public class LianMaiConnectingState extends BaseState {
    protected LianMaiConnectingState(StateManager stateManager, StateManager.State state) {
        super(stateManager, state);
    }

    protected boolean canLianMaiEnd() {
        stateManager.setState(new IdleState(stateManager, StateManager.State.IDLE));
        return true;
    }

    /**
     * Accepting moves the manager on to LIAN_MAI_CONNECTED. Ending moves the manager back to IDLE.
     */
    @Override
    protected boolean canLianMaiAccept() {
        stateManager.setState(new LianMaiConnectedState(stateManager, StateManager.State.LIAN_MAI_CONNECTED));
        return true;
    }
}
