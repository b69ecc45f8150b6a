/* Stand-in for RongCloud IMKit (io.rong.imkit.utils.RongOperationPermissionUtils), not served by any registry: only the members this project calls. */
package io.rong.imkit.utils;

import android.content.Context;
import android.media.AudioManager;
import android.widget.Toast;

public class RongOperationPermissionUtils {

    /**
     * Recording or playing media is not allowed while the device is in a call; the user is told so.
     */
    public static boolean isMediaOperationPermit(Context context) {
        if (context == null) {
            return false;
        }
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int mode = audio == null ? AudioManager.MODE_NORMAL : audio.getMode();
        if (mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION) {
            Toast.makeText(context, "Not available during a call", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
