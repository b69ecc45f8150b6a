/*
 * Chooses which runtime permissions the app asks for, and the matching rationale text, and
 * requests the Android 13 media permissions through XXPermissions. getPermissions picks one of
 * four arrays by SDK level and by AppManager.isUserPackage(), and hasNeedPermission checks that
 * same array through EasyPermissions. The tip getters branch on the same isUserPackage flag, so
 * the text and the permission set switch together. All state is static final, so the methods can
 * be called in any order and from any screen.
 */
package com.ixlevex.utakemeapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ixlevex.utakemeapp.data.manager.AppManager;
import com.ixlevex.util.permission.EasyPermissions;

import java.util.List;

public class PermissionUtil {
    public static final int PERMISSION_REQUEST_CODE = 10000;
    public static final int PERMISSION_VIDEO_REQUEST_CODE = 10001;
    /**
     * Set used on Android 13 and later when isUserPackage() is false: the three granular media
     * reads plus phone state, camera, microphone, fine location and notifications, eight entries
     * in all.
     */
    private static final String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
    };

    /**
     * Set used below Android 13 when isUserPackage() is false. The external storage read/write
     * pair takes the place of the three media reads, and POST_NOTIFICATIONS is left out because
     * that runtime permission only exists from Android 13.
     */
    private static final String[] permissionsLow = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Same as permissions but without ACCESS_FINE_LOCATION; used on Android 13+ when
     * isUserPackage() is true.
     */
    private static final String[] permissions_user = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.POST_NOTIFICATIONS
    };

    /**
     * Same as permissionsLow but without ACCESS_FINE_LOCATION; used below Android 13 when
     * isUserPackage() is true.
     */
    private static final String[] permissions_userLow = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };

    /**
     * Camera and microphone only. hasVideoPermission checks this list directly, so it ignores both
     * the SDK level and the package flag.
     */
    public static final String[] permissions_video = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };


    /**
     * Delegates to EasyPermissions with the fixed two-entry video list, so a device that has
     * granted camera and microphone but not storage or location can still pass this check.
     */
    public static boolean hasVideoPermission(Context context) {
        return EasyPermissions.hasPermissions(context, permissions_video);
    }

    /**
     * Checks whichever array getPermissions selects. Changing an array, or the rule that picks it,
     * changes what counts as the required set here.
     */
    public static boolean hasNeedPermission(Context context) {
        return EasyPermissions.hasPermissions(context, getPermissions());
    }

    /**
     * Chooses between four arrays. Example: on SDK 34 with isUserPackage() true it returns
     * permissions_user (seven entries, no location); on SDK 30 with it false it returns
     * permissionsLow (six entries). The shared static array itself is returned, so a caller that
     * writes into it changes later results.
     */
    public static String[] getPermissions() {
        // Android 13+ uses the granular media permissions instead of external storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppManager instance = AppManager.instance;
            return AppManager.isUserPackage() ? permissions_user : permissions;
        }
        AppManager instance = AppManager.instance;
        // Below Android 13 only the storage pair and no notification permission are asked for,
        // whichever package type is running.
        return AppManager.isUserPackage() ? permissions_userLow : permissionsLow;
    }

    /**
     * The rationale sections track the permission arrays. The ZH and EN VJ texts include a
     * location section, and their USER counterparts omit it, just as the user arrays omit
     * ACCESS_FINE_LOCATION.
     */
    private static final String PERMISSION_TIPS_ZH_VJ = "为了使应用程序高效运行，必须允许所有权限如下\n[电话]\n- 此权限用于通知事件奖励，调查智能手机设备的详细信息，包括Push No。当您启用时，您将获得人们中奖的新闻和各种各样的奖励\n" +
            "[位置]\n- 收集玩家统计数据和验证问题的正确使用\n" +
            "[通讯]\n- 必须接受这个权利，因为在游戏中收集帐户系统的细节\n" +
            "[存储]\n- 必须接受调查文件与申请细节相关的权利\n" +
            "[麦克风]\n- 必须接受视频通话的这一权利与应用程序有关\n" +
            "[相机]\n- 必须接受收集图片细节的权利\n";
    private static final String PERMISSION_TIPS_EN_VJ = "To make application efficiently run, must be allowed all rights as these follows.\n" +
            "[phone]\n" +
            "- This right use for informing event rewards, investigating smart phone devices details including Push No. When you enable, you will get people won rewards news and various \n" +
            "[location]\n" +
            "- This right use for gathering players\u2019 statistics and verifying issues cause in application.\n" +
            "[contacts]\n" +
            "- Must be accepted this right because using for collecting details about account system in game.\n" +
            "[Storage]\n" +
            "- Must be accepted this right for investigating files are relevant with application details.\n" +
            "[Microphone]\n" +
            "- Must be accepted this right for video call are relevant with application.\n" +
            "[Camera]\n" +
            "- Must be accepted this right for gathering pictures details.\n";
    /**
     * Identical to PERMISSION_TIPS_ZH_VJ except that the location section is removed.
     */
    private static final String PERMISSION_TIPS_ZH_USER = "为了使应用程序高效运行，必须允许所有权限如下\n" +
            "[电话]\n- 此权限用于通知事件奖励，调查智能手机设备的详细信息，包括Push No。当您启用时，您将获得人们中奖的新闻和各种各样的奖励\n" +
            "[通讯]\n- 必须接受这个权利，因为在游戏中收集帐户系统的细节\n" +
            "[存储]\n" +
            "- 必须接受调查文件与申请细节相关的权利\n" +
            "[麦克风]\n" +
            "- 必须接受视频通话的这一权利与应用程序有关\n" +
            "[相机]\n" +
            "- 必须接受收集图片细节的权利\n";
    /**
     * Identical to PERMISSION_TIPS_EN_VJ except that the location section is removed.
     */
    private static final String PERMISSION_TIPS_EN_USER = "To make application efficiently run, must be allowed all rights as these follows.\n" +
            "[phone]\n" +
            "- This right use for informing event rewards, investigating smart phone devices details including Push No. When you enable, you will get people won rewards news and various \n" +
            "[contacts]\n" +
            "- Must be accepted this right because using for collecting details about account system in game.\n" +
            "[Storage]\n" +
            "- Must be accepted this right for investigating files are relevant with application details.\n" +
            "[Microphone]\n" +
            "- Must be accepted this right for video call are relevant with application.\n" +
            "[Camera]\n" +
            "- Must be accepted this right for gathering pictures details.\n";
    private static final String PERMISSION_TIPS_TH_VJ = "เพื่อให้แอปพลิเคชันทำงานได้อย่างมีประสิทธิภาพ ต้องทำการยอมรับสิทธิ์ทั้งหมดดังต่อไปนี้\n" +
            "[การโทร]\n" +
            "- เสิทธิ์ดังกล่าวใช้เพื่อแจ้งรางวัลกิจกรรม รวบรวมข้อมูลรุ่นโทรศัพท์ของผู้ใช้ รวมถึงการรับ Push No. เมื่อเปิดใช้แล้วท่านจะได้รับข่าวสารผู้ถูกรางวัลและโบนัสต่าง ๆ\n" +
            "[\u0e17\u0e35\u0e48\u0e15\u0e31\u0e49\u0e07]\n" +
            "- \u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e14\u0e31\u0e07\u0e01\u0e25\u0e48\u0e32\u0e27\u0e43\u0e0a\u0e49\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e01\u0e47\u0e1a\u0e2a\u0e16\u0e34\u0e15\u0e34\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 \u0e41\u0e25\u0e30\u0e43\u0e0a\u0e49\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e1b\u0e4d\u0e0d\u0e2b\u0e32\u0e17\u0e35\u0e48\u0e40\u0e01\u0e34\u0e14\u0e02\u0e36\u0e49\u0e19\u0e20\u0e32\u0e22\u0e43\u0e19\u0e41\u0e2d\u0e1b\u0e1e\u0e25\u0e34\u0e40\u0e04\u0e0a\u0e31\u0e19\n" +
            "[รายชื่อผู้ติดต่อ]\n" +
            "- ต้องทำการยอมรับสิทธิ์นี้ เพราะใช้ในส่วนของการเก็บข้อมูลเกี่ยวกับระบบแอคเคาท์ภายในเกม\n" +
            "[การจัดเก็บข้อมูล]\n" +
            "- \u0e15\u0e49\u0e2d\u0e07\u0e17\u0e33\u0e01\u0e32\u0e23\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e19\u0e35\u0e49 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e43\u0e0a\u0e49\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e01\u0e47\u0e1a\u0e44\u0e1f\u0e25\u0e4c\u0e17\u0e35\u0e48\u0e40\u0e01\u0e35\u0e48\u0e22\u0e27\u0e02\u0e49\u0e2d\u0e07\u0e01\u0e31\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e41\u0e2d\u0e1b\u0e1e\u0e25\u0e34\u0e40\u0e04\u0e0a\u0e31\u0e19\n" +
            "[ไมโครโฟน]\n" +
            "- \u0e15\u0e49\u0e2d\u0e07\u0e17\u0e33\u0e01\u0e32\u0e23\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e19\u0e35\u0e49 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e43\u0e0a\u0e49\u0e43\u0e19\u0e01\u0e32\u0e23\u0e2a\u0e37\u0e48\u0e2d\u0e2a\u0e32\u0e23\u0e27\u0e35\u0e14\u0e35\u0e42\u0e2d\u0e04\u0e2d\u0e25\u0e17\u0e35\u0e48\u0e40\u0e01\u0e35\u0e48\u0e22\u0e27\u0e02\u0e49\u0e2d\u0e07\u0e01\u0e31\u0e1a\u0e41\u0e2d\u0e1b\u0e1e\u0e25\u0e34\u0e40\u0e04\u0e0a\u0e31\u0e19\n" +
            "[กล้อง]\n" +
            "- ต้องทำการยอมรับสิทธิ์นี้ ที่ใช้ในการรวบรวมข้อมูลภาพ\n";
    /**
     * Matches PERMISSION_TIPS_TH_VJ with its second bracketed section removed.
     */
    private static final String PERMISSION_TIPS_TH_USER = "เพื่อให้แอปพลิเคชันทำงานได้อย่างมีประสิทธิภาพ ต้องทำการยอมรับสิทธิ์ทั้งหมดดังต่อไปนี้\n" +
            "[การโทร]\n" +
            "- เสิทธิ์ดังกล่าวใช้เพื่อแจ้งรางวัลกิจกรรม รวบรวมข้อมูลรุ่นโทรศัพท์ของผู้ใช้ รวมถึงการรับ Push No. เมื่อเปิดใช้แล้วท่านจะได้รับข่าวสารผู้ถูกรางวัลและโบนัสต่าง ๆ\n" +
            "[รายชื่อผู้ติดต่อ]\n" +
            "- ต้องทำการยอมรับสิทธิ์นี้ เพราะใช้ในส่วนของการเก็บข้อมูลเกี่ยวกับระบบแอคเคาท์ภายในเกม\n" +
            "[การจัดเก็บข้อมูล]\n" +
            "- \u0e15\u0e49\u0e2d\u0e07\u0e17\u0e33\u0e01\u0e32\u0e23\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e19\u0e35\u0e49 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e43\u0e0a\u0e49\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e01\u0e47\u0e1a\u0e44\u0e1f\u0e25\u0e4c\u0e17\u0e35\u0e48\u0e40\u0e01\u0e35\u0e48\u0e22\u0e27\u0e02\u0e49\u0e2d\u0e07\u0e01\u0e31\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e41\u0e2d\u0e1b\u0e1e\u0e25\u0e34\u0e40\u0e04\u0e0a\u0e31\u0e19\n" +
            "[ไมโครโฟน]\n" +
            "- \u0e15\u0e49\u0e2d\u0e07\u0e17\u0e33\u0e01\u0e32\u0e23\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e19\u0e35\u0e49 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e43\u0e0a\u0e49\u0e43\u0e19\u0e01\u0e32\u0e23\u0e2a\u0e37\u0e48\u0e2d\u0e2a\u0e32\u0e23\u0e27\u0e35\u0e14\u0e35\u0e42\u0e2d\u0e04\u0e2d\u0e25\u0e17\u0e35\u0e48\u0e40\u0e01\u0e35\u0e48\u0e22\u0e27\u0e02\u0e49\u0e2d\u0e07\u0e01\u0e31\u0e1a\u0e41\u0e2d\u0e1b\u0e1e\u0e25\u0e34\u0e40\u0e04\u0e0a\u0e31\u0e19\n" +
            "[กล้อง]\n" +
            "- ต้องทำการยอมรับสิทธิ์นี้ ที่ใช้ในการรวบรวมข้อมูลภาพ\n";

    /**
     * Each tip getter branches on the same isUserPackage() flag as getPermissions, so text and
     * requested set stay in step. No locale is read here; the caller chooses which language getter
     * to use.
     */
    public static String getTipsZh() {
        AppManager instance = AppManager.instance;
        return AppManager.isUserPackage() ? PERMISSION_TIPS_ZH_USER : PERMISSION_TIPS_ZH_VJ;
    }

    public static String getTipsTh() {
        AppManager instance = AppManager.instance;
        return AppManager.isUserPackage() ? PERMISSION_TIPS_TH_USER : PERMISSION_TIPS_TH_VJ;
    }

    public static String getTipsEn() {
        AppManager instance = AppManager.instance;
        return AppManager.isUserPackage() ? PERMISSION_TIPS_EN_USER : PERMISSION_TIPS_EN_VJ;
    }

    /**
     * Requests the three granular media permissions for a Fragment through XXPermissions. The
     * callback runs only from onGranted, and the all flag is not checked, so a partial grant
     * reported there still runs it.
     */
    public static void checkMediaPermission(Fragment fragment, Runnable callback) {
        XXPermissions.with(fragment)
                .permission(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_AUDIO
                ).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Null is accepted, which lets a caller trigger the request without any
                        // follow-up.
                        if (callback != null) {
                            callback.run();
                        }
                    }

                    // Denial is ignored, so the caller gets no signal and its callback never runs
                    // in this case.
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }

    /**
     * Activity variant of the same request. Unlike the Fragment one, it runs the callback on both
     * grant and denial, so the callback cannot assume media access was given.
     */
    public static void checkMediaPermission(Activity activity, Runnable callback) {
        XXPermissions.with(activity)
                .permission(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_AUDIO
                ).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (callback != null) {
                            callback.run();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Runs the same callback as the grant branch, so the flow continues after
                        // the prompt whatever the user chose.
                        if (callback != null) {
                            callback.run();
                        }
                    }
                });
    }
}
