/* Stand-in for RongCloud IMKit (io.rong.imkit.utils.PermissionCheckUtil), not served by any registry: only the members this project calls. */
package io.rong.imkit.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckUtil {

    public static boolean checkPermissions(Context context, String[] permissions) {
        if (context == null) {
            return false;
        }
        if (permissions == null) {
            return true;
        }
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The permissions for reading the user's pictures and videos on this Android version. */
    public static String[] getMediaStoragePermissions(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static boolean checkMediaStoragePermissions(Context context) {
        return checkPermissions(context, getMediaStoragePermissions(context));
    }

    /** Tells the user which permissions were refused and offers the app's settings page. */
    public static void showRequestPermissionFailedAlter(final Context context, String[] permissions, int[] grantResults) {
        if (context == null || permissions == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults == null || i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                String p = permissions[i];
                denied.add(p.substring(p.lastIndexOf('.') + 1));
            }
        }
        if (denied.isEmpty()) {
            return;
        }
        // IMKit names each refused permission with localized text. This stub shows a fixed English
        // message listing the last part of each permission constant, so android.permission.CAMERA
        // shows as CAMERA.
        new AlertDialog.Builder(context)
                .setMessage("Permission needed: " + android.text.TextUtils.join(", ", denied))
                .setPositiveButton("Settings", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
