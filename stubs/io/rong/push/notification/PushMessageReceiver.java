/* Stand-in for RongCloud IM SDK (io.rong.push.notification.PushMessageReceiver), not served by any registry: only the members this project calls. */
package io.rong.push.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import io.rong.push.PushManager;
import io.rong.push.PushType;

/**
 * Receives the push broadcasts that {@link PushManager} sends (declare the subclass in the
 * manifest for the actions below). When the app's handler answers false, the default handling
 * runs: an arrived push is shown as a notification, a clicked one opens the app.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String ACTION_THIRD_PARTY_PUSH_STATE = "io.rong.push.intent.THIRD_PARTY_PUSH_STATE";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_PUSH_TYPE = "pushType";
    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_RESULT_CODE = "resultCode";

    private static final String TAG = "PushMessageReceiver";
    private static final String CHANNEL_ID = "rc_notification_id";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        PushType type = PushType.getType(intent.getStringExtra(EXTRA_PUSH_TYPE));
        if (ACTION_THIRD_PARTY_PUSH_STATE.equals(action)) {
            onThirdPartyPushState(type, intent.getStringExtra(EXTRA_ACTION), intent.getLongExtra(EXTRA_RESULT_CODE, 0));
            return;
        }
        PushNotificationMessage message = intent.getParcelableExtra(EXTRA_MESSAGE);
        if (message == null) {
            return;
        }
        if (ACTION_ARRIVED.equals(action)) {
            if (!onNotificationMessageArrived(context, type, message)) {
                showDefault(context, type, message);
            }
        } else if (ACTION_CLICKED.equals(action)) {
            if (!onNotificationMessageClicked(context, type, message)) {
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (launch != null) {
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launch.putExtra(EXTRA_MESSAGE, message);
                    context.startActivity(launch);
                }
            }
        }
    }

    /** @return true when the app has handled the push itself. */
    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    /** @return true when the app has handled the click itself. */
    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    /** A push channel's registration step finished with resultCode (0: success). */
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        Log.i(TAG, "push state " + pushType + " " + action + " " + resultCode);
    }

    private static void showDefault(Context context, PushType type, PushNotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = message.getPushId() != null ? message.getPushId().hashCode() : (int) System.currentTimeMillis();
        Intent click = new Intent(ACTION_CLICKED);
        click.setPackage(context.getPackageName());
        click.putExtra(EXTRA_MESSAGE, message);
        click.putExtra(EXTRA_PUSH_TYPE, type.getName());
        PendingIntent pending = PendingIntent.getBroadcast(context, id, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        android.app.Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new android.app.Notification.Builder(context, CHANNEL_ID)
                : new android.app.Notification.Builder(context);
        builder.setSmallIcon(icon)
                .setContentTitle(message.getPushTitle() != null ? message.getPushTitle() : message.getSenderName())
                .setContentText(message.getPushContent())
                .setAutoCancel(true)
                .setContentIntent(pending);
        manager.notify(id, builder.build());
    }
}
