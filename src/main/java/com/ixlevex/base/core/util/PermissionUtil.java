package com.ixlevex.base.core.util;

import android.Manifest;
import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixlevex.base.core.base.BaseApplication;

import java.util.List;

/**
 * 权限工具类
 */
public class PermissionUtil {

    /**
     * 通话(连麦)需要的权限：相机与麦克风
     */
    private static final String[] CALL_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * run() is called once every call permission is granted, denied() otherwise. When the user has
     * denied for good and goSettingOnNever is true (the default), the app's settings page is
     * opened so the permissions can be turned on there.
     */
    public static abstract class SimplePermissionCallback {

        private final boolean goSettingOnNever;

        public SimplePermissionCallback() {
            this(true);
        }

        public SimplePermissionCallback(boolean goSettingOnNever) {
            this.goSettingOnNever = goSettingOnNever;
        }

        public abstract void run();

        public void denied() {
        }
    }

    /**
     * 申请通话权限，通过后执行。Asks from the activity in front.
     */
    public static void askCallPermissionThenRun(SimplePermissionCallback callback) {
        Activity activity = BaseApplication.getInstance().getCurrentActivity();
        XXPermissions.with(activity)
                .permission(CALL_PERMISSIONS)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            callback.run();
                        } else {
                            callback.denied();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        callback.denied();
                        if (never && callback.goSettingOnNever) {
                            XXPermissions.startPermissionActivity(activity, permissions);
                        }
                    }
                });
    }
}
