package com.ixlevex.utakemeapp.live.push;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.activity.PushStreamActivity;

/** The anchor's way into a broadcast: log in as the seed's anchor, go live from the home screen. */
final class PushRoom {

    static final String ANCHOR = "200001";
    static final String ROOM = "live_room_" + ANCHOR;

    private PushRoom() {
    }

    /**
     * A new run of the app on a device whose display draws a frame every 16 ms of its clock (the
     * room's endless barrage animation then waits for the clock), with the app's helper finding
     * this run's Application and the user idle (in no live of an earlier run).
     */
    static void freshRun() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        try {
            java.lang.reflect.Field app = com.ixlevex.util.AppUtil.class.getDeclaredField("sApp");
            app.setAccessible(true);
            app.set(null, null);
            java.lang.reflect.Field state = com.ixlevex.utakemeapp.data.center.user.state.UserStateManager.class.getDeclaredField("instance");
            state.setAccessible(true);
            state.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Mira logs in, taps the home screen's go-live control (agreeing to the live policy): the preview. */
    static Activity openPreview(AppDriver driver) {
        freshRun();
        Activity home = driver.logIn("mira", "mira123", null);
        driver.settle(300);
        home.findViewById(R.id.tv_go_live).performClick();
        return driver.runUntil(PushStreamActivity.class);
    }

    /** The preview with a title typed and start tapped: the room is live. */
    static Activity goLive(AppDriver driver, String title) {
        Activity push = openPreview(driver);
        ((EditText) push.findViewById(R.id.et_live_title)).setText(title);
        push.findViewById(R.id.tv_start_live).performClick();
        driver.settle(400);
        return push;
    }

    /** Taps the control that shows this text (a menu item, a button) in a screen or dialog window. */
    static void tap(View root, String text) {
        View view = find(layOut(root), text);
        if (view == null) {
            throw new AssertionError("no control shows " + text + " in " + com.ixlevex.utakemeapp.AppDriver.visibleTexts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A dialog's window laid out over the screen, as the device shows it (lists and pages fill in). */
    static View layOut(View root) {
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        return root;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
