/* Stand-in for RongCloud IM SDK (io.rong.imlib.common.DeviceUtils), not served by any registry: only the members this project calls. */
package io.rong.imlib.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtils {

    /** The device's Android id, or "" when there is none. */
    public static String getDeviceId(Context context) {
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    /** The active network's type name ("WIFI", "MOBILE", ...), or "" when offline. */
    public static String getNetworkType(Context context) {
        if (context == null) {
            return "";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        String name = info == null || !info.isConnected() ? null : info.getTypeName();
        return name == null ? "" : name;
    }

    /** Manufacturer, model and Android release, for logs. */
    public static String getPhoneInformation(Context context) {
        return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE;
    }
}
