/*
 * Handles Firebase Cloud Messaging traffic. An incoming message's data map is searched for a
 * "message" entry; a non-empty one is passed raw to the Rong PushManager. An empty or absent entry
 * falls back to showing the notification payload's body as a local notification, but only while
 * the app is in the background. New FCM tokens are stored in UserDataCenter and registered with
 * Rong.
 */
package com.ixlevex.utakemeapp.component.service;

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
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.home.activity.HomeActivity;
import com.ixlevex.util.LogUtil;

import io.rong.push.PushManager;
import io.rong.push.PushType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FCM 推送：带融云数据的消息交给融云 PushManager 处理，其余通知在后台时自行显示
 */
public class FireBaseMessageService extends FirebaseMessagingService {
    
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtil.e("FireBaseMessageService onMessageReceived remoteMessage==" + remoteMessage.toString());
        try {
            // getString throws JSONException when the data map has no "message" key, so such
            // messages reach notifyApp through the catch block.
            JSONObject JSONObject = new JSONObject(remoteMessage.getData());
            String message = JSONObject.getString("message");
            if(!TextUtils.isEmpty(message)){
                PushManager.getInstance().onPushRawData(this, PushType.GOOGLE_FCM, message);
            }else{
                notifyApp(remoteMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            notifyApp(remoteMessage);
        }
    }

    private void notifyApp(RemoteMessage remoteMessage){
        // Data-only messages, and notifications without a body, produce nothing here.
        if (remoteMessage.getNotification() != null) {
            if(remoteMessage.getNotification().getBody() != null){
                sendNotification(remoteMessage.getNotification().getBody());
            }
        }
    }
 
    @Override
    public void onNewToken(String s) {
        LogUtil.e("onNewToken");
        // The token is stored locally and also passed to Rong so its push channel can reach this
        // device.
        UserDataCenter.getInstance().setUserFcmToken(s);

        PushManager.getInstance().onReceiveToken(this, PushType.GOOGLE_FCM, s);
    }

 
    private void sendNotification(String messageBody) {
        if(AppGlobalData.FORE_GROUND){//在前台不要通知
            return;
        }

        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ONE_SHOT makes the PendingIntent usable once, and tapping opens HomeActivity in a
            // new task. FLAG_IMMUTABLE is added from API 23, where it exists.
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setPriority(NotificationCompat.PRIORITY_HIGH).setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(getString(R.string.fcm_message))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //8.0 以上存在 channal渠道的概念
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating the channel on every notification is harmless, because an existing channel
            // with this id keeps its settings.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Notification",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // With the fixed notification id 1, each new message replaces the previous one rather than
        // stacking.
        notificationManager.notify(1, notificationBuilder.build());
    }
}
