/* Stand-in for Toaster (com.hjq.toast), not served by any registry: only the members this project calls. */
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows one toast at a time from any thread; a new one replaces the one on screen. Text longer
 * than 20 characters stays for the long duration.
 */
public final class Toaster {
    private static Context appContext;
    private static Toast current;

    private Toaster() {
    }

    public static void init(Application application) {
        appContext = application;
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        Context context = context();
        if (context == null) {
            throw new IllegalStateException("Toaster.init(application) has not been called");
        }
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(context, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        current.show();
    }

    /** The context given to init, else the running application. */
    private static Context context() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    appContext = (Application) app;
                }
            } catch (ReflectiveOperationException ignored) {
                // stays null
            }
        }
        return appContext;
    }
}
