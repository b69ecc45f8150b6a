/*
 * A state with no behaviour of its own; the manager creates one for every PlayerState value.
 */
package com.ixlevex.utakemeapp.openfan.state.openfansplay;

/**
 * 描述：初空闲状态，就是啥都没有
 */
public class PlayerIdleState extends BaseOpenFansPlayState {

    public PlayerIdleState(OpenFansPlayStateManager manger, OpenFansPlayStateManager.PlayerState state) {
        super(manger, state);
    }
}
