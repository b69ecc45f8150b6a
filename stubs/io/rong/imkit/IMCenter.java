/* Stand-in for RongCloud IMKit (io.rong.imkit.IMCenter), not served by any registry: only the members this project calls. */
package io.rong.imkit;

import android.content.Context;
import android.text.Spannable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.feature.resend.ResendManager;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.notification.MessageNotifier;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * The kit's hub over {@link RongIMClient}: it runs the app's {@link MessageInterceptor}, passes
 * received messages on to the app's listeners, keeps the kit's screens in step with the store, and
 * raises notifications for received messages.
 */
public class IMCenter {

    /** Told of every change to stored messages that a kit screen may show. */
    public interface MessageEventListener {
        void onMessageAdded(Message message);

        /** The message's state changed; progress is -1 unless an upload reported one. */
        void onMessageChanged(Message message, int progress);

        void onMessagesDeleted(Conversation.ConversationType type, String targetId, int[] messageIds);

        void onMessagesCleared(Conversation.ConversationType type, String targetId);
    }

    private static final IMCenter INSTANCE = new IMCenter();

    private final List<RongIMClient.OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<RongIMClient.ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<MessageEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private volatile MessageInterceptor interceptor;
    private volatile Context context;
    private volatile boolean initialized;

    private final RongIMClient.OnReceiveMessageWrapperListener clientListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            MessageInterceptor i = interceptor;
            if (i != null && i.interceptReceivedMessage(message, left, hasPackage, offline)) {
                return true;
            }
            for (RongIMClient.OnReceiveMessageWrapperListener l : receiveListeners) {
                l.onReceived(message, left, hasPackage, offline);
            }
            if (message.getConversationType() != Conversation.ConversationType.CHATROOM) {
                for (MessageEventListener l : eventListeners) {
                    l.onMessageAdded(message);
                }
                MessageNotifier.onReceived(context, message, summary(message.getContent()));
                UnReadMessageManager.getInstance().refresh();
            }
            return false;
        }
    };

    private final RongIMClient.ConnectionStatusListener clientStatusListener = status -> {
        for (RongIMClient.ConnectionStatusListener l : statusListeners) {
            l.onChanged(status);
        }
        if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            ResendManager.getInstance().resendAll();
        }
    };

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    /** Starts the client and hooks the kit to it. */
    public static void init(Context context, String appKey, boolean enablePush) {
        RongIMClient.init(context, appKey, enablePush);
        INSTANCE.context = RongIMClient.getInstance().getContext();
        RongIMClient.addOnReceiveMessageListener(INSTANCE.clientListener);
        RongIMClient.addConnectionStatusListener(INSTANCE.clientStatusListener);
        INSTANCE.initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Context getContext() {
        return context;
    }

    public void addConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void removeConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        statusListeners.remove(listener);
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) {
            receiveListeners.add(listener);
        }
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public void addMessageEventListener(MessageEventListener listener) {
        if (listener != null && !eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    public void removeMessageEventListener(MessageEventListener listener) {
        eventListeners.remove(listener);
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public MessageInterceptor getMessageInterceptor() {
        return interceptor;
    }

    /** The one-line text of a content, from the provider that shows it. */
    public Spannable summary(MessageContent content) {
        if (content == null || context == null) {
            return null;
        }
        return RongConfigCenter.conversationConfig().getMessageSummary(context, content);
    }

    private void added(Message m) {
        for (MessageEventListener l : eventListeners) {
            l.onMessageAdded(m);
        }
    }

    private void changed(Message m, int progress) {
        for (MessageEventListener l : eventListeners) {
            l.onMessageChanged(m, progress);
        }
    }

    // ---- sending ------------------------------------------------------------------------------

    /** Sends through the interceptor; a send that fails for want of a connection is retried on reconnect. */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final MessageInterceptor i = interceptor;
        if (i != null && i.interceptOnSendMessage(message)) {
            if (callback != null) {
                callback.onError(message, RongIMClient.ErrorCode.RC_MESSAGE_INTERCEPTED);
            }
            return;
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (m.getConversationType() != Conversation.ConversationType.CHATROOM) {
                    added(m);
                }
                if (callback != null) {
                    callback.onAttached(m);
                }
            }

            @Override
            public void onSuccess(Message m) {
                changed(m, -1);
                if (i != null) {
                    i.interceptOnSentMessage(m);
                }
                if (callback != null) {
                    callback.onSuccess(m);
                }
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (errorCode == RongIMClient.ErrorCode.IPC_DISCONNECT) {
                    ResendManager.getInstance().add(m, this);
                }
                changed(m, -1);
                if (i != null) {
                    i.interceptOnSentMessage(m);
                }
                if (callback != null) {
                    callback.onError(m, errorCode);
                }
            }
        });
    }

    public void sendMediaMessage(final Message message, String pushContent, String pushData,
                                 final IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        final MessageInterceptor i = interceptor;
        if (i != null && i.interceptOnSendMessage(message)) {
            if (callback != null) {
                callback.onError(message, RongIMClient.ErrorCode.RC_MESSAGE_INTERCEPTED);
            }
            return;
        }
        RongIMClient.getInstance().sendMediaMessage(message, pushContent, pushData, new IRongCallback.ISendMediaMessageCallbackWithUploader() {
            @Override
            public void onAttached(Message m, IRongCallback.MediaMessageUploader uploader) {
                added(m);
                if (callback != null) {
                    callback.onAttached(m, uploader);
                } else {
                    uploader.success(null);
                }
            }

            @Override
            public void onSuccess(Message m) {
                changed(m, 100);
                if (i != null) {
                    i.interceptOnSentMessage(m);
                }
                if (callback != null) {
                    callback.onSuccess(m);
                }
            }

            @Override
            public void onProgress(Message m, int progress) {
                changed(m, progress);
                if (callback != null) {
                    callback.onProgress(m, progress);
                }
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                changed(m, -1);
                if (callback != null) {
                    callback.onError(m, errorCode);
                }
            }

            @Override
            public void onCanceled(Message m) {
                changed(m, -1);
                if (callback != null) {
                    callback.onCanceled(m);
                }
            }
        });
    }

    // ---- local store --------------------------------------------------------------------------

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      final RongIMClient.ResultCallback<Message> callback) {
        MessageInterceptor i = interceptor;
        long now = System.currentTimeMillis();
        if (i != null && i.interceptOnInsertIncomingMessage(type, targetId, senderId, receivedStatus, content, now)) {
            return;
        }
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderId, receivedStatus, content,
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        added(message);
                        if (callback != null) {
                            callback.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            callback.onError(errorCode);
                        }
                    }
                });
    }

    public void deleteMessages(final Conversation.ConversationType type, final String targetId, final int[] messageIds,
                               final RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                for (MessageEventListener l : eventListeners) {
                    l.onMessagesDeleted(type, targetId, messageIds);
                }
                if (callback != null) {
                    callback.onSuccess(ok);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    public void clearMessages(final Conversation.ConversationType type, final String targetId,
                              final RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                for (MessageEventListener l : eventListeners) {
                    l.onMessagesCleared(type, targetId);
                }
                UnReadMessageManager.getInstance().refresh();
                if (callback != null) {
                    callback.onSuccess(ok);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
        UnReadMessageManager.getInstance().refresh();
    }

    /** Takes the conversation off the list, with its messages. */
    public void removeConversation(final Conversation.ConversationType type, final String targetId,
                                   final RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
        for (MessageEventListener l : eventListeners) {
            l.onMessagesCleared(type, targetId);
        }
        UnReadMessageManager.getInstance().refresh();
    }

    /** Stores the message's sent status and redraws it. */
    public void setMessageSentStatus(final Message message, final RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setMessageSentStatus(message, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                changed(message, -1);
                if (callback != null) {
                    callback.onSuccess(ok);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }
}
