/* Part of the stand-in for RongCloud IM SDK (io.rong.imlib), not served by any registry: runs callbacks on the main thread. */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

/**
 * Callbacks reach the app on the main thread, as the SDK's do: at once when the caller is already
 * on it, otherwise posted to it; the answers that the SDK reads from its database come later.
 */
final class Main {
    private Main() {
    }

    static void later(Runnable r) {
        Looper main = mainLooper();
        if (main == null) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }

    static void run(Runnable r) {
        Looper main = mainLooper();
        if (main == null || main.getThread() == Thread.currentThread()) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }

    private static Looper mainLooper() {
        try {
            return Looper.getMainLooper();
        } catch (Throwable t) {
            return null;
        }
    }
}
