/* Stand-in for RongCloud IM SDK (io.rong.push.PushManager), not served by any registry: only the members this project calls. */
package io.rong.push;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessagePushConfig;
import io.rong.message.TextMessage;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * Turns pushes into broadcasts for the app's {@link PushMessageReceiver}. Pushes come from two
 * places: raw push data that a push channel hands over ({@link #onPushRawData}), and messages the
 * in-process server holds for this device's user while it is offline (see {@link #init}).
 *
 * Raw push data is a JSON object: {"pushId", "conversationType" (int), "targetId", "senderId",
 * "senderName", "objectName", "pushTitle", "pushContent", "pushData"}.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private volatile Context context;
    private volatile PushType tokenType;
    private volatile String token;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts taking the server's pushes for the device's user. */
    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        StandInServer.setPushSink((userId, message) -> {
            Context ctx = this.context;
            if (ctx != null) {
                dispatch(ctx, tokenType != null ? tokenType : PushType.RONG, fromMessage(message));
            }
        });
    }

    /** Records the device's push token for the channel and reports the channel ready. */
    public void onReceiveToken(Context context, PushType type, String token) {
        if (this.context == null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        this.tokenType = type;
        this.token = token;
        Intent intent = new Intent(PushMessageReceiver.ACTION_THIRD_PARTY_PUSH_STATE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_PUSH_TYPE, type.getName());
        intent.putExtra(PushMessageReceiver.EXTRA_ACTION, "token");
        intent.putExtra(PushMessageReceiver.EXTRA_RESULT_CODE, token == null || token.isEmpty() ? -1L : 0L);
        context.sendBroadcast(intent);
    }

    public String getToken() {
        return token;
    }

    /** Parses raw push data (format above) and hands it to the receiver; malformed data is dropped. */
    public void onPushRawData(Context context, PushType type, String data) {
        PushNotificationMessage message;
        try {
            JSONObject json = new JSONObject(data);
            message = new PushNotificationMessage();
            message.setPushId(json.optString("pushId", null));
            message.setConversationType(RongPushClient.ConversationType.setValue(json.optInt("conversationType", 1)));
            message.setTargetId(json.optString("targetId", null));
            message.setSenderId(json.optString("senderId", null));
            message.setSenderName(json.optString("senderName", null));
            message.setObjectName(json.optString("objectName", null));
            message.setPushTitle(json.optString("pushTitle", null));
            message.setPushContent(json.optString("pushContent", null));
            message.setPushData(json.optString("pushData", null));
        } catch (JSONException e) {
            return;
        }
        dispatch(context, type, message);
    }

    private static void dispatch(Context context, PushType type, PushNotificationMessage message) {
        Intent intent = new Intent(PushMessageReceiver.ACTION_ARRIVED);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_MESSAGE, message);
        intent.putExtra(PushMessageReceiver.EXTRA_PUSH_TYPE, type.getName());
        context.sendBroadcast(intent);
    }

    /**
     * The push the server makes of a message: its push config when set, else the text itself; the
     * sender named by the message's user info, else by the name the server has for the sender.
     */
    private static PushNotificationMessage fromMessage(Message m) {
        PushNotificationMessage p = new PushNotificationMessage();
        p.setPushId(m.getUId());
        p.setConversationType(RongPushClient.ConversationType.setValue(m.getConversationType().getValue()));
        p.setTargetId(m.getTargetId());
        p.setSenderId(m.getSenderUserId());
        p.setObjectName(m.getObjectName());
        MessageContent content = m.getContent();
        p.setSenderName(content != null && content.getUserInfo() != null
                ? content.getUserInfo().getName() : StandInServer.userName(m.getSenderUserId()));
        MessagePushConfig config = m.getMessagePushConfig();
        String text = config != null ? config.getPushContent() : null;
        if (text == null) {
            text = content instanceof TextMessage ? ((TextMessage) content).getContent() : "[" + m.getObjectName() + "]";
        }
        p.setPushContent(text);
        if (config != null) {
            p.setPushTitle(config.getPushTitle());
            p.setPushData(config.getPushData());
        }
        return p;
    }
}
