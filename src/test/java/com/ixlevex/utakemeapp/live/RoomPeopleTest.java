/*
 * Exercises the people of a live room: the anchor's card and unfollowing her, following from the
 * room button and from the follow line that shows after half a minute, the viewer list with
 * blocking, and a room manager's ban and chat ban. Actions go through views and visible text.
 * Results are read from the gateway store's follows and blacks sets, whose entries join two user
 * ids with '>' with the actor first, and from the live_rooms locks array. The @After method also
 * returns RxJava's global plugin hooks to their defaults.
 */
package com.ixlevex.utakemeapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.live.activity.UserListLiveActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.SelectDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Set;

import backend.Store;

/** The people of a live room: the anchor's card, following, the viewer list, blocking a viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomPeopleTest {

    /**
     * JUnit 4 makes a new instance per test method, so each test has its own driver.
     */
    private final AppDriver driver;

    public RoomPeopleTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        LiveRoom.leave(driver);
        driver.close();
        // RxJava's global hooks are reset after the driver closes, so one test's hooks cannot
        // reach the next.
        io.reactivex.plugins.RxJavaPlugins.reset();
    }

    /**
     * Returns the store's set itself, so each call sees the follows as they are at that moment.
     */
    private static Set<String> follows() throws Exception {
        return AppDriver.gateway().store().follows;
    }

    @Test
    public void theAnchorsCardShowsHerProfileAndUnfollowsHer() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        room.findViewById(R.id.iv_user_logo).performClick();
        Dialog card = AppDriver.shownDialog();
        assertNotNull(card);
        View cardView = card.getWindow().getDecorView();
        assertTrue(LiveRoom.shows(driver, cardView, "Mira"));
        LiveRoom.picture(cardView, "user-card");
        List<String> texts = AppDriver.visibleTexts(cardView);
        assertTrue(texts.toString(), texts.contains("Singer from Bangkok. I stream every evening at eight."));
        assertTrue(texts.toString(), texts.contains("ID:200001"));
        // the demo user follows Mira in the seed
        assertTrue(follows().contains("100001>200001"));
        card.findViewById(R.id.ll_follow).performClick();
        // The wait's result is not asserted; the asserts that follow do the check.
        LiveRoom.waitFor(driver, () -> AppDriver.visibleTexts(cardView).contains("Follow"));
        // The unfollow must reach the store, not only change the card's label.
        assertFalse(follows().contains("100001>200001"));
        assertTrue(AppDriver.visibleTexts(cardView).contains("Follow"));
    }

    @Test
    public void followingTheAnchorFromTheRoom() throws Exception {
        // The demo user does not follow Nok, so her room shows its follow button.
        PullStreamActivity room = LiveRoom.enter(driver, "Nok");
        View follow = LiveRoom.page(room).findViewById(R.id.iv_follow);
        assertTrue(follow.isShown());
        follow.performClick();
        // Once the follow goes through the button hides, which is what the wait looks for.
        LiveRoom.waitFor(driver, () -> !follow.isShown());
        assertTrue(follows().contains("100001>200002"));
        assertFalse(follow.isShown());
    }

    @Test
    public void theFollowLineShowsAfterHalfAMinuteAndItsFollowFollowsTheAnchor() throws Exception {
        Activity home = driver.logIn(null);
        // Called before the room is entered, and the 31000 ms settle then runs one second past the
        // half-minute mark.
        LiveRoom.timersOnTheClock();
        PullStreamActivity room = LiveRoom.enter(driver, home, "Nok");
        View page = LiveRoom.page(room);
        driver.settle(31000);
        View line = LiveRoom.find(page, "Follow the host");
        // find returns null when the line is absent, and the message then lists the page's visible
        // texts.
        assertNotNull(AppDriver.visibleTexts(page).toString(), line);
        // the line's Follow sits on its tap area
        ((View) line.getParent()).findViewById(R.id.root_view).performClick();
        // The wait's result is not asserted; the assert on the next line does the check.
        LiveRoom.waitFor(driver, () -> follows().contains("100001>200002"));
        assertTrue(follows().contains("100001>200002"));
    }

    @Test
    public void theViewerListShowsTheRoomsViewersAndBlocksOne() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        room.findViewById(R.id.iv_number).performClick();
        // runUntil hands back the UserListLiveActivity that the number button starts.
        Activity list = driver.runUntil(UserListLiveActivity.class);
        // Ben's name is waited for, so the list has loaded before Lin and Demo are read at once.
        assertTrue(LiveRoom.shows(driver, list.getWindow().getDecorView(), "Ben"));
        LiveRoom.picture(list.getWindow().getDecorView(), "viewers");
        List<String> texts = AppDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("Lin"));
        assertTrue(texts.toString(), texts.contains("Demo"));
        // Ben's card, then its "More": block him
        LiveRoom.tap(list.getWindow().getDecorView(), "Ben");
        Dialog card = AppDriver.shownDialog();
        assertTrue(LiveRoom.shows(driver, card.getWindow().getDecorView(), "Ben"));
        LiveRoom.tap(card.getWindow().getDecorView(), "More");
        driver.settle(300);
        Dialog operate = AppDriver.shownDialog();
        List<String> items = AppDriver.visibleTexts(operate.getWindow().getDecorView());
        // A plain viewer's menu offers Report; the manager's list in the next test holds more
        // items.
        assertTrue(items.toString(), items.contains("Report"));
        LiveRoom.tap(operate.getWindow().getDecorView(), "Block");
        LiveRoom.waitFor(driver, () -> !operate.isShowing());
        // The entry "100001>100002" records the demo user blocking Ben.
        assertTrue(AppDriver.gateway().store().blacks.contains("100001>100002"));
        // The menu must have closed once Block was chosen.
        assertEquals(false, operate.isShowing());
    }

    @Test
    public void aRoomManagerBansAViewerForTheTimeHePicks() throws Exception {
        // Ben is one of the app's room managers (user_type 9)
        PullStreamActivity room = LiveRoom.enter(driver, driver.logIn("ben", "ben123", null), "Mira");
        room.findViewById(R.id.iv_number).performClick();
        Activity list = driver.runUntil(UserListLiveActivity.class);
        assertTrue(LiveRoom.shows(driver, list.getWindow().getDecorView(), "Lin"));
        LiveRoom.tap(list.getWindow().getDecorView(), "Lin");
        Dialog card = AppDriver.shownDialog();
        assertTrue(LiveRoom.shows(driver, card.getWindow().getDecorView(), "Lin"));
        LiveRoom.tap(card.getWindow().getDecorView(), "More");
        driver.settle(300);
        View operate = AppDriver.shownDialog().getWindow().getDecorView();
        List<String> items = AppDriver.visibleTexts(operate);
        // A manager's menu adds Ban, Kick and Ban Chat to Report.
        assertTrue(items.toString(), items.containsAll(List.of("Ban", "Kick", "Ban Chat", "Report")));
        LiveRoom.tap(operate, "Ban");
        Dialog select = AppDriver.shownDialog();
        assertTrue(String.valueOf(select), select instanceof SelectDialog);
        LiveRoom.picture(select.getWindow().getDecorView(), "ban-time");
        // the manager turns the wheel to two hours and confirms
        ((WheelView) select.findViewById(R.id.wheel_select)).setCurrentItem(1);
        // Wheel position 1 is the two-hour choice, confirmed with OK.
        LiveRoom.tap(select.getWindow().getDecorView(), "OK");
        JsonObject rooms = AppDriver.gateway().store().seed.getAsJsonObject("live_rooms");
        // The locks array is only present in the store once a lock has been made.
        assertTrue(LiveRoom.waitFor(driver, () -> rooms.has("locks")));
        JsonObject lock = rooms.getAsJsonArray("locks").get(0).getAsJsonObject();
        // Lin's user id is 200003, so the lock names her.
        assertEquals("200003", Store.str(lock, "target_id"));
        assertEquals(1, Store.num(lock, "lock_type"));
        // Two hours is 7200 seconds from now; the 5-second tolerance covers the time between the
        // request and this check.
        assertEquals(Store.now() + 7200, Store.num(lock, "until"), 5);
    }

    @Test
    public void aBanCancelledAtItsTimeLeavesTheNextLockToItsOwnResult() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, driver.logIn("ben", "ben123", null), "Mira");
        room.findViewById(R.id.iv_number).performClick();
        Activity list = driver.runUntil(UserListLiveActivity.class);
        assertTrue(LiveRoom.shows(driver, list.getWindow().getDecorView(), "Lin"));
        LiveRoom.tap(list.getWindow().getDecorView(), "Lin");
        LiveRoom.tap(AppDriver.shownDialog().getWindow().getDecorView(), "More");
        driver.settle(300);
        View operate = AppDriver.shownDialog().getWindow().getDecorView();
        // Ban, but the manager cancels at the time; then he bans Lin from the chat instead
        LiveRoom.tap(operate, "Ban");
        // Cancel closes the time picker without any lock being made.
        LiveRoom.tap(AppDriver.shownDialog().getWindow().getDecorView(), "Cancel");
        LiveRoom.tap(operate, "Ban Chat");
        LiveRoom.tap(AppDriver.shownDialog().getWindow().getDecorView(), "OK");
        JsonObject rooms = AppDriver.gateway().store().seed.getAsJsonObject("live_rooms");
        assertTrue(LiveRoom.waitFor(driver, () -> rooms.has("locks")));
        // The first lock is the chat ban, type 24, which shows the cancelled ban left no lock
        // before it.
        assertEquals(24, Store.num(rooms.getAsJsonArray("locks").get(0).getAsJsonObject(), "lock_type"));
        // The settle leaves time for any reaction to the lock to reach the room before its texts
        // are read.
        driver.settle(500);
        // the chat ban is no ban from the room: the manager still watches Mira
        List<String> texts = AppDriver.visibleTexts(room);
        // The room must not show the live-finished text, so the chat ban did not end Ben's
        // viewing.
        assertFalse(texts.toString(), texts.contains(room.getString(R.string.text_live_finish)));
    }
}
