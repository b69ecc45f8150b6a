/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.mediarecorder;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Records a channel to a file. There is no media here, so the file is created and stays empty;
 * the callbacks report the start (or why the file could not be had) and, when asked, the
 * running duration and file size every interval.
 */
public class ZegoMediaRecorder {
    private static final int ERROR_PATH = 1;
    private static final int ERROR_FILE_OPEN = 3;
    private static final int MAX_NAME_LENGTH = 255;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<ZegoMediaRecordChannelIndex, Runnable> recordings = new EnumMap<>(ZegoMediaRecordChannelIndex.class);
    private IZegoMediaRecordCallback callback;

    public void setZegoMediaRecordCallback(IZegoMediaRecordCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts recording the channel into path. Returns false for missing arguments or a channel
     * already recording; a path that cannot be written is reported through onMediaRecord.
     */
    public boolean startRecord(final ZegoMediaRecordChannelIndex index, ZegoMediaRecordType type, final String path,
                               boolean enableStatusCallback, final int interval, ZegoMediaRecordFormat format) {
        if (index == null || type == null || format == null || path == null || path.isEmpty()
                || recordings.containsKey(index)) {
            return false;
        }
        final File file = new File(path);
        int code = 0;
        if (file.getName().isEmpty() || file.getName().length() > MAX_NAME_LENGTH) {
            code = ERROR_PATH;
        } else {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try {
                new FileOutputStream(file).close();
            } catch (IOException e) {
                code = ERROR_FILE_OPEN;
            }
        }
        report(code, index, path);
        if (code != 0) {
            return true;
        }
        final long startedAt = SystemClock.elapsedRealtime();
        Runnable status = new Runnable() {
            @Override
            public void run() {
                IZegoMediaRecordCallback cb = callback;
                if (cb != null) {
                    cb.onRecordStatusUpdate(index, path, SystemClock.elapsedRealtime() - startedAt, file.length());
                }
                handler.postDelayed(this, interval);
            }
        };
        recordings.put(index, status);
        if (enableStatusCallback && interval > 0) {
            handler.postDelayed(status, interval);
        }
        return true;
    }

    public boolean stopRecord(ZegoMediaRecordChannelIndex index) {
        Runnable status = recordings.remove(index);
        if (status == null) {
            return false;
        }
        handler.removeCallbacks(status);
        return true;
    }

    private void report(final int code, final ZegoMediaRecordChannelIndex index, final String path) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                IZegoMediaRecordCallback cb = callback;
                if (cb != null) {
                    cb.onMediaRecord(code, index, path);
                }
            }
        });
    }
}
