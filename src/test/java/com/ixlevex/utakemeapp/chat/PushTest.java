package com.ixlevex.utakemeapp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.SoundPool;

import com.google.firebase.messaging.RemoteMessage;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.VideoMusicHelper;
import com.ixlevex.utakemeapp.component.service.FireBaseMessageService;
import com.ixlevex.utakemeapp.home.activity.ConversationActivity;
import com.ixlevex.utakemeapp.home.activity.HomeActivity;
import com.ixlevex.utakemeapp.land.ui.StartActivity;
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

    /** The app's own notification: its texts (sender, content, time). */
    private static List<String> texts(Notification shown) {
        return AppDriver.visibleTexts(shown.contentView.apply(RuntimeEnvironment.getApplication(), null));
    }

    @Test
    public void messageWhileAwayIsPushedAndATapOpensTheApp() throws Exception {
        driver.logIn(null);
        driver.settle(1000);
        // the app is away: its IM connection is gone, the server pushes instead
        RongIMClient.getInstance().disconnect();
        driver.settle(300);
        int before = notifications().size();
        // Mira's app sends her text with the push data it gives every text: her name and picture
        StandInServer.peer("200001").sendMessage(Conversation.ConversationType.PRIVATE, "100001", TextMessage.obtain("Are you there?"),
                null, "{\"senderName\":\"Mira\",\"imageUrl\":\"" + AppDriver.gateway().baseUrl() + "img/200001.png\",\"imageType\":\"png\"}");
        driver.settleUntil(() -> notifications().size() > before, 5000);
        Notification shown = notifications().get(notifications().size() - 1);
        assertTrue(texts(shown).toString(), texts(shown).contains("Mira") && texts(shown).contains("Are you there?"));

        // the person taps it: the app starts again, up to its home screen
        shown.contentIntent.send();
        driver.runUntil(StartActivity.class);
        driver.runUntil(HomeActivity.class);
    }

    @Test
    public void messageWhileInTheBackgroundOpensItsChat() throws Exception {
        driver.logIn(null);
        driver.settle(1000);
        driver.toBackground();
        int before = notifications().size();
        StandInServer.peer("200001").sendMessage(Conversation.ConversationType.PRIVATE, "100001", TextMessage.obtain("Still up?"));
        driver.settleUntil(() -> notifications().size() > before, 5000);
        Notification shown = notifications().get(notifications().size() - 1);
        assertTrue(texts(shown).toString(), texts(shown).contains("Still up?"));

        shown.contentIntent.send();
        Activity chat = driver.runUntil(ConversationActivity.class);
        assertTrue(driver.settleUntilShown(chat, "Still up?").toString(), AppDriver.visibleTexts(chat).contains("Still up?"));
    }

    @Test
    public void firebasePushOfALiveOpensItsRoom() throws Exception {
        driver.logIn(null);
        driver.settle(1000);
        FireBaseMessageService service = Robolectric.buildService(FireBaseMessageService.class).create().get();
        service.onNewToken("fcm-token-of-this-device");
        int before = notifications().size();
        service.onMessageReceived(fcm("Mira is live", "{\\\"noticeType\\\":28,\\\"senderId\\\":\\\"200001\\\",\\\"senderName\\\":\\\"Mira\\\"}"));
        driver.settle(1000);
        assertEquals(before + 1, notifications().size());
        Notification shown = notifications().get(notifications().size() - 1);
        assertTrue(texts(shown).toString(), texts(shown).contains("Mira") && texts(shown).contains("Mira is live"));

        // the person taps it: the app opens Mira's live room
        shown.contentIntent.send();
        driver.runUntil(HomeActivity.class);
        driver.runUntil(PullStreamActivity.class);
    }

    @Test
    public void firebasePushOfACallGoesStraightHomeAndItsCancelTakesItAway() throws Exception {
        driver.logIn(null);
        driver.settle(1000);
        FireBaseMessageService service = Robolectric.buildService(FireBaseMessageService.class).create().get();
        service.onNewToken("fcm-token-of-this-device");
        int before = notifications().size();
        service.onMessageReceived(fcm("Invites you to a video call", "{\\\"callType\\\":1,\\\"callId\\\":\\\"77\\\",\\\"senderId\\\":\\\"200001\\\"}"));
        driver.settle(500);
        assertEquals(before + 1, notifications().size());
        Notification shown = notifications().get(notifications().size() - 1);
        assertTrue(texts(shown).toString(), texts(shown).contains("Invites you to a video call"));
        // the invitation's tone plays
        SoundPool tone = callTone();
        assertTrue(tone != null && driver.settleUntil(() -> shadowOf(tone).wasResourcePlayed(R.raw.voip_outgoing_ring), 1000));

        // a tap opens the app as a call push does: from the start straight to the home screen, without its advert
        shown.contentIntent.send();
        driver.runUntil(StartActivity.class);
        driver.runUntil(HomeActivity.class);
        // the caller gives up: the push of the cancel takes the invitation's notification away
        service.onMessageReceived(fcm("miss call", "{\\\"callType\\\":4,\\\"callId\\\":\\\"77\\\"}"));
        driver.settle(300);
        assertEquals(before, notifications().size());
        assertNull(callTone());
    }

    /** The call tone's sound pool, while it plays. */
    private static SoundPool callTone() throws Exception {
        java.lang.reflect.Field field = VideoMusicHelper.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        return (SoundPool) field.get(VideoMusicHelper.getInstance());
    }

    @Test
    public void twoMessagesFromTwoPeopleEachOpenTheirOwnChat() throws Exception {
        driver.logIn(null);
        driver.settle(1000);
        driver.toBackground();
        int before = notifications().size();
        StandInServer.peer("200001").sendMessage(Conversation.ConversationType.PRIVATE, "100001", TextMessage.obtain("From Mira"));
        driver.settleUntil(() -> notifications().size() > before, 5000);
        StandInServer.peer("200002").sendMessage(Conversation.ConversationType.PRIVATE, "100001", TextMessage.obtain("From Nok"));
        driver.settleUntil(() -> notifications().size() > before + 1, 5000);
        // the manager keeps no posting order: Nok's notification is the one that shows his text
        Notification second = notifications().stream().filter(n -> texts(n).contains("From Nok")).findFirst().orElseThrow(AssertionError::new);

        // a tap on Nok's notification opens Nok's chat, not Mira's
        second.contentIntent.send();
        Activity chat = driver.runUntil(ConversationActivity.class);
        assertTrue(driver.settleUntilShown(chat, "From Nok").toString(), AppDriver.visibleTexts(chat).contains("From Nok"));
    }

    /** A push as the IM service hands it to the device's cloud messaging: Mira's private message with its push content and data. */
    private static RemoteMessage fcm(String pushContent, String pushData) {
        android.os.Bundle data = new android.os.Bundle();
        data.putString("message", "{\"conversationType\":1,\"targetId\":\"200001\",\"senderId\":\"200001\",\"senderName\":\"Mira\","
                + "\"objectName\":\"RC:TxtMsg\",\"pushContent\":\"" + pushContent + "\",\"pushData\":\"" + pushData + "\"}");
        return new RemoteMessage(data);
    }
}
