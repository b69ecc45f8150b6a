package com.ixlevex.utakemeapp.openfan;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.dialog.DailyPopDialog;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansPlayActivity;

import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;

/** The ways a person takes through the Social tab in this area's tests. */
public final class SocialSteps {

    private SocialSteps() {
    }

    /**
     * Logs the demo user in and opens the Social tab. The device draws frames as time passes
     * (the players' endless animations would otherwise run every frame at once).
     */
    public static Activity socialTab(AppDriver driver) {
        framesFollowTime(true);
        Activity home = driver.logIn(null);
        driver.settle(1000);
        closeNotices(driver);
        home.findViewById(R.id.hti_social).performClick();
        driver.settle(1500);
        return home;
    }

    /** The day's notices (3005) come over home first: the person closes them. */
    public static void closeNotices(AppDriver driver) {
        if (driver.settleUntil(() -> Screens.dialog() instanceof DailyPopDialog, 5000)) {
            Screens.dialog().findViewById(R.id.dpd_tv_close).performClick();
        }
    }

    /**
     * Whether frames come only as the clock advances, as on a device (true), or at once (false,
     * Robolectric's default, under which the players' endless animations never let the app idle).
     * The main thread's Choreographer, its display receiver, the animation handler and the
     * animation clock outlive a test (an earlier receiver would take this run's frames, a locked
     * clock would stop its scrolling): all start anew.
     */
    public static void framesFollowTime(boolean paused) {
        try {
            java.lang.reflect.Field handler = android.animation.AnimationHandler.class.getDeclaredField("sAnimatorHandler");
            handler.setAccessible(true);
            ((ThreadLocal<?>) handler.get(null)).remove();
            java.lang.reflect.Field instance = android.view.Choreographer.class.getDeclaredField("sThreadInstance");
            instance.setAccessible(true);
            ((ThreadLocal<?>) instance.get(null)).remove();
            java.lang.reflect.Field main = android.view.Choreographer.class.getDeclaredField("mMainInstance");
            main.setAccessible(true);
            main.set(null, null);
            // nor does the animation clock stay locked at an earlier run's last frame
            java.lang.reflect.Field clock = android.view.animation.AnimationUtils.class.getDeclaredField("sAnimationState");
            clock.setAccessible(true);
            ((ThreadLocal<?>) clock.get(null)).remove();
            // the display receivers of earlier Choreographers would take the frames of this one
            java.lang.reflect.Field listeners = Class.forName("org.robolectric.shadows.ShadowPausedSystemClock")
                    .getDeclaredField("staticListeners");
            listeners.setAccessible(true);
            ((java.util.List<?>) listeners.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowChoreographer.reset();
        android.view.Choreographer.getInstance();
        ShadowChoreographer.setPaused(paused);
    }

    /** The Social tab's page with this title (For you, Fans, Dramas). */
    public static Activity socialPage(AppDriver driver, String page) {
        Activity home = socialTab(driver);
        Screens.tap(home.getWindow().getDecorView(), page);
        driver.settle(1500);
        return home;
    }

    /** Opens a fan video from a list of the Fans page (New, Hot, Following). */
    public static Activity openFanVideo(AppDriver driver, String list, String title) {
        Activity home = socialPage(driver, "Fans");
        Screens.tap(home.getWindow().getDecorView(), list);
        driver.settle(1500);
        Screens.tap(home.getWindow().getDecorView(), title);
        Activity play = driver.runUntil(OpenFansPlayActivity.class);
        driver.settle(2000);
        return play;
    }

    public static JsonObject openFans() throws IOException {
        return AppDriver.gateway().store().seed.getAsJsonObject("open_fans");
    }

    public static JsonObject video(int vid) throws IOException {
        for (JsonElement e : openFans().getAsJsonArray("videos")) {
            if (e.getAsJsonObject().get("vid").getAsInt() == vid) return e.getAsJsonObject();
        }
        return null;
    }
}
