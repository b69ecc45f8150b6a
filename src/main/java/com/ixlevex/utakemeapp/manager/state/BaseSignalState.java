/*
 * Base of the signal state machine that SignalStateManager switches between. Every action here
 * logs the refusal with the current state and returns false. Subclasses override only the actions
 * their state allows; these usually call SignalStateManager.changeState to the next state and
 * return true. Each subclass constructor sets signalState to its own value.
 */
package com.ixlevex.utakemeapp.manager.state;

import com.ixlevex.utakemeapp.bean.message.CallMsgBean;
import com.ixlevex.utakemeapp.manager.SignalStateManager;
import com.ixlevex.util.WriteLogUtil;

/**
 * 类描述 ： 具体状态类
 */

public class BaseSignalState {
    public static final String TAG = "SIGNAL_STATE_MSG ";
    /**
     * Stays STATE_NONE only if a subclass constructor does not overwrite it; getState and the
     * refusal logs read it.
     */
    SignalStateManager.SignalState signalState = SignalStateManager.SignalState.STATE_NONE;

    public SignalStateManager.SignalState getState() {
        return signalState;
    }

    /**
     * 主动呼叫用户
     *
     * @return 是否可以呼叫用户
     */
    public boolean startCallVideo() {
        WriteLogUtil.write(TAG + "startCallVideo fail current state=" + signalState);
        return false;
    }

    /**
     * 接听
     */
    public boolean receiveCallVideo(CallMsgBean callMsgBean) {
        WriteLogUtil.write(TAG + "receiveCallVideo fail current state=" + signalState);
        return false;
    }

    /**
     * 主动连麦
     */
    public boolean startLianMai() {
        WriteLogUtil.write(TAG + "startLianMai fail current state=" + signalState);
        return false;
    }

    /***
     * 被动连麦
     */
    public boolean receiveLianMai() {
        WriteLogUtil.write(TAG + "receiveLianMai fail current state=" + signalState);
        return false;
    }

    /***
     * 结束连麦
     */
    public boolean endLianMai() {
        WriteLogUtil.write(TAG + "endLianMai fail current state=" + signalState);
        return false;
    }

    /***
     * 视频通话中不能锁麦
     */
    public boolean lockRoom() {
        WriteLogUtil.write(TAG + "lockRoom fail current state=" + signalState);
        return false;
    }
}
