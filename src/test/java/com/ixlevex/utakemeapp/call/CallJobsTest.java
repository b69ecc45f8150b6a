package com.ixlevex.utakemeapp.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.Ringtone;
import android.view.View;
import android.view.ViewGroup;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.ui.CallVideoActivity;
import com.ixlevex.utakemeapp.call.ui.CallVideoCommentActivity;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.CallRingManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import backend.Store;

/** One-to-one calls from login, against the backend stand-in, with a second user on the other side. */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {

    private final AppDriver driver;

    public CallJobsTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void callAnAnchorFromTheHomeList() throws Exception {
        CallPeer mira = new CallPeer("200001");
        Activity call = callMiraFromHome(mira);
        List<String> calling = AppDriver.visibleTexts(call);
        assertTrue(calling.toString(), calling.contains("Mira") && calling.contains("Waiting for an answer…"));
        mira.accept();
        driver.settle(6000);
        List<String> talking = AppDriver.visibleTexts(call);
        assertTrue(UserStateManager.getInstance().isCallState());
        assertFalse(talking.toString(), talking.contains("Waiting for an answer…"));
        assertTrue(talking.toString(), talking.stream().anyMatch(t -> t.matches("00:0\\d")));
    }

    @Test
    public void callAnAnchorFromTheirProfileWhoRefuses() throws Exception {
        CallPeer mira = new CallPeer("200001");
        Activity home = driver.logIn(null);
        PersonHomePageActivity.start(home, "200001", 0);
        Activity profile = driver.runUntil(PersonHomePageActivity.class);
        driver.settle(1500);
        profile.findViewById(R.id.aphp_ll_call).performClick();
        AppDriver.shownDialog().findViewById(R.id.dcct_iv_button_voice).performClick();
        Activity call = driver.runUntil(CallVideoActivity.class);
        driver.settle(1000);
        assertEquals(2, mira.lastSignal().get("call_type").getAsInt());
        mira.hangUp(mira.lastSignal().get("call_id").getAsString());
        driver.settle(1500);
        assertTrue(call.isFinishing());
        assertTrue(UserStateManager.getInstance().isIdleState());
    }

    @Test
    public void beCalledAndAnswer() throws Exception {
        CallPeer mira = new CallPeer("200001");
        driver.logIn(null);
        driver.settle(1000);
        String callId = mira.invite("100001", 1);
        Activity call = driver.runUntil(CallVideoActivity.class);
        driver.settle(1000);
        List<String> ringing = AppDriver.visibleTexts(call);
        assertTrue(ringing.toString(), ringing.contains("Mira") && ringing.contains("Invites you to a video call"));
        assertEquals(2, mira.lastSignal().get("action").getAsInt());
        call.findViewById(R.id.iv_answer).performClick();
        driver.settle(1000);
        assertEquals(3, mira.lastSignal().get("action").getAsInt());
        assertEquals(callId, mira.lastSignal().get("call_id").getAsString());
        assertTrue(UserStateManager.getInstance().isCallState());
    }

    @Test
    public void beCalledWhileAwayRingsAndRefuse() throws Exception {
        CallPeer mira = new CallPeer("200001");
        driver.logIn(null);
        driver.settle(1000);
        driver.toBackground();
        mira.invite("100001", 1);
        driver.settle(1000);
        assertTrue(ringtone().isPlaying());
        Notification ring = shadowOf((NotificationManager) driver.current()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(345);
        assertEquals("Mira", ring.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // the person taps the call notification
        ring.fullScreenIntent.send();
        Activity call = driver.runUntil(CallVideoActivity.class);
        driver.settle(500);
        assertFalse(ringtone().isPlaying());
        call.findViewById(R.id.iv_hangup2).performClick();
        driver.settle(1000);

        assertEquals(5, mira.lastSignal().get("action").getAsInt());
        assertTrue(call.isFinishing());
    }

    @Test
    public void hangUpShowsTheRatingWithTimeAndCostAndSendsIt() throws Exception {
        CallPeer mira = new CallPeer("200001");
        Activity call = callMiraFromHome(mira);
        mira.accept();
        driver.settle(6000);
        call.findViewById(R.id.iv_hangup).performClick();
        driver.settle(300);
        Dialog end = AppDriver.shownDialog();
        assertTrue(AppDriver.visibleTexts(end.getWindow().getDecorView()).contains("End call"));
        end.findViewById(R.id.tv_confirm).performClick();
        Activity rating = driver.runUntil(CallVideoCommentActivity.class);
        driver.settle(1000);
        // the other side is told that the call ended
        assertEquals(4, mira.lastSignal().get("action").getAsInt());
        List<String> texts = AppDriver.visibleTexts(rating);
        assertTrue(texts.toString(), texts.contains("Spent 60 coins"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Video call: 00:0")));
        rating.findViewById(R.id.btn_submit).performClick();
        driver.settle(1000);
        assertTrue(rating.isFinishing());
        Store store = AppDriver.gateway().store();
        assertEquals(940, Store.num(store.user("100001"), "coupon"));
    }

    @Test
    public void aSecondInvitationDuringACallIsRefused() throws Exception {
        CallPeer mira = new CallPeer("200001");
        CallPeer nok = new CallPeer("200002");
        Activity call = callMiraFromHome(mira);
        mira.accept();
        driver.settle(2000);
        nok.invite("100001", 1);
        driver.settle(1500);
        assertEquals(5, nok.lastSignal().get("action").getAsInt());
        assertTrue(UserStateManager.getInstance().isCallState());
        assertFalse(call.isFinishing());
    }

    /** Logs in, taps Mira's call button on the home list and chooses a video call: the calling screen. */
    private Activity callMiraFromHome(CallPeer mira) {
        Activity home = driver.logIn(null);
        driver.settle(2000);
        callButtonOf(home.getWindow().getDecorView(), "Mira").performClick();
        Dialog choose = AppDriver.shownDialog();
        assertNotNull(choose);
        List<String> prices = AppDriver.visibleTexts(choose.getWindow().getDecorView());
        assertTrue(prices.toString(), prices.contains("60/min") && prices.contains("30/min"));
        choose.findViewById(R.id.dcct_iv_button_video).performClick();
        Activity call = driver.runUntil(CallVideoActivity.class);
        driver.settle(1000);
        assertEquals(1, mira.lastSignal().get("action").getAsInt());
        return call;
    }

    /** The call button of the home list row that shows the name. */
    static View callButtonOf(View root, String name) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            View button = group.findViewById(R.id.iv_call);
            if (button != null && group.getParent() instanceof androidx.recyclerview.widget.RecyclerView
                    && AppDriver.visibleTexts(group).contains(name)) {
                return button;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = callButtonOf(group.getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Ringtone ringtone() throws Exception {
        Field field = CallRingManager.class.getDeclaredField("ringtone");
        field.setAccessible(true);
        return (Ringtone) field.get(CallRingManager.getInstance());
    }
}
