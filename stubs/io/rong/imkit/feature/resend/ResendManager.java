/* Stand-in for RongCloud IMKit (io.rong.imkit.feature.resend.ResendManager), not served by any registry: only the members this project calls. */
package io.rong.imkit.feature.resend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/** Messages that failed for want of a connection; they are sent again once connected. */
public class ResendManager {
    private static final ResendManager INSTANCE = new ResendManager();

    private final Map<Message, IRongCallback.ISendMessageCallback> pending = new LinkedHashMap<>();

    public static ResendManager getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Message message, IRongCallback.ISendMessageCallback callback) {
        pending.put(message, callback);
    }

    /** Whether the message with this id waits to be sent again. */
    public synchronized boolean needResend(int messageId) {
        for (Message m : pending.keySet()) {
            if (m.getMessageId() == messageId) {
                return true;
            }
        }
        return false;
    }

    public void resendAll() {
        List<Map.Entry<Message, IRongCallback.ISendMessageCallback>> todo;
        synchronized (this) {
            todo = new ArrayList<>(pending.entrySet());
            pending.clear();
        }
        for (Map.Entry<Message, IRongCallback.ISendMessageCallback> e : todo) {
            RongIMClient.getInstance().sendMessage(e.getKey(), null, null, e.getValue());
        }
    }
}
