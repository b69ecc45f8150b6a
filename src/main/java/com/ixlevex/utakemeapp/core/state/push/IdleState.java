/*
 * From IDLE, starting a call moves to CALL_CONNECTING and starting LianMai moves to
 * LIAN_MAI_CONNECTING. Both report true, while ending or accepting stay refused.
 */
package com.ixlevex.utakemeapp.core.state.push;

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
