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
     * Accepting keeps the manager in LIAN_MAI_CONNECTING but installs a fresh state object. Ending
     * moves the manager back to IDLE.
     */
    @Override
    protected boolean canLianMaiAccept() {
        stateManager.setState(new LianMaiConnectingState(stateManager, StateManager.State.LIAN_MAI_CONNECTING));
        return true;
    }
}
