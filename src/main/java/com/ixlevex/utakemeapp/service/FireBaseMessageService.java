/*
 * Handles Firebase Cloud Messaging traffic. A data payload with a non-empty "message" field goes
 * to the Rong push manager as raw FCM data. Otherwise, including when that field is missing, the
 * notification body, if any, is shown as a local notification that opens HomeActivity, but only
 * while the app is not in the foreground. New tokens are stored on the user and forwarded to the
 * Rong push manager.
 */
package com.ixlevex.utakemeapp.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.HomeActivity;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.util.LogUtil;

import io.rong.push.PushManager;
import io.rong.push.PushType;

import org.json.JSONException;
import org.json.JSONObject;

public class FireBaseMessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtil.e("FireBaseMessageService onMessageReceived remoteMessage==" + remoteMessage.toString());
        try {
            JSONObject jsonObject = new JSONObject(remoteMessage.getData());
            // getString throws JSONException when the key is absent, and the catch then routes the
            // message to notifyApp.
            String message = jsonObject.getString("message");
            if (!TextUtils.isEmpty(message)) {
                PushManager.getInstance().onPushRawData(this, PushType.GOOGLE_FCM, message);
            } else {
                notifyApp(remoteMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            notifyApp(remoteMessage);
        }
    }

    private void notifyApp(RemoteMessage remoteMessage) {
        // Only messages with a notification payload and a non-null body produce a local
        // notification; data-only messages without "message" are dropped.
        if (remoteMessage.getNotification() != null) {
            if (remoteMessage.getNotification().getBody() != null) {
                sendNotification(remoteMessage.getNotification().getBody());
            }
        }
    }

    /**
     * @param token The token used for sending messages to this application instance.
     */
    @Override
    public void onNewToken(String token) {
        LogUtil.e("onNewToken");
        User.setUserFcmToken(token);
        PushManager.getInstance().onReceiveToken(this, PushType.GOOGLE_FCM, token);
    }


    private void sendNotification(String messageBody) {

        // Returns early while the app is marked as in the foreground, so nothing reaches the tray
        // then.
        if (AppData.FORE_GROUND) return;

        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE is only passed from API 23, the level that defines it; FLAG_ONE_SHOT lets
        // the pending intent fire once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.fcm_message))
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // From API 26 a notification needs a channel. Creating a channel with an existing id again
        // has no effect, so this can run before every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Notification",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 1 makes each new message replace the previous tray notification instead of
        // stacking with it.
        notificationManager.notify(1, notificationBuilder.build());
    }
}
