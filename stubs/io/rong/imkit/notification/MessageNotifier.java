/* Part of the stand-in for RongCloud IMKit (io.rong.imkit.notification): posts the notification for a received message. */
package io.rong.imkit.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Spannable;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * A received private or system message from another user gets a notification unless its conversation is on screen,
 * the user is in quiet hours, or the app's interceptor holds it back. Tapping it opens the
 * conversation.
 */
public final class MessageNotifier {
    private static final String CHANNEL_ID = "rc_notification_id";

    private MessageNotifier() {
    }

    public static void onReceived(Context context, Message message, CharSequence summary) {
        if (context == null || message == null) {
            return;
        }
        Conversation.ConversationType type = message.getConversationType();
        // the user's own message, synced from the server, notifies nobody
        if (message.getMessageDirection() == Message.MessageDirection.SEND
                || type != Conversation.ConversationType.PRIVATE && type != Conversation.ConversationType.SYSTEM) {
            return;
        }
        if (ConversationFragment.isShowing(type, message.getTargetId()) || RongIMClient.getInstance().isInQuietHours()) {
            return;
        }
        NotificationConfig.Interceptor interceptor = RongConfigCenter.notificationConfig().getInterceptor();
        if (interceptor != null && interceptor.isNotificationIntercepted(message)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        String title = sender != null && sender.getName() != null ? sender.getName() : message.getSenderUserId();
        Intent open = RouteUtils.conversationIntent(context, type, message.getTargetId(), title);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(context, message.getMessageId(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        android.app.Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new android.app.Notification.Builder(context, CHANNEL_ID)
                : new android.app.Notification.Builder(context);
        builder.setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(summary)
                .setAutoCancel(true)
                .setContentIntent(pending);
        manager.notify(message.getTargetId() == null ? 0 : message.getTargetId().hashCode(), builder.build());
    }
}
