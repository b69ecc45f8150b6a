/*
 * Drives pinning in a live room through the app's own screens against the test backend. Two tests
 * go live with goLive, long-press a chat line or a gift, and choose from the dialog that opens.
 * They then check the pinned strip on the screen and the room's top_msg entry in the backend
 * store. The third test enters a room as the viewer, taps the pinned gift's link and sends the
 * gift, then reads the coupons spent and the last gift log entry from the store.
 */
package com.ixlevex.utakemeapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.live.push.PushRoom;
import com.ixlevex.utakemeapp.live.dialog.MessageHandleDialog;
import com.ixlevex.utakemeapp.live.dialog.SendHangGiftDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.PinGiftEditDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.Store;


/** What the anchor pins over the room's chat (a line, a gift with a message), and a viewer sending the pinned gift. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PinnedGiftTest {

    private final AppDriver driver;

    public PinnedGiftTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        LiveRoom.leave(driver);
        driver.close();
        // Sets the display's frame timing back, in case LiveRoom.framesOnTheClock paused it, so
        // the tests that run later get their frames at once.
        org.robolectric.shadows.ShadowChoreographer.reset();
    }

    /** Mira logs in and goes live from the home screen. */
    private Activity goLive() {
        // The wait ends once user 200001's live record in the store has a started key; the short
        // settle after it lets the screen catch up.
        Activity push = PushRoom.openPreview(driver);
        push.findViewById(R.id.tv_start_live).performClick();
        LiveRoom.waitFor(driver, () -> AppDriver.gateway().store().user("200001").getAsJsonObject("live").has("started"));
        driver.settle(400);
        return push;
    }

    /** Long-presses the line holding this text: the nearest view around it that listens to long presses. */
    private static void longPress(View root, String text) {
        // lineHolding matches by contains and does not check visibility, so it also finds the
        // pinned copy of a line. The loop climbs parents until Robolectric's shadow reports a
        // long-click listener, since that listener may sit on a view around the text.
        View view = LiveRoom.lineHolding(root, text);
        while (org.robolectric.Shadows.shadowOf(view).getOnLongClickListener() == null) view = (View) view.getParent();
        view.performLongClick();
    }

    @Test
    public void theAnchorPinsALineAndUnpinsIt() throws Exception {
        Activity push = goLive();
        // Mira writes a line to her room
        push.findViewById(R.id.iv_message).performClick();
        driver.settle(300);
        ((EditText) push.findViewById(R.id.input_editor)).setText("Play the rain song");
        push.findViewById(R.id.iv_send_msg).performClick();
        assertTrue(LiveRoom.shows(driver, push.findViewById(R.id.lv_chat), "Play the rain song"));
        longPress(push.findViewById(R.id.lv_chat), "Play the rain song");
        Dialog pin = AppDriver.shownDialog();
        assertTrue(String.valueOf(pin), pin instanceof MessageHandleDialog);
        LiveRoom.picture(pin.getWindow().getDecorView(), "pin-line");
        List<String> texts = AppDriver.visibleTexts(pin.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Pin chat", "Cancel")));
        LiveRoom.tap(pin.getWindow().getDecorView(), "Pin chat");
        View pinned = push.findViewById(R.id.lsv_cl_hang_message);
        assertTrue(LiveRoom.shows(driver, pinned, "Play the rain song"));
        // The room's JSON object is read once and kept; the unpin check below reads that same
        // object, so it passes only if the backend removes top_msg from it in place.
        JsonObject room = AppDriver.gateway().store().seed.getAsJsonObject("live_rooms").getAsJsonObject("rooms").getAsJsonObject("200001");
        assertTrue(room.has("top_msg"));
        // a long press on the pinned line takes it down
        longPress(pinned, "Play the rain song");
        LiveRoom.tap(AppDriver.shownDialog().getWindow().getDecorView(), "Unpin chat");
        assertTrue(LiveRoom.waitFor(driver, () -> !pinned.isShown()));
        assertTrue(!room.has("top_msg"));
    }

    @Test
    public void theAnchorPinsAGiftWithAMessageOverTheRoom() throws Exception {
        Activity push = goLive();
        push.findViewById(R.id.rl_svg_gift).performClick();
        driver.settle(500);
        View gifts = AppDriver.shownDialog().getWindow().getDecorView();
        LiveRoom.tap(gifts, "Popular");
        LiveRoom.shows(driver, gifts, "Heart");
        // find needs the exact trimmed text on a visible view; the loop below climbs to the first
        // long-clickable ancestor, whose long press opens the pin editor.
        View heart = LiveRoom.find(gifts, "Heart");
        while (!heart.isLongClickable()) heart = (View) heart.getParent();
        heart.performLongClick();
        Dialog pin = AppDriver.shownDialog();
        assertTrue(String.valueOf(pin), pin instanceof PinGiftEditDialog);
        View view = pin.getWindow().getDecorView();
        LiveRoom.picture(view, "pin-gift");
        // an empty message is refused: the dialog stays
        LiveRoom.tap(view, "Pin chat");
        assertTrue(pin.isShowing());
        // the gift's picture steps through its counts
        view.findViewById(R.id.dpge_iv_gift_icon).performClick();
        assertTrue(AppDriver.visibleTexts(view).toString(), AppDriver.visibleTexts(view).containsAll(List.of("x10", "500")));
        ((EditText) view.findViewById(R.id.dpge_et_end_text)).setText("Ten hearts for a song");
        LiveRoom.tap(view, "Pin chat");
        // The strip shows the message followed by the gift's name, so both are checked as one
        // string; the store keeps the pin with top_msg_type 3.
        assertTrue(LiveRoom.shows(driver, push.findViewById(R.id.lsv_rl_hang_message), "Ten hearts for a song Heart"));
        JsonObject top = AppDriver.gateway().store().seed.getAsJsonObject("live_rooms").getAsJsonObject("rooms")
                .getAsJsonObject("200001").getAsJsonObject("top_msg");
        assertEquals(3, Store.num(top, "top_msg_type"));
        assertTrue(Store.str(top, "top_msg").contains("Ten hearts for a song"));
    }

    @Test
    public void aViewerSendsTheGiftPinnedInTheRoom() throws Exception {
        // No pin is made in this test, so the pinned gift comes from the room as the backend
        // serves it.
        PullStreamActivity room = LiveRoom.enter(driver, "Nok");
        View page = LiveRoom.page(room);
        assertTrue(LiveRoom.shows(driver, page.findViewById(R.id.lsv_rl_hang_message), "Hearts for the chef? Heart"));
        // The gift link is a ClickableSpan in the pinned text, and a click on the whole TextView
        // does not reach a span, so the first span's onClick is called with the view itself.
        TextView pinned = page.findViewById(R.id.mhgv_tv_msg);
        ((Spanned) pinned.getText()).getSpans(0, pinned.length(), ClickableSpan.class)[0].onClick(pinned);
        Dialog send = AppDriver.shownDialog();
        assertTrue(String.valueOf(send), send instanceof SendHangGiftDialog);
        View view = send.getWindow().getDecorView();
        LiveRoom.picture(view, "send-pinned-gift");
        assertTrue(AppDriver.visibleTexts(view).toString(), AppDriver.visibleTexts(view).containsAll(List.of("Heart", "x1", "50", "Send")));
        // The dialog opens at x1 for 50, and this tap changes the count before Send. The store
        // shows the outcome: the last gift log entry goes to user 200002 with a count of 10.
        view.findViewById(R.id.dshg_cl_gift_info).performClick();
        LiveRoom.tap(view, "Send");
        assertTrue(LiveRoom.waitFor(driver, () -> !send.isShowing()));
        assertEquals(500, Store.num(AppDriver.gateway().store().user("100001"), "coupon"));
        JsonObject last = AppDriver.gateway().store().giftLog.get(AppDriver.gateway().store().giftLog.size() - 1);
        assertEquals("200002", Store.str(last, "to"));
        assertEquals(10, Store.num(last, "count"));
    }
}
