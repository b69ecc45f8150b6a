/*
 * Allows only ending LianMai, which returns to IDLE and reports true. The base refuses every other
 * check.
 */
package com.ixlevex.utakemeapp.core.state.push;

public class LianMaiState extends BaseState  {
    protected LianMaiState(StateManager stateManager, StateManager.State state) {
        super(stateManager, state);
    }

    @Override
    protected boolean canLianMaiEnd() {
        stateManager.setState(new IdleState(stateManager, StateManager.State.IDLE));
        return true;
    }
}
