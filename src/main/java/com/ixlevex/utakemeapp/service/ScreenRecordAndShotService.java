/*
 * Keeps a foreground service running while screen capture permission results are passed to
 * AppScreenUtils. Each start shows an ongoing notification, then forwards the result code and
 * result intent to the screenshot or recording setup according to the request code.
 */
package com.ixlevex.utakemeapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils.AppScreenUtils;

public class ScreenRecordAndShotService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Foreground is entered before the null check, so even a restart with a null intent posts
        // the notification.
        startForeground();
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        Intent data = intent.getParcelableExtra("data");
        // Both codes default to -1 when absent, and a request code other than 73 or 74 sets
        // nothing up.
        int requestCode = intent.getIntExtra("requestCode", -1);
        int resultCode = intent.getIntExtra("resultCode", -1);
        // 73: screenshot request, 74: screen recording request
        if (requestCode == 73) {
            AppScreenUtils.setUpShotData(resultCode, data);
        } else if (requestCode == 74) {
            AppScreenUtils.setUpData(resultCode, data);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void startForeground() {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "keep");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setWhen(System.currentTimeMillis());
        builder.setShowWhen(true);
        builder.setAutoCancel(false);
        builder.setContentText("Get Screen Stream");


        startForeground(110, builder.build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stopForeground(true);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
