/*
 * Wraps a chat library Message with a showTips flag. The no-arg constructor leaves message null
 * and showTips false.
 */
package com.ixlevex.utakemeapp.data.bean;

import io.rong.imlib.model.Message;

/**
 * 类描述：直播间消息 {@link Message}
 *      显示退出，进入，送礼消息的 {@link #showTips}
 */
public class LiveMsgBean {
    public Message message;
    public boolean showTips;

    public LiveMsgBean(Message message, boolean showTips) {
        this.message = message;
        this.showTips = showTips;
    }

    public LiveMsgBean() {
        this.showTips = false;
    }
}
