/*
 * Holds the floating small-window state of a call: whether it is shown, the chat messages
 * collected, mute, the two blur values and which video is large. CallData adds messages, toggles
 * isShow and isBlur, and calls receiveCallEnd when the call data is cleared, which sets every
 * field back to its default.
 */
package com.ixlevex.utakemeapp.data.center.call;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class CallTinyData {
    /**
     * Public and mutable; it grows without a limit until reset clears it.
     */
    public List<Message> chatMsg = new ArrayList<>();
    public boolean isShow;
    private boolean muteSound;
    /**
     * CallData shows a transparent background when this is 0 and black for any other value.
     */
    private int vjBlur;
    private boolean isBlur;
    private boolean isLocalBig;
    private final CallData callData;

    public CallTinyData(CallData callData) {
        this.callData = callData;
    }

    public void addChatMsg(Message message) {
        chatMsg.add(message);
    }

    public CallData  getCallData() {
        return callData;
    }

    public boolean isMuteSound() {
        return muteSound;
    }

    public void setMuteSound(boolean muteSound) {
        this.muteSound = muteSound;
    }

    public int getVjBlur() {
        return vjBlur;
    }

    public void setVjBlur(int vjBlur) {
        this.vjBlur = vjBlur;
    }

    public boolean isBlur() {
        return isBlur;
    }

    public void setBlur(boolean blur) {
        isBlur = blur;
    }

    public boolean isLocalBig() {
        return isLocalBig;
    }

    public void setLocalBig(boolean localBig) {
        isLocalBig = localBig;
    }

    public void receiveCallEnd() {
        reset();
    }

    public void reset() {
        isShow = false;
        chatMsg.clear();
        muteSound = false;
        vjBlur = 0;
        isBlur = false;
        isLocalBig = false;
    }
}
