package com.ixlevex.utakemeapp.personal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** The steps of this area's tests: the Me tab after login, taps that open a screen, answers handed back. */
final class PersonSteps {

    private PersonSteps() {
    }

    /** Logs the demo user in and opens the Me tab; answers the home screen. */
    static Activity meTab(AppDriver driver) {
        Activity home = driver.logIn(null);
        home.findViewById(R.id.hti_person).performClick();
        driver.settle(1500);
        return home;
    }

    /** Taps a view and lets the app run until it shows the screen. */
    static <T extends Activity> T tap(AppDriver driver, View view, Class<T> screen) {
        view.performClick();
        return screen.cast(driver.runUntil(screen));
    }

    /** The screen a tap starts, without showing it: the entry opens it. */
    static String startedBy(View view) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A state of the backend or of a screen that the app reaches after a while. */
    interface Check {
        boolean holds() throws Exception;
    }

    /** Gives the app time until the check holds (at most 10 s of the app's time). */
    static void until(AppDriver driver, Check check) {
        driver.settleUntil(() -> {
            try {
                return check.holds();
            } catch (Exception | AssertionError e) {
                return false;
            }
        }, 10000);
    }

    /** The first list on a screen (a screen whose list has no id of its own). */
    static androidx.recyclerview.widget.RecyclerView firstList(View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = firstList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The backend's person section of the seed, as the app has changed it. */
    static JsonObject person() throws IOException {
        return AppDriver.gateway().store().seed.getAsJsonObject("person");
    }

    static JsonObject user(String id) throws IOException {
        return AppDriver.gateway().store().user(id).getAsJsonObject("base");
    }
}
