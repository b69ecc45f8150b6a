package com.ixlevex.utakemeapp.live.push;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.SocialSteps;
import com.ixlevex.utakemeapp.live.LiveRoom;
import com.ixlevex.utakemeapp.live.activity.PushStreamActivity;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import backend.Store;

/** The anchor's way into a broadcast: log in as the seed's anchor, go live from the home screen. */
public final class PushRoom {

    static final String ANCHOR = "200001";
    static final String ROOM = "live_room_" + ANCHOR;

    private PushRoom() {
    }

    /**
     * The person backs out of the room and leaves the app; the display's frames come at once again,
     * as Robolectric gives them to the tests that follow.
     */
    static void leave(AppDriver driver) {
        LiveRoom.leave(driver);
        driver.close();
        org.robolectric.shadows.ShadowChoreographer.reset();
    }

    /** Another user (signed in on his own device) calls the backend: answers its reply. */
    public static String as(String userId, int procId, JsonObject data) throws IOException {
        JsonObject user = AppDriver.gateway().store().user(userId);
        if (Store.str(user, "user_key").isEmpty()) user.addProperty("user_key", "key_" + userId);
        data.addProperty("user_id", userId);
        data.addProperty("user_key", Store.str(user, "user_key"));
        return AppDriver.gateway().gateway().handle(Map.of("proc_id", String.valueOf(procId),
                "checksum", "0".repeat(32), "data", data.toString()), AppDriver.gateway().baseUrl());
    }

    /** These users come to watch Mira's live, each on his own device (2105). */
    static void comeToWatch(String... userIds) throws IOException {
        JsonObject watch = new JsonObject();
        watch.addProperty("target_id", ANCHOR);
        for (String userId : userIds) as(userId, 2105, watch);
    }

    /** Mira logs in, taps the home screen's go-live control (agreeing to the live policy): the preview. */
    public static Activity openPreview(AppDriver driver) {
        return openPreview(driver, null);
    }

    /** The same in the build of this channel (the anchors' "vj" package), once she has logged in. */
    static Activity openPreview(AppDriver driver, String channel) {
        LiveRoom.framesOnTheClock();
        Activity home = driver.logIn("mira", "mira123", null);
        if (channel != null) AppDriver.channel(channel);
        tapGoLive(driver, home);
        return driver.runUntil(PushStreamActivity.class);
    }

    /**
     * The anchor closes the day's notices and, once the home screen shows it, taps Go live (it must
     * show); answers the texts the home screen showed before the tap.
     */
    public static List<String> tapGoLive(AppDriver driver, Activity home) {
        SocialSteps.closeNotices(driver);
        List<String> texts = driver.settleUntilShown(home, "Go live");
        assertTrue(texts.toString(), home.findViewById(R.id.tv_go_live).isShown());
        home.findViewById(R.id.tv_go_live).performClick();
        return texts;
    }

    /** The preview with a title typed and start tapped: the room is live. */
    static Activity goLive(AppDriver driver, String title) {
        return goLive(driver, title, null);
    }

    static Activity goLive(AppDriver driver, String title, String channel) {
        Activity push = openPreview(driver, channel);
        ((EditText) push.findViewById(R.id.et_live_title)).setText(title);
        start(driver, push);
        return push;
    }

    /** The anchor taps start: the backend has the live (2104), then the room takes its answer. */
    static void start(AppDriver driver, Activity push) {
        push.findViewById(R.id.tv_start_live).performClick();
        LiveRoom.waitFor(driver, () -> AppDriver.gateway().store().user(ANCHOR).getAsJsonObject("live").has("started"));
        driver.settle(400);
    }
}
