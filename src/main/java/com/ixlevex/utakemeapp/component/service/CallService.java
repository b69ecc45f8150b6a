/*
 * Foreground service that shows an incoming-call notification and plays the default ringtone. Each
 * start with an intent reads a VideoParamBean from "video_param" and posts a high-priority
 * notification whose full-screen intent opens CallVideoActivity with that bean, then starts
 * ringing. Ringing and the foreground state end when any value is posted on the "stop_call_fore"
 * LiveDataBus channel or when the service is destroyed.
 */
package com.ixlevex.utakemeapp.component.service;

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

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.ui.CallVideoActivity;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.event.LiveDataBus;

/**
 * 通话常驻通知栏service
 */
public class CallService extends Service {

    /**
     * With this fixed id, a second incoming call replaces the existing notification instead of
     * adding another.
     */
    public static final int CALL_NOTIFY_ID = 345;

    /**
     * Null until the first ring and reset to null when stopped, so startReceive creates it only
     * once per ring cycle.
     */
    private Ringtone ringtone;

    @Override
    public void onCreate() {
        super.onCreate();

        // observeForever is not tied to a lifecycle, so onDestroy must remove this observer or the
        // bus keeps referencing the service.
        LiveDataBus.get().with("stop_call_fore", Integer.class).observeForever(clickObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
       // With a null intent nothing is posted or played; the return value comes from super in both
       // cases.
       if(intent!=null) {
           VideoParamBean callResp = getVideoParam(intent);
           NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "callNotify");
           builder.setSmallIcon(R.mipmap.ic_launcher);
           builder.setContentTitle(callResp.from_user_name);
           builder.setContentText(ResourceUtil.getStringFromRes(R.string.text_invit_video));
           builder.setAutoCancel(true);
           builder.setPriority(NotificationCompat.PRIORITY_HIGH);
           builder.setCategory(NotificationCompat.CATEGORY_CALL);
           builder.setFullScreenIntent(getCallIntent(callResp), true);
           startForeground(CALL_NOTIFY_ID, builder.build());
           startReceive();
       }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    private VideoParamBean getVideoParam(Intent intent) {
        Bundle bundle = intent.getExtras();
        return (VideoParamBean) bundle.getSerializable("video_param");

    }

    /**
     * 唤起来电的intent
     *
     * @param callResp 来电数据实体
     */
    private PendingIntent getCallIntent(VideoParamBean callResp) {

        Intent intent = new Intent(this, CallVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("video_param", callResp);
        intent.putExtras(bundle);
        PendingIntent resultPendingIntent;
        // FLAG_IMMUTABLE exists from API 23 and is applied there. FLAG_UPDATE_CURRENT with the
        // fixed request code 0 makes each call overwrite the extras of the one shared
        // PendingIntent, so the latest caller's bean is delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resultPendingIntent = PendingIntent.getActivity(
                    this,
                    0 /* Request code */,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
        } else {
            resultPendingIntent = PendingIntent.getActivity(
                    this,
                    0 /* Request code */,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
        }
        return resultPendingIntent;
    }


    /**
     * 开始播放默认铃声
     */
    private void startReceive() {
        try {
            if (ringtone == null) {
                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                ringtone = RingtoneManager.getRingtone(AppUtil.getApp(), uri);
                // Looping is skipped on models whose name contains "A1601", so there each play
                // call rings only once.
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


    /**
     * 停止播放默认铃声
     */
    private void stopReceive() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    /**
     * The posted Integer is ignored. Any emission stops ringing and removes the notification,
     * while the service itself keeps running.
     */
    private Observer<Integer> clickObserver=new Observer<Integer>() {
        @Override
        public void onChanged(Integer rbId) {
            stopForeground(true);
            stopReceive();

        }
    };


    @Override
    public void onDestroy() {
        stopForeground(true);
        LiveDataBus.get().with("stop_call_fore", Integer.class).removeObserver(clickObserver);
        stopReceive();
        super.onDestroy();
    }
}
