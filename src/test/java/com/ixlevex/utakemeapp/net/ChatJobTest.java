package com.ixlevex.utakemeapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.Observer;

import com.ixlevex.base.core.constant.GlobalConfig;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.util.event.LiveDataBus;

import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** A private message from another user reaches the logged-in user through the app's IM manager. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    private final AppDriver driver;

    public ChatJobTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void privateTextMessageArrivesAsANewMessageEvent() {
        driver.logIn(null);
        driver.settle(2000);
        // the test device has no notification sound to play: the person turned message sounds off
        GlobalConfig.getInstance().closeNotification();
        AtomicReference<Message> received = new AtomicReference<>();
        Observer<BaseEvent> observer = event -> {
            if (event != null && event.type == 11) {
                received.set((Message) event.data);
            }
        };
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(observer);
        // Mira, a user of the backend's seed, writes to the demo user
        StandInServer.peer("200001").sendMessage(Conversation.ConversationType.PRIVATE, "100001",
                TextMessage.obtain("hello"));
        driver.settle(1000);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(observer);
        assertNotNull(received.get());
        assertEquals("200001", received.get().getSenderUserId());
        assertEquals("hello", ((TextMessage) received.get().getContent()).getContent());
    }
}
