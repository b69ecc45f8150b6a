/*
 * Abstract base for live chat-room message rows; each subclass inflates its own layout and fills
 * it from a message in setContent.
 */
package com.ixlevex.utakemeapp.rong.live.messageview;

import android.content.Context;
import android.widget.RelativeLayout;

import io.rong.imlib.model.Message;

public abstract class BaseMsgView extends RelativeLayout {
    public BaseMsgView(Context context) {
        super(context);
    }

    /**
     * 设置消息内容
     */
    public abstract void setContent(Message message, String userId, int role);

}
