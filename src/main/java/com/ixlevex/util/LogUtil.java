/*
 * Thin wrapper over the Logger library that checks a global flag before every call. init sets the
 * flag and registers an Android log adapter with a pretty format, tag "LogInfo", two stack lines
 * offset by five frames, and a custom logcat strategy. The flag starts false, so nothing is logged
 * until init is called with true.
 */
package com.ixlevex.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LogUtil {
    private static boolean mIsLogEnable;

    public static void init(boolean isLogEnable) {
        mIsLogEnable = isLogEnable;
        // Each call adds another adapter to Logger, so calling init more than once prints every
        // line more than once.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder().methodCount(2).methodOffset(5).logStrategy(new CustomLogCatStrategy()).tag("LogInfo").build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    public static void d(String message) {
        if (!mIsLogEnable) {
            return;
        }
        Logger.d(message);
    }

    public static void i(String message) {
        if (!mIsLogEnable) {
            return;
        }
        Logger.i(message);
    }

    public static void w(String tag, Throwable e) {
        if (!mIsLogEnable) {
            return;
        }
        // A null throwable is logged as the literal text "null". The tag and text are joined by a
        // full-width colon.
        Logger.w(tag + "：" + (e != null ? e.toString() : "null"));
    }

    public static void w(String message) {
        if (!mIsLogEnable) {
            return;
        }
        Logger.w(message);
    }

    /**
     * Formatting happens only when logging is enabled. A mismatched format throws an
     * IllegalFormatException at that point.
     */
    public static void w(String format, Object... args) {
        if (!mIsLogEnable) {
            return;
        }
        Logger.w(String.format(format, args));
    }

    public static void e(String message) {
        if (!mIsLogEnable) {
            return;
        }
        Logger.e(message);
    }

    public static void e(String message, String throwable) {
        if (!mIsLogEnable) {
            return;
        }
        // The second argument is a plain string appended with no separator.
        Logger.e(message + throwable);
    }

    public static void e(String format, Object... args) {
        if (!mIsLogEnable) {
            return;
        }
        Logger.e(String.format(format, args));
    }

    public static void e(Exception e) {
        if (!mIsLogEnable) {
            return;
        }
        // Only the exception message is logged, without the stack trace.
        Logger.e(e.getMessage());
    }

    public static void json(String json) {
        if (!mIsLogEnable) {
            return;
        }
        Logger.json(json);
    }
}
