package com.ixlevex.utakemeapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.ixlevex.base.core.entity.rong.DriftDiagramEntity;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonThroughMessage;

import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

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

    /** The hearts (CommonThroughMessage type 30) this peer got in a chat room, or null. */
    static DriftDiagramEntity hearts(StandInServer.Peer peer) {
        for (Message m : peer.getReceivedMessages()) {
            if (m.getContent() instanceof CommonThroughMessage && ((CommonThroughMessage) m.getContent()).getType() == 30) {
                return new Gson().fromJson(((CommonThroughMessage) m.getContent()).getContent(), DriftDiagramEntity.class);
            }
        }
        return null;
    }

    /** Ben watches Mira's room through the IM. */
    private static StandInServer.Peer benInMirasRoom() {
        StandInServer.Peer ben = StandInServer.peer("100002");
        ben.joinChatRoom("live_room_200001");
        return ben;
    }

    /** A person's tap on the stream. */
    private static void tap(View stream) {
        stream.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 600, 0));
        stream.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, 600, 0));
    }

    @Test
    public void tapsOnTheStreamFlyAsHeartsForTheOtherViewers() {
        PullStreamActivity room = LiveRoom.enter(driver, driver.logIn(null), "Mira", true);
        StandInServer.Peer ben = benInMirasRoom();
        View stream = LiveRoom.page(room).findViewById(R.id.lsv_v_like_click);
        assertTrue(stream.isShown());
        for (int i = 0; i < 12; i++) {
            tap(stream);
        }
        // two seconds after the last tap they go to the room: 12 taps by the seed's divisor 5 are 2 hearts
        assertTrue(LiveRoom.waitFor(driver, () -> hearts(ben) != null));
        assertEquals(2, hearts(ben).num);
        assertEquals("100001", hearts(ben).fromUserId);
        // Ben's own 10 hearts fly up on the demo user's screen, one every 300 ms
        DriftDiagramEntity bens = hearts(ben);
        bens.fromUserId = "100002";
        bens.num = 10;
        ben.sendMessage(Conversation.ConversationType.CHATROOM, "live_room_200001", new CommonThroughMessage(30, new Gson().toJson(bens)));
        driver.settle(2500);
        ViewGroup likes = LiveRoom.page(room).findViewById(R.id.item_like);
        assertTrue(String.valueOf(likes.getChildCount()), likes.getChildCount() >= 8);
        LiveRoom.picture(room.getWindow().getDecorView(), "hearts");
    }

    @Test
    public void pastTheDaysLimitTapsSendNoMoreHearts() {
        PullStreamActivity room = LiveRoom.enter(driver, driver.logIn(null), "Mira", true);
        StandInServer.Peer ben = benInMirasRoom();
        View stream = LiveRoom.page(room).findViewById(R.id.lsv_v_like_click);
        // a send is a tap and the two seconds after it; the seed's max_show_num lets ten a day reach
        // Ben (who gets nothing else here), and the eleventh tap sends nothing
        for (int send = 1; send <= 11; send++) {
            tap(stream);
            driver.settle(2500);
            assertEquals(Math.min(send, 10), ben.getReceivedMessages().size());
        }
        assertEquals("100001", hearts(ben).fromUserId);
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
