/*
 * Checks chat in a live room: typed lines and quick phrases, the anchor's chat level limit, lines
 * from another IM user, a line marked for maintenance, empty input, translating a line, and paid
 * bullet comments. Tests enter Mira's room, whose IM chat room is live_room_200001, and drive it
 * by view ids. They then check up to three places: the chat list on screen, the room's chat array
 * in the gateway store, which chat() reads, and the messages a second IM peer received. The @After
 * method also resets Robolectric's Choreographer shadow once the driver is closed.
 */
package com.ixlevex.utakemeapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.live.dialog.TranslateAndAtDialog;
import com.ixlevex.utakemeapp.live.push.PushRoom;
import com.ixlevex.utakemeapp.live.rong.message.TextMessageTM;
import com.ixlevex.util.dan.DanMuView;
import com.ixlevex.util.dan.model.DanMuModel;

import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** Chatting in a live room: a typed line, a quick phrase, another viewer's line, an empty line. */
@RunWith(RobolectricTestRunner.class)
public class RoomChatTest {

    /**
     * JUnit 4 makes a new instance per test method, so each test has its own driver.
     */
    private final AppDriver driver;

    public RoomChatTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        LiveRoom.leave(driver);
        driver.close();
        // Choreographer state is cleared after the driver closes, so frame timing moved on in one
        // test does not reach the next.
        org.robolectric.shadows.ShadowChoreographer.reset();
    }

    /**
     * Reads the anchor's chat array from the store afresh on each call; it needs the seed to hold
     * that array, because Gson returns null for a missing member and size() would then throw.
     */
    static JsonArray chat(String anchorId) throws Exception {
        return AppDriver.gateway().store().seed.getAsJsonObject("live_rooms").getAsJsonObject("rooms")
                .getAsJsonObject(anchorId).getAsJsonArray("chat");
    }

    @Test
    public void aTypedLineAndAQuickPhraseReachTheRoom() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        // Ben watches the same room through the IM
        StandInServer.Peer ben = StandInServer.peer("100002");
        // Ben joins the chat room before anything is sent, or he would not receive the line
        // checked below.
        ben.joinChatRoom("live_room_200001");
        room.findViewById(R.id.iv_message).performClick();
        // The 300 ms settle lets the input panel open before text is put into its editor.
        driver.settle(300);
        ((EditText) room.findViewById(R.id.input_editor)).setText("hello room");
        room.findViewById(R.id.iv_send_msg).performClick();
        assertTrue(LiveRoom.shows(driver, room.findViewById(R.id.lv_chat), "hello room"));
        // Index 0 holds the typed line because nothing else has been sent to Mira's room in this
        // test.
        assertEquals("hello room", chat("200001").get(0).getAsJsonObject().get("content").getAsString());
        boolean benGotIt = false;
        // OR-ing over every received message counts the line wherever it sits among Ben's
        // messages.
        for (Message m : ben.getReceivedMessages()) {
            benGotIt |= m.getContent() instanceof TextMessageTM && "hello room".equals(((TextMessageTM) m.getContent()).getContent());
        }
        assertTrue(benGotIt);
        // a quick phrase of the panel, after the room's three seconds between lines
        driver.settle(3000);
        LiveRoom.tap(room.findViewById(R.id.input_panel), "Lovely song");
        assertTrue(LiveRoom.shows(driver, room.findViewById(R.id.lv_chat), "Lovely song"));
        // Two stored lines: the typed one and the quick phrase.
        assertEquals(2, chat("200001").size());
    }

    @Test
    public void aViewerUnderTheAnchorsChatLevelIsRefused() throws Exception {
        // Mira (on her own device) lets only level 5 and up chat in her room; demo is level 3
        JsonObject level = new JsonObject();
        level.addProperty("level", 5);
        // The level limit is pushed as Mira before the demo user enters, so the room already holds
        // it when the line is sent.
        PushRoom.as("200001", 189, level);
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        room.findViewById(R.id.iv_message).performClick();
        driver.settle(300);
        ((EditText) room.findViewById(R.id.input_editor)).setText("hello room");
        room.findViewById(R.id.iv_send_msg).performClick();
        // The settle gives the refusal toast time to appear before it is read.
        driver.settle(500);
        assertEquals("The host has limited who can chat in this room", ShadowToast.getTextOfLatestToast());
        assertFalse(AppDriver.visibleTexts(room.findViewById(R.id.lv_chat)).contains("hello room"));
        // An empty store shows the line was refused before it reached the backend, not only hidden
        // on screen.
        assertEquals(0, chat("200001").size());
    }

    @Test
    public void anotherViewersLineAppearsInTheChat() {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        // The line is built by hand with the sender's id and name, so the room shows it as Ben's.
        TextMessageTM line = new TextMessageTM();
        line.setUser_id("100002");
        line.setUser_name("Ben");
        line.setContent("hi from Ben");
        StandInServer.peer("100002").joinChatRoom("live_room_200001");
        // Ben sends to the chat room itself, not to a person, so every viewer in the room receives
        // it.
        StandInServer.peer("100002").sendMessage(Conversation.ConversationType.CHATROOM, "live_room_200001", line);
        assertTrue(LiveRoom.shows(driver, room.findViewById(R.id.lv_chat), "hi from Ben"));
    }

    @Test
    public void aViewersLineMarkedAsMaintenanceLogsNoOneOut() {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        TextMessage line = TextMessage.obtain("The server is down for maintenance");
        // The extra marks the line for maintenance; the test checks the viewer stays signed in and
        // in the room.
        line.setExtra("server_maintenance");
        StandInServer.peer("100002").joinChatRoom("live_room_200001");
        StandInServer.peer("100002").sendMessage(Conversation.ConversationType.CHATROOM, "live_room_200001", line);
        // A full second gives any reaction to the marked line time to run before the checks.
        driver.settle(1000);
        assertEquals("100001", UserDataCenter.getInstance().getUserId());
        // The driver's current activity must still be this room and it must not be finishing.
        assertTrue(driver.current() == room && !room.isFinishing());
    }

    @Test
    public void anEmptyLineIsNotSent() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        room.findViewById(R.id.iv_message).performClick();
        driver.settle(300);
        // No text is set, so the send button is pressed on an empty editor.
        room.findViewById(R.id.iv_send_msg).performClick();
        driver.settle(500);
        // A count of 0 shows the empty line never reached the store.
        assertEquals(0, chat("200001").size());
    }

    @Test
    public void tappingAnotherViewersLineTranslatesIt() {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        TextMessageTM line = new TextMessageTM();
        line.setUser_id("100002");
        line.setUser_name("Ben");
        line.setContent("Sawasdee krub, from Ben");
        StandInServer.peer("100002").joinChatRoom("live_room_200001");
        StandInServer.peer("100002").sendMessage(Conversation.ConversationType.CHATROOM, "live_room_200001", line);
        View chat = room.findViewById(R.id.lv_chat);
        assertTrue(LiveRoom.shows(driver, chat, "Sawasdee krub, from Ben"));
        // the person taps Ben's line
        View row = LiveRoom.lineHolding(chat, "Sawasdee krub, from Ben");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // The tap goes to the nearest ancestor of Ben's text that has a click listener, found by
        // the walk up getParent() above.
        row.performClick();
        Dialog dialog = AppDriver.shownDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof TranslateAndAtDialog);
        View view = dialog.getWindow().getDecorView();
        LiveRoom.tap(view, "Translate");
        // The translated text is waited for in the same dialog that showed the Translate button.
        assertTrue(LiveRoom.shows(driver, view, "Hello, from Ben"));
        assertTrue(AppDriver.visibleTexts(view).contains("Translated"));
        LiveRoom.picture(view, "translate");
    }

    /** The viewer opens the room's input, turns on bullet comments and sends one: it costs the config's price. */
    private static PullStreamActivity sendBullet(AppDriver driver, String text) {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        room.findViewById(R.id.iv_message).performClick();
        driver.settle(300);
        // Bullet mode is switched on before typing; the editor's hint then shows the bullet's
        // price, checked below.
        room.findViewById(R.id.tv_bullet_tips).performClick();
        EditText editor = room.findViewById(R.id.input_editor);
        assertEquals("20 Coupon", String.valueOf(editor.getHint()));
        editor.setText(text);
        room.findViewById(R.id.iv_send_msg).performClick();
        // The 500 ms settle covers the payment request, so callers can check the balance or toast
        // at once.
        driver.settle(500);
        return room;
    }

    @Test
    public void aBulletCommentIsPaidAndFliesInTheRoom() throws Exception {
        PullStreamActivity room = sendBullet(driver, "go Mira go");
        assertTrue(LiveRoom.shows(driver, room.findViewById(R.id.lv_chat), "go Mira go"));
        // Paying the 20 coupons from the hint takes the demo user's balance to 980.
        assertEquals(980, backend.Store.num(AppDriver.gateway().store().user("100001"), "coupon"));
    }

    @Test
    public void aBulletCommentNeedsItsPriceInCoins() throws Exception {
        // A balance of 15 is below the 20-coupon price, so the send has to be refused.
        AppDriver.gateway().store().user("100001").addProperty("coupon", 15);
        PullStreamActivity room = sendBullet(driver, "go Mira go");
        assertEquals("Not enough coins. Please top up.", ShadowToast.getTextOfLatestToast());
        // The balance stays at 15, so nothing was charged for the refused bullet.
        assertEquals(15, backend.Store.num(AppDriver.gateway().store().user("100001"), "coupon"));
        assertFalse(AppDriver.visibleTexts(room.findViewById(R.id.lv_chat)).toString().contains("go Mira go"));
    }

    @Test
    public void aHiddenBulletCommentTakesNoTap() {
        PullStreamActivity room = LiveRoom.enter(driver, driver.logIn(null), "Mira", true);
        DanMuView bullets = LiveRoom.page(room).findViewById(R.id.d_view);
        DanMuModel item = new DanMuModel();
        item.text = "tap me";
        item.avatarWidth = item.avatarHeight = 60;
        item.enableTouch(true);
        // A one-element array serves as a counter the lambda can change, since captured locals
        // must be effectively final.
        int[] taps = {0};
        item.setOnTouchCallBackListener(m -> taps[0]++);
        bullets.add(item);
        // The wait lasts until the flying item lies wholly inside the view, so the tap point below
        // is within its bounds.
        assertTrue(LiveRoom.waitFor(driver, () -> item.x > 0 && item.x + item.getWidth() < bullets.getWidth()));
        bullets.hideNormalDanMuView(false);
        // The ACTION_DOWN lands at the item's centre, half its width and height from its x and y.
        bullets.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, item.x + item.getWidth() / 2f, item.y + item.getHeight() / 2f, 0));
        // No callback may have run after the hide call above.
        assertEquals(0, taps[0]);
    }
}
