/* Stand-in for RongCloud IMKit (io.rong.imkit.MessageInterceptor), not served by any registry: only the members this project calls. */
package io.rong.imkit;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Sees the messages that go through {@link IMCenter}; answering true stops the step (the send,
 * the insert, or the hand-over of a received message to the app's listeners).
 */
public interface MessageInterceptor {
    boolean interceptOnSendMessage(Message message);

    boolean interceptOnSentMessage(Message message);

    boolean interceptOnInsertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                             Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime);

    boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType type, String targetId,
                                             Message.SentStatus sentStatus, MessageContent content, long sentTime);

    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);
}
