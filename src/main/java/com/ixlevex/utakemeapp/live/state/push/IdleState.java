/*
 * Idle state that allows starting a call or a lian mai. Each move installs the matching connecting
 * state and returns true. Ending and accepting keep the refusing defaults.
 */
package com.ixlevex.utakemeapp.live.state.push;

public class IdleState extends BaseState {
    public IdleState(StateManager stateManager, StateManager.State state) {
        super(stateManager, state);
    }

    @Override
    protected boolean canCall() {
        stateManager.setState(new CallConnectingState(stateManager, StateManager.State.CALL_CONNECTING));
        return true;
    }

    @Override
    protected boolean canLianMai() {
        stateManager.setState(new LianMaiConnectingState(stateManager, StateManager.State.LIAN_MAI_CONNECTING));
        return true;
    }
}
