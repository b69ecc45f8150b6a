/*
 * Holds one player state value together with the manager that created it; getState returns the
 * enum value this object was built with.
 */
package com.ixlevex.utakemeapp.openfan.state.openfansplay;

public class BaseOpenFansPlayState {
    OpenFansPlayStateManager stateManger;
    OpenFansPlayStateManager.PlayerState playerState;

    public BaseOpenFansPlayState(OpenFansPlayStateManager manger, OpenFansPlayStateManager.PlayerState state) {
        this.stateManger = manger;
        this.playerState = state;
    }

    public OpenFansPlayStateManager.PlayerState getState() {
        return playerState;
    }
}
