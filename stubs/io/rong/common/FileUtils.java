/* Stand-in for RongCloud IM SDK (io.rong.common.FileUtils), not served by any registry: only the members this project calls. */
package io.rong.common;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * The folder for downloaded or recorded media of one kind ("video", "image", ...), under the
     * app's external files folder when there is one, else under its internal files folder. It is
     * not created here.
     */
    public static String getMediaDownloadDir(Context context, String kind) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(new File(base, "rong_media"), kind).getAbsolutePath();
    }
}
