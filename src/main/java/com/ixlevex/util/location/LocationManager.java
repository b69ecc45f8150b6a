/*
 * Builder collects a context, an optional activity and an optional listener, and build() fixes
 * them for the life of the instance. get() first checks the permission and then reads the enabled
 * providers once. The freshest cached fix goes straight to the listener, and then one live request
 * per provider is queued on the main looper, so the listener can be called again later. Nothing is
 * kept between calls to get(): each call repeats the whole sequence.
 */
package com.ixlevex.util.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixlevex.util.location.listener.LocationListenerAdapter;

import java.util.List;

/**
 * One-shot device location: get() hands the freshest last known fix to the listener at once and
 * then asks each enabled provider for one new fix. Without a location permission it asks the
 * activity for one (when given) and reports nothing this time.
 */
public class LocationManager {

    /**
     * The activity's onRequestPermissionsResult receives this code; get() does not wait for the
     * answer, so nothing is reported until get() is called again.
     */
    public static final int REQUEST_CODE_LOCATION = 10010;

    /**
     * Either permission is enough: hasPermission returns true at the first granted entry, so
     * coarse location alone passes.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private final Context context;
    private final Activity activity;
    private final LocationListenerAdapter listener;

    private LocationManager(Builder builder) {
        this.context = builder.context;
        this.activity = builder.activity;
        this.listener = builder.listener;
    }

    @SuppressLint("MissingPermission")
    public void get() {
        if (!hasPermission()) {
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE_LOCATION);
            }
            return;
        }
        android.location.LocationManager manager =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without a listener no fix could be delivered, so no provider is queried or asked for
        // updates.
        if (manager == null || listener == null) {
            return;
        }
        // Only enabled providers are listed; when the list is empty the listener gets neither a
        // cached fix nor a later update.
        List<String> providers = manager.getProviders(true);
        Location best = null;
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            // Keeps the fix with the latest time, e.g. gps at 1000 and network at 2000 gives
            // network; the strict comparison keeps the earlier provider on a tie.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            listener.onLocationChanged(best);
        }
        for (String provider : providers) {
            // Each provider answers at most once, so after the cached fix the listener may be
            // called once more per provider, on the main thread.
            manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
        }
    }

    private boolean hasPermission() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static class Builder {
        private final Context context;
        private Activity activity;
        private LocationListenerAdapter listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The activity that asks for the permission when it is missing.
         */
        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder notify(LocationListenerAdapter listener) {
            this.listener = listener;
            return this;
        }

        public LocationManager build() {
            return new LocationManager(this);
        }
    }
}
