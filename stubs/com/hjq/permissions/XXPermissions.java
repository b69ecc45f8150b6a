/* Stand-in for XXPermissions (com.hjq.permissions), not served by any registry: only the members this project calls. */
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions through the platform's permission dialog and reports the outcome
 * to an {@link OnPermissionCallback}. Below Android 13 the media permissions are asked as the
 * storage permission they replaced.
 */
public final class XXPermissions {
    private static final String TAG = "XXPermissions";
    private static final AtomicInteger REQUEST_CODES = new AtomicInteger(0x1100);

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(androidx.fragment.app.Fragment fragment) {
        return new XXPermissions(fragment.getActivity());
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (name != null && !permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "no live activity to ask permissions from");
            return;
        }
        Map<String, String> asked = platformNames(permissions);
        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, String> e : asked.entrySet()) {
            if (activity.checkSelfPermission(e.getValue()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(e.getKey());
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.setup(new ArrayList<>(permissions), asked, callback, REQUEST_CODES.incrementAndGet() & 0xFFFF);
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, RequestFragment.class.getName() + fragment.requestCode).commitAllowingStateLoss();
    }

    /**
     * Opens this app's page in the system settings, where denied permissions can be turned on.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permissions argument is ignored in this stub, which always opens the app's details
        // page in the settings; the library picks the settings page from the permissions it is
        // given, such as the dedicated page of a special permission.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** The app's name for each permission, mapped to the name the platform knows here. */
    private static Map<String, String> platformNames(List<String> names) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String name : names) {
            String platform = name;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    && (Permission.READ_MEDIA_IMAGES.equals(name) || Permission.READ_MEDIA_VIDEO.equals(name)
                    || Permission.READ_MEDIA_AUDIO.equals(name))) {
                platform = Manifest.permission.READ_EXTERNAL_STORAGE;
            }
            map.put(name, platform);
        }
        return map;
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            if (!(c instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) {
                return null;
            }
            c = base;
        }
        return null;
    }

    /** A view-less fragment that shows the system dialog and receives its answer. */
    public static class RequestFragment extends Fragment {
        private List<String> names;
        private Map<String, String> platform;
        private OnPermissionCallback callback;
        private int requestCode;
        private boolean requested;

        void setup(List<String> names, Map<String, String> platform, OnPermissionCallback callback, int requestCode) {
            this.names = names;
            this.platform = platform;
            this.callback = callback;
            this.requestCode = requestCode;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (names == null) {
                // Recreated by the system without its request: nothing to answer.
                removeSelf();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (names == null || requested) {
                return;
            }
            requested = true;
            List<String> ask = new ArrayList<>();
            for (String name : names) {
                String p = platform.get(name);
                if (!ask.contains(p)) {
                    ask.add(p);
                }
            }
            requestPermissions(ask.toArray(new String[0]), requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] asked, int[] results) {
            if (code != requestCode || names == null) {
                return;
            }
            Activity activity = getActivity();
            List<String> askedList = Arrays.asList(asked);
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String name : names) {
                String p = platform.get(name);
                int i = askedList.indexOf(p);
                boolean ok = i >= 0 && i < results.length
                        ? results[i] == PackageManager.PERMISSION_GRANTED
                        : activity != null && activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
                if (ok) {
                    granted.add(name);
                } else {
                    denied.add(name);
                    if (activity != null && !activity.shouldShowRequestPermissionRationale(p)) {
                        never = true;
                    }
                }
            }
            OnPermissionCallback cb = callback;
            callback = null;
            removeSelf();
            if (cb == null) {
                return;
            }
            if (!granted.isEmpty()) {
                cb.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                cb.onDenied(denied, never);
            }
        }

        private void removeSelf() {
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                fm.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
