/*
 * Drives the anchor's live room under Robolectric. Each test goes live through PushRoom, opens the
 * operate menu or a room button, and taps items by their shown text. It then checks both the
 * dialog texts and the backend store reached through AppDriver.gateway(). Each dialog is read from
 * AppDriver.shownDialog() after a short driver.settle, so the click has time to put its dialog up
 * before the test looks for it. The @After method backs out of the room and closes the driver, so
 * every test starts from a new login.
 */
package com.ixlevex.utakemeapp.live.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.LiveRoom;
import com.ixlevex.utakemeapp.live.activity.UserListLiveActivity;
import com.ixlevex.utakemeapp.personal.ui.UserListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The room's operate menu and the panels it opens. */
@RunWith(RobolectricTestRunner.class)
public class OperateMenuTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own driver; the
     * constructor declares Exception because it builds an AppDriver.
     */
    private final AppDriver driver;

    public OperateMenuTest() throws Exception {
        driver = new AppDriver();
    }

    /**
     * PushRoom.leave backs out of the room, closes the driver and resets the Choreographer shadow
     * that openPreview put on the clock, so later tests get frames at once again.
     */
    @After
    public void leaveApp() {
        PushRoom.leave(driver);
    }

    /**
     * The room must already be live so iv_menu exists; the 100 ms settle lets the menu dialog
     * show, and its decor view is returned so callers search the dialog's window rather than the
     * activity.
     */
    private View openMenu(Activity push) {
        push.findViewById(R.id.iv_menu).performClick();
        driver.settle(100);
        return AppDriver.shownDialog().getWindow().getDecorView();
    }

    @Test
    public void menuOpensSoundAndScreenTools() {
        Activity push = PushRoom.goLive(driver, "Menu");
        View menu = openMenu(push);
        List<String> items = AppDriver.visibleTexts(menu);
        // The failure message is the whole list of visible texts, so a missing item shows what the
        // menu held instead.
        assertTrue(items.toString(), items.containsAll(List.of("Stickers", "Beauty", "Mic", "Lock room", "Screen record", "Co-host")));

        // the menu's last page
        androidx.recyclerview.widget.RecyclerView grid = menu.findViewById(R.id.rv_operate);
        // Scrolling to the last index brings the last page into view; layOut then positions the
        // newly shown items before the tap looks for "Sound".
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        LiveRoom.tap(LiveRoom.layOut(menu), "Sound");
        driver.settle(100);
        // The shown dialog is read again after the tap, because the sound panel is a different
        // dialog from the menu held in menu.
        View sound = AppDriver.shownDialog().getWindow().getDecorView();
        assertTrue(AppDriver.visibleTexts(sound).containsAll(List.of("Reverb", "Voice pitch", "Default")));
        LiveRoom.tap(sound, "Default");
        sound.findViewById(R.id.iv_back).performClick();

        // The menu is opened afresh after the sound panel's back button, instead of reusing the
        // earlier menu view.
        LiveRoom.tap(openMenu(push), "Screen record");
        driver.settle(100);
        View tools = AppDriver.shownDialog().getWindow().getDecorView();
        assertTrue(AppDriver.visibleTexts(tools).containsAll(List.of("Clear screen", "Screen record", "Screenshot")));
        LiveRoom.tap(tools, "Clear screen");
        // No settle runs between the tap and this check, so the test expects the clear-screen
        // label to change within the click itself.
        assertEquals("Restore screen", ((android.widget.TextView) tools.findViewById(R.id.tv_screen_clear)).getText().toString());
    }

    @Test
    public void openFansRecordsALongVideoUntilStoppedOrTheLiveEnds() throws Exception {
        Activity push = PushRoom.goLive(driver, "Long video");
        // Gson hands back the store's own nested object, and the later record_id checks rely on it
        // to see backend changes without reading the store again.
        JsonObject live = AppDriver.gateway().store().user(PushRoom.ANCHOR).getAsJsonObject("live");
        View badge = push.findViewById(R.id.ll_record);
        TextView time = push.findViewById(R.id.tv_record_time);
        LiveRoom.tap(LiveRoom.layOut(openMenu(push)), "OpenFans");
        // the badge counts while the backend keeps the record, past heartbeats (every 5 s) that report it
        assertTrue(time.getText().toString(), driver.settleUntil(() -> "00:06".equals(time.getText().toString()), 60000));
        assertTrue(badge.isShown() && live.has("record_id"));
        // tapping it again stops it
        LiveRoom.tap(LiveRoom.layOut(openMenu(push)), "OpenFans");
        assertTrue(LiveRoom.waitFor(driver, () -> !badge.isShown()));
        assertEquals("Recording saved", ShadowToast.getTextOfLatestToast());
        assertFalse(live.has("record_id"));
        // recording again (the menu button takes a tap half a second after the last), then the end of the live ends it
        driver.settle(500);
        LiveRoom.tap(LiveRoom.layOut(openMenu(push)), "OpenFans");
        assertTrue(LiveRoom.waitFor(driver, () -> badge.isShown()));
        // Back asks for confirmation, and tv_confirm ends the live; the wait holds until the
        // store's user has no "live" member.
        push.onBackPressed();
        driver.settle(100);
        AppDriver.shownDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(LiveRoom.waitFor(driver, () -> !AppDriver.gateway().store().user(PushRoom.ANCHOR).has("live")));
        // The ended live's id is sent as the anchor with proc id 30, and the reply must not
        // mention record_id, so the record did not outlive the broadcast.
        JsonObject beat = new JsonObject();
        beat.addProperty("live_id", live.get("live_id").getAsString());
        assertFalse(PushRoom.as(PushRoom.ANCHOR, 30, beat).contains("record_id"));
    }

    @Test
    public void effectsButtonOpensTheSoundEffects() {
        Activity push = PushRoom.goLive(driver, "Effects");
        // The effects button is looked up inside stv_live, so the instance in the room's overlay
        // is the one clicked.
        push.findViewById(R.id.stv_live).findViewById(R.id.iv_effect).performClick();
        driver.settle(100);
        View panel = AppDriver.shownDialog().getWindow().getDecorView();
        List<String> effects = AppDriver.visibleTexts(LiveRoom.layOut(panel));
        assertTrue(effects.toString(), effects.containsAll(List.of("Voice effects", "Clap", "Kiss")));
        // an effect plays its file into the stream
        LiveRoom.tap(panel, "Clap");
    }

    @Test
    public void aMutedViewerIsTakenOffTheMuteList() throws Exception {
        // Mira muted Ben in her room before (136 from her room's user menu)
        JsonObject mute = new JsonObject();
        // The mute is stored through the backend before going live, so the list already holds
        // viewer 100002 when the room opens.
        mute.addProperty("target_id", "100002");
        mute.addProperty("vj_id", PushRoom.ANCHOR);
        PushRoom.as(PushRoom.ANCHOR, 136, mute);
        Activity push = PushRoom.goLive(driver, "Mutes");
        View menu = openMenu(push);
        androidx.recyclerview.widget.RecyclerView grid = menu.findViewById(R.id.rv_operate);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        LiveRoom.tap(LiveRoom.layOut(menu), "Mute");
        // The mute list opens as its own UserListActivity, not a dialog, so the test waits for
        // that activity and reads its window.
        Activity list = driver.runUntil(UserListActivity.class);
        View screen = list.getWindow().getDecorView();
        assertTrue(LiveRoom.shows(driver, screen, "Ben"));
        assertTrue(AppDriver.visibleTexts(screen).contains("Chat mute list"));
        LiveRoom.tap(screen, "Cancel");
        // The store's mute entry joins the anchor id and the viewer id with ">", matching the ids
        // sent above.
        assertTrue(LiveRoom.waitFor(driver, () -> !AppDriver.gateway().store().mutes.contains("200001>100002")));
        assertFalse(AppDriver.visibleTexts(screen).contains("Ben"));
    }

    @Test
    public void theAnchorMutesAViewerFromHisCardAndUnmutesHim() throws Exception {
        Activity push = PushRoom.goLive(driver, "Card mutes");
        // the demo user comes to watch (on his own device)
        PushRoom.comeToWatch("100001");
        push.findViewById(R.id.stv_live).findViewById(R.id.iv_number).performClick();
        View viewers = driver.runUntil(UserListLiveActivity.class).getWindow().getDecorView();
        assertTrue(LiveRoom.shows(driver, viewers, "Demo"));
        java.util.Set<String> mutes = AppDriver.gateway().store().mutes;
        // Each pair is the item the card's More menu must show and the one it must not; the three
        // rounds mute, unmute and mute again, so the menu must follow the store after each toggle.
        for (String[] step : new String[][]{{"Mute", "Unmute"}, {"Unmute", "Mute"}, {"Mute", "Unmute"}}) {
            LiveRoom.tap(viewers, "Demo");
            View card = AppDriver.shownDialog().getWindow().getDecorView();
            assertTrue(LiveRoom.shows(driver, card, "Demo"));
            LiveRoom.tap(card, "More");
            driver.settle(300);
            View more = AppDriver.shownDialog().getWindow().getDecorView();
            List<String> items = AppDriver.visibleTexts(more);
            assertTrue(items.toString(), items.contains(step[0]) && !items.contains(step[1]));
            LiveRoom.tap(more, step[0]);
            // Membership is compared with whether this round tapped "Mute": it must be true after
            // Mute and false after Unmute.
            assertTrue(LiveRoom.waitFor(driver, () -> mutes.contains("200001>100001") == step[0].equals("Mute")));
        }
    }
}
