package com.ixlevex.utakemeapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.live.activity.UserListLiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Set;

/** The people of a live room: the anchor's card, following, the viewer list, blocking a viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomPeopleTest {

    private final AppDriver driver;

    public RoomPeopleTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        LiveRoom.leave(driver);
        driver.close();
    }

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
        LiveRoom.waitFor(driver, () -> AppDriver.visibleTexts(cardView).contains("Follow"));
        assertFalse(follows().contains("100001>200001"));
        assertTrue(AppDriver.visibleTexts(cardView).contains("Follow"));
    }

    @Test
    public void followingTheAnchorFromTheRoom() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, "Nok");
        View follow = LiveRoom.page(room).findViewById(R.id.iv_follow);
        assertTrue(follow.isShown());
        follow.performClick();
        LiveRoom.waitFor(driver, () -> !follow.isShown());
        assertTrue(follows().contains("100001>200002"));
        assertFalse(follow.isShown());
    }

    @Test
    public void theViewerListShowsTheRoomsViewersAndBlocksOne() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        room.findViewById(R.id.iv_number).performClick();
        Activity list = driver.runUntil(UserListLiveActivity.class);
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
        assertTrue(items.toString(), items.contains("Report"));
        LiveRoom.tap(operate.getWindow().getDecorView(), "Block");
        LiveRoom.waitFor(driver, () -> !operate.isShowing());
        assertTrue(AppDriver.gateway().store().blacks.contains("100001>100002"));
        assertEquals(false, operate.isShowing());
    }
}
