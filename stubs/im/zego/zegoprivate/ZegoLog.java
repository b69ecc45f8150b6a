/* Stand-in for the Zego SDK's internal logger (im.zego.zegoprivate), not served by any registry: only the members this project calls. */
package im.zego.zegoprivate;

import android.util.Log;

/**
 * Writes the SDK-side log lines to logcat under the caller's tag.
 */
public final class ZegoLog {

    private ZegoLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
