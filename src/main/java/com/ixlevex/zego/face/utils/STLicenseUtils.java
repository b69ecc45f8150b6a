package com.ixlevex.zego.face.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixlevex.util.LogUtil;
import com.sensetime.stmobile.STMobileAuthentificationNative;

/**
 * 美颜 License 校验：the licence text (from the app config) is checked by the SenseTime SDK. The
 * activation code the SDK derives from it is kept, and checked again on later starts.
 */
public class STLicenseUtils {
    private static final String PREF_ACTIVATE_CODE_FILE = "activate_code_file";
    private static final String PREF_ACTIVATE_CODE = "activate_code";

    /**
     * True only when the SDK accepts the licence: the saved activation code checks out, or a new
     * one could be generated from the licence.
     */
    public static boolean checkLicenseString(Context context, String license) {
        if (context == null || TextUtils.isEmpty(license)) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(PREF_ACTIVATE_CODE_FILE, Context.MODE_PRIVATE);
        String activateCode = sp.getString(PREF_ACTIVATE_CODE, null);
        if (!TextUtils.isEmpty(activateCode)
                && STMobileAuthentificationNative.checkActiveCodeFromBuffer(context, license, license.length(), activateCode, activateCode.length()) == 0) {
            return true;
        }
        activateCode = STMobileAuthentificationNative.generateActiveCodeFromBuffer(context, license, license.length());
        if (TextUtils.isEmpty(activateCode)) {
            LogUtil.e("STLicenseUtils: license refused");
            sp.edit().remove(PREF_ACTIVATE_CODE).apply();
            return false;
        }
        sp.edit().putString(PREF_ACTIVATE_CODE, activateCode).apply();
        return true;
    }
}
