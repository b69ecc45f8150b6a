/* Part of the stand-in for RongCloud IM SDK (io.rong.imlib), not served by any registry: one signed-in user that the store delivers to. */
package io.rong.imlib;

import java.util.List;
import java.util.Map;

import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * A user who is online: the app's own client, or a peer driven from code. Every call comes on the
 * main thread.
 */
interface Endpoint {
    String userId();

    void received(Message message, int left, boolean offline);

    void expansionUpdated(Map<String, String> changed, Message message);

    void expansionRemoved(List<String> keys, Message message);

    void blocked(BlockedMessageInfo info);

    /** The other side read this user's messages in a conversation up to a time. */
    void readReceipt(Conversation.ConversationType type, String targetId, long lastReadTime);

    /** A receiver answered a read-receipt request of this user's message. */
    void receiptResponse(Message ownCopy, int readCount, int totalCount);
}
