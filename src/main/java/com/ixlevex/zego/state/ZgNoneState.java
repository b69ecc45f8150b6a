/*
 * Starting state before SDK setup; only initSdk is accepted, which initialises through
 * ZGApiManagerImpl and then moves to STATE_IDLE.
 */
package com.ixlevex.zego.state;

import com.ixlevex.zego.ZGApiManager;
import com.ixlevex.zego.ZGApiManagerImpl;

/**
 * 未初始化
 */

public class ZgNoneState extends AbZgState {

    public ZgNoneState() {
        zgState = ZgState.STATE_NONE;
    }

    @Override
    public void initSdk() {
        ZGApiManagerImpl.getInstance().initSdk();
        ZGApiManager.getInstance().changeState(ZgState.STATE_IDLE);
    }

}
