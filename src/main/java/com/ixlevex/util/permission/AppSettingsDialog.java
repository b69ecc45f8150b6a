/*
 * Builder picks exactly one host, an activity or a fragment, and the dialog keeps it. show() takes
 * its context from that host and builds an alert with fixed English text. Only the OK button goes
 * on to openSettings; cancel just closes the dialog.
 */
package com.ixlevex.util.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * Tells the user that a permission was denied for good and offers to open the app's system
 * settings page, where it can still be granted. The settings page is started for a result with
 * DEFAULT_SETTINGS_REQ_CODE, from the activity or fragment given to the builder.
 */
public class AppSettingsDialog {

    /**
     * The host's onActivityResult sees this code when the user comes back from settings; the
     * permission must be checked again there.
     */
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private static final String DEFAULT_TITLE = "Permissions required";
    private static final String DEFAULT_RATIONALE =
            "This app may not work correctly without the requested permissions. "
                    + "Open the app settings to grant them.";

    private final Activity activity;
    private final Fragment fragment;

    private AppSettingsDialog(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public void show() {
        // The fragment wins when set; a detached fragment has no context, so nothing is shown.
        Context context = fragment != null ? fragment.getContext() : activity;
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(DEFAULT_TITLE)
                .setMessage(DEFAULT_RATIONALE)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> openSettings(context))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void openSettings(Context context) {
        // The package URI built from this app's package name opens its own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Starting from the fragment sends the result to the fragment's onActivityResult instead
        // of the activity's.
        if (fragment != null) {
            fragment.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
        } else {
            activity.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final Fragment fragment;

        /**
         * Leaves the fragment null, so show() uses this activity; a null activity makes show() do
         * nothing.
         */
        public Builder(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        public Builder(Fragment fragment) {
            this.activity = null;
            this.fragment = fragment;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(activity, fragment);
        }
    }
}
