/* Part of the stand-in for RongCloud IM SDK (io.rong.imlib), not served by any registry: the server side of the in-process IM, for the app's backend stand-in, tests and the start command. */
package io.rong.imlib;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessagePushConfig;

/**
 * What the IM server would do outside this device: issue tokens, hold messages back, and act as
 * other users ("peers") who send, receive, read and expand messages from code.
 *
 * <pre>
 * StandInServer.bindToken(loginToken, "1001");           // the app connects as 1001
 * StandInServer.Peer bob = StandInServer.peer("2002");   // always online
 * bob.sendMessage(Conversation.ConversationType.PRIVATE, "1001", TextMessage.obtain("hi"));
 * </pre>
 */
public final class StandInServer {

    /** The user whose device (this app) receives pushes while offline; set on connect with push enabled. */
    static volatile String pushUser;

    private StandInServer() {
    }

    /** Decides whether a sent message is held back: answers the block's extra (JSON), or null to deliver it. */
    public interface BlockFilter {
        String check(Message message);
    }

    /** Lets the app sign in as userId with this token. */
    public static void bindToken(String token, String userId) {
        IMStore.INSTANCE.bindToken(token, userId);
    }

    /** The backend registers a user's name with the server, which names the sender in pushes. */
    public static void registerUser(String userId, String name) {
        IMStore.INSTANCE.registerUser(userId, name);
    }

    public static String userName(String userId) {
        return IMStore.INSTANCE.userName(userId);
    }

    /**
     * A new run of the app against a fresh server: every user's messages, conversations, chat
     * rooms, sessions and tokens are gone, and no device takes pushes (registered users stay).
     */
    public static void reset() {
        IMStore.INSTANCE.reset();
        pushUser = null;
    }

    public static void setBlockFilter(BlockFilter filter) {
        IMStore.INSTANCE.setBlockFilter(filter);
    }

    /** Registers a content type on the server side, for types the app has not registered yet. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        IMStore.INSTANCE.register(type);
    }

    public static boolean isOnline(String userId) {
        return IMStore.INSTANCE.isOnline(userId);
    }

    public static Set<String> chatRoomMembers(String roomId) {
        return IMStore.INSTANCE.roomMembers(roomId);
    }

    /** The device's push user, or null when none (never connected with push, or logged out). */
    public static String getPushUser() {
        return pushUser;
    }

    /** Takes a message for the device's push user while that user is offline (the push service's side). */
    public interface PushSink {
        void push(String userId, Message message);
    }

    public static void setPushSink(final PushSink sink) {
        IMStore.INSTANCE.setPushSink((userId, message) -> {
            if (userId.equals(pushUser)) {
                sink.push(userId, message);
            }
        });
    }

    /**
     * The server sends a message in a user's name (the IM server's publish API, used by the app's
     * backend for gifts and notices): stored on the sender's side and delivered to the receiver,
     * without taking the sender online; a sender who is online gets it too, as the server syncs it
     * to the sender's own conversation. Answers the sender's stored copy.
     */
    public static Message publish(String fromUserId, Conversation.ConversationType type, String targetId, MessageContent content) {
        return publish(fromUserId, type, targetId, content, null);
    }

    /** The same, the message carrying an expansion (key-value pairs both sides can change later). */
    public static Message publish(String fromUserId, Conversation.ConversationType type, String targetId, MessageContent content,
                                  Map<String, String> expansion) {
        return send(fromUserId, type, targetId, content, expansion, null, null, true);
    }

    /** Stores and delivers a message, with the push an offline receiver gets when push content or data is given. */
    private static Message send(String fromUserId, Conversation.ConversationType type, String targetId, MessageContent content,
                                Map<String, String> expansion, String pushContent, String pushData, boolean toSender) {
        Message m = Message.obtain(targetId, type, content);
        if (expansion != null) {
            m.setCanIncludeExpansion(true);
            m.setExpansion(new java.util.HashMap<>(expansion));
        }
        if (pushContent != null || pushData != null) {
            m.setMessagePushConfig(new MessagePushConfig.Builder().setPushContent(pushContent).setPushData(pushData).build());
        }
        RongIMClient.ErrorCode problem = IMStore.INSTANCE.checkSend(fromUserId, m);
        if (problem != null) {
            throw new IllegalStateException(fromUserId + " cannot send: " + problem);
        }
        IMStore.INSTANCE.attach(fromUserId, m);
        Peer.run(IMStore.INSTANCE.deliver(m, toSender));
        return m;
    }

    /** Another user, online from the moment it is made, acting through the same store. */
    public static Peer peer(String userId) {
        final Peer p = new Peer(userId);
        final List<Message> waiting = IMStore.INSTANCE.goOnline(p);
        Main.run(() -> {
            for (int i = 0; i < waiting.size(); i++) {
                p.received(waiting.get(i), waiting.size() - 1 - i, true);
            }
        });
        return p;
    }

    public static final class Peer implements Endpoint {
        private final String userId;
        private final List<RongIMClient.OnReceiveMessageWrapperListener> listeners = new CopyOnWriteArrayList<>();
        private final List<Message> received = new CopyOnWriteArrayList<>();
        private final List<BlockedMessageInfo> blocked = new CopyOnWriteArrayList<>();

        private Peer(String userId) {
            this.userId = userId;
        }

        @Override
        public String userId() {
            return userId;
        }

        public void addReceiveListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
            listeners.add(listener);
        }

        /** Every message this peer has been handed, in order. */
        public List<Message> getReceivedMessages() {
            return new ArrayList<>(received);
        }

        public List<BlockedMessageInfo> getBlockedMessages() {
            return new ArrayList<>(blocked);
        }

        /**
         * Sends as this peer and answers the peer's stored copy. Receivers get their copies at
         * once (on the main thread), or when they next connect.
         */
        public Message sendMessage(Conversation.ConversationType type, String targetId, MessageContent content) {
            return send(userId, type, targetId, content, null, null, null, false);
        }

        public Message sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                   Map<String, String> expansion) {
            return send(userId, type, targetId, content, expansion, null, null, false);
        }

        /** Sends with the push content and data that this user's app gives its message (as RongIMClient.sendMessage does). */
        public Message sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                   String pushContent, String pushData) {
            return send(userId, type, targetId, content, null, pushContent, pushData, false);
        }

        public void joinChatRoom(String roomId) {
            IMStore.INSTANCE.joinRoom(userId, roomId, -1);
        }

        public void quitChatRoom(String roomId) {
            IMStore.INSTANCE.quitRoom(userId, roomId);
        }

        public List<Conversation> getConversationList() {
            return IMStore.INSTANCE.conversations(userId);
        }

        /** Up to count messages of a conversation, newest first. */
        public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId, int count) {
            return IMStore.INSTANCE.history(userId, type, targetId, -1, count);
        }

        public int getUnreadCount(Conversation.ConversationType type, String targetId) {
            return IMStore.INSTANCE.unread(userId, type, targetId);
        }

        /** This peer has read the private conversation with targetId up to now. */
        public void sendReadReceipt(Conversation.ConversationType type, String targetId) {
            IMStore.INSTANCE.clearUnread(userId, type, targetId);
            run(IMStore.INSTANCE.readReceipt(userId, type, targetId, System.currentTimeMillis()));
        }

        public void updateMessageExpansion(String messageUId, Map<String, String> expansion) {
            List<Runnable> effects = IMStore.INSTANCE.updateExpansion(userId, messageUId, expansion);
            if (effects == null) {
                throw new IllegalStateException("message " + messageUId + " cannot be expanded");
            }
            run(effects);
        }

        /** Takes this peer offline; what arrives meanwhile waits for {@link StandInServer#peer}. */
        public void goOffline() {
            IMStore.INSTANCE.goOffline(userId);
        }

        private static void run(final List<Runnable> effects) {
            Main.run(() -> {
                for (Runnable r : effects) {
                    r.run();
                }
            });
        }

        @Override
        public void received(Message message, int left, boolean offline) {
            received.add(message);
            for (RongIMClient.OnReceiveMessageWrapperListener l : listeners) {
                l.onReceived(message, left, false, offline);
            }
        }

        @Override
        public void expansionUpdated(Map<String, String> changed, Message message) {
        }

        @Override
        public void expansionRemoved(List<String> keys, Message message) {
        }

        @Override
        public void blocked(BlockedMessageInfo info) {
            blocked.add(info);
        }

        @Override
        public void readReceipt(Conversation.ConversationType type, String targetId, long lastReadTime) {
        }

        @Override
        public void receiptResponse(Message ownCopy, int readCount, int totalCount) {
        }
    }
}
