/*
 * Runs red-packet flows in live rooms as the demo user against the test backend: grabbing a packet
 * that is already there, sending one from the gift panel, and sending and catching a packet rain.
 * Each test enters with framesOnTheClock, so animations only move forward while the driver
 * settles, and the After step sets the frame timing back. Balances are read from the store,
 * starting at 1000, which is the balance the rain test asserts after a refused send.
 */
package com.ixlevex.utakemeapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.live.dialog.RedPacketDialog;
import com.ixlevex.utakemeapp.live.dialog.RedPacketRecordDialog;
import com.ixlevex.utakemeapp.live.dialog.RedPacketSendDialog;
import com.ixlevex.utakemeapp.live.dialog.RedRainDialog;
import com.ixlevex.utakemeapp.utils_ui.view.red.RedPacket;
import com.ixlevex.utakemeapp.utils_ui.view.red.RedPacketView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.Store;

/** Red packets in a live room: grabbing Ben's packet, sending one from the gift panel, the records, a red-packet rain. */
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

    /**
     * Reads the balance straight from the backend store, so each check sees what the backend
     * charged or credited, not what a screen shows.
     */
    private static long coupons() throws Exception {
        return Store.num(AppDriver.gateway().store().user("100001"), "coupon");
    }

    @Test
    public void aRedPacketInTheRoomIsGrabbedAndListsWhoGotIt() throws Exception {
        // The final true pauses the display on a 16 ms frame clock, so the packet's timers and
        // animations move only as the driver lets time pass.
        PullStreamActivity room = LiveRoom.enter(driver, driver.logIn(null), "Mira", true);
        View packet = LiveRoom.page(room).findViewById(R.id.red_packet_view);
        // Waits until the packet's inner layout reaches alpha 1, the point from which the test
        // treats it as ready to tap.
        assertTrue(LiveRoom.waitFor(driver, () -> packet.findViewById(R.id.cl_red_packet).getAlpha() == 1));
        packet.performClick();
        Dialog dialog = AppDriver.shownDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof RedPacketDialog);
        View view = dialog.getWindow().getDecorView();
        List<String> texts = AppDriver.visibleTexts(view);
        assertTrue(texts.toString(), texts.containsAll(List.of("Ben", "3 red packets", "x30")));
        // the packet is open: the person taps it; one of the two shares left is his
        view.findViewById(R.id.rd_count).performClick();
        // X10 in the dialog and a balance of 1010, which is 1000 plus 10, show the grabbed share
        // was credited.
        assertTrue(LiveRoom.shows(driver, view, "X10"));
        assertEquals(1010, coupons());
        LiveRoom.tap(view, "See who grabbed it");
        assertTrue(LiveRoom.shows(driver, view.findViewById(R.id.rv_reward_record), "Demo"));
        assertTrue(AppDriver.visibleTexts(view.findViewById(R.id.rv_reward_record)).contains("Lin"));
        driver.settle(500);
        LiveRoom.picture(view, "red-packet");
    }

    @Test
    public void aRedPacketSentFromTheGiftPanelReachesTheRoomAndTheRecords() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, driver.logIn(null), "Nok", true);
        View page = LiveRoom.page(room);
        Dialog send = openSpecialGift(page, "Red packet");
        assertTrue(String.valueOf(send), send instanceof RedPacketSendDialog);
        View sendView = send.getWindow().getDecorView();
        LiveRoom.picture(sendView, "red-packet-send");
        List<String> texts = AppDriver.visibleTexts(sendView);
        assertTrue(texts.toString(), texts.containsAll(List.of("x10", "100", "x20", "500", "Open now", "Send")));
        LiveRoom.tap(sendView, "Send");
        assertTrue(LiveRoom.waitFor(driver, () -> !send.isShowing()));
        // The dialog lists x10 for 100 and x20 for 500; 900 left after Send means 100 was charged,
        // the amount shown next to x10.
        assertEquals(900, coupons());
        // the room hears of it: the packet shows in the room's corner
        View packet = page.findViewById(R.id.red_packet_view);
        // This is the same alpha wait as in the first test; the packet reaches full alpha only
        // after the room hears of the send.
        assertTrue(LiveRoom.waitFor(driver, () -> packet.findViewById(R.id.cl_red_packet).getAlpha() == 1));

        // the records list it first, over the seed's
        LiveRoom.tap(openSpecialGift(page, "Red packet").getWindow().getDecorView(), "My red packets");
        Dialog records = AppDriver.shownDialog();
        assertTrue(String.valueOf(records), records instanceof RedPacketRecordDialog);
        View list = records.getWindow().getDecorView();
        assertTrue(LiveRoom.shows(driver, list, "x100"));
        texts = AppDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("Sent", "Refunded", "x20")));
    }

    /** The gift panel's gift with this name, on its Popular page: the dialog it opens. */
    private Dialog openSpecialGift(View page, String name) {
        // Opens the gift panel, switches to its Popular page and waits for the named gift. If the
        // gift never shows, tap throws and lists the texts it saw. Returns whatever dialog is on
        // top after the tap.
        page.findViewById(R.id.rl_svg_gift).performClick();
        driver.settle(500);
        View gifts = AppDriver.shownDialog().getWindow().getDecorView();
        LiveRoom.tap(gifts, "Popular");
        LiveRoom.shows(driver, gifts, name);
        LiveRoom.tap(gifts, name);
        return AppDriver.shownDialog();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRedPacketRainFallsOverTheRoomAndAPacketIsCaught() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, driver.logIn(null), "Nok", true);
        View page = LiveRoom.page(room);
        Dialog send = openSpecialGift(page, "Red rain");
        assertTrue(String.valueOf(send), send instanceof RedRainDialog);
        View view = send.getWindow().getDecorView();
        assertTrue(LiveRoom.shows(driver, view, "A red packet rain needs at least 100 coins"));
        LiveRoom.picture(view, "red-rain-send");
        // less than the least is refused: the dialog stays and nothing is paid
        ((EditText) view.findViewById(R.id.et_red_coupon)).setText("50");
        LiveRoom.tap(view, "Send");
        driver.settle(500);
        assertTrue(send.isShowing());
        assertEquals(1000, coupons());
        ((EditText) view.findViewById(R.id.et_red_coupon)).setText("400");
        LiveRoom.tap(view, "Send");
        assertTrue(LiveRoom.waitFor(driver, () -> !send.isShowing()));
        // Sending 400 from 1000 leaves 600; the refused 50 before it charged nothing.
        assertEquals(600, coupons());
        // the room hears of it: eight packets fall over the room, and the person taps one
        View decor = room.getWindow().getDecorView();
        // The one-element array lets the lambda keep what findRain returned; the settle after it
        // gives the falling packets time to be placed.
        RedPacketView[] rain = new RedPacketView[1];
        assertTrue(LiveRoom.waitFor(driver, () -> (rain[0] = findRain(decor)) != null));
        driver.settle(300);
        // The rain view keeps its packets in the private mRedPackets list, which is read through
        // reflection; the first packet in it is the target.
        java.lang.reflect.Field field = RedPacketView.class.getDeclaredField("mRedPackets");
        field.setAccessible(true);
        RedPacket first = ((List<RedPacket>) field.get(rain[0])).get(0);
        // Two pixels are added to the first packet's nextX(0) and nextY(0) so the touch falls
        // inside the packet rather than on its edge.
        int x = first.nextX(0) + 2;
        int y = first.nextY(0) + 2;
        // A single ACTION_DOWN is sent at time 0; the catch shows as reward_amount turning to +50
        // and the balance rising from 600 to 650.
        rain[0].dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // the packet opens on his share, which his coupons hold
        assertTrue(LiveRoom.waitFor(driver, () -> "+50".equals(first.reward_amount)));
        assertEquals(650, coupons());
        // the rain's line in the room's chat opens who caught what
        View chat = page.findViewById(R.id.lv_chat);
        assertTrue(LiveRoom.shows(driver, chat, "Demo started a red packet rain!"));
        // A click on the chat line found by its text opens the rain's dialog again, this time
        // listing who caught what.
        LiveRoom.lineHolding(chat, "Demo started a red packet rain!").performClick();
        Dialog record = AppDriver.shownDialog();
        assertTrue(String.valueOf(record), record instanceof RedRainDialog);
        View catches = record.getWindow().getDecorView();
        assertTrue(LiveRoom.shows(driver, catches.findViewById(R.id.rv_reward_record), "Demo"));
        List<String> texts = AppDriver.visibleTexts(catches);
        assertTrue(texts.toString(), texts.containsAll(List.of("Demo's red packet", "Grabbed", "50", "Lucky grabbers")));
        LiveRoom.picture(catches, "red-rain-record");
    }

    /**
     * Depth-first search of the window's view tree; returns null until the rain view has been
     * added.
     */
    private static RedPacketView findRain(View view) {
        if (view instanceof RedPacketView) return (RedPacketView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RedPacketView found = findRain(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
