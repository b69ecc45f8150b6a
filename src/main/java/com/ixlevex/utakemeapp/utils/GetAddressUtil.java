/*
 * Turns a coordinate into a short place name with the platform Geocoder on a worker thread, then
 * writes it into a TextView on the main thread and shows the container either way.
 */
package com.ixlevex.utakemeapp.utils;

import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.HandlerUtil;

import java.util.List;
import java.util.Locale;

/**
 * 经纬度转地址
 */
public class GetAddressUtil {

    /**
     * Looks the place up off the main thread and shows "city, country" (whatever parts the
     * geocoder knows) in textView, then shows container. Without a geocoder or a result the text
     * reads as unknown.
     */
    public static void getAddress(double longitude, double latitude, TextView textView, View container) {
        // getFromLocation blocks while it looks the place up, so it runs off the main thread, and
        // the views are touched only in the block posted to the main looper.
        new Thread(() -> {
            String place = lookUp(longitude, latitude);
            HandlerUtil.postMainLooper(() -> {
                container.setVisibility(View.VISIBLE);
                textView.setText(TextUtils.isEmpty(place) ? textView.getContext().getString(R.string.text_un_know) : place);
            });
        }, "GetAddressUtil").start();
    }

    private static String lookUp(double longitude, double latitude) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            Geocoder geocoder = new Geocoder(AppUtil.getApp(), Locale.getDefault());
            // Geocoder takes latitude before longitude, the reverse of this method's parameters.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            Address address = addresses.get(0);
            // Only a null locality falls back to the admin area; an empty one is kept and then
            // yields the country alone.
            String city = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
            String country = address.getCountryName();
            if (TextUtils.isEmpty(city)) {
                return country;
            }
            return TextUtils.isEmpty(country) ? city : city + ", " + country;
        } catch (Exception e) {
            return null;
        }
    }
}
