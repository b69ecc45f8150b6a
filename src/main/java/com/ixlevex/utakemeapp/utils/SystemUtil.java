/*
 * System helpers built on the application context from AppUtil.getApp(). They check connectivity
 * with a toast when there is none and read the version name and code from PackageManager. They
 * also validate phone numbers, copy and paste plain text through the clipboard, and set a field on
 * the running ActivityThread by reflection.
 */
package com.ixlevex.utakemeapp.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixlevex.util.AppUtil;
import com.ixlevex.util.ToastUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SystemUtil {

    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkConnected() {

        ConnectivityManager cm = (ConnectivityManager) AppUtil.getApp().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The toast is only a side effect; a failure while showing it is printed and ignored.
        if (cm.getActiveNetworkInfo() == null) {
            try {
                ToastUtil.show("请检查网络状态");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The active network is queried again, so the result comes from this second call.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;
    }


    public static String getVersionName() {

        PackageManager pm = AppUtil.getApp().getPackageManager();
        // Stays "" if the package lookup fails.
        String versionName = "";
        try {
            versionName = pm.getPackageInfo(AppUtil.getApp().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }


    public static int getVersionCode() {

        PackageManager pm = AppUtil.getApp().getPackageManager();
        // Stays 0 if the package lookup fails.
        int versionCode = 0;
        try {
            versionCode = pm.getPackageInfo(AppUtil.getApp().getPackageName(), 0).versionCode; // 获取VersionCode
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 验证手机号码是否正确
     */
    public static boolean checkphone(String cellphone) {
        // Same rule as StringUtils.checkphone: exactly 11 ASCII digits, and null throws.
        return cellphone.matches("\\d{11}$");
    }

    /**
     * 关闭android 9.0弹窗提示
     */
    public static void closeAndroidPDialog() {
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Gets the current ActivityThread through its currentActivityThread method and sets
            // its mHiddenApiWarningShown field to true; if the class, method or field is absent on
            // the running Android version, the error is only printed.
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void copy(String data) {
        ClipboardManager cmb = (ClipboardManager) AppUtil.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label and replaces whatever is on the clipboard.
        cmb.setPrimaryClip(ClipData.newPlainText(null, data));
    }

    public static CharSequence paste() {
        ClipboardManager cmb = (ClipboardManager) AppUtil.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cmb.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // Only the first item is read, and its getText() is null when that item holds no text;
            // an empty or missing clip gives "".
            return clip.getItemAt(0).getText();
        }
        return "";
    }

}
