/*
 * Default push state in which every transition query refuses by returning false, and canCall also
 * logs the current state. Subclasses override only the moves they allow, and each allowed move
 * calls back into the shared manager to replace the current state object.
 */
package com.ixlevex.utakemeapp.live.state.push;

import com.ixlevex.util.LogUtil;

public class BaseState {

    /**
     * Manager whose setState a subclass calls to swap itself for its successor state.
     */
    protected StateManager stateManager;
    /**
     * Label of this state, used by canCall's refusal log.
     */
    protected StateManager.State state;

    protected BaseState(StateManager stateManager, StateManager.State state) {
        this.stateManager = stateManager;
        this.state = state;
    }

    /**
     * 发起主播呼叫
     */
    protected boolean canCall() {
        LogUtil.e("can not call current state is " + state);
        return false;
    }

    /**
     * 结束主播呼叫
     */
    protected boolean canCallEnd() {
        return false;

    }

    /**
     * 发起连麦
     */
    protected boolean canLianMai() {
        return false;

    }

    /**
     * 结束连麦
     */
    protected boolean canLianMaiEnd() {
        return false;

    }

    /**
     * 接受拉流
     */
    protected boolean canLianMaiAccept() {
        return false;

    }


}
