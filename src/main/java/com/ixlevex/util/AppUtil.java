package com.ixlevex.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

/**
 * App-wide helpers: the running Application, process and package facts, the top activity and
 * starting activities from the application context.
 */
public class AppUtil {

    private static Application sApp;

    /**
     * The resumed (or last started) activity, tracked from the first getApp call on.
     */
    private static WeakReference<Activity> sTopActivity;

    /**
     * The running Application, found through ActivityThread on first use.
     */
    public static Application getApp() {
        if (sApp == null) {
            synchronized (AppUtil.class) {
                if (sApp == null) {
                    Application app = currentApplication();
                    if (app != null) {
                        app.registerActivityLifecycleCallbacks(sTopTracker);
                        sApp = app;
                    }
                }
            }
        }
        return sApp;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static final Application.ActivityLifecycleCallbacks sTopTracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            sTopActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            sTopActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (sTopActivity != null && sTopActivity.get() == activity) {
                sTopActivity = null;
            }
        }
    };

    /**
     * Simple class name of the activity on top, e.g. "LandActivity"; "" when none is known.
     */
    public static String getTopActivity() {
        getApp();
        Activity activity = sTopActivity != null ? sTopActivity.get() : null;
        if (activity != null) {
            return activity.getClass().getSimpleName();
        }
        try {
            ActivityManager am = (ActivityManager) getApp().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null) {
                String name = tasks.get(0).topActivity.getClassName();
                return name.substring(name.lastIndexOf('.') + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * True when the app was built debuggable.
     */
    public static boolean isApkInDebug() {
        try {
            ApplicationInfo info = getApp().getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A string meta-data value of the application in the manifest; "" when it is absent.
     */
    public static String getMetaData(String key) {
        try {
            ApplicationInfo info = getApp().getPackageManager()
                    .getApplicationInfo(getApp().getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(key);
                if (value != null) {
                    return String.valueOf(value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getVersionName() {
        try {
            PackageInfo info = getApp().getPackageManager().getPackageInfo(getApp().getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Country of the SIM, else of the network, else of the device locale, upper case (e.g. "TH").
     */
    public static String getCountryCode(Context context) {
        String code = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                code = tm.getSimCountryIso();
                if (TextUtils.isEmpty(code)) {
                    code = tm.getNetworkCountryIso();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        return code == null ? "" : code.toUpperCase(Locale.US);
    }

    public static String getCurrentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am != null ? am.getRunningAppProcesses() : null;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }

    /**
     * The main process is the one named after the package; an unknown name counts as main.
     */
    public static boolean isMainProcess(Context context) {
        String name = getCurrentProcessName(context);
        return name == null || name.equals(context.getPackageName());
    }

    public static boolean isAppOnForeground() {
        ActivityManager am = (ActivityManager) getApp().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am != null ? am.getRunningAppProcesses() : null;
        if (processes == null) {
            return false;
        }
        String packageName = getApp().getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (packageName.equals(process.processName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Glide must not load into a destroyed or finishing activity.
     */
    public static boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        Context base = context;
        while (!(base instanceof Activity) && base instanceof ContextWrapper
                && ((ContextWrapper) base).getBaseContext() != base
                && ((ContextWrapper) base).getBaseContext() != null) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            Activity activity = (Activity) base;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    public static void setVerticalScreen(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void setHorizontalScreen(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Starts the installer for the APK at path; the file is shared through the app's
     * "<package>.provider" FileProvider.
     */
    public static void installApk(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * From Android 8.0 the unknown-sources permission is needed: without it the settings screen is
     * opened with request code 10086, and the activity installs again on its result.
     */
    public static void installApkCheck(Activity activity, String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !activity.getPackageManager().canRequestPackageInstalls()) {
            Uri packageURI = Uri.parse("package:" + activity.getPackageName());
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
            activity.startActivityForResult(intent, 10086);
        } else {
            installApk(activity, path);
        }
    }

    /**
     * Starts clazz from the application context in a new task, finishing every other activity.
     */
    public static void startActivityWithApplicationAndClearStack(Class<?> clazz) {
        Intent intent = new Intent(getApp(), clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getApp().startActivity(intent);
    }

    /**
     * Opens the landing (login) page over a cleared stack.
     */
    public static void startLandActivityWithApplicationAndClearStack(Class<?> clazz) {
        startActivityWithApplicationAndClearStack(clazz);
    }

    /**
     * Opens the landing page over a cleared stack with a message for it to show: the extras
     * "code", "title" and "content".
     */
    public static void startLandActivityAndClearStackWithDialog(Class<?> clazz, int type, String title, String message) {
        Intent intent = new Intent(getApp(), clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("code", type);
        intent.putExtra("title", title);
        intent.putExtra("content", message);
        getApp().startActivity(intent);
    }

    /**
     * Restarts at clazz (the start page) over a cleared stack, e.g. after the process was
     * recreated.
     */
    public static void quickStartActivityWithoutAd(Class<?> clazz) {
        startActivityWithApplicationAndClearStack(clazz);
    }
}
