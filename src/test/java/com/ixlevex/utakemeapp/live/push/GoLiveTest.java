package com.ixlevex.utakemeapp.live.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.LiveRoom;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.live.activity.PushStreamActivity;
import com.ixlevex.utakemeapp.openfan.SocialSteps;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import io.rong.imlib.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** An anchor goes live from the home screen, and a viewer can watch the broadcast. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoLiveTest {

    private final AppDriver driver;

    public GoLiveTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        PushRoom.leave(driver);
    }

    @Test
    public void anchorAgreesToThePolicyStartsAndViewersSeeTheStream() throws Exception {
        LiveRoom.framesOnTheClock();
        Activity home = driver.logIn("mira", "mira123", null);
        assertTrue(PushRoom.tapGoLive(driver, home).contains("Go live"));
        driver.settle(200);
        // the live policy comes first; the person agrees to it
        assertTrue(AppDriver.shownDialog().findViewById(R.id.tv_agree).isShown());
        Activity push = driver.runUntil(PushStreamActivity.class);
        assertTrue(AppSp.isPolicyLiveTips());
        List<String> preview = AppDriver.visibleTexts(push);
        assertTrue(preview.toString(), preview.containsAll(List.of("Live title", "Beauty", "Phone live", "PC live", "Start live")));
        LiveRoom.picture(push.getWindow().getDecorView(), "preview");

        ((android.widget.EditText) push.findViewById(R.id.et_live_title)).setText("Songs tonight");
        PushRoom.start(driver, push);
        // every request of the start is answered (the anchor's doll gifts, 134, among them)
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("This feature is not available in this version."));
        // the preview gives way to the room
        assertEquals(View.GONE, push.findViewById(R.id.tv_start_live).getRootView().findViewById(R.id.preview_set).getVisibility());
        JsonObject live = AppDriver.gateway().store().user(PushRoom.ANCHOR).getAsJsonObject("live");
        assertEquals("Songs tonight", live.get("title").getAsString());
        // the anchor is in his chat room, and a viewer entering the Zego room finds his stream
        assertTrue(StandInServer.chatRoomMembers(PushRoom.ROOM).contains(PushRoom.ANCHOR));
        AtomicReference<ZegoStreamInfo[]> streams = new AtomicReference<>();
        ZegoLiveRoom viewer = new ZegoLiveRoom();
        viewer.initSDK(1, new byte[]{1}, null);
        viewer.loginRoom(live.get("live_id").getAsString(), 2, (code, list) -> streams.set(list));
        driver.settle(100);
        viewer.unInitSDK();
        assertEquals(PushRoom.ANCHOR, streams.get()[0].streamID);
        LiveRoom.picture(push.getWindow().getDecorView(), "live");
    }

    @Test
    public void goLiveShowsAfterEachLoginOnlyForAnAnchor() throws Exception {
        Activity home = driver.logIn("mira", "mira123", null);
        // demo's and Nok's language in the store is already the one the app sets (2010): the second
        // user info answer (2002) after each login equals the first
        for (String id : List.of("100001", "200002")) {
            AppDriver.gateway().store().user(id).getAsJsonObject("base").addProperty("language", PersonHelper.getLanguageType());
        }
        home = driver.logInAs(home, "demo", "demo123");
        SocialSteps.closeNotices(driver);
        driver.settle(2000);
        assertFalse(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains("Go live"));
        home = driver.logInAs(home, "nok", "nok123");
        PushRoom.tapGoLive(driver, home);
        driver.runUntil(PushStreamActivity.class);
    }
}
