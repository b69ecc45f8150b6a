package com.ixlevex.util.log;

import android.util.Log;

/**
 * Tagged logcat output, on only after init(true) (debug builds). Long messages are split into
 * chunks, since logcat truncates a line at about 4000 characters.
 */
public class MyLogUtil {
    private static final int MAX_LENGTH = 3000;
    private static boolean sLogEnable;

    public static void init(boolean isLogEnable) {
        sLogEnable = isLogEnable;
    }

    public static boolean isLogEnable() {
        return sLogEnable;
    }

    public static void e(String tag, String message) {
        if (!sLogEnable) {
            return;
        }
        String text = message == null ? "null" : message;
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            Log.e(tag, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
        if (text.isEmpty()) {
            Log.e(tag, text);
        }
    }
}
