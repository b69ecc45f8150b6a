package com.ixlevex.util.log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes state-change traces to the daily log file of WriteLogUtil. The writes run in order on
 * one background thread, so callers on the main thread never wait for the disk.
 */
public class LogBase {

    private static volatile LogBase sInstance;

    private final ExecutorService writer = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "LogBase");
        thread.setDaemon(true);
        return thread;
    });

    private LogBase() {
    }

    public static LogBase getInstance() {
        if (sInstance == null) {
            synchronized (LogBase.class) {
                if (sInstance == null) {
                    sInstance = new LogBase();
                }
            }
        }
        return sInstance;
    }

    public void writeLog(String text) {
        writer.execute(() -> WriteLogUtil.write(text));
    }
}
