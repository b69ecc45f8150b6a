/*
 * Drives the live room page under Robolectric and checks four of its controls from click to
 * result: the game list and its full-screen game, the toy panel whose gift reaches the anchor as
 * an IM command, a co-host invitation pushed as the anchor, and a call request. Each test gets a
 * fresh AppDriver, enters a room with LiveRoom.enter and acts on views by id or by visible text.
 * It then checks the shown dialog, the WebView's last URL, the messages an IM peer received or the
 * gateway's store. The @After method leaves the room and closes the driver.
 */
package com.ixlevex.utakemeapp.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.live.dialog.CallDialog;
import com.ixlevex.utakemeapp.live.dialog.CallDialogWaiting;
import com.ixlevex.utakemeapp.live.dialog.GameFullDialog;
import com.ixlevex.utakemeapp.live.dialog.GameListDialog;
import com.ixlevex.utakemeapp.live.dialog.LianmaiDialog;
import com.ixlevex.utakemeapp.live.push.PushRoom;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonThroughMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The room's buttons: games (one full-screen), the anchor's toy, which viewers' toy gifts move, and a
 * call request to the anchor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomButtonsTest {

    /**
     * JUnit 4 builds a new instance for every test method, so each test runs against its own
     * driver.
     */
    private final AppDriver driver;

    public RoomButtonsTest() throws Exception {
        driver = new AppDriver();
    }

    /**
     * The room is left while the driver is still open, since LiveRoom.leave is handed the driver;
     * close comes last.
     */
    @After
    public void leaveApp() {
        LiveRoom.leave(driver);
        driver.close();
    }

    @Test
    public void theGameButtonListsTheGamesAndOpensOneFullScreen() {
        PullStreamActivity room = LiveRoom.enter(driver, "Nok");
        View games = LiveRoom.page(room).findViewById(R.id.rl_game);
        // The boolean from waitFor is asserted, so a button that never appears fails here rather
        // than at the click.
        assertTrue(LiveRoom.waitFor(driver, games::isShown));
        games.performClick();
        Dialog list = AppDriver.shownDialog();
        // String.valueOf keeps the failure message readable when no dialog or the wrong dialog is
        // shown, null included.
        assertTrue(String.valueOf(list), list instanceof GameListDialog);
        View view = list.getWindow().getDecorView();
        // The first game name is waited for, so the list has loaded before the second name is read
        // straight away.
        assertTrue(LiveRoom.shows(driver, view, "Fruit Slots"));
        assertTrue(AppDriver.visibleTexts(view).contains("Lucky Dice"));
        LiveRoom.picture(view, "games");
        LiveRoom.tap(view, "Fruit Slots");
        // The click replaces the list with a GameFullDialog; the test waits for that type before
        // looking up its WebView.
        assertTrue(LiveRoom.waitFor(driver, () -> AppDriver.shownDialog() instanceof GameFullDialog));
        WebView web = AppDriver.shownDialog().findViewById(R.id.pwb_game);
        // Robolectric's WebView shadow records the URL last given to loadUrl, so no page is really
        // fetched.
        String url = shadowOf(web).getLastLoadedUrl();
        // The check covers both the game page and the query naming the demo user 100001, who is
        // signed in for these tests.
        assertTrue(url, url.contains("web/game2.html?user_id=100001"));
    }

    @Test
    public void theAnchorsToyShowsItsButtonAndAToyGiftReachesTheAnchor() {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        // Peer 200001 is Mira's IM account, so messages the room sends to the anchor land in its
        // received list.
        StandInServer.Peer mira = StandInServer.peer("200001");
        // Mira's toy is connected: the room's viewers hear of it
        mira.sendMessage(Conversation.ConversationType.PRIVATE, "100001", new CommonThroughMessage(13, "{\"device_id\":\"toy-7\"}"));
        // The toy button only has to show after the message above; waiting for isShown ties the
        // check to that message.
        View toy = LiveRoom.page(room).findViewById(R.id.iv_bt);
        assertTrue(LiveRoom.waitFor(driver, toy::isShown));
        toy.performClick();
        View gifts = AppDriver.shownDialog().getWindow().getDecorView();
        assertTrue(LiveRoom.shows(driver, gifts, "Wave"));
        List<String> texts = AppDriver.visibleTexts(gifts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Soft buzz", "Wave")));
        LiveRoom.tap(gifts, "Wave");
        // The selected Wave is sent with the panel's send button, not by the tap on its name.
        gifts.findViewById(R.id.tv_send).performClick();
        // Mira's app gets the Wave's command (action 3) from the demo user
        assertTrue(LiveRoom.waitFor(driver, () -> {
            for (Message m : mira.getReceivedMessages()) {
                // Only through-messages of type 2 are inspected; their content is itself JSON and
                // is parsed with Gson.
                if (m.getContent() instanceof CommonThroughMessage && ((CommonThroughMessage) m.getContent()).getType() == 2) {
                    com.google.gson.JsonObject bt = com.google.gson.JsonParser.parseString(((CommonThroughMessage) m.getContent()).getContent()).getAsJsonObject();
                    // The start_cmd check is a substring match on the raw cmd text, so the spacing
                    // after the colon must match exactly.
                    if (bt.get("action").getAsInt() == 3 && "100001".equals(bt.get("send_id").getAsString())
                            && bt.get("cmd").getAsString().contains("\"start_cmd\": [\"1\", \"3\"]")) return true;
                }
            }
            // Returning false makes waitFor try again, which covers a command that has not arrived
            // yet.
            return false;
        }));
    }

    @Test
    public void aViewerInvitedToCoHostSeesThePriceAndAcceptsAndTheCoHostBegins() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        // Robolectric's grant makes the app's permission checks for camera and microphone pass
        // before the co-host is accepted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The invitation names the live_id seeded for Mira in the gateway store, so it matches the
        // room just entered.
        String liveId = AppDriver.gateway().store().user("200001").getAsJsonObject("live").get("live_id").getAsString();
        // Mira invites the demo user from her invite list
        com.google.gson.JsonObject invite = new com.google.gson.JsonObject();
        invite.addProperty("live_id", liveId);
        invite.addProperty("target_id", "100001");
        PushRoom.as("200001", 1101, invite);
        // isShowing is checked as well as the type, so a LianmaiDialog that has already closed
        // does not satisfy the wait.
        assertTrue(LiveRoom.waitFor(driver, () -> AppDriver.shownDialog() instanceof LianmaiDialog && AppDriver.shownDialog().isShowing()));
        View ask = AppDriver.shownDialog().getWindow().getDecorView();
        LiveRoom.picture(ask, "cohost-invited");
        List<String> texts = AppDriver.visibleTexts(ask);
        assertTrue(texts.toString(), texts.containsAll(List.of("Mira wants to co-host with you", "Co-host price", "20/min", "OK", "Cancel")));
        // Tapping the confirm button is the accept; the proof is on the gateway, not on screen.
        ask.findViewById(R.id.dic_tv_application_confirm).performClick();
        // The store's first lianmai record gains a begin_time once the co-host starts, which is
        // what the wait looks for.
        assertTrue(LiveRoom.waitFor(driver, () -> AppDriver.gateway().store().seed.getAsJsonObject("push")
                .getAsJsonArray("lianmai").get(0).getAsJsonObject().has("begin_time")));
    }

    @Test
    public void aCallRequestFromTheRoomShowsThePriceAndWaitsForTheAnchor() throws Exception {
        // Nok takes video calls only: the room asks her video price instead of offering both kinds
        AppDriver.gateway().store().user("200002").getAsJsonObject("base").addProperty("voice_call_switch", 0);
        // The voice switch is turned off before entering, so the room reads it when it loads Nok's
        // profile.
        PullStreamActivity room = LiveRoom.enter(driver, "Nok");
        View call = LiveRoom.page(room).findViewById(R.id.iv_call);
        assertTrue(LiveRoom.waitFor(driver, call::isShown));
        call.performClick();
        Dialog ask = AppDriver.shownDialog();
        assertTrue(String.valueOf(ask), ask instanceof CallDialog);
        View view = ask.getWindow().getDecorView();
        LiveRoom.picture(view, "call-ask");
        List<String> texts = AppDriver.visibleTexts(view);
        // 40 coins/min is the price the store holds for Nok's video calls.
        assertTrue(texts.toString(), texts.containsAll(List.of("Call price", "40 coins/min", "Cancel", "Call")));
        view.findViewById(R.id.tv_confirm).performClick();
        // the backend has sent the invitation: the viewer waits for Nok, and can give up
        assertTrue(LiveRoom.waitFor(driver, () -> AppDriver.shownDialog() instanceof CallDialogWaiting));
        // The waiting dialog is held in a local so the later wait checks this very dialog, even if
        // another is shown by then.
        Dialog waiting = AppDriver.shownDialog();
        assertTrue(LiveRoom.shows(driver, waiting.getWindow().getDecorView(), "Waiting for the other person to answer"));
        LiveRoom.tap(waiting.getWindow().getDecorView(), "Decline");
        // Decline has to close the waiting dialog; the wait fails if it is still showing.
        assertTrue(LiveRoom.waitFor(driver, () -> !waiting.isShowing()));
    }
}
