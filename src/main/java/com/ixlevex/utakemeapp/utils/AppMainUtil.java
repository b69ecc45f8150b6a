/*
 * Sends the app back to StartActivity with a fresh task, which finishes every other activity.
 * Nothing happens if the application is unavailable, the given top activity name is null, or it
 * already is StartActivity.
 */
package com.ixlevex.utakemeapp.utils;

import android.app.Application;
import android.content.Intent;

import com.ixlevex.utakemeapp.land.ui.StartActivity;
import com.ixlevex.util.AppUtil;

public class AppMainUtil {


    /**
     * 关闭所有Activity,跳转到开屏页面
     */
    public static void restartAppAndClearStack() {
        restartAppAndClearStack(AppUtil.getTopActivity());
    }

    /**
     * 关闭所有Activity,跳转到开屏页面
     *
     * @param topActivity 当前显示最顶层的Activity Class Name
     */
    public static void restartAppAndClearStack(String topActivity) {
        Application context = AppUtil.getApp();
        if (context == null) {
            return;
        }
        // Compares against the simple class name, so the argument must be a simple name such as
        // "StartActivity", not a fully qualified one.
        if (topActivity != null && !topActivity.equals(StartActivity.class.getSimpleName())) {
            Intent intent = new Intent(context, StartActivity.class);
            // NEW_TASK is required when starting from an Application context; CLEAR_TASK finishes
            // the activities already in that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

}
