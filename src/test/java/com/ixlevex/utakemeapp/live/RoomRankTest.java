/*
 * Robolectric tests that drive the app through an AppDriver into Mira's live room and check two
 * screens reached from it. The rank bar opens RankLiveActivity, which must list Ben. The inbox
 * button opens an AnchorChatListDialog that must show Mira. Each test gets its own driver, and
 * after each one the room is left before the driver closes.
 */
package com.ixlevex.utakemeapp.live;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.live.activity.RankLiveActivity;
import com.ixlevex.utakemeapp.live.dialog.AnchorChatListDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The room's rank of givers, and the viewer's private chats opened from the room. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomRankTest {

    /**
     * JUnit builds a new instance for each test method, so every test runs on a fresh AppDriver.
     */
    private final AppDriver driver;

    public RoomRankTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        // LiveRoom.leave still uses the driver, so it has to run before close.
        LiveRoom.leave(driver);
        driver.close();
    }

    @Test
    public void theRoomsRankListsWhoGaveTheAnchorMost() throws Exception {
        // Ben's gifts to Mira (the seed's gift log) were given today
        AppDriver.gateway().store().giftLog.get(0).addProperty("time", backend.Store.now());
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        room.findViewById(R.id.ll_rank).performClick();
        Activity rank = driver.runUntil(RankLiveActivity.class);
        // The result is kept, not asserted at once, so the rank screen's picture is saved even
        // when Ben is missing.
        boolean ben = LiveRoom.shows(driver, rank.getWindow().getDecorView(), "Ben");
        LiveRoom.picture(rank.getWindow().getDecorView(), "rank");
        assertTrue(ben);
    }

    @Test
    public void theInboxOpensTheViewersPrivateChats() {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        room.findViewById(R.id.rl_anchor_msg).performClick();
        // Settling lets the inbox dialog show before shownDialog reads it.
        driver.settle(1000);
        Dialog chats = AppDriver.shownDialog();
        assertNotNull(chats);
        // Checking the type keeps any other shown dialog from passing the test.
        assertTrue(chats instanceof AnchorChatListDialog);
        LiveRoom.picture(chats.getWindow().getDecorView(), "inbox");
        // the conversation with the room's anchor is offered first
        assertTrue(AppDriver.visibleTexts(chats.getWindow().getDecorView()).contains("Mira"));
    }
}
