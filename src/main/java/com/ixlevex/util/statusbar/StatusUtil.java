/*
 * Switches an activity's status bar between light mode (dark icons) and dark mode, and reads
 * system bar heights. The public light-mode entry picks one of three paths: a reflected extra-flag
 * call when MIUIUtils matches, a reflected LayoutParams bit when FlymeUtils matches, and otherwise
 * the platform system UI flags. The vendor checks run again on every call. The height helpers read
 * dimension resources from the android package. The navigation height is returned only when a
 * direct child of the decor view is the navigation background.
 */
package com.ixlevex.util.statusbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusUtil {
    /**
     * The native path paints the status bar with this colour so that content laid out under it
     * with LAYOUT_FULLSCREEN shows through.
     */
    public static final int STATUS_BAR_TRANSPARENT_COLOR = Color.TRANSPARENT;
    /**
     * This resource entry name is matched against decor view children to detect the navigation bar
     * background.
     */
    private final static String NAVIGATION = "navigationBarBackground";
    /**
     * 设置window是否为浅色模式
     * 1.浅色背景，深色字体为浅色模式
     * 2.深色背景，浅色字体为深色模式
     *
     * @param lightMode window是否为浅色模式
     */
    public static void setStatusBarLightMode(Activity activity, boolean lightMode) {
        // The checks run in order, so a build matching the first never reaches the second. The
        // vendor setters' boolean results are ignored, so a reflection failure does not fall back
        // to the native path.
        if (MIUIUtils.isMIUI()) {
            setMIUIStatusBarLightMode(activity, lightMode);
        } else if (FlymeUtils.isFlyme()) {
            setFlymeLightStatusBar(activity, lightMode);
        } else {
            setAndroidNativeLightStatusBar(activity, lightMode);
        }
    }

    private static void setAndroidNativeLightStatusBar(Activity activity, boolean lightMode) {
        View decor = activity.getWindow().getDecorView();
        if (lightMode) {
            // Light mode asks for dark icons and draws under the status bar. Dark mode swaps
            // LIGHT_STATUS_BAR for LAYOUT_STABLE. setSystemUiVisibility replaces the whole flag
            // set, so visibility flags set earlier on the decor are cleared.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        activity.getWindow().setStatusBarColor(STATUS_BAR_TRANSPARENT_COLOR);
    }

    private static boolean setMIUIStatusBarLightMode(Activity activity, boolean lightMode) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = activity.getWindow().getClass();
            try {
                // The vendor dark-mode constant and the window's setExtraFlags(value, mask) method
                // are found by reflection. Passing the flag as both value and mask sets it, and
                // passing 0 with the flag as mask clears it. A missing class, field or method
                // returns false before any native flag is touched.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (lightMode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {
                return result;
            }
            try {
                // On API 23 and above, when MIUIUtils reports version 7 or newer, the platform
                // flags are also applied as on the native path. Exceptions here are swallowed, so
                // the result stays true.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (MIUIUtils.isMiUIV7OrAbove()) {
                        if (lightMode) {
                            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        } else {
                            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    private static boolean setFlymeLightStatusBar(Activity activity, boolean dark) {
        boolean result = false;
        if (activity != null) {
            try {
                // Reads the static bit constant and the window's vendor flags field through
                // private reflection. A true argument sets the bit and false clears it: for
                // example, value 0b0100 with bit 0b0010 becomes 0b0110, or stays 0b0100 when
                // clearing. Writing the edited LayoutParams back with setAttributes is what
                // applies the change to the window.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // Only direct children of the decor view are scanned. A child counts when its id
                // is not -1 and the id's resource entry name equals NAVIGATION.
                if (vp.getChildAt(i).getId() != -1 && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static int getNavigationBarHeight(Activity activity) {
        // Returns 0 when no bar is detected or the android dimen is missing. Otherwise it returns
        // the resource value of navigation_bar_height, not a measured layout height.
        if (isNavigationBarExist(activity)) {
            Resources resources = activity.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        Resources res = context.getResources();
        // getIdentifier returns 0 when the dimen is undefined, which leaves result at 0.
        // getDimensionPixelOffset truncates where getDimensionPixelSize rounds: 24dp at density
        // 1.33 is 31.92, giving 31 here rather than 32.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return result;
    }
}
