package com.ixlevex.utakemeapp.live.push;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.LiveRoom;
import com.ixlevex.utakemeapp.live.rong.message.TextMessageTM;

import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Conversation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


/** Job 8: a viewer's chat line and gift reach the anchor's live room. */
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
}
