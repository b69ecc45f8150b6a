/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that cannot be had here: only the members this project calls. Every load answers "no ad". */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Answers loads, as the ad service would, on the main thread a moment after the request.
 */
public final class NoAdService {
    private static Handler handler;

    private NoAdService() {
    }

    /** Runs the answer on the main thread after the current work. */
    public static void answer(Runnable answer) {
        synchronized (NoAdService.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(answer);
    }

    /** The "no ad" answer to a load of the unit. */
    public static LoadAdError noFill(String adUnitId) {
        return LoadAdError.noFill(adUnitId);
    }
}
