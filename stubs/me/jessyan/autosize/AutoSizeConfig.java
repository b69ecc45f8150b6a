/* Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry: only the members this project calls. */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * The global design size, read from the manifest's application meta-data
 * {@code design_width_in_dp} / {@code design_height_in_dp}. After {@link #init(Application)}
 * every activity is adapted when it is created: {@link CancelAdapt} ones keep the system
 * density, {@link CustomAdapt} ones use their own size, the rest the global size.
 */
public final class AutoSizeConfig {
    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static final String KEY_DESIGN_HEIGHT_IN_DP = "design_height_in_dp";
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private int designWidthInDp;
    private int designHeightInDp;
    private boolean baseOnWidth = true;
    private boolean metaDataRead;
    private Application application;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public synchronized AutoSizeConfig init(Application application) {
        // A second call is silently ignored here and returns the same instance, whereas the
        // library's init throws, as it may be called only once.
        if (this.application != null) {
            return this;
        }
        this.application = application;
        readMetaData(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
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
            }
        });
        return this;
    }

    private void adapt(Activity activity) {
        if (activity instanceof CancelAdapt) {
            AutoSize.cancelAdapt(activity);
        } else if (activity instanceof CustomAdapt) {
            CustomAdapt custom = (CustomAdapt) activity;
            AutoSize.autoConvertDensity(activity, custom.getSizeInDp(), custom.isBaseOnWidth());
        } else {
            AutoSize.autoConvertDensityOfGlobal(activity);
        }
    }

    synchronized void readMetaData(Context context) {
        if (metaDataRead || context == null) {
            return;
        }
        metaDataRead = true;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                designWidthInDp = info.metaData.getInt(KEY_DESIGN_WIDTH_IN_DP, designWidthInDp);
                designHeightInDp = info.metaData.getInt(KEY_DESIGN_HEIGHT_IN_DP, designHeightInDp);
            }
        } catch (PackageManager.NameNotFoundException e) {
            metaDataRead = false;
        }
    }

    /**
     * A missing manifest key leaves this at 0, and AutoSize then skips adapting; the library's
     * getter instead throws, asking for design_width_in_dp in the manifest.
     */
    int getDesignWidthInDp() {
        return designWidthInDp;
    }

    int getDesignHeightInDp() {
        return designHeightInDp;
    }

    boolean isBaseOnWidth() {
        return baseOnWidth;
    }
}
