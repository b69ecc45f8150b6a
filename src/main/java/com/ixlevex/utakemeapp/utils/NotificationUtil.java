/*
 * Registers the app's notification channels and builds the notification used for updates. On API
 * 26 and up, createChannel must run before anything is posted on these channels. It creates the
 * call, silent "keep", "fcm_new_msg" and "channel_rong" channels in that order inside one try, so
 * an exception in one skips the ones after it. All channels have their sound turned off, and they
 * differ in importance, lights, vibration and lock-screen visibility.
 */
package com.ixlevex.utakemeapp.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ixlevex.utakemeapp.R;

public class NotificationUtil {
    private NotificationManager notificationManager;
    /**
     * Eager singleton; the private constructor prevents other instances.
     */
    private static final NotificationUtil instance = new NotificationUtil();

    public static NotificationUtil getInstance() {
        return instance;
    }

    private NotificationUtil(){}

    /**
     * Caches the first manager obtained; later calls return it whatever context they pass.
     */
    private NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public void createChannel(Context context) {
        try {
            createCallChannel(context);
            createSilentChannel(context);
            createFcmChannel(context);
            createRongMsgChannel(context);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Used for the silent channel and also as the channel of createUpdateNotification.
     */
    private static final String SILENT_CHANNEL_ID = "keep";
    private static final String SILENT_CHANNEL_NAME = "Keep";
    private void createSilentChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_MIN, the lowest importance that still shows, together with no sound and
            // no vibration, keeps these notifications quiet.
            NotificationChannel channel = new NotificationChannel(SILENT_CHANNEL_ID, SILENT_CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN);
            channel.setLightColor(Color.GREEN);
            channel.setSound(null,null);
            channel.enableVibration(false);
            getNotificationManager(context).createNotificationChannel(channel);
        }
    }

    private void createCallChannel(Context context) {
        // "> P" means API 29 and up, unlike the other channels, which start at 26, so
        // "callNotify" does not exist on API 26–28.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            NotificationChannel channel = new NotificationChannel("callNotify", "Call", NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(Color.GREEN);
            channel.setSound(null,null);
            channel.enableVibration(false);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }

    private void createFcmChannel(Context context) {
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // High importance lets notifications appear as heads-up, but with the channel sound
            // removed; lights and vibration stay on.
            NotificationChannel channel = new NotificationChannel("fcm_new_msg", "Message", NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(Color.GREEN);
            channel.enableLights(true);
            channel.setSound(null,null);
            channel.enableVibration(true);
            // VISIBILITY_PUBLIC shows the full content on the lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            manager.createNotificationChannel(channel);
        }
    }

    private void createRongMsgChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Like the message channel, but without vibration, and the id also serves as the
            // visible name.
            NotificationChannel channel = new NotificationChannel("channel_rong","channel_rong", NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(Color.GREEN);
            channel.enableLights(true);
            channel.setSound(null,null);
            channel.enableVibration(false);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns a builder rather than a posted notification, so the caller adds anything else and
     * posts it. Its content is a custom layout whose remote_time text shows the current time
     * formatted by TimeUtils. On API 26 and up it uses the "keep" channel, which must already
     * exist.
     */
    public NotificationCompat.Builder createUpdateNotification(Context context) {
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.layout_update_notify);
        remoteView.setTextViewText(R.id.remote_time, TimeUtils.formatDate(System.currentTimeMillis()));
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, SILENT_CHANNEL_ID);
        notification.setSmallIcon(R.mipmap.ic_launcher);
        notification.setWhen(System.currentTimeMillis());
        notification.setShowWhen(true);
        // Not cancelled when tapped, so it stays until code removes it.
        notification.setAutoCancel(false);
        notification.setContent(remoteView);
        return notification;
    }
}
