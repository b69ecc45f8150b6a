/* Stand-in for RongCloud IM SDK (io.rong.imlib.ReadReceiptV2Manager), not served by any registry: only the members this project calls. */
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Read receipts per message: a receiver answers the messages that asked for a receipt, and the
 * sender's listener learns how many have answered.
 */
public class ReadReceiptV2Manager {

    private static final ReadReceiptV2Manager INSTANCE = new ReadReceiptV2Manager();

    public interface GroupReadReceiptV2Listener {
        void onReadReceiptReceived(Message message);

        void onMessageReceiptResponse(Conversation.ConversationType type, String targetId, String channelId,
                                      String messageUId, int respondUserCount, int totalUserCount);
    }

    public static ReadReceiptV2Manager getInstance() {
        return INSTANCE;
    }

    public static void setGroupReadReceiptV2Listener(GroupReadReceiptV2Listener listener) {
        RongIMClient.getInstance().receiptV2Listener = listener;
    }

    /** Answers the read-receipt requests of these received messages of one conversation. */
    public void sendReadReceiptResponse(Conversation.ConversationType type, String targetId, String channelId,
                                        List<Message> messages, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().sendReceiptResponse(messages, callback);
    }
}
