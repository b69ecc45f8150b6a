/*
 * Gives every LocationListener callback an empty body, so a subclass passed to
 * LocationManager.Builder.notify only overrides onLocationChanged and ignores provider and status
 * changes.
 */
package com.ixlevex.util.location.listener;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * A LocationListener with empty callbacks: override only the ones needed.
 */
public class LocationListenerAdapter implements LocationListener {

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
