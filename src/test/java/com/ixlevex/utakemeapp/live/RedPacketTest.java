package com.ixlevex.utakemeapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.live.dialog.RedPacketDialog;
import com.ixlevex.utakemeapp.live.dialog.RedPacketRecordDialog;
import com.ixlevex.utakemeapp.live.dialog.RedPacketSendDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.Store;

/** Red packets in a live room: grabbing Ben's packet, sending one from the gift panel, the records. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedPacketTest {

    private final AppDriver driver;

    public RedPacketTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        LiveRoom.leave(driver);
        driver.close();
        // the display's frames come at once again, as the tests that follow expect
        org.robolectric.shadows.ShadowChoreographer.reset();
    }

    private static long coupons() throws Exception {
        return Store.num(AppDriver.gateway().store().user("100001"), "coupon");
    }

    @Test
    public void aRedPacketInTheRoomIsGrabbedAndListsWhoGotIt() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, driver.logIn(null), "Mira", true);
        View packet = LiveRoom.page(room).findViewById(R.id.red_packet_view);
        assertTrue(LiveRoom.waitFor(driver, () -> packet.findViewById(R.id.cl_red_packet).getAlpha() == 1));
        packet.performClick();
        Dialog dialog = AppDriver.shownDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof RedPacketDialog);
        View view = dialog.getWindow().getDecorView();
        List<String> texts = AppDriver.visibleTexts(view);
        assertTrue(texts.toString(), texts.containsAll(List.of("Ben", "3 red packets", "x30")));
        // the packet is open: the person taps it; one of the two shares left is his
        view.findViewById(R.id.rd_count).performClick();
        assertTrue(LiveRoom.shows(driver, view, "X10"));
        assertEquals(1010, coupons());
        LiveRoom.tap(view, "See who grabbed it");
        assertTrue(LiveRoom.shows(driver, view.findViewById(R.id.rv_reward_record), "Demo"));
        assertTrue(AppDriver.visibleTexts(view.findViewById(R.id.rv_reward_record)).contains("Lin"));
        driver.settle(500);
        LiveRoom.picture(view, "red-packet");
    }

    /** The gift panel's "Red packet" on its Popular page: the send dialog. */
    private Dialog openRedPacket(View page) {
        page.findViewById(R.id.rl_svg_gift).performClick();
        driver.settle(500);
        View gifts = AppDriver.shownDialog().getWindow().getDecorView();
        LiveRoom.tap(gifts, "Popular");
        LiveRoom.shows(driver, gifts, "Red packet");
        LiveRoom.tap(gifts, "Red packet");
        return AppDriver.shownDialog();
    }

    @Test
    public void aRedPacketSentFromTheGiftPanelReachesTheRoomAndTheRecords() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, driver.logIn(null), "Nok", true);
        View page = LiveRoom.page(room);
        Dialog send = openRedPacket(page);
        assertTrue(String.valueOf(send), send instanceof RedPacketSendDialog);
        View sendView = send.getWindow().getDecorView();
        LiveRoom.picture(sendView, "red-packet-send");
        List<String> texts = AppDriver.visibleTexts(sendView);
        assertTrue(texts.toString(), texts.containsAll(List.of("x10", "100", "x20", "500", "Open now", "Send")));
        LiveRoom.tap(sendView, "Send");
        assertTrue(LiveRoom.waitFor(driver, () -> !send.isShowing()));
        assertEquals(900, coupons());
        // the room hears of it: the packet shows in the room's corner
        View packet = page.findViewById(R.id.red_packet_view);
        assertTrue(LiveRoom.waitFor(driver, () -> packet.findViewById(R.id.cl_red_packet).getAlpha() == 1));

        // the records list it first, over the seed's
        LiveRoom.tap(openRedPacket(page).getWindow().getDecorView(), "My red packets");
        Dialog records = AppDriver.shownDialog();
        assertTrue(String.valueOf(records), records instanceof RedPacketRecordDialog);
        View list = records.getWindow().getDecorView();
        assertTrue(LiveRoom.shows(driver, list, "x100"));
        texts = AppDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("Sent", "Refunded", "x20")));
    }
}
