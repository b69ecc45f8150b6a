/* Stand-in for EasyFloat (com.lzf.easyfloat), not served by any registry: only the members this project calls. */
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

/**
 * Checks and asks for the permission to draw over other apps (the system settings screen).
 */
public final class PermissionUtils {
    private static final String FRAGMENT_TAG = "EasyFloatPermissionFragment";
    private static final int REQUEST_CODE = 199;
    private static OnPermissionResult pendingResult;

    private PermissionUtils() {
    }

    public static boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * Opens the system screen for this app's overlay permission and reports, when the user comes
     * back, whether it is granted.
     */
    public static void requestPermission(Activity activity, OnPermissionResult result) {
        if (checkPermission(activity)) {
            result.permissionResult(true);
            return;
        }
        pendingResult = result;
        FragmentManager fm = activity.getFragmentManager();
        Fragment old = fm.findFragmentByTag(FRAGMENT_TAG);
        if (old != null) {
            fm.beginTransaction().remove(old).commitAllowingStateLoss();
        }
        fm.beginTransaction().add(new RequestFragment(), FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /** A view-less fragment that opens the settings screen and receives its result. */
    public static class RequestFragment extends Fragment {
        @Override
        public void onActivityCreated(android.os.Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            if (savedInstanceState == null) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getActivity().getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            final Activity activity = getActivity();
            // The setting may take a moment to be visible after returning.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                OnPermissionResult result = pendingResult;
                pendingResult = null;
                if (result != null) {
                    result.permissionResult(activity != null && checkPermission(activity));
                }
                if (activity != null && !activity.isFinishing()) {
                    activity.getFragmentManager().beginTransaction().remove(RequestFragment.this).commitAllowingStateLoss();
                }
            }, 500);
        }
    }
}
