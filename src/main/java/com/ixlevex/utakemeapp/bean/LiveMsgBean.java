/*
 * Wraps one chat message with a flag for showing tips.
 */
package com.ixlevex.utakemeapp.bean;

import io.rong.imlib.model.Message;

public class LiveMsgBean {

    public Message message;

    public boolean showTips;

    public LiveMsgBean(Message message, boolean showTips) {
        this.message = message;
        this.showTips = showTips;
    }

    /**
     * Leaves message null with tips off.
     */
    public LiveMsgBean() {
        showTips = false;
    }
}
