/*
 * Foreground service that receives a screen-capture permission result and passes it to
 * AppScreenUtils, choosing screenshot or recording setup by request code.
 */
package com.ixlevex.utakemeapp.component.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils.AppScreenUtils;

/**
 * 处理截屏、录屏的前台服务
 */
public class ScreenRecordAndShotService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs before the null check, so the service enters the foreground on every start, even
        // one with no intent.
        startForeground();
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        Intent res = intent.getParcelableExtra("data");
        // A missing requestCode defaults to -1, which matches none of the handled codes, so
        // nothing is set up.
        int requestCode = intent.getIntExtra("requestCode", -1);
        int resultCode = intent.getIntExtra("resultCode", -1);
         if (requestCode == 73) {//截屏
             AppScreenUtils.setUpShotData(resultCode, res);
         } else if (requestCode == 74 || requestCode == 296) {
             AppScreenUtils.setUpData(resultCode, res);
         }


        return super.onStartCommand(intent, flags, startId);
    }

    private void startForeground() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "keep");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setWhen(System.currentTimeMillis());
        builder.setShowWhen(true);
        builder.setAutoCancel(false);
        builder.setContentText(ResourceUtil.getStringFromRes(R.string.text_start_screen));
        // Uses id 110 on channel "keep"; with setAutoCancel false the notification stays until
        // onDestroy removes it.
        startForeground(110, builder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }


}
