/*
 * Runs on every message sent through RongIM: before sending, a text message has its text passed
 * through WordFilter.doFilter; after sending without an error code, a sticky RongMessageBean
 * marked SENT is posted on the default EventBus.
 */
package com.ixlevex.utakemeapp.rong.listener;

import com.ixlevex.utakemeapp.rong.MessageStatus;
import com.ixlevex.utakemeapp.rong.RongMessageBean;
import com.ixlevex.utakemeapp.rong.filter.WordFilter;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;

public class MySendMessageListener implements RongIM.OnSendMessageListener {

    @Override
    public Message onSend(Message message) {
        if (message.getContent() instanceof TextMessage) {
            //发送的消息是文本消息
            TextMessage textMessage = (TextMessage) message.getContent();
            // The content object inside the same Message is changed in place, so the filtered text
            // is what the SDK sends.
            textMessage.setContent(WordFilter.doFilter(textMessage.getContent()));
            return message;
        }
        return message;
    }

    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
        if (sentMessageErrorCode == null) {//消息发送成功
            EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.SENT, message));
        }
        return false;
    }
}
