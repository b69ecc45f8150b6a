/*
 * Robolectric tests of the anchor's room settings and room lock. In the first test, a chat level
 * set in the preview must reach UserDataCenter. After starting, the menu's Lock room flow with
 * ticket by the minute must refuse 150, accept 200 and store live_type 1 with that price. The lock
 * sign then shows how long the lock has held. In the second test, a lock set in the preview puts
 * the user in STATE_PUSH_LOCK_PREVIEW. The demo user then calls and hangs up through requests 2401
 * and 1006, and that state must remain.
 */
package com.ixlevex.utakemeapp.live.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.LiveRoom;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The anchor sets the chat level, then locks the live room with a ticket price. */
@RunWith(RobolectricTestRunner.class)
public class LockRoomTest {

    private final AppDriver driver;

    public LockRoomTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        PushRoom.leave(driver);
    }

    @Test
    public void chatLevelIsSavedAndTheRoomIsLockedByTheMinute() throws Exception {
        Activity push = PushRoom.openPreview(driver);
        push.findViewById(R.id.tv_chat_level).performClick();
        driver.settle(100);
        View level = AppDriver.shownDialog().getWindow().getDecorView();
        ((EditText) level.findViewById(R.id.et_chat_level)).setText("5");
        level.findViewById(R.id.tv_confirm).performClick();
        // Saving the level is asynchronous, so the value is polled before being asserted.
        LiveRoom.waitFor(driver, () -> UserDataCenter.getInstance().getChatForbiddenLevel() == 5);
        assertEquals(5, UserDataCenter.getInstance().getChatForbiddenLevel());

        PushRoom.start(driver, push);
        push.findViewById(R.id.iv_menu).performClick();
        driver.settle(100);
        LiveRoom.tap(AppDriver.shownDialog().getWindow().getDecorView(), "Lock room");
        driver.settle(100);
        View mode = AppDriver.shownDialog().getWindow().getDecorView();
        // The lock mode dialog offers both lock kinds; only ticket by the minute is taken here.
        assertTrue(AppDriver.visibleTexts(mode).containsAll(List.of("Lock the room", "Ticket by the minute", "Entry by gifts")));
        LiveRoom.tap(mode, "Ticket by the minute");
        driver.settle(100);
        View price = AppDriver.shownDialog().getWindow().getDecorView();
        assertTrue(AppDriver.visibleTexts(price).contains("Set an entry price between 100 and 1000 coins"));
        // a price that is no whole hundred is refused, and the dialog stays
        ((EditText) price.findViewById(R.id.et_price)).setText("150");
        price.findViewById(R.id.tv_confirm).performClick();
        // The same dialog is still showing after the refused price, so the next price goes into
        // the same field.
        assertTrue(AppDriver.shownDialog().isShowing());
        ((EditText) price.findViewById(R.id.et_price)).setText("200");
        price.findViewById(R.id.tv_confirm).performClick();
        // Polls the backend store until the accepted price reaches the anchor's live record.
        LiveRoom.waitFor(driver, () -> AppDriver.gateway().store().user(PushRoom.ANCHOR).getAsJsonObject("live").get("price").getAsInt() == 200);
        JsonObject live = AppDriver.gateway().store().user(PushRoom.ANCHOR).getAsJsonObject("live");
        // Ticket by the minute is stored as live_type 1.
        assertEquals(1, live.get("live_type").getAsInt());
        assertEquals(200, live.get("price").getAsInt());
        // the room's lock sign shows the lock as the backend has it (2102): its price and how long it holds
        View sign = push.findViewById(R.id.stv_live).findViewById(R.id.iv_live_locked_sign);
        assertTrue(LiveRoom.waitFor(driver, sign::isShown));
        driver.settle(600); // the room's buttons take one tap in half a second (OneClickListener)
        sign.performClick();
        View lock = AppDriver.shownDialog().getWindow().getDecorView();
        // The lock has only just begun, so its time is still in the first ten seconds, which the
        // prefix 00:00:0 matches.
        assertTrue(LiveRoom.shows(driver, lock, "Locked for 00:00:0"));
        assertTrue(AppDriver.visibleTexts(lock).contains("200"));
    }

    @Test
    public void aCallerWhoGivesUpLeavesTheLockedPreviewLocked() throws Exception {
        Activity push = PushRoom.openPreview(driver);
        push.findViewById(R.id.iv_preview_set_lock).performClick();
        driver.settle(100);
        LiveRoom.tap(AppDriver.shownDialog().getWindow().getDecorView(), "Ticket by the minute");
        driver.settle(100);
        View price = AppDriver.shownDialog().getWindow().getDecorView();
        ((EditText) price.findViewById(R.id.et_price)).setText("200");
        price.findViewById(R.id.tv_confirm).performClick();
        UserStateManager.UserState lockedPreview = UserStateManager.UserState.STATE_PUSH_LOCK_PREVIEW;
        // The lock chosen in the preview, before starting, moves the user into the locked preview
        // state; the call steps below start only once it holds.
        assertTrue(LiveRoom.waitFor(driver, () -> UserStateManager.getInstance().isState(lockedPreview)));
        // the demo user calls her before she starts, then gives up: she is back in her locked preview
        JsonObject invite = new JsonObject();
        invite.addProperty("target_id", PushRoom.ANCHOR);
        invite.addProperty("call_type", 1);
        JsonObject end = new JsonObject();
        // The call_id from the data of the 2401 answer is the only field the 1006 request needs to
        // end the same call.
        end.add("call_id", JsonParser.parseString(PushRoom.as("100001", 2401, invite)).getAsJsonObject().getAsJsonObject("data").get("call_id"));
        // A settle lets the call reach the anchor before the caller gives up.
        driver.settle(1000);
        PushRoom.as("100001", 1006, end);
        driver.settle(1000);
        // After the call ends, the user must be back in the same locked preview state as before
        // it.
        assertTrue(UserStateManager.getInstance().isState(lockedPreview));
    }
}
