package com.ixlevex.utakemeapp.live.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.LiveRoom;
import com.ixlevex.utakemeapp.live.rong.message.TextMessageTM;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonThroughMessage;

import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Conversation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


/** A viewer's chat line and gift reach the anchor's live room; a viewer's toy gift, free, moves her toy. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerGiftChatTest {

    private final AppDriver driver;

    public ViewerGiftChatTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        PushRoom.leave(driver);
    }

    @Test
    public void aViewersLineAndGiftShowInTheRoom() throws Exception {
        Activity push = PushRoom.goLive(driver, "Songs tonight");
        // Ben watches: he is in the anchor's chat room and writes a line
        StandInServer.Peer ben = StandInServer.peer("100002");
        ben.joinChatRoom(PushRoom.ROOM);
        TextMessageTM line = new TextMessageTM();
        line.setUser_id("100002");
        line.setUser_name("Ben");
        line.setContent("hi Mira");
        ben.sendMessage(Conversation.ConversationType.CHATROOM, PushRoom.ROOM, line);
        View chat = push.findViewById(R.id.lv_chat);
        assertTrue(AppDriver.visibleTexts(chat).toString(), LiveRoom.shows(driver, chat, "hi Mira"));

        // ... and sends her a Heart from the room's gift panel (the backend's send gift, 2)
        JsonObject gift = new JsonObject();
        gift.addProperty("target_id", PushRoom.ANCHOR);
        gift.addProperty("gift_id", "1002");
        gift.addProperty("count", "1");
        gift.addProperty("give_scene", 2);
        gift.addProperty("scene_id", AppDriver.gateway().store().user(PushRoom.ANCHOR).getAsJsonObject("live").get("live_id").getAsString());
        String answer = PushRoom.as("100002", 2, gift);
        assertTrue(answer, answer.contains("\"ret\":1001"));
        View gifts = push.findViewById(R.id.gift_layout);
        assertTrue(AppDriver.visibleTexts(gifts).toString(), LiveRoom.shows(driver, gifts, "Ben"));
        driver.settle(600);
        LiveRoom.picture(push.getWindow().getDecorView(), "gift");
    }

    @Test
    public void aViewersToyGiftMovesTheAnchorsToy() throws Exception {
        // in the anchors' package, going live connects her toy
        Activity push = PushRoom.goLive(driver, "Toy night", "vj");
        assertTrue(LiveRoom.waitFor(driver, driver.toy::connected));
        // the demo user, who gave her a Heart today, is on the toy's invite list: the toy works, she lets him play it
        JsonObject heart = new JsonObject();
        heart.addProperty("target_id", PushRoom.ANCHOR);
        heart.addProperty("gift_id", "1002");
        PushRoom.as("100001", 2, heart);
        StandInServer.Peer demo = StandInServer.peer("100001");
        push.findViewById(R.id.iv_menu).performClick();
        driver.settle(100);
        LiveRoom.tap(AppDriver.shownDialog().getWindow().getDecorView(), "Bluetooth");
        View invite = LiveRoom.layOut(AppDriver.shownDialog().getWindow().getDecorView());
        assertTrue(AppDriver.visibleTexts(invite).toString(), LiveRoom.shows(driver, invite, "Demo"));
        assertEquals(R.drawable.ic_bt_work, shadowOf(((android.widget.ImageView) invite.findViewById(R.id.iv_bt)).getDrawable()).getCreatedFromResId());
        LiveRoom.picture(LiveRoom.layOut(invite), "toy-invite");
        LiveRoom.tap(invite, "Demo");
        assertTrue(LiveRoom.waitFor(driver, () -> push.findViewById(R.id.iv_bt).isShown() && demo.getReceivedMessages().stream()
                .anyMatch(m -> m.getContent() instanceof CommonThroughMessage && ((CommonThroughMessage) m.getContent()).getType() == 13)));
        LiveRoom.picture(LiveRoom.layOut(push.getWindow().getDecorView()), "toy-room");
        // ... his app lists the toy gifts and sends her the one he picks (ChatRoomKit.sendBtGift)
        JsonObject toy = new JsonObject();
        toy.addProperty("device_id", "toy1");
        JsonObject gift = com.google.gson.JsonParser.parseString(PushRoom.as("100001", 9, toy)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        JsonObject play = new JsonObject();
        play.addProperty("action", 3);
        play.addProperty("cmd", gift.get("cmd").getAsString());
        play.addProperty("send_id", "100001");
        // a room's toy gift is free (the panel shows no price): nobody pays, and the toy moves
        JsonObject payer = AppDriver.gateway().store().user("100001");
        JsonObject mira = AppDriver.gateway().store().user(PushRoom.ANCHOR);
        long coupon = backend.Store.num(payer, "coupon"), coin = backend.Store.num(mira, "coin");
        demo.sendMessage(Conversation.ConversationType.PRIVATE, PushRoom.ANCHOR, new CommonThroughMessage(2, play.toString()));
        // the toy gets the gift's start bytes, after its time its end bytes, and he hears it is done
        assertTrue(LiveRoom.waitFor(driver, () -> java.util.Arrays.equals(new byte[]{1, 1}, driver.toy.lastWritten())));
        assertEquals(coupon, backend.Store.num(payer, "coupon"));
        assertEquals(coin, backend.Store.num(mira, "coin"));
        assertTrue(LiveRoom.waitFor(driver, () -> java.util.Arrays.equals(new byte[]{0}, driver.toy.lastWritten())));
        assertTrue(LiveRoom.waitFor(driver, () -> demo.getReceivedMessages().stream().anyMatch(m -> m.getContent() instanceof CommonThroughMessage
                && ((CommonThroughMessage) m.getContent()).getContent().contains("\"action\":4"))));
        // tapping the working toy's button ends it
        push.findViewById(R.id.iv_menu).performClick();
        driver.settle(100);
        LiveRoom.tap(AppDriver.shownDialog().getWindow().getDecorView(), "Bluetooth");
        AppDriver.shownDialog().findViewById(R.id.iv_bt).performClick();
        assertTrue(LiveRoom.waitFor(driver, () -> !driver.toy.connected()));
    }
}
