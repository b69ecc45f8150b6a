/*
 * Reacts to a reporter callback by logging the error value and starting an upload through the
 * shared ReporterUtil.reporter. The upload is tagged with the device id from the options and a map
 * describing the app, the device and the upload time. getAppName supplies the app label, or an
 * empty string if the package manager lookup fails.
 */
package im.zego.realtimetranslation.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import im.zego.zegoprivate.ZegoLog;
import im.zego.zreporter.ZegoReporter;
import im.zego.zreporter.callback.IZegoReporterCallback;
import im.zego.zreporter.entity.ZReporterOptions;

import java.util.HashMap;

public final class ReporterCallback implements IZegoReporterCallback {
    public final Context context;
    public final ZReporterOptions options;

    public ReporterCallback(Application application, ZReporterOptions zReporterOptions) {
        this.context = application;
        this.options = zReporterOptions;
    }

    @Override
    public void OnReporterCallback(long error) {
        ZegoLog.i("ReporterUtil", "[OnReporterCallback] error:" + error);

        HashMap<String, String> extras = new HashMap<>();
        extras.put("version", "1.0.0.111");
        extras.put("app_package", context.getPackageName());
        extras.put("app_name", getAppName(context));
        extras.put("device_brand", Build.BRAND);
        extras.put("device_model", Build.MODEL);
        extras.put("os_version", Build.VERSION.SDK_INT + "");
        extras.put("platform", "A");
        // Milliseconds since the epoch, taken when the callback fires rather than when the report
        // was queued.
        extras.put("time_upload", System.currentTimeMillis() + "");

        // The static field is read once, so the null check and the call use the same instance.
        // While the field is unset, no upload starts.
        ZegoReporter reporter = ReporterUtil.reporter;
        if (null != reporter) {
            // The completion result of the upload is ignored.
            reporter.StartReport(options.deviceID, extras, i -> {
            });
        }
    }

    private String getAppName(Context mContext) {
        PackageManager packageManager;
        ApplicationInfo applicationInfo;
        String applicationName = "";
        try {
            packageManager = mContext.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(
                    mContext.getPackageName(),
                    0);
            applicationName = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            ZegoLog.w("ReporterUtil", Log.getStackTraceString(e));
        }
        return applicationName;
    }
}
