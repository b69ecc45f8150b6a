/* Stand-in for RongCloud IM SDK (io.rong.pushperm.RongPushPremissionsCheckHelper), not served by any registry: only the members this project calls. */
package io.rong.pushperm;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class RongPushPremissionsCheckHelper {

    private static final String ACTION_NOTIFICATION = "notification";

    /**
     * When notifications are off, asks the user (unless the callback skips the dialog) to turn
     * them on in the system settings page.
     */
    public static void checkPermissionsAndShowDialog(final Context context, final ResultCallback callback) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            callback.onAreadlyOpened(ACTION_NOTIFICATION);
            return;
        }
        if (callback.onBeforeShowDialog(ACTION_NOTIFICATION)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage("Allow notifications to receive new messages.")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    if (!(context instanceof android.app.Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    try {
                        context.startActivity(intent);
                        callback.onGoToSetting(ACTION_NOTIFICATION);
                    } catch (ActivityNotFoundException e) {
                        callback.onFailed(ACTION_NOTIFICATION, ResultCallback.FailedType.NO_SETTING_PAGE);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) ->
                        callback.onFailed(ACTION_NOTIFICATION, ResultCallback.FailedType.CANCELED))
                .show();
    }
}
