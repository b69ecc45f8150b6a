package com.ixlevex.utakemeapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Watching a live room from the home list: the room, its menu, the next room, leaving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchRoomTest {

    private final AppDriver driver;

    public WatchRoomTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        LiveRoom.leave(driver);
        driver.close();
    }

    /** The viewers of an anchor's room as the backend keeps them. */
    static JsonArray audience(String anchorId) throws Exception {
        return AppDriver.gateway().store().seed.getAsJsonObject("live_rooms").getAsJsonObject("rooms")
                .getAsJsonObject(anchorId).getAsJsonArray("audience");
    }

    @Test
    public void enteringARoomShowsTheAnchorViewersAndPlaysTheStream() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        LiveRoom.picture(room.getWindow().getDecorView(), "room");
        List<String> texts = AppDriver.visibleTexts(room);
        assertTrue(texts.toString(), texts.contains("Mira"));
        // the seed's two viewers and the demo user
        assertTrue(texts.toString(), texts.contains("3") || texts.contains("4"));
        RecyclerView members = room.findViewById(R.id.gv_room_member);
        assertEquals(3, members.getAdapter().getItemCount());
        // the stream plays: the cover over the video is gone
        assertFalse(room.findViewById(R.id.iv_cover).isShown());
        assertTrue(audience("200001").toString().contains("100001"));
    }

    @Test
    public void theRoomMenuOpensWithAViewersItems() {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        room.findViewById(R.id.iv_menu).performClick();
        driver.settle(300);
        Dialog menu = AppDriver.shownDialog();
        assertNotNull(menu);
        List<String> items = AppDriver.visibleTexts(menu.getWindow().getDecorView());
        assertTrue(items.toString(), items.contains("Gift messages"));
        assertTrue(items.toString(), items.contains("Share"));
    }

    @Test
    public void swipingUpWatchesTheNextAnchorsRoom() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        ViewPager2 pager = (ViewPager2) ((android.view.ViewGroup) room.findViewById(R.id.pull_stream)).getChildAt(0);
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getHeight() * 0.6f);
        pager.endFakeDrag();
        driver.settle(2000);
        View current = pager.findViewWithTag(pager.getCurrentItem());
        List<String> texts = AppDriver.visibleTexts(current);
        assertTrue(texts.toString(), texts.contains("Nok"));
        assertTrue(audience("200002").toString().contains("100001"));
    }

    @Test
    public void closingTheRoomLeavesItForTheHomeList() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        room.findViewById(R.id.iv_close).performClick();
        driver.settle(1000);
        assertTrue(room.isFinishing());
        assertFalse(audience("200001").toString().contains("100001"));
    }
}
