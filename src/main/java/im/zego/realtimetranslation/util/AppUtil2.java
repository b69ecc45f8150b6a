/*
 * Locates a storage directory for the app and obtains the running Application by reflection.
 */
package im.zego.realtimetranslation.util;

import android.app.Application;
import android.os.Environment;

import java.io.File;

public final class AppUtil2 {


    public static File getDataDirectory(Application application) {
        if (null == application) {
            // Without an Application, only the system data directory can be returned.
            return Environment.getDataDirectory();
        }

        // Tries, in order, the external files dir, the external cache dir, the internal files dir
        // and the internal cache dir, and returns the first non-null one. If all four are null,
        // null is returned.
        File dataDir = application.getExternalFilesDir(null);
        if (dataDir == null) {
            dataDir = application.getExternalCacheDir();
        }
        if (dataDir == null) {
            dataDir = application.getFilesDir();
        }
        if (dataDir == null) {
            dataDir = application.getCacheDir();
        }
        return dataDir;
    }

    // Obtains the running Application through the hidden ActivityThread API.
    public static Application getCurrentApplication() {
        try {
            return (Application) Class
                    .forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection failure yields null; passing that null to getDataDirectory falls back
            // to the system data directory.
            return null;
        }
    }
}
