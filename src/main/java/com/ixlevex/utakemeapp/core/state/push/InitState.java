/*
 * Overrides nothing, so every check returns false and the state stays INIT.
 */
package com.ixlevex.utakemeapp.core.state.push;

class InitState extends BaseState {

    public InitState(StateManager stateManager, StateManager.State state) {
        super(stateManager, state);
    }
}
