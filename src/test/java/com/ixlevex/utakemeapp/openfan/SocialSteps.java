package com.ixlevex.utakemeapp.openfan;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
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
        ShadowChoreographer.setPaused(true);
        Activity home = driver.logIn(null);
        driver.settle(1000);
        home.findViewById(R.id.hti_social).performClick();
        driver.settle(1500);
        return home;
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
