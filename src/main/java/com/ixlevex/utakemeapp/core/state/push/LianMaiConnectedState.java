/*
 * Once LianMai is connected, only ending it is allowed. That moves back to IDLE and reports true.
 */
package com.ixlevex.utakemeapp.core.state.push;

public class LianMaiConnectedState extends BaseState {

    protected LianMaiConnectedState(StateManager stateManager, StateManager.State state) {
        super(stateManager, state);
    }

    @Override
    protected boolean canLianMaiEnd() {
        stateManager.setState(new IdleState(stateManager, StateManager.State.IDLE));
        return true;
    }
}
