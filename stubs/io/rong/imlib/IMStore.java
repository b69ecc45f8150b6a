/* Part of the stand-in for RongCloud IM SDK (io.rong.imlib), not served by any registry: the in-memory server and every user's local store. */
package io.rong.imlib;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupReadReceiptInfoV2;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageBlockType;
import io.rong.imlib.model.MessageContent;

/**
 * Holds, for this process, what the IM server and each user's local database would hold: the
 * registered content types, token bindings, every user's conversations, who is in which chat room,
 * and which users are online. A sent message is stored on the sender's side, encoded to bytes,
 * decoded into a fresh copy for each receiver, stored on the receiver's side and handed to the
 * receiver if online (else kept until the receiver connects).
 *
 * All state changes happen under this object's lock; the callbacks they cause are returned as
 * runnables and run afterwards on the main thread, never under the lock.
 */
final class IMStore {

    static final IMStore INSTANCE = new IMStore();

    /** Chat-room messages kept per room for users who join later. */
    private static final int ROOM_LOG_SIZE = 50;

    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Mailbox> boxes = new HashMap<>();
    private final Map<String, Endpoint> online = new HashMap<>();
    private final Map<String, Set<String>> rooms = new HashMap<>();
    private final Map<String, List<Message>> roomLog = new HashMap<>();
    private final Map<String, List<Message>> byUid = new HashMap<>();
    /** The names the backend registered for its users (the server's user directory), for pushes. */
    private final Map<String, String> names = new HashMap<>();
    private int nextMessageId = 1;
    private StandInServer.BlockFilter blockFilter;
    private PushSink pushSink;

    /** Takes a message for a user who is offline and whose device receives pushes. */
    interface PushSink {
        void push(String userId, Message message);
    }

    private static final class Conv {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        boolean top;

        Conv(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    private static final class Mailbox {
        final String userId;
        final LinkedHashMap<String, Conv> convs = new LinkedHashMap<>();
        final List<Message> pending = new ArrayList<>();
        String quietStart;
        int quietSpanMinutes;
        String pushLanguage;

        Mailbox(String userId) {
            this.userId = userId;
        }
    }

    /** The built-in content types are known from the start, as the SDK registers its own. */
    private IMStore() {
        register(io.rong.message.TextMessage.class);
        register(io.rong.message.ImageMessage.class);
        register(io.rong.message.SightMessage.class);
        register(io.rong.message.HQVoiceMessage.class);
        register(io.rong.message.RichContentMessage.class);
        register(io.rong.message.InformationNotificationMessage.class);
        register(io.rong.message.HistoryDividerMessage.class);
    }

    // ---- content types ------------------------------------------------------------------------

    synchronized void register(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        types.put(tag.value(), type);
    }

    static String objectName(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    static int flag(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.NONE : tag.flag();
    }

    static boolean persisted(MessageContent content) {
        return (flag(content) & MessageTag.ISPERSISTED) != 0;
    }

    static boolean counted(MessageContent content) {
        return (flag(content) & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED;
    }

    /**
     * Rebuilds content from its bytes through the registered type's byte[] constructor. A type
     * nobody registered cannot be rebuilt; the receiver then gets the sender's own object.
     */
    private MessageContent decode(String objectName, byte[] data, MessageContent original) {
        Class<? extends MessageContent> type = types.get(objectName);
        if (type == null || data == null) {
            return original;
        }
        try {
            Constructor<? extends MessageContent> c = type.getDeclaredConstructor(byte[].class);
            c.setAccessible(true);
            MessageContent copy = c.newInstance((Object) data);
            if (copy.getUserInfo() == null) {
                copy.setUserInfo(original.getUserInfo());
            }
            if (original.isDestruct()) {
                copy.setDestructTime(original.getDestructTime());
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + objectName + " with " + type.getName(), e);
        }
    }

    // ---- tokens and sessions ------------------------------------------------------------------

    synchronized void bindToken(String token, String userId) {
        tokens.put(token, userId);
    }

    synchronized String userForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    synchronized void registerUser(String userId, String name) {
        names.put(userId, name);
    }

    synchronized String userName(String userId) {
        return userId == null ? null : names.get(userId);
    }

    /**
     * A new run of the app against a fresh server: no tokens, sessions, conversations, chat rooms
     * or held messages. The content types and the registered users stay, as the server's setup.
     */
    synchronized void reset() {
        tokens.clear();
        boxes.clear();
        online.clear();
        rooms.clear();
        roomLog.clear();
        byUid.clear();
    }

    /** Marks the endpoint's user online and answers the messages that waited for it. */
    synchronized List<Message> goOnline(Endpoint endpoint) {
        online.put(endpoint.userId(), endpoint);
        Mailbox box = box(endpoint.userId());
        List<Message> waiting = new ArrayList<>(box.pending);
        box.pending.clear();
        return waiting;
    }

    /** Takes the user offline and out of every chat room. */
    synchronized void goOffline(String userId) {
        online.remove(userId);
        for (String roomId : new ArrayList<>(rooms.keySet())) {
            if (rooms.get(roomId).contains(userId)) {
                quitRoom(userId, roomId);
            }
        }
    }

    synchronized boolean isOnline(String userId) {
        return online.containsKey(userId);
    }

    synchronized void setBlockFilter(StandInServer.BlockFilter filter) {
        this.blockFilter = filter;
    }

    synchronized void setPushSink(PushSink sink) {
        this.pushSink = sink;
    }

    private Mailbox box(String userId) {
        Mailbox box = boxes.get(userId);
        if (box == null) {
            box = new Mailbox(userId);
            boxes.put(userId, box);
        }
        return box;
    }

    private Conv conv(Mailbox box, Conversation.ConversationType type, String targetId) {
        String key = type.getValue() + "/" + targetId;
        Conv c = box.convs.get(key);
        if (c == null) {
            c = new Conv(type, targetId);
            box.convs.put(key, c);
        }
        return c;
    }

    private Conv findConv(String userId, Conversation.ConversationType type, String targetId) {
        Mailbox box = boxes.get(userId);
        return box == null ? null : box.convs.get(type.getValue() + "/" + targetId);
    }

    private void index(Message m) {
        if (m.getUId() == null) {
            return;
        }
        List<Message> copies = byUid.get(m.getUId());
        if (copies == null) {
            copies = new ArrayList<>();
            byUid.put(m.getUId(), copies);
        }
        copies.add(m);
    }

    // ---- sending ------------------------------------------------------------------------------

    /**
     * Stores the sender's copy (status SENDING) and gives it its id, UId, object name and times.
     * Status messages are not kept. Chat-room messages are kept until the user leaves the room,
     * and never appear in the conversation list.
     */
    synchronized Message attach(String senderId, Message msg) {
        msg.setSenderUserId(senderId);
        msg.setMessageDirection(Message.MessageDirection.SEND);
        msg.setObjectName(objectName(msg.getContent()));
        msg.setSentStatus(Message.SentStatus.SENDING);
        long now = System.currentTimeMillis();
        msg.setSentTime(now);
        msg.setReceivedTime(now);
        msg.setMessageId(nextMessageId++);
        if (msg.getUId() == null) {
            msg.setUId(UUID.randomUUID().toString());
        }
        if (persisted(msg.getContent())) {
            conv(box(senderId), msg.getConversationType(), msg.getTargetId()).messages.add(msg);
        }
        index(msg);
        return msg;
    }

    /** Marks a stored sender copy as failed (its upload or delivery did not happen). */
    synchronized void fail(Message msg) {
        msg.setSentStatus(Message.SentStatus.FAILED);
    }

    /** Why a message cannot go out, or null when it can. */
    synchronized RongIMClient.ErrorCode checkSend(String senderId, Message msg) {
        if (msg.getTargetId() == null || msg.getConversationType() == null || msg.getContent() == null) {
            return RongIMClient.ErrorCode.PARAMETER_ERROR;
        }
        if (msg.getConversationType() == Conversation.ConversationType.CHATROOM) {
            Set<String> members = rooms.get(msg.getTargetId());
            if (members == null || !members.contains(senderId)) {
                return RongIMClient.ErrorCode.NOT_IN_CHATROOM;
            }
        }
        return null;
    }

    /**
     * Delivers an attached sender copy: marks it SENT, then either reports it blocked to the
     * sender, or stores a decoded copy for each receiver and hands it over to those online; with
     * toSender (a message the server sends in the sender's name), the sender's own online client
     * gets its copy too, as the server syncs it to the sender's devices. Answers the callbacks to run.
     * The block filter runs outside this store's lock: it reads the backend, which holds its own
     * lock while it sends messages here.
     */
    List<Runnable> deliver(final Message sent, boolean toSender) {
        StandInServer.BlockFilter filter;
        synchronized (this) {
            filter = blockFilter;
        }
        return deliver(sent, toSender, filter == null ? null : filter.check(sent));
    }

    private synchronized List<Runnable> deliver(final Message sent, boolean toSender, String blockExtra) {
        List<Runnable> out = new ArrayList<>();
        sent.setSentStatus(Message.SentStatus.SENT);
        final String senderId = sent.getSenderUserId();

        if (blockExtra != null) {
            final Endpoint sender = online.get(senderId);
            if (sender != null) {
                final BlockedMessageInfo info = new BlockedMessageInfo(sent.getConversationType(), sent.getTargetId(),
                        sent.getChannelId(), sent.getUId(), MessageBlockType.BLOCK_CUSTOM, blockExtra);
                out.add(() -> sender.blocked(info));
            }
            return out;
        }

        List<String> receivers = new ArrayList<>();
        boolean room = sent.getConversationType() == Conversation.ConversationType.CHATROOM;
        if (room) {
            Set<String> members = rooms.get(sent.getTargetId());
            if (members != null) {
                receivers.addAll(members);
            }
            receivers.remove(senderId);
        } else if (!sent.getTargetId().equals(senderId)) {
            receivers.add(sent.getTargetId());
        }

        if (sent.getGroupReadReceiptInfoV2() != null) {
            sent.getGroupReadReceiptInfoV2().setTotalCount(receivers.size());
        }
        byte[] data = sent.getContent().encode();
        if (room) {
            List<Message> log = roomLog.get(sent.getTargetId());
            if (log == null) {
                log = new ArrayList<>();
                roomLog.put(sent.getTargetId(), log);
            }
            log.add(copyFor(sent, sent.getTargetId(), data));
            while (log.size() > ROOM_LOG_SIZE) {
                log.remove(0);
            }
        }
        for (String receiverId : receivers) {
            String target = room ? sent.getTargetId() : senderId;
            final Message copy = copyFor(sent, target, data);
            copy.setMessageId(nextMessageId++);
            index(copy);
            if (persisted(copy.getContent())) {
                conv(box(receiverId), copy.getConversationType(), target).messages.add(copy);
            }
            final Endpoint endpoint = online.get(receiverId);
            if (endpoint != null) {
                out.add(() -> endpoint.received(copy, 0, false));
            } else if (!room && persisted(copy.getContent())) {
                box(receiverId).pending.add(copy);
                if (pushSink != null && !isQuiet(box(receiverId))) {
                    final PushSink sink = pushSink;
                    final String rid = receiverId;
                    out.add(() -> sink.push(rid, copy));
                }
            }
        }
        final Endpoint self = toSender && !room && persisted(sent.getContent()) ? online.get(senderId) : null;
        if (self != null) {
            out.add(() -> self.received(sent, 0, false));
        }
        return out;
    }

    /** A receiver's copy of a sent message, its content rebuilt from the sent bytes. */
    private Message copyFor(Message sent, String targetId, byte[] data) {
        Message copy = new Message();
        copy.setConversationType(sent.getConversationType());
        copy.setTargetId(targetId);
        copy.setChannelId(sent.getChannelId());
        copy.setSenderUserId(sent.getSenderUserId());
        copy.setMessageDirection(Message.MessageDirection.RECEIVE);
        copy.setReceivedStatus(new Message.ReceivedStatus(0));
        copy.setSentStatus(Message.SentStatus.SENT);
        copy.setSentTime(sent.getSentTime());
        copy.setReceivedTime(System.currentTimeMillis());
        copy.setObjectName(sent.getObjectName());
        copy.setContent(decode(sent.getObjectName(), data, sent.getContent()));
        copy.setUId(sent.getUId());
        copy.setCanIncludeExpansion(sent.isCanIncludeExpansion());
        if (sent.getExpansion() != null) {
            copy.setExpansion(new HashMap<>(sent.getExpansion()));
        }
        copy.setMessagePushConfig(sent.getMessagePushConfig());
        if (sent.getGroupReadReceiptInfoV2() != null) {
            copy.setGroupReadReceiptInfoV2(new GroupReadReceiptInfoV2());
        }
        return copy;
    }

    // ---- local inserts ------------------------------------------------------------------------

    /** Stores a received-side message that never travelled (a local notice or a message fetched elsewhere). */
    synchronized Message insertIncoming(String userId, Conversation.ConversationType type, String targetId, String senderId,
                                        Message.ReceivedStatus status, MessageContent content, long sentTime) {
        Message m = new Message();
        m.setConversationType(type);
        m.setTargetId(targetId);
        m.setSenderUserId(senderId);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setReceivedStatus(status == null ? new Message.ReceivedStatus(0) : status);
        m.setSentStatus(Message.SentStatus.SENT);
        long now = System.currentTimeMillis();
        m.setSentTime(sentTime > 0 ? sentTime : now);
        m.setReceivedTime(now);
        m.setObjectName(objectName(content));
        m.setContent(content);
        m.setMessageId(nextMessageId++);
        conv(box(userId), type, targetId).messages.add(m);
        return m;
    }

    // ---- reading ------------------------------------------------------------------------------

    private static int unread(Conv c) {
        int n = 0;
        for (Message m : c.messages) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && counted(m.getContent())
                    && (m.getReceivedStatus() == null || !m.getReceivedStatus().isRead())) {
                n++;
            }
        }
        return n;
    }

    /** The user's conversations (chat rooms excepted): pinned first, then the most recent first. */
    synchronized List<Conversation> conversations(String userId) {
        List<Conversation> list = new ArrayList<>();
        Mailbox box = boxes.get(userId);
        if (box == null) {
            return list;
        }
        for (Conv c : box.convs.values()) {
            if (c.type == Conversation.ConversationType.CHATROOM) {
                continue;
            }
            list.add(snapshot(c));
        }
        Collections.sort(list, (a, b) -> {
            if (a.isTop() != b.isTop()) {
                return a.isTop() ? -1 : 1;
            }
            return Long.compare(Math.max(b.getSentTime(), b.getReceivedTime()), Math.max(a.getSentTime(), a.getReceivedTime()));
        });
        return list;
    }

    synchronized Conversation conversation(String userId, Conversation.ConversationType type, String targetId) {
        Conv c = findConv(userId, type, targetId);
        return c == null ? null : snapshot(c);
    }

    private static Conversation snapshot(Conv c) {
        Conversation conversation = Conversation.obtain(c.type, c.targetId, "");
        conversation.setTop(c.top);
        conversation.setUnreadMessageCount(unread(c));
        if (!c.messages.isEmpty()) {
            Message last = c.messages.get(c.messages.size() - 1);
            conversation.setLatestMessage(last.getContent());
            conversation.setLatestMessageId(last.getMessageId());
            conversation.setObjectName(last.getObjectName());
            conversation.setSenderUserId(last.getSenderUserId());
            conversation.setSentTime(last.getSentTime());
            conversation.setReceivedTime(last.getReceivedTime());
            conversation.setSentStatus(last.getSentStatus());
            conversation.setReceivedStatus(last.getReceivedStatus());
        }
        return conversation;
    }

    synchronized int totalUnread(String userId) {
        int n = 0;
        Mailbox box = boxes.get(userId);
        if (box != null) {
            for (Conv c : box.convs.values()) {
                if (c.type != Conversation.ConversationType.CHATROOM) {
                    n += unread(c);
                }
            }
        }
        return n;
    }

    synchronized int unread(String userId, Conversation.ConversationType type, String targetId) {
        Conv c = findConv(userId, type, targetId);
        return c == null ? 0 : unread(c);
    }

    /** Unread messages over every conversation of the given types. */
    synchronized int unread(String userId, Conversation.ConversationType[] types) {
        int n = 0;
        Mailbox box = boxes.get(userId);
        if (box != null && types != null) {
            for (Conv c : box.convs.values()) {
                for (Conversation.ConversationType t : types) {
                    if (c.type == t) {
                        n += unread(c);
                    }
                }
            }
        }
        return n;
    }

    /**
     * Up to count messages older than the given id (any when the id is not positive), newest first.
     */
    synchronized List<Message> history(String userId, Conversation.ConversationType type, String targetId,
                                       int oldestMessageId, int count) {
        List<Message> list = new ArrayList<>();
        Conv c = findConv(userId, type, targetId);
        if (c == null) {
            return list;
        }
        for (int i = c.messages.size() - 1; i >= 0 && list.size() < count; i--) {
            Message m = c.messages.get(i);
            if (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId) {
                list.add(m);
            }
        }
        return list;
    }

    synchronized Message byId(String userId, int messageId) {
        Mailbox box = boxes.get(userId);
        if (box == null) {
            return null;
        }
        for (Conv c : box.convs.values()) {
            for (Message m : c.messages) {
                if (m.getMessageId() == messageId) {
                    return m;
                }
            }
        }
        return null;
    }

    /** This user's copy of the message with that UId. */
    synchronized Message byUid(String userId, String uid) {
        List<Message> copies = byUid.get(uid);
        if (copies == null) {
            return null;
        }
        for (Message m : copies) {
            boolean mine = m.getMessageDirection() == Message.MessageDirection.SEND
                    ? userId.equals(m.getSenderUserId())
                    : ownsReceived(userId, m);
            if (mine) {
                return m;
            }
        }
        return null;
    }

    private boolean ownsReceived(String userId, Message m) {
        Conv c = findConv(userId, m.getConversationType(), m.getTargetId());
        return c != null && c.messages.contains(m);
    }

    // ---- changing -----------------------------------------------------------------------------

    /** Marks every received message of the conversation read. */
    synchronized boolean clearUnread(String userId, Conversation.ConversationType type, String targetId) {
        Conv c = findConv(userId, type, targetId);
        if (c == null) {
            return true;
        }
        for (Message m : c.messages) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                if (m.getReceivedStatus() == null) {
                    m.setReceivedStatus(new Message.ReceivedStatus(0));
                }
                m.getReceivedStatus().setRead();
            }
        }
        return true;
    }

    /** Removes all messages of the conversation; the conversation itself stays. */
    synchronized boolean clearMessages(String userId, Conversation.ConversationType type, String targetId) {
        Conv c = findConv(userId, type, targetId);
        if (c != null) {
            c.messages.clear();
        }
        return true;
    }

    /** Removes the conversation from the user's list, its messages with it. */
    synchronized boolean removeConversation(String userId, Conversation.ConversationType type, String targetId) {
        Mailbox box = boxes.get(userId);
        return box != null && box.convs.remove(type.getValue() + "/" + targetId) != null;
    }

    /** Removes the conversation's messages sent at or before the given time (epoch ms). */
    synchronized boolean cleanHistory(String userId, Conversation.ConversationType type, String targetId, long recordTime) {
        Conv c = findConv(userId, type, targetId);
        if (c != null) {
            for (Iterator<Message> it = c.messages.iterator(); it.hasNext(); ) {
                if (it.next().getSentTime() <= recordTime) {
                    it.remove();
                }
            }
        }
        return true;
    }

    synchronized boolean deleteMessages(String userId, int[] ids) {
        Mailbox box = boxes.get(userId);
        if (box == null || ids == null) {
            return false;
        }
        Set<Integer> wanted = new HashSet<>();
        for (int id : ids) {
            wanted.add(id);
        }
        boolean any = false;
        for (Conv c : box.convs.values()) {
            for (Iterator<Message> it = c.messages.iterator(); it.hasNext(); ) {
                if (wanted.contains(it.next().getMessageId())) {
                    it.remove();
                    any = true;
                }
            }
        }
        return any;
    }

    synchronized boolean setLocalExtra(String userId, int messageId, String extra) {
        Message m = byId(userId, messageId);
        if (m == null) {
            return false;
        }
        m.setExtra(extra);
        return true;
    }

    /** Copies the given message's sent status onto this user's stored copy with the same id. */
    synchronized boolean setSentStatus(String userId, Message message) {
        Message m = byId(userId, message.getMessageId());
        if (m == null) {
            return false;
        }
        m.setSentStatus(message.getSentStatus());
        return true;
    }

    /**
     * Merges the entries into every copy of the message and tells the other users holding a copy.
     * Answers null when there is no such message or it does not allow expansion.
     */
    synchronized List<Runnable> updateExpansion(String actorId, String uid, final Map<String, String> changes) {
        List<Message> copies = byUid.get(uid);
        if (copies == null || copies.isEmpty() || !copies.get(0).isCanIncludeExpansion()) {
            return null;
        }
        List<Runnable> out = new ArrayList<>();
        for (final Message m : copies) {
            HashMap<String, String> expansion = m.getExpansion() == null
                    ? new HashMap<String, String>() : new HashMap<>(m.getExpansion());
            expansion.putAll(changes);
            m.setExpansion(expansion);
            String holder = holderOf(m);
            if (holder != null && !holder.equals(actorId)) {
                final Endpoint endpoint = online.get(holder);
                if (endpoint != null) {
                    final Map<String, String> changed = new HashMap<>(changes);
                    out.add(() -> endpoint.expansionUpdated(changed, m));
                }
            }
        }
        return out;
    }

    synchronized List<Runnable> removeExpansion(String actorId, String uid, final List<String> keys) {
        List<Message> copies = byUid.get(uid);
        if (copies == null || copies.isEmpty()) {
            return null;
        }
        List<Runnable> out = new ArrayList<>();
        for (final Message m : copies) {
            if (m.getExpansion() != null) {
                HashMap<String, String> expansion = new HashMap<>(m.getExpansion());
                for (String k : keys) {
                    expansion.remove(k);
                }
                m.setExpansion(expansion);
            }
            String holder = holderOf(m);
            if (holder != null && !holder.equals(actorId)) {
                final Endpoint endpoint = online.get(holder);
                if (endpoint != null) {
                    final List<String> removed = new ArrayList<>(keys);
                    out.add(() -> endpoint.expansionRemoved(removed, m));
                }
            }
        }
        return out;
    }

    /** The user whose side holds this copy. */
    private String holderOf(Message m) {
        if (m.getMessageDirection() == Message.MessageDirection.SEND) {
            return m.getSenderUserId();
        }
        for (Mailbox box : boxes.values()) {
            Conv c = box.convs.get(m.getConversationType().getValue() + "/" + m.getTargetId());
            if (c != null && c.messages.contains(m)) {
                return box.userId;
            }
        }
        return null;
    }

    /**
     * The reader has read the private conversation with targetId up to a time: the target's own
     * copies sent before then become READ, and the target is told if online.
     */
    synchronized List<Runnable> readReceipt(final String readerId, final Conversation.ConversationType type,
                                            String targetId, final long time) {
        List<Runnable> out = new ArrayList<>();
        Conv c = findConv(targetId, type, readerId);
        if (c != null) {
            for (Message m : c.messages) {
                if (m.getMessageDirection() == Message.MessageDirection.SEND && m.getSentTime() <= time
                        && m.getSentStatus() == Message.SentStatus.SENT) {
                    m.setSentStatus(Message.SentStatus.READ);
                }
            }
        }
        final Endpoint endpoint = online.get(targetId);
        if (endpoint != null) {
            out.add(() -> endpoint.readReceipt(type, readerId, time));
        }
        return out;
    }

    /** The reader answers read-receipt requests of messages it received; their senders are told. */
    synchronized List<Runnable> receiptResponse(String readerId, List<Message> messages) {
        List<Runnable> out = new ArrayList<>();
        for (Message received : messages) {
            if (received.getGroupReadReceiptInfoV2() != null) {
                received.getGroupReadReceiptInfoV2().setHasRespond(true);
            }
            List<Message> copies = byUid.get(received.getUId());
            if (copies == null) {
                continue;
            }
            for (final Message m : copies) {
                if (m.getMessageDirection() == Message.MessageDirection.SEND && m.getGroupReadReceiptInfoV2() != null) {
                    final GroupReadReceiptInfoV2 info = m.getGroupReadReceiptInfoV2();
                    info.addRespondUser(readerId);
                    final Endpoint endpoint = online.get(m.getSenderUserId());
                    if (endpoint != null) {
                        final int read = info.getReadCount();
                        final int total = info.getTotalCount();
                        out.add(() -> endpoint.receiptResponse(m, read, total));
                    }
                } else if (readerId.equals(holderOf(m)) && m.getGroupReadReceiptInfoV2() != null) {
                    m.getGroupReadReceiptInfoV2().setHasRespond(true);
                }
            }
        }
        return out;
    }

    // ---- chat rooms ---------------------------------------------------------------------------

    /**
     * Adds the user to the room and answers the room's latest messages for it (none for a negative
     * count, ten for zero, at most fifty), oldest first.
     */
    synchronized List<Message> joinRoom(String userId, String roomId, int count) {
        Set<String> members = rooms.get(roomId);
        if (members == null) {
            members = new HashSet<>();
            rooms.put(roomId, members);
        }
        members.add(userId);
        List<Message> recent = new ArrayList<>();
        int n = count < 0 ? 0 : count == 0 ? 10 : Math.min(count, ROOM_LOG_SIZE);
        List<Message> log = roomLog.get(roomId);
        if (log != null && n > 0) {
            for (Message m : log.subList(Math.max(0, log.size() - n), log.size())) {
                if (userId.equals(m.getSenderUserId())) {
                    continue;
                }
                Message copy = copyFor(m, roomId, m.getContent().encode());
                copy.setMessageId(nextMessageId++);
                index(copy);
                if (persisted(copy.getContent())) {
                    conv(box(userId), Conversation.ConversationType.CHATROOM, roomId).messages.add(copy);
                }
                recent.add(copy);
            }
        }
        return recent;
    }

    /** Takes the user out of the room and drops the room's messages from the user's store. */
    synchronized void quitRoom(String userId, String roomId) {
        Set<String> members = rooms.get(roomId);
        if (members != null) {
            members.remove(userId);
        }
        Mailbox box = boxes.get(userId);
        if (box != null) {
            box.convs.remove(Conversation.ConversationType.CHATROOM.getValue() + "/" + roomId);
        }
    }

    synchronized Set<String> roomMembers(String roomId) {
        Set<String> members = rooms.get(roomId);
        return members == null ? new HashSet<String>() : new HashSet<>(members);
    }

    // ---- notification settings ----------------------------------------------------------------

    synchronized void setQuietHours(String userId, String start, int spanMinutes) {
        Mailbox box = box(userId);
        box.quietStart = start;
        box.quietSpanMinutes = spanMinutes;
    }

    synchronized void removeQuietHours(String userId) {
        box(userId).quietStart = null;
    }

    synchronized boolean isQuiet(String userId) {
        return isQuiet(box(userId));
    }

    synchronized void setPushLanguage(String userId, String language) {
        box(userId).pushLanguage = language;
    }

    /** Whether now falls within the user's quiet window ("HH:mm:ss" start, span in minutes). */
    private static boolean isQuiet(Mailbox box) {
        if (box.quietStart == null || box.quietSpanMinutes <= 0) {
            return false;
        }
        String[] parts = box.quietStart.split(":");
        int startMinute;
        try {
            startMinute = Integer.parseInt(parts[0]) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
        } catch (NumberFormatException e) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int since = ((minute - startMinute) % 1440 + 1440) % 1440;
        return box.quietSpanMinutes >= 1440 || since < box.quietSpanMinutes;
    }
}
