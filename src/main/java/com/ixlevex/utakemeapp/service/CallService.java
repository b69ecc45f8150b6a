/*
 * Announces an incoming video call. Each start posts a high-priority call notification as a
 * foreground service and plays the default ringtone; the notification's full-screen intent opens
 * VideoCallActivity with the same call parameters. Ringing stops when any value is posted on the
 * "stop_call_fore" LiveDataBus channel, which is observed from onCreate until onDestroy, or when
 * the service is destroyed.
 */
package com.ixlevex.utakemeapp.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Observer;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.VideoCallActivity;
import com.ixlevex.utakemeapp.bean.common.VideoParamBean;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.event.LiveDataBus;

public class CallService extends Service {

    private static final int CALL_NOTIFY_ID = 345;

    private Ringtone ringtone;

    /**
     * The posted value is ignored; any event removes the call notification and silences the
     * ringtone, but the service itself keeps running.
     */
    private Observer<Integer> clickObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            CallService.this.stopForeground(true);
            CallService.this.stopReceive();

        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        LiveDataBus.get().with("stop_call_fore", Integer.class).observeForever(clickObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can receive a null intent, and in that case no notification or
        // ringing starts.
        if (intent != null) {
            VideoParamBean paramBean = getVideoParam(intent);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "callNotify");
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(paramBean.from_user_name);
            builder.setContentText(ResourceUtil.getStringFromRes(R.string.text_invit_video));
            builder.setAutoCancel(true);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setCategory(NotificationCompat.CATEGORY_CALL);
            builder.setFullScreenIntent(getCallIntent(paramBean), true);
            startForeground(CALL_NOTIFY_ID, builder.build());
            startReceive();
        }
        return super.onStartCommand(intent, flags, startId);
    }


    private VideoParamBean getVideoParam(Intent intent) {
        // The intent must carry extras holding a VideoParamBean under "video_param".
        VideoParamBean paramBean = (VideoParamBean) intent.getExtras().getSerializable("video_param");
        return paramBean;
    }

    private PendingIntent getCallIntent(VideoParamBean callResp) {
        Intent intent = new Intent(this, VideoCallActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("video_param", callResp);
        intent.putExtras(bundle);
        // Request code 0 with FLAG_UPDATE_CURRENT makes a newer call reuse one pending intent and
        // replace its extras with the latest parameters.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void startReceive() {
        try {
            // The ringtone is created once and reused across starts until stopReceive clears it.
            if (ringtone == null) {
                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                ringtone = RingtoneManager.getRingtone(AppUtil.getApp(), uri);
                if (!(Build.MODEL.contains("A1601"))) {
                    ringtone.setLooping(true);
                }
            }
            ringtone.play();
        } catch (NoSuchMethodError e) {
            if (ringtone != null) {
                ringtone.play();
            }
            e.printStackTrace();
        }
    }

    private void stopReceive() {
        if (ringtone != null) {
            ringtone.stop();
            // Clearing the field makes the next startReceive build a fresh ringtone.
            ringtone = null;
        }
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        // The observer was registered forever, so it must be removed here or LiveData keeps
        // referencing this service.
        LiveDataBus.get().with("stop_call_fore", Integer.class).removeObserver(clickObserver);
        stopReceive();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
