/*
 * Active-call state: every other action falls back to the base refusal.
 */
package com.ixlevex.utakemeapp.manager.state;

import com.ixlevex.utakemeapp.bean.message.CallMsgBean;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.SignalStateManager;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;

public class CallSignalState extends BaseSignalState {
    public CallSignalState() {
        super();
        signalState = SignalStateManager.SignalState.STATE_CALL;
    }

    @Override
    public boolean receiveCallVideo(CallMsgBean callMsgBean) {
        // A second incoming call is rejected on the server with end reason 7 and the false return
        // refuses it locally.
        TakeMeDataManager.endVideo(callMsgBean.call_id, 7, TakeMeHttp.COMMON_VOID_BACK);
        return false;
    }
}
