package com.ixlevex.utakemeapp.live.push;

import android.app.Activity;
import android.widget.EditText;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.activity.PushStreamActivity;

/** The anchor's way into a broadcast: log in as the seed's anchor, go live from the home screen. */
final class PushRoom {

    static final String ANCHOR = "200001";
    static final String ROOM = "live_room_" + ANCHOR;

    private PushRoom() {
    }

    /** Mira logs in, taps the home screen's go-live control (agreeing to the live policy): the preview. */
    static Activity openPreview(AppDriver driver) {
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
}
