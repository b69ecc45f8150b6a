package com.ixlevex.utakemeapp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.component.service.FireBaseMessageService;
import com.ixlevex.utakemeapp.home.activity.HomeActivity;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Pushes: a notification for a message while away, and what a tap on it opens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final AppDriver driver;

    public PushTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void messageWhileAwayShowsANotification() {
        Activity home = driver.logIn(null);
        driver.settle(1000);
        // the app is away: its IM connection is gone, the server pushes instead
        RongIMClient.getInstance().disconnect();
        driver.settle(300);
        int before = notifications().size();
        StandInServer.peer("200001").sendMessage(Conversation.ConversationType.PRIVATE, "100001", TextMessage.obtain("Are you there?"));
        driver.settle(1500);
        assertEquals(before + 1, notifications().size());
    }

    @Test
    public void firebasePushOfALiveOpensItsRoom() throws Exception {
        driver.logIn(null);
        driver.settle(1000);
        FireBaseMessageService service = Robolectric.buildService(FireBaseMessageService.class).create().get();
        service.onNewToken("fcm-token-of-this-device");
        int before = notifications().size();
        android.os.Bundle data = new android.os.Bundle();
        data.putString("message", "{\"conversationType\":1,\"targetId\":\"200001\",\"senderId\":\"200001\","
                + "\"senderName\":\"Mira\",\"objectName\":\"RC:TxtMsg\",\"pushContent\":\"Mira is live\","
                + "\"pushData\":\"{\\\"noticeType\\\":28,\\\"senderId\\\":\\\"200001\\\",\\\"senderName\\\":\\\"Mira\\\"}\"}");
        service.onMessageReceived(new RemoteMessage(data));
        driver.settle(1000);
        assertEquals(before + 1, notifications().size());
        Notification shown = notifications().get(notifications().size() - 1);
        android.view.View view = shown.contentView.apply(RuntimeEnvironment.getApplication(), null);
        List<String> texts = AppDriver.visibleTexts(view);
        assertTrue(texts.toString(), texts.contains("Mira") && texts.contains("Mira is live"));

        // the person taps it: the app opens Mira's live room
        shown.contentIntent.send();
        driver.runUntil(HomeActivity.class);
        driver.runUntil(PullStreamActivity.class);
    }
}
