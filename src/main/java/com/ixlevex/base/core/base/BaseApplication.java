/*
 * Application that follows every activity of the main process to track foreground state and manage
 * open screens. It registers itself for activity lifecycle callbacks. A resume that comes while no
 * activity is on top marks the app as foreground, and a stop of the top activity marks it as
 * background; registered AppLifeCallbacks hear both changes. Activities are kept as weak
 * references in creation order, and the finish methods close them by instance or by class. Network
 * helpers are set up when the first activity is created and released once the last one is
 * destroyed, so this cycle can repeat while the process lives.
 */
package com.ixlevex.base.core.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.util.NetUtil;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.MyLogUtil;
import com.ixlevex.util.log.WriteLogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class BaseApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    //appLifecycle
    public interface AppLifeCallback {
        /**
         * Called once each time the app moves from no visible activity to a resumed one, with that
         * resumed activity.
         */
        void onAppInForeground(Activity activity);

        void onAppInBackground(Activity activity);
    }

    /**
     * Empty implementation, so a listener only needs to override the one event it cares about.
     */
    public static class AppLifeCallbackSimple implements AppLifeCallback {

        @Override
        public void onAppInForeground(Activity activity) {

        }

        @Override
        public void onAppInBackground(Activity activity) {

        }
    }

    /**
     * Updated on every resume. It is weak, so getCurrentActivity can return null after that
     * activity is collected.
     */
    private WeakReference<Activity> currentActivity;
    /**
     * Held strongly. Null means the app is in the background, which is how onActivityResumed tells
     * a return to the foreground apart from moving between activities.
     */
    private Activity topForegroundActivity;
    /**
     * Set only in the main process, so getInstance returns null in any other process.
     */
    private static BaseApplication instance;
    /**
     * Set back to true after unbindCallbacks has run, so bindCallbacks runs again when the next
     * activity is created.
     */
    boolean isFirstActivityCreated = true;
    /**
     * Guarded by synchronizing on the list itself, in every method that reads or changes it.
     */
    private final List<BaseApplication.AppLifeCallback> mAppLifeCallbackList = new ArrayList<>();
    /**
     * Bottom is the oldest created activity. Entries are removed in onActivityDestroyed and by the
     * finish methods.
     */
    private Stack<WeakReference<Activity>> activityStack;

    public BaseApplication() {
        activityStack = new Stack<>();

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Lifecycle tracking and log setup are skipped in secondary processes.
        if (AppUtil.isMainProcess(this)) {
            instance = BaseApplication.this;
            registerActivityLifecycleCallbacks(this);
            MyLogUtil.init(AppUtil.isApkInDebug());
        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public void addAppLifeCallback(BaseApplication.AppLifeCallback callback) {
        synchronized (mAppLifeCallbackList) {
            // Null and already registered callbacks are ignored, so a callback is notified at most
            // once per event.
            if (callback == null || mAppLifeCallbackList.contains(callback)) {

            } else {
                mAppLifeCallbackList.add(callback);
            }
        }
    }

    public void removeAppLifeCallback(BaseApplication.AppLifeCallback callback) {
        synchronized (mAppLifeCallbackList) {
            if (callback != null) {
                mAppLifeCallbackList.remove(callback);
            }
        }
    }

    public void cleanAppLifeCallback() {
        synchronized (mAppLifeCallbackList) {
            mAppLifeCallbackList.clear();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
        // This flag lets bindCallbacks run for the first activity only, and again after the stack
        // has emptied.
        if (isFirstActivityCreated) {
            isFirstActivityCreated = false;
            bindCallbacks();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        // Example: A resumes with nothing on top, so listeners hear foreground. Opening B resumes
        // B while A is still on top, so no event fires. When A then stops, it is no longer on top,
        // so no background event fires either.
        if (topForegroundActivity == null) {
            synchronized (mAppLifeCallbackList) {
                for (BaseApplication.AppLifeCallback callback : mAppLifeCallbackList) {
                    if (callback != null)
                        callback.onAppInForeground(activity);
                }
                //App回到前台
                LogUtil.e("LifecycleHandler-->in Foreground");
                WriteLogUtil.write("App in Foreground");
                AppGlobalData.FORE_GROUND = true;
            }
        }
        topForegroundActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop caused by a configuration change such as a rotation is not treated as going to
        // the background, because the activity is recreated and resumed again.
        if (topForegroundActivity == activity && !activity.isChangingConfigurations()) {
            synchronized (mAppLifeCallbackList) {
                for (BaseApplication.AppLifeCallback callback : mAppLifeCallbackList) {
                    if (callback != null)
                        callback.onAppInBackground(activity);
                }
                //App进入后台
                LogUtil.e("LifecycleHandler-->in Background");
                WriteLogUtil.write("App in Background");
                AppGlobalData.FORE_GROUND = false;
                topForegroundActivity = null;
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
        // Only destroyed activities leave the stack, so it empties once every tracked activity is
        // gone. The flag is then reset so the next activity created binds the network helpers
        // again.
        if (isActivityStackEmpty()) {
            unbindCallbacks();
            isFirstActivityCreated = true;
        }
    }

    /**
     * 彻底关闭APP,
     * 释放内存
     */
    private void killApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 初始化一些工具类
     */
    private void bindCallbacks() {
        NetUtil.init(getBaseContext());
    }

    /**
     * 注销一些工具类
     */
    private void unbindCallbacks() {
        NetUtil.unregisterNetworkCallback(getBaseContext());
    }

    /**
     * 获取当前Activity
     */
    public Activity getCurrentActivity() {
        if (currentActivity != null) {
            return currentActivity.get();
        }
        return null;
    }

    /**
     * 追加一个界面
     */
    public void addActivity(Activity activity) {
        activityStack.add(new WeakReference<>(activity));
    }

    /**
     * 移除一个界面
     */
    public boolean removeActivity(Activity activity) {
        // Matches by identity of the referenced activity and removes only the first match.
        WeakReference<Activity> act = null;
        for (WeakReference<Activity> it : activityStack) {
            if (it.get() == activity) {
                act = it;
                break;
            }
        }
        if (act != null) {
            return activityStack.remove(act);
        }
        return false;
    }

    /**
     * 查找一个指定的界面
     */
    public int searchActivity(Activity activity) {
        // Returns the position counted from the bottom of the stack, so the first activity created
        // is 0 and the third is 2, or -1 if the activity is not tracked.
        boolean find = false;
        int size = 0;
        for (WeakReference<Activity> act : activityStack) {
            if (act.get() == activity) {
                find = true;
                break;
            }
            size++;
        }
        if (find) {
            return size;
        }
        return -1;
    }

    /**
     * 关闭一个界面
     *
     * @param activity 界面对象
     */
    public void finishActivity(Activity activity) {
        // Untracked activities are not finished by this method.
        if (removeActivity(activity)) {
            activity.finish();
        }
    }

    /**
     * 关闭在堆栈中第一个被添加的界面
     *
     * @param cls 界面类对象
     */
    public void finishFirstActivity(Class cls) {
        for (int i = 0; i < activityStack.size(); i++) {
            WeakReference<Activity> activityRef = activityStack.get(i);
            // Scans from the bottom, so of several instances of one class, only the oldest is
            // finished.
            if (activityRef.get().getClass() == cls) {
                activityRef.get().finish();
                activityStack.remove(i);
                break;
            }
        }
    }

    /**
     * 关闭一个界面
     *
     * @param cls 界面类对象
     */
    public void finishActivity(Class cls) {
        // The index is advanced only when nothing is removed, because a removal shifts later
        // entries down. Example: for [A, B, B, C] with class B, index 1 is removed twice and then
        // C is checked at index 1.
        for (int i = 0; i < activityStack.size(); ) {
            WeakReference<Activity> activityRef = activityStack.get(i);
            if (activityRef.get().getClass() == cls) {
                activityRef.get().finish();
                activityStack.remove(i);
                continue;
            }
            //如果不是指定的界面，则i++
            i++;
        }
    }

    /**
     * 关闭指定的弱引用界面
     *
     * @param activityRef 弱引用界面
     */
    public void finishActivity(WeakReference<Activity> activityRef) {
        // Stack.remove uses equals, which WeakReference does not override, so only the same
        // reference object that is stored in the stack matches.
        if (!activityStack.remove(activityRef)) {
            return;
        }
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    public void finishActivityClass(Class<Activity> cls) {
        if (cls == null) {
            return;
        }
        // Removing through the iterator lets entries be dropped while the loop is still going over
        // the stack.
        final Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            final WeakReference<Activity> ref = iterator.next();
            if (cls.equals(ref.get().getClass())) {
                iterator.remove();
                ref.get().finish();
            }
        }
    }

    /**
     * 关闭所有界面
     */
    public void finishAllActivity() {
        // Pops from the top, so the newest activity is finished first, and entries whose activity
        // has already been collected are skipped.
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop().get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * 堆栈中是否有元素
     */
    public boolean isActivityStackEmpty() {
        return activityStack.isEmpty();
    }
}
