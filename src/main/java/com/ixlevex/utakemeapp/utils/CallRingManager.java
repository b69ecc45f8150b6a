/*
 * Rings the device's default ringtone and posts a high-priority call notification for an incoming
 * video invitation, then silences and removes both again. One shared instance holds the ringtone,
 * so startCallRing and stopCallRing must both go through getInstance for stop to reach the
 * ringtone that start played. Both use notification id 345, which is what lets stopCallRing cancel
 * the notification that startCallRing posted.
 */
package com.ixlevex.utakemeapp.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.ui.CallVideoActivity;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.util.AppUtil;

public class CallRingManager {
    private Ringtone ringtone;

    private CallRingManager() {
        if (ringtone == null) {
            // 系统默认来电铃声
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            ringtone = RingtoneManager.getRingtone(AppUtil.getApp(), notification);
            // Ringtone.setLooping exists only from API 28, so older systems and devices whose
            // model contains that marker play the ringtone once instead of repeating until
            // stopRing.
            if (!(Build.MODEL.contains("A1601")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone.setLooping(true);
            }
        }
    }

    /**
     * The holder is loaded only on the first getInstance call, and class initialization makes that
     * single construction thread-safe.
     */
    public static class SingletonHolder {
        private static CallRingManager instance = new CallRingManager();
    }

    public static CallRingManager getInstance() {
        return SingletonHolder.instance;
    }

    public void startCallRing(Context context, VideoParamBean callResp) {
        startRing();
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "callNotify");
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setContentTitle(callResp.from_user_name);
        mBuilder.setContentText(ResourceUtil.getStringFromRes(R.string.text_invit_video));
        mBuilder.setPriority(Notification.PRIORITY_HIGH);
        mBuilder.setCategory(Notification.CATEGORY_CALL);
        mBuilder.setAutoCancel(true);
        // With high priority and the call category, the full-screen intent can open
        // CallVideoActivity straight away instead of only showing a heads-up entry.
        mBuilder.setFullScreenIntent(getCallIntent(context, callResp), true);
        mBuilder.setOngoing(true);//设置为一个正在进行的通知。他们通常是指过程正在执行一个后台任务。
        Notification notification = mBuilder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(345, notification);
    }

    private PendingIntent getCallIntent(Context context, VideoParamBean callResp) {
        Intent intent = new Intent(context, CallVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("video_param", callResp);
        bundle.putSerializable("video_type", 1);
        intent.putExtras(bundle);
        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 0 with FLAG_UPDATE_CURRENT means a newer call replaces the extras of
            // any pending intent still held, so the activity receives the latest caller;
            // FLAG_IMMUTABLE exists only from API 23.
            contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return contentIntent;
    }

    public void stopCallRing(Context context) {
        stopRing();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(345);
    }

    // 开始响铃
    public void startRing() {
        ringtone.play();
    }

    // 停止响铃
    public void stopRing() {
        ringtone.stop();
    }

}
