package com.ixlevex.utakemeapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备唯一标识
 */
public class UuidUtil {
    private static final String SP_NAME = "device_uuid";
    private static final String KEY_UUID = "uuid";

    /**
     * The device id sent on login. Apps cannot read the IMEI, so this is the ANDROID_ID when the
     * system gives one, else a random UUID made once and kept in the app's preferences, so it stays
     * the same until the app's data is cleared.
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
