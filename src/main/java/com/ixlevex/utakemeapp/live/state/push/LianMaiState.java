/*
 * Lian mai state that allows only ending, which installs a fresh IdleState and reports true.
 */
package com.ixlevex.utakemeapp.live.state.push;

public class LianMaiState extends BaseState {
    protected LianMaiState(StateManager stateManager, StateManager.State state) {
        super(stateManager, state);
    }

    @Override
    protected boolean canLianMaiEnd() {
        stateManager.setState(new IdleState(stateManager, StateManager.State.IDLE));
        return true;
    }

}
