/*
 * Tracks whether the app is in the foreground by remembering the most recently resumed activity.
 * An activity resuming while none is tracked sets AppGlobalData.FORE_GROUND to true. The tracked
 * activity stopping, other than for a configuration change, sets it to false and clears the
 * tracker. It also keeps BaseApplication's activity list in step with creation and destruction.
 */
package com.ixlevex.utakemeapp.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.WriteLogUtil;

/**
 * ================================================
 * 观察App的前后台
 * <p>
 * ================================================
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * null means the app is currently treated as being in the background.
     */
    private Activity topForegroundActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The application's stack holds every activity that has been created and not yet destroyed.
        BaseApplication.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only the first resume after a background transition logs the change and sets the flag.
        if (topForegroundActivity == null) {
            LogUtil.e("LifecycleHandler-->in Foreground");
            WriteLogUtil.write("App in Foreground");
            AppGlobalData.FORE_GROUND = true;
        }
        // Updated on every resume, so a stop is compared against the latest resumed activity.
        topForegroundActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Example: B resumes over A, then A stops; A is no longer tracked, so the app stays in the
        // foreground. On rotation, isChangingConfigurations is true, so the flag is left alone and
        // the recreated activity simply becomes the tracked one.
        if (topForegroundActivity == activity && !activity.isChangingConfigurations()) {
            LogUtil.e("LifecycleHandler-->in Background");
            WriteLogUtil.write("App in Background");
            AppGlobalData.FORE_GROUND = false;
            topForegroundActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Matches the add in onActivityCreated, so destroyed activities leave the application's
        // list.
        BaseApplication.getInstance().removeActivity(activity);
    }
}
