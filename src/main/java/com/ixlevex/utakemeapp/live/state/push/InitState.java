/*
 * Starting state of the manager; it overrides nothing, so every query is refused.
 */
package com.ixlevex.utakemeapp.live.state.push;

class InitState extends BaseState {
    public InitState(StateManager stateManager, StateManager.State state) {
        super(stateManager, state);
    }


}
