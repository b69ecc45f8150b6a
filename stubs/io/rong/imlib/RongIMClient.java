/* Stand-in for RongCloud IM SDK (io.rong.imlib.RongIMClient), not served by any registry: only the members this project calls. */
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;

/**
 * This device's IM client: one signed-in user at a time, working against the in-process store
 * ({@link IMStore}). Callbacks come on the main thread.
 */
public class RongIMClient {

    // ---- callback and status types ------------------------------------------------------------

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        IPC_DISCONNECT(-2, "not connected"),
        NOT_IN_CHATROOM(23406, "not in the chat room"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_MESSAGE_NOT_EXIST(33004, "message not found"),
        RC_MESSAGE_CANT_EXPAND(34008, "message does not allow expansion"),
        RC_MEDIA_UPLOAD_FAILED(34011, "media upload failed"),
        RC_MESSAGE_INTERCEPTED(34012, "message stopped before sending");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1), IPC_DISCONNECT(-2), RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_TOKEN_EXPIRE(31020),
        RC_CLIENT_NOT_INIT(33001), RC_CONNECTION_EXIST(34001);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum PushLanguage {
        EN_US("en_us"), ZH_CN("zh_cn"), AR_SA("ar_sa");

        private final String msg;

        PushLanguage(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "Network is unavailable."),
            CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting..."),
            UNCONNECTED(2, "Disconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
            TOKEN_INCORRECT(4, "Token incorrect."),
            CONN_USER_BLOCKED(6, "User blocked by admin"),
            SIGN_OUT(12, "user sign out"),
            SUSPEND(13, "Suspend"),
            TIMEOUT(14, "Timeout");

            private final int code;
            private final String msg;

            ConnectionStatus(int code, String msg) {
                this.code = code;
                this.msg = msg;
            }

            public int getValue() {
                return code;
            }

            public String getMessage() {
                return msg;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    /** Told of each received message; left is how many of the same batch still follow. */
    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface MessageExpansionListener {
        void onMessageExpansionUpdate(Map<String, String> expansion, Message message);

        void onMessageExpansionRemove(List<String> keyArray, Message message);
    }

    /** Told when the other side of a private conversation has read this user's messages. */
    public interface ReadReceiptListener {
        void onReadReceiptReceived(Conversation.ConversationType type, String targetId, long lastReadTime);
    }

    // ---- state --------------------------------------------------------------------------------

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final int VIDEO_LIMIT_SECONDS = 300;

    private final IMStore store = IMStore.INSTANCE;
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<ReadReceiptListener> readReceiptListeners = new CopyOnWriteArrayList<>();
    private volatile Context context;
    private volatile String appKey;
    private volatile boolean pushEnabled;
    private volatile String currentUserId;
    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private volatile MessageExpansionListener expansionListener;
    volatile IRongCoreListener.MessageBlockListener blockListener;
    volatile ReadReceiptV2Manager.GroupReadReceiptV2Listener receiptV2Listener;
    private Endpoint endpoint;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Makes the client ready; with push enabled, the device receives pushes for its user while offline. */
    public static void init(Context context, String appKey, boolean enablePush) {
        INSTANCE.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        INSTANCE.appKey = appKey;
        INSTANCE.pushEnabled = enablePush;
        if (enablePush && INSTANCE.context != null) {
            io.rong.push.PushManager.getInstance().init(INSTANCE.context);
        }
    }

    public boolean isInitialized() {
        return appKey != null;
    }

    public Context getContext() {
        return context;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        IMStore.INSTANCE.register(type);
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> t : types) {
            IMStore.INSTANCE.register(t);
        }
    }

    // ---- connection ---------------------------------------------------------------------------

    /**
     * Signs in with a token that the server issued (see {@link StandInServer#bindToken}); an
     * unknown token fails with RC_CONN_TOKEN_INCORRECT. Messages that arrived while the user was
     * away are then handed to the receive listeners, marked offline.
     */
    public static void connect(final String token, final ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    private void doConnect(final String token, final ConnectCallback callback) {
        if (!isInitialized()) {
            Main.run(() -> {
                if (callback != null) {
                    callback.onError(ConnectionErrorCode.RC_CLIENT_NOT_INIT);
                }
            });
            return;
        }
        final String userId = store.userForToken(token);
        if (userId == null) {
            Main.run(() -> {
                setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                if (callback != null) {
                    callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                }
            });
            return;
        }
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED && userId.equals(currentUserId)) {
            Main.run(() -> {
                if (callback != null) {
                    callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST);
                }
            });
            return;
        }
        if (currentUserId != null && !userId.equals(currentUserId)) {
            store.goOffline(currentUserId);
        }
        currentUserId = userId;
        final Endpoint ep = new ClientEndpoint(userId);
        endpoint = ep;
        Main.run(() -> {
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
            final List<Message> waiting = store.goOnline(ep);
            if (pushEnabled) {
                StandInServer.pushUser = userId;
            }
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            if (callback != null) {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(userId);
            }
            for (int i = 0; i < waiting.size(); i++) {
                dispatchReceived(waiting.get(i), waiting.size() - 1 - i, true);
            }
        });
    }

    /** Goes offline; messages keep arriving in the store and, with push on, as pushes. */
    public void disconnect() {
        leave(ConnectionStatusListener.ConnectionStatus.UNCONNECTED, false);
    }

    /** Goes offline and stops pushes for this user. */
    public void logout() {
        leave(ConnectionStatusListener.ConnectionStatus.SIGN_OUT, true);
    }

    private void leave(final ConnectionStatusListener.ConnectionStatus newStatus, boolean stopPush) {
        final String userId = currentUserId;
        if (userId != null) {
            store.goOffline(userId);
            if (stopPush && userId.equals(StandInServer.pushUser)) {
                StandInServer.pushUser = null;
            }
        }
        endpoint = null;
        Main.run(() -> setStatus(newStatus));
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    private boolean connected() {
        return status == ConnectionStatusListener.ConnectionStatus.CONNECTED && currentUserId != null;
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        for (ConnectionStatusListener l : statusListeners) {
            l.onChanged(s);
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListeners.clear();
        if (listener != null) {
            INSTANCE.statusListeners.add(listener);
        }
    }

    public static void addConnectionStatusListener(ConnectionStatusListener listener) {
        if (listener != null && !INSTANCE.statusListeners.contains(listener)) {
            INSTANCE.statusListeners.add(listener);
        }
    }

    public static void removeConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListeners.remove(listener);
    }

    // ---- listeners ----------------------------------------------------------------------------

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !INSTANCE.receiveListeners.contains(listener)) {
            INSTANCE.receiveListeners.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        INSTANCE.receiveListeners.remove(listener);
    }

    public void setMessageExpansionListener(MessageExpansionListener listener) {
        this.expansionListener = listener;
    }

    public static void addReadReceiptListener(ReadReceiptListener listener) {
        if (listener != null && !INSTANCE.readReceiptListeners.contains(listener)) {
            INSTANCE.readReceiptListeners.add(listener);
        }
    }

    private void dispatchReceived(Message message, int left, boolean offline) {
        for (OnReceiveMessageWrapperListener l : receiveListeners) {
            // hasPackage is always false here, while the SDK sets it to true when more packages of
            // offline messages are still waiting on the server.
            l.onReceived(message, left, false, offline);
        }
    }

    /** Hands what the store delivers for the signed-in user to this client's listeners. */
    private final class ClientEndpoint implements Endpoint {
        private final String userId;

        ClientEndpoint(String userId) {
            this.userId = userId;
        }

        @Override
        public String userId() {
            return userId;
        }

        @Override
        public void received(Message message, int left, boolean offline) {
            dispatchReceived(message, left, offline);
        }

        @Override
        public void expansionUpdated(Map<String, String> changed, Message message) {
            MessageExpansionListener l = expansionListener;
            if (l != null) {
                l.onMessageExpansionUpdate(changed, message);
            }
        }

        @Override
        public void expansionRemoved(List<String> keys, Message message) {
            MessageExpansionListener l = expansionListener;
            if (l != null) {
                l.onMessageExpansionRemove(keys, message);
            }
        }

        @Override
        public void blocked(final BlockedMessageInfo info) {
            // the server's notice reaches the sender after the send's own call has returned
            Main.later(() -> {
                IRongCoreListener.MessageBlockListener l = blockListener;
                if (l != null) {
                    l.onMessageBlock(info);
                }
            });
        }

        @Override
        public void readReceipt(Conversation.ConversationType type, String targetId, long lastReadTime) {
            for (ReadReceiptListener l : readReceiptListeners) {
                l.onReadReceiptReceived(type, targetId, lastReadTime);
            }
        }

        @Override
        public void receiptResponse(Message ownCopy, int readCount, int totalCount) {
            ReadReceiptV2Manager.GroupReadReceiptV2Listener l = receiptV2Listener;
            if (l != null) {
                l.onMessageReceiptResponse(ownCopy.getConversationType(), ownCopy.getTargetId(),
                        ownCopy.getChannelId(), ownCopy.getUId(), readCount, totalCount);
            }
        }
    }

    // ---- sending ------------------------------------------------------------------------------

    /**
     * Sends a message as the signed-in user: stores it (onAttached), then delivers it to the
     * receiver or the chat room's members (onSuccess). Fails with IPC_DISCONNECT when offline.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        if (!connected()) {
            failLater(message, callback, ErrorCode.IPC_DISCONNECT);
            return;
        }
        final ErrorCode problem = store.checkSend(currentUserId, message);
        if (problem != null) {
            failLater(message, callback, problem);
            return;
        }
        applyPush(message, pushContent, pushData);
        store.attach(currentUserId, message);
        Main.run(() -> {
            if (callback != null) {
                callback.onAttached(message);
            }
            List<Runnable> effects = store.deliver(message, false);
            if (callback != null) {
                callback.onSuccess(message);
            }
            for (Runnable r : effects) {
                r.run();
            }
        });
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * Sends a media message whose file the app uploads: the message is stored and onAttached gets
     * an uploader; uploader.success(uri) records the remote address and delivers the message,
     * uploader.error() or cancel() ends it as failed or cancelled.
     */
    public void sendMediaMessage(final Message message, String pushContent, String pushData,
                                 final IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        if (!connected()) {
            Main.run(() -> {
                message.setSentStatus(Message.SentStatus.FAILED);
                if (callback != null) {
                    callback.onError(message, ErrorCode.IPC_DISCONNECT);
                }
            });
            return;
        }
        final ErrorCode problem = store.checkSend(currentUserId, message);
        if (problem != null) {
            Main.run(() -> {
                message.setSentStatus(Message.SentStatus.FAILED);
                if (callback != null) {
                    callback.onError(message, problem);
                }
            });
            return;
        }
        applyPush(message, pushContent, pushData);
        store.attach(currentUserId, message);
        final IRongCallback.MediaMessageUploader uploader = new IRongCallback.MediaMessageUploader() {
            private boolean done;

            @Override
            public void update(final int progress) {
                Main.run(() -> {
                    if (!done && callback != null) {
                        callback.onProgress(message, progress);
                    }
                });
            }

            @Override
            public void success(final Uri uploadedUri) {
                Main.run(() -> {
                    if (done) {
                        return;
                    }
                    done = true;
                    MessageContent content = message.getContent();
                    if (content instanceof ImageMessage) {
                        ((ImageMessage) content).setRemoteUri(uploadedUri);
                    } else if (content instanceof SightMessage) {
                        ((SightMessage) content).setMediaUrl(uploadedUri);
                    }
                    List<Runnable> effects = store.deliver(message, false);
                    if (callback != null) {
                        callback.onSuccess(message);
                    }
                    for (Runnable r : effects) {
                        r.run();
                    }
                });
            }

            @Override
            public void error() {
                Main.run(() -> {
                    if (done) {
                        return;
                    }
                    done = true;
                    store.fail(message);
                    if (callback != null) {
                        callback.onError(message, ErrorCode.RC_MEDIA_UPLOAD_FAILED);
                    }
                });
            }

            @Override
            public void cancel() {
                Main.run(() -> {
                    if (done) {
                        return;
                    }
                    done = true;
                    message.setSentStatus(Message.SentStatus.CANCELED);
                    if (callback != null) {
                        callback.onCanceled(message);
                    }
                });
            }
        };
        Main.run(() -> {
            if (callback != null) {
                callback.onAttached(message, uploader);
            } else {
                uploader.success(null);
            }
        });
    }

    private static void applyPush(Message message, String pushContent, String pushData) {
        if ((pushContent != null || pushData != null) && message.getMessagePushConfig() == null) {
            message.setMessagePushConfig(new io.rong.imlib.model.MessagePushConfig.Builder()
                    .setPushContent(pushContent).setPushData(pushData).build());
        }
    }

    private static void failLater(final Message message, final IRongCallback.ISendMessageCallback callback, final ErrorCode code) {
        Main.run(() -> {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) {
                callback.onError(message, code);
            }
        });
    }

    /** The signed-in user has read the private conversation up to a time; the other side is told. */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp,
                                       final OperationCallback callback) {
        if (!connected()) {
            operationError(callback, ErrorCode.IPC_DISCONNECT);
            return;
        }
        final List<Runnable> effects = store.readReceipt(currentUserId, type, targetId, timestamp);
        Main.run(() -> {
            for (Runnable r : effects) {
                r.run();
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    void sendReceiptResponse(List<Message> messages, final OperationCallback callback) {
        if (!connected()) {
            operationError(callback, ErrorCode.IPC_DISCONNECT);
            return;
        }
        final List<Runnable> effects = store.receiptResponse(currentUserId, messages);
        Main.run(() -> {
            for (Runnable r : effects) {
                r.run();
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    // ---- local store --------------------------------------------------------------------------

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      final ResultCallback<Message> callback) {
        insertIncomingMessage(type, targetId, senderId, receivedStatus, content, 0, callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      final ResultCallback<Message> callback) {
        if (currentUserId == null || type == null || targetId == null || content == null) {
            resultError(callback, ErrorCode.PARAMETER_ERROR);
            return;
        }
        final Message m = store.insertIncoming(currentUserId, type, targetId, senderId, receivedStatus, content, sentTime);
        result(callback, m);
    }

    /** Answered later, as the SDK answers it from its database, never while the caller still runs. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        if (currentUserId == null) {
            resultError(callback, ErrorCode.IPC_DISCONNECT);
            return;
        }
        final List<Conversation> list = store.conversations(currentUserId);
        if (callback != null) {
            Main.later(() -> callback.onSuccess(list));
        }
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        if (currentUserId == null) {
            resultError(callback, ErrorCode.IPC_DISCONNECT);
            return;
        }
        result(callback, store.conversation(currentUserId, type, targetId));
    }

    /** Up to count messages older than oldestMessageId (-1: the latest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        if (currentUserId == null) {
            resultError(callback, ErrorCode.IPC_DISCONNECT);
            return;
        }
        result(callback, store.history(currentUserId, type, targetId, oldestMessageId, count));
    }

    public void getMessage(int messageId, ResultCallback<Message> callback) {
        Message m = currentUserId == null ? null : store.byId(currentUserId, messageId);
        if (m == null) {
            resultError(callback, ErrorCode.RC_MESSAGE_NOT_EXIST);
        } else {
            result(callback, m);
        }
    }

    public void getMessageByUid(String uid, ResultCallback<Message> callback) {
        Message m = currentUserId == null || uid == null ? null : store.byUid(currentUserId, uid);
        if (m == null) {
            resultError(callback, ErrorCode.RC_MESSAGE_NOT_EXIST);
        } else {
            result(callback, m);
        }
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        result(callback, currentUserId == null ? 0 : store.totalUnread(currentUserId));
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        result(callback, currentUserId == null ? 0 : store.unread(currentUserId, type, targetId));
    }

    /** Unread messages over all conversations of these types. */
    public void getUnreadCount(Conversation.ConversationType[] types, ResultCallback<Integer> callback) {
        result(callback, currentUserId == null ? 0 : store.unread(currentUserId, types));
    }

    /** Takes the conversation off the list; its messages go with it. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        // In this stub the conversation's messages are deleted with it. The SDK's
        // removeConversation only takes the conversation off the list and keeps its messages.
        result(callback, currentUserId != null && store.removeConversation(currentUserId, type, targetId));
    }

    /** Deletes the conversation's messages sent at or before recordTime (epoch ms); the server keeps no history here. */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                     boolean cleanRemote, OperationCallback callback) {
        // cleanRemote is ignored and only the local store is cleaned. With cleanRemote true, the
        // SDK also deletes the history kept on the server.
        if (currentUserId == null) {
            operationError(callback, ErrorCode.IPC_DISCONNECT);
            return;
        }
        store.cleanHistory(currentUserId, type, targetId, recordTime);
        operationDone(callback);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        result(callback, currentUserId != null && store.clearUnread(currentUserId, type, targetId));
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        result(callback, currentUserId != null && store.clearMessages(currentUserId, type, targetId));
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        result(callback, currentUserId != null && store.deleteMessages(currentUserId, messageIds));
    }

    /** Sets the local extra of one stored message of this user. */
    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        result(callback, currentUserId != null && store.setLocalExtra(currentUserId, messageId, extra));
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        result(callback, currentUserId != null && store.setSentStatus(currentUserId, message));
    }

    /** Merges entries into a message's expansion on both sides; the other side's listener is told. */
    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, final OperationCallback callback) {
        if (!connected()) {
            operationError(callback, ErrorCode.IPC_DISCONNECT);
            return;
        }
        final List<Runnable> effects = store.updateExpansion(currentUserId, messageUId, expansion);
        if (effects == null) {
            operationError(callback, ErrorCode.RC_MESSAGE_CANT_EXPAND);
            return;
        }
        Main.run(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            for (Runnable r : effects) {
                r.run();
            }
        });
    }

    public void removeMessageExpansion(List<String> keys, String messageUId, final OperationCallback callback) {
        if (!connected()) {
            operationError(callback, ErrorCode.IPC_DISCONNECT);
            return;
        }
        final List<Runnable> effects = store.removeExpansion(currentUserId, messageUId, keys);
        if (effects == null) {
            operationError(callback, ErrorCode.RC_MESSAGE_NOT_EXIST);
            return;
        }
        Main.run(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            for (Runnable r : effects) {
                r.run();
            }
        });
    }

    // ---- chat rooms ---------------------------------------------------------------------------

    /**
     * Joins a chat room; the room's latest messages (defMessageCount: -1 none, 0 ten) then reach
     * the receive listeners, and so does every later message sent to the room.
     */
    public void joinChatRoom(final String roomId, int defMessageCount, final OperationCallback callback) {
        if (!connected()) {
            operationError(callback, ErrorCode.IPC_DISCONNECT);
            return;
        }
        if (roomId == null || roomId.isEmpty()) {
            operationError(callback, ErrorCode.PARAMETER_ERROR);
            return;
        }
        final List<Message> recent = store.joinRoom(currentUserId, roomId, defMessageCount);
        Main.run(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            for (int i = 0; i < recent.size(); i++) {
                dispatchReceived(recent.get(i), recent.size() - 1 - i, false);
            }
        });
    }

    public void quitChatRoom(String roomId, final OperationCallback callback) {
        if (currentUserId != null && roomId != null) {
            store.quitRoom(currentUserId, roomId);
        }
        Main.run(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    // ---- settings -----------------------------------------------------------------------------

    /** No notification or push for this user from startTime ("HH:mm:ss") for spanMinutes. */
    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback callback) {
        if (currentUserId == null || startTime == null || spanMinutes <= 0) {
            operationError(callback, ErrorCode.PARAMETER_ERROR);
            return;
        }
        store.setQuietHours(currentUserId, startTime, spanMinutes);
        operationDone(callback);
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        if (currentUserId == null) {
            operationError(callback, ErrorCode.PARAMETER_ERROR);
            return;
        }
        store.removeQuietHours(currentUserId);
        operationDone(callback);
    }

    /** Whether the signed-in user is now in its quiet hours. */
    public boolean isInQuietHours() {
        return currentUserId != null && store.isQuiet(currentUserId);
    }

    public void setPushLanguage(PushLanguage language, OperationCallback callback) {
        if (currentUserId == null || language == null) {
            operationError(callback, ErrorCode.PARAMETER_ERROR);
            return;
        }
        store.setPushLanguage(currentUserId, language.getMsg());
        operationDone(callback);
    }

    /** Longest video message, in seconds. */
    public int getVideoLimitTime() {
        return VIDEO_LIMIT_SECONDS;
    }

    /** Local clock minus server clock; the server runs in this process, so they agree. */
    public long getDeltaTime() {
        // This stub always returns 0. The SDK measures the offset against the server's clock, so
        // any code that corrects sent times by this value does nothing here.
        return 0L;
    }

    // ---- helpers ------------------------------------------------------------------------------

    static <T> void result(final ResultCallback<T> callback, final T value) {
        if (callback != null) {
            Main.run(() -> callback.onSuccess(value));
        }
    }

    static void resultError(final ResultCallback<?> callback, final ErrorCode code) {
        if (callback != null) {
            Main.run(() -> callback.onError(code));
        }
    }

    static void operationDone(final OperationCallback callback) {
        if (callback != null) {
            Main.run(callback::onSuccess);
        }
    }

    static void operationError(final OperationCallback callback, final ErrorCode code) {
        if (callback != null) {
            Main.run(() -> callback.onError(code));
        }
    }
}
