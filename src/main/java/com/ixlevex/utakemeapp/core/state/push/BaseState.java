/*
 * Base of a small state machine in which each check method says whether an action is allowed and,
 * when it is, moves the StateManager to the next state. This base refuses every action.
 */
package com.ixlevex.utakemeapp.core.state.push;

import com.ixlevex.util.LogUtil;

public class BaseState {

    protected StateManager stateManager;
    protected StateManager.State state;

    /**
     * 构造函数
     *
     * @param stateManager
     * @param state
     */
    protected BaseState(StateManager stateManager, StateManager.State state) {
        this.stateManager = stateManager;
        this.state = state;
    }

    /**
     * Refusing a call also logs the current state.
     */
    protected boolean canCall() {
        LogUtil.e("can not call current state is " + state);
        return false;
    }

    protected boolean canCallEnd() {
        return false;
    }

    protected boolean canLianMai() {
        return false;
    }

    protected boolean canLianMaiAccept() {
        return false;
    }

    protected boolean canLianMaiEnd() {
        return false;
    }
}
