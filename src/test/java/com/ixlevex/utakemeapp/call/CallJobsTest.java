/*
 * Drives one-to-one calls end to end: the app under Robolectric on one side, and CallPeer objects
 * standing in for other users through the backend that AppDriver.gateway() serves. Each test logs
 * in through the driver, lets the app run with settle or runUntil, taps real views, and then
 * checks three things: the signals a peer last received (lastSignal, lastByType), the backend's
 * Store records, and the texts on screen. The helpers at the end find views by walking the view
 * tree: the first row of a list, the list row showing a text, or a home row's call button. Some
 * tests change the store's seed (coins, language, reason_limit) before logging in, so these values
 * are in place before the app reads them.
 */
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
import com.ixlevex.utakemeapp.call.dialog.SelectMethodDialog;
import com.ixlevex.utakemeapp.call.ui.CallVideoActivity;
import com.ixlevex.utakemeapp.call.ui.CallVideoCommentActivity;
import com.ixlevex.utakemeapp.call.ui.activity.CallRecordMultiActivity;
import com.ixlevex.utakemeapp.call.ui.activity.RecommendCallActivity;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.personal.ui.RechargeActivity;
import com.ixlevex.utakemeapp.utils.CallRingManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import backend.Store;
import com.google.gson.JsonObject;

/** One-to-one calls from login, against the backend stand-in, with a second user on the other side. */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own driver, and
     * leaveApp closes it.
     */
    private final AppDriver driver;
    /** The anchor on the other side, online once the app has logged in. */
    private CallPeer mira;

    public CallJobsTest() throws Exception {
        driver = new AppDriver();
    }

    /**
     * Runs after every test, including failed ones, so the driver is closed however the test
     * ended.
     */
    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void callAnAnchorFromTheHomeList() throws Exception {
        // callMiraFromHome logs in, creates the mira peer and leaves the app on the calling screen
        // before any answer.
        Activity call = callMiraFromHome();
        List<String> calling = AppDriver.visibleTexts(call);
        // Before the peer accepts, the screen shows the callee's name and the waiting text.
        assertTrue(calling.toString(), calling.contains("Mira") && calling.contains("Waiting for an answer…"));
        mira.accept();
        // Six seconds is enough for the call timer to show; the regex accepts only 00:00 to 00:09,
        // so a much longer settle would make this fail.
        driver.settle(6000);
        List<String> talking = AppDriver.visibleTexts(call);
        assertTrue(UserStateManager.getInstance().isCallState());
        assertFalse(talking.toString(), talking.contains("Waiting for an answer…"));
        assertTrue(talking.toString(), talking.stream().anyMatch(t -> t.matches("00:0\\d")));
    }

    @Test
    public void callAnAnchorFromTheirProfileWhoRefuses() throws Exception {
        // The peer exists before login here; voiceCallFromProfile then drives the call from the
        // profile screen.
        mira = new CallPeer("200001");
        Activity call = voiceCallFromProfile(driver.logIn(null), "200001");
        // Choosing voice in the call dialog reaches the peer as call_type 2; the video invitations
        // elsewhere use 1.
        assertEquals(2, mira.lastSignal().get("call_type").getAsInt());
        // The peer hangs up before answering, using the call id from the invitation it received.
        mira.hangUp(mira.lastSignal().get("call_id").getAsString());
        driver.settle(1500);
        assertTrue(call.isFinishing());
        // After the refusal the app's call state returns to idle as well as the screen closing.
        assertTrue(UserStateManager.getInstance().isIdleState());
    }

    @Test
    public void beCalledAndAnswer() throws Exception {
        driver.logIn(null);
        mira = new CallPeer("200001");
        // The settle lets the app finish its login work before the invitation arrives.
        driver.settle(1000);
        // The invite returns the new call id; call type 1 gives the video invitation text checked
        // below.
        String callId = mira.invite("100001", 1);
        Activity call = driver.runUntil(CallVideoActivity.class);
        driver.settle(1000);
        List<String> ringing = AppDriver.visibleTexts(call);
        assertTrue(ringing.toString(), ringing.contains("Mira") && ringing.contains("Invites you to a video call"));
        // While ringing, the app has already sent the caller a signal with action 2. The answer
        // tap then sends action 3 with the same call id.
        assertEquals(2, mira.lastSignal().get("action").getAsInt());
        call.findViewById(R.id.iv_answer).performClick();
        driver.settle(1000);
        assertEquals(3, mira.lastSignal().get("action").getAsInt());
        assertEquals(callId, mira.lastSignal().get("call_id").getAsString());
        assertTrue(UserStateManager.getInstance().isCallState());
    }

    @Test
    public void beCalledWhileAwayRingsAndRefuse() throws Exception {
        driver.logIn(null);
        mira = new CallPeer("200001");
        driver.settle(1000);
        // The invitation arrives while the app is in the background, so the test checks the
        // ringtone and the notification instead of a screen.
        driver.toBackground();
        mira.invite("100001", 1);
        driver.settle(1000);
        assertTrue(ringtone().isPlaying());
        // The notification is looked up by its fixed id 345 through the Robolectric
        // NotificationManager shadow.
        Notification ring = shadowOf((NotificationManager) driver.current()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(345);
        assertEquals("Mira", ring.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // the person taps the call notification
        ring.fullScreenIntent.send();
        Activity call = driver.runUntil(CallVideoActivity.class);
        driver.settle(500);
        // Opening the call screen stops the ringtone; ringtone() reads the ring manager's private
        // field.
        assertFalse(ringtone().isPlaying());
        call.findViewById(R.id.iv_hangup2).performClick();
        driver.settle(1000);

        // Hanging up before answering sends the caller a signal with action 5.
        assertEquals(5, mira.lastSignal().get("action").getAsInt());
        assertTrue(call.isFinishing());
    }

    @Test
    public void hangUpShowsTheRatingWithTimeAndCostAndSendsIt() throws Exception {
        Activity call = callMiraFromHome();
        mira.accept();
        driver.settle(6000);
        call.findViewById(R.id.iv_hangup).performClick();
        driver.settle(300);
        Dialog end = AppDriver.shownDialog();
        // The end-call confirmation must be showing before its confirm button is pressed.
        assertTrue(AppDriver.visibleTexts(end.getWindow().getDecorView()).contains("End call"));
        end.findViewById(R.id.tv_confirm).performClick();
        Activity rating = driver.runUntil(CallVideoCommentActivity.class);
        driver.settle(1000);
        // the other side is told that the call ended
        assertEquals(4, mira.lastSignal().get("action").getAsInt());
        List<String> texts = AppDriver.visibleTexts(rating);
        // The rating screen shows the charge for the call, 60 coins, which is one minute at the
        // 60/min video price offered in callMiraFromHome.
        assertTrue(texts.toString(), texts.contains("Spent 60 coins"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Video call: 00:0")));
        // three stars need a reason: without one nothing is sent
        View stars = rating.findViewById(R.id.start_bar);
        // Tapping the middle of the star bar gives three stars.
        touch(stars, stars.getWidth() / 2f);
        rating.findViewById(R.id.btn_submit).performClick();
        driver.settle(500);
        // With three stars and no reason the screen stays open and nothing is stored.
        assertFalse(rating.isFinishing());
        // record is read again at the end without a new lookup, so the test needs the backend to
        // add the rating to this same object.
        JsonObject record = callRecord(mira.lastSignal().get("call_id").getAsString());
        assertFalse(record.has("rating"));
        ((android.widget.EditText) rating.findViewById(R.id.avc_et_comment)).setText("Too short");
        rating.findViewById(R.id.btn_submit).performClick();
        driver.settle(1000);
        assertTrue(rating.isFinishing());
        assertEquals(3, Store.num(record.getAsJsonObject("rating"), "star"));
        assertEquals("Too short", Store.str(record.getAsJsonObject("rating"), "reason"));
        // The caller's coupon balance after the one charged minute must be 940.
        assertEquals(940, Store.num(AppDriver.gateway().store().user("100001"), "coupon"));
    }

    @Test
    public void withoutAReasonLimitALowRatingTakesItsReason() throws Exception {
        // Setting the calls seed's reason_limit to JSON null changes the rule for low ratings, so
        // a three-star rating with a reason is accepted on the first submit.
        AppDriver.gateway().store().seed.getAsJsonObject("calls").add("reason_limit", com.google.gson.JsonNull.INSTANCE);
        Activity call = callMiraFromHome();
        mira.accept();
        driver.settle(3000);
        call.findViewById(R.id.iv_hangup).performClick();
        driver.settle(300);
        AppDriver.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Activity rating = driver.runUntil(CallVideoCommentActivity.class);
        driver.settle(1000);
        View stars = rating.findViewById(R.id.start_bar);
        touch(stars, stars.getWidth() / 2f);
        ((android.widget.EditText) rating.findViewById(R.id.avc_et_comment)).setText("Too short");
        rating.findViewById(R.id.btn_submit).performClick();
        driver.settle(1000);
        assertTrue(rating.isFinishing());
        assertEquals("Too short", Store.str(callRecord(mira.lastSignal().get("call_id").getAsString()).getAsJsonObject("rating"), "reason"));
    }

    @Test
    public void anAnchorAsksACallerOfTheAppsLanguageForTranslation() throws Exception {
        // the caller speaks the app's language (English)
        AppDriver.gateway().store().user("100001").getAsJsonObject("base").addProperty("language", 2);
        // The app logs in as the anchor account; the demo user 100001 becomes the peer who calls
        // her.
        driver.logIn("mira", "mira123", null);
        CallPeer demo = new CallPeer("100001");
        driver.settle(1000);
        demo.invite("200001", 1);
        Activity call = driver.runUntil(CallVideoActivity.class);
        driver.settle(500);
        call.findViewById(R.id.iv_answer).performClick();
        driver.settle(2000);
        call.findViewById(R.id.iv_translate).performClick();
        // The translation offer is confirmed without choosing a language, which leaves its
        // default.
        AppDriver.shownDialog().findViewById(R.id.dct_tv_confirm).performClick();
        driver.settle(1000);
        assertTrue(demo.lastByType.containsKey(35));
        // Here the caller gets a type 35 signal with action 1. When the caller starts translation
        // itself, the anchor gets action 2.
        assertEquals(1, demo.lastByType.get(35).get("action").getAsInt());
    }

    @Test
    public void aSecondInvitationDuringACallIsRefused() throws Exception {
        Activity call = callMiraFromHome();
        // The second peer exists before the call is answered, so it can invite during the call.
        CallPeer nok = new CallPeer("200002");
        mira.accept();
        driver.settle(2000);
        nok.invite("100001", 1);
        driver.settle(1500);
        // The second invitation gets action 5 back, and the first call keeps running.
        assertEquals(5, nok.lastSignal().get("action").getAsInt());
        assertTrue(UserStateManager.getInstance().isCallState());
        assertFalse(call.isFinishing());
    }

    @Test
    public void aPieceOfAPuzzleCallOpensWhenTheHostAgrees() throws Exception {
        CallPeer nok = new CallPeer("200002");
        Activity call = voiceCallFromProfile(driver.logIn(null), "200002");
        nok.accept();
        driver.settle(2000);
        // Nok takes voice calls as puzzle calls: her picture is hidden in four pieces, each with its price
        View mask = call.findViewById(R.id.acv_cmv_remote_mask);
        // Four pieces, each shown as an Unlock label followed by its price, give eight texts in
        // view order.
        assertEquals(List.of("Unlock", "10/min", "Unlock", "20/min", "Unlock", "30/min", "Unlock", "40/min"), AppDriver.visibleTexts(mask));
        call.findViewById(R.id.vcm_tv_right_top).performClick();
        Dialog confirm = AppDriver.shownDialog();
        // The top-right piece's button opens a confirmation that names the piece.
        assertTrue(AppDriver.visibleTexts(confirm.getWindow().getDecorView()).contains("Unlock with the host: Top right"));
        confirm.findViewById(R.id.dpc_tv_confirm).performClick();
        driver.settle(1000);
        // Asking for the piece sends the host a type 33 signal with action 1, and the mask shows a
        // waiting text.
        JsonObject asked = nok.lastByType.get(33);
        assertEquals(1, Store.num(asked, "action"));
        assertTrue(AppDriver.visibleTexts(mask).contains("Waiting…"));
        // Nok agrees: the piece opens and the caller pays its price
        asked.addProperty("call_id", nok.lastSignal().get("call_id").getAsString());
        asked.addProperty("action", 2);
        nok.post(2403, asked);
        driver.settle(1000);
        // Only the top-right pair, Unlock and 20/min, leaves the mask, so six of the eight texts
        // remain.
        assertEquals(List.of("Unlock", "10/min", "Unlock", "30/min", "Unlock", "40/min"), AppDriver.visibleTexts(mask));
        // After the piece opens, the caller's balance must read 980.
        assertEquals(980, Store.num(AppDriver.gateway().store().user("100001"), "coupon"));
    }

    @Test
    public void inTheCallSendAGiftAndBlurFromTheMenu() throws Exception {
        Activity call = callMiraFromHome();
        mira.accept();
        driver.settle(2000);
        call.findViewById(R.id.iv_menu).performClick();
        driver.settle(300);
        Dialog menu = AppDriver.shownDialog();
        assertTrue(AppDriver.visibleTexts(menu.getWindow().getDecorView()).contains("Blur"));
        // The menu's first row is tapped, after the menu was shown to contain Blur.
        firstItem(menu.findViewById(R.id.rv_operate)).performClick();
        driver.settle(1000);
        menu.dismiss();
        // the other side is told that the picture is blurred
        assertEquals(1, mira.lastByType.get(3).get("toggle").getAsInt());
        call.findViewById(R.id.iv_gift).performClick();
        driver.settle(1000);
        Dialog gifts = AppDriver.shownDialog();
        assertTrue(AppDriver.visibleTexts(gifts.getWindow().getDecorView()).contains("Mira"));
        // The Luxury tab row is selected first, and then the first gift in the pager.
        rowOf(gifts.getWindow().getDecorView(), "Luxury").performClick();
        driver.settle(1000);
        firstItem(gifts.findViewById(R.id.gift_viewpager)).performClick();
        gifts.findViewById(R.id.tv_send).performClick();
        driver.settle(1000);
        // The last gift log entry is the one just sent.
        JsonObject sent = AppDriver.gateway().store().giftLog.get(AppDriver.gateway().store().giftLog.size() - 1);
        // From, to and scene are joined into one string, so a failure shows all three; the scene
        // must be the call id.
        assertEquals("100001>200001 in call " + Store.str(mira.lastSignal(), "call_id"),
                Store.str(sent, "from") + ">" + Store.str(sent, "to") + " in call " + Store.str(sent, "scene_id"));
    }

    @Test
    public void anAiAnchorsCallRingsForItsOwnerWhoSpeaksWithAnAiVoice() throws Exception {
        driver.logIn(null);
        // Lin is the demo user's AI anchor, online: Ben's call to her rings on the demo user's phone
        CallPeer ben = new CallPeer("100002");
        driver.settle(1000);
        ben.invite("200003", 1);
        Activity call = driver.runUntil(CallVideoActivity.class);
        driver.settle(500);
        assertTrue(AppDriver.visibleTexts(call).contains("Ben"));
        call.findViewById(R.id.iv_answer).performClick();
        driver.settle(2000);
        assertEquals(3, ben.lastSignal().get("action").getAsInt());
        View aiVoice = call.findViewById(R.id.iv_ai_voice_change);
        assertTrue(aiVoice.isShown());
        aiVoice.performClick();
        driver.settle(1000);
        // Of the dialogs Robolectric recorded as shown, the last one still showing is taken as the
        // voice dialog. If none is showing, voices stays null and the next line throws.
        View voices = null;
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) voices = d.getWindow().getDecorView();
        }
        // The voice dialog's title list shows exactly two tabs.
        assertEquals(List.of("Sweet", "Deep"), AppDriver.visibleTexts(voices.findViewById(R.id.dcav_rv_title)));
        rowOf(voices, "Sweet").performClick();
        driver.settle(300);
        // After choosing the Sweet tab and tapping the Lady row, that row's name turns #BF5DF5.
        rowOf(voices, "Lady").performClick();
        driver.settle(300);
        assertEquals(android.graphics.Color.parseColor("#BF5DF5"),
                ((android.widget.TextView) rowOf(voices, "Lady").findViewById(R.id.icav_tv_name)).getCurrentTextColor());
    }

    @Test
    public void liveTranslationStartsInTheChosenLanguage() throws Exception {
        Activity call = callMiraFromHome();
        mira.accept();
        driver.settle(2000);
        View translate = call.findViewById(R.id.iv_translate);
        assertTrue(translate.isShown());
        translate.performClick();
        Dialog confirm = AppDriver.shownDialog();
        List<String> texts = AppDriver.visibleTexts(confirm.getWindow().getDecorView());
        // The translation confirmation must show the price 20 before a language is chosen.
        assertTrue(texts.toString(), texts.contains("20"));
        confirm.findViewById(R.id.dct_ll_select_language).performClick();
        Dialog languages = AppDriver.shownDialog();
        assertTrue(AppDriver.visibleTexts(languages.getWindow().getDecorView()).contains("Choose translation language"));
        // The language list is committed with its default selection, and then translation is
        // confirmed.
        languages.findViewById(R.id.commit).performClick();
        confirm.findViewById(R.id.dct_tv_confirm).performClick();
        driver.settle(1000);
        // Starting translation as the caller sends the anchor a type 35 signal with action 2, and
        // the app's call data marks translation on.
        assertEquals(2, mira.lastByType.get(35).get("action").getAsInt());
        assertTrue(UserDataCenter.getInstance().getCallDataProcessor().isTranslating());
    }

    @Test
    public void aCallerWithoutAMinutesCoinsIsToldToTopUpAndNoCallStarts() throws Exception {
        // Ten coins is less than one minute of video at 60/min, so the video choice must stop
        // before any call.
        AppDriver.gateway().store().user("100001").addProperty("coupon", 10);
        Activity home = driver.logIn(null);
        mira = new CallPeer("200001");
        driver.settle(2000);
        callButtonOf(home.getWindow().getDecorView(), "Mira").performClick();
        AppDriver.shownDialog().findViewById(R.id.dcct_iv_button_video).performClick();
        driver.settle(1500);
        assertEquals("Not enough coins. Please top up.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // No call signal ever reached the peer, so no invitation went out.
        assertTrue(mira.callSignals.isEmpty());
        assertTrue(UserStateManager.getInstance().isIdleState());
    }

    @Test
    public void aPayerShortOfCoinsIsAskedToTopUpAndRechargeOpensTheRechargeScreen() throws Exception {
        Dialog choice = tapBalanceLow();
        choice.findViewById(R.id.tv_recharge).performClick();
        Activity recharge = driver.runUntil(RechargeActivity.class);
        assertTrue(driver.settleUntilShown(recharge, "My coins").contains("My coins"));
    }

    @Test
    public void aPayerShortOfCoinsIsRefusedALoan() throws Exception {
        Dialog choice = tapBalanceLow();
        // The balance is read before the borrow tap so it can be compared after the dialog opens.
        long coins = Store.num(AppDriver.gateway().store().user("100001"), "coupon");
        choice.findViewById(R.id.tv_borrow).performClick();
        driver.settle(500);
        Dialog borrow = AppDriver.shownDialog();
        List<String> texts = AppDriver.visibleTexts(borrow.getWindow().getDecorView());
        // the top-up service lends nothing: its message, and no button to borrow with
        assertEquals(List.of("Borrow coins", "Borrowing is not available. Please recharge.", "0", "0"), texts);
        assertEquals(coins, Store.num(AppDriver.gateway().store().user("100001"), "coupon"));
    }

    /** In a video call with Mira, the demo user's coins pay one minute (60), not two: he taps the tip; the choice it opens. */
    private Dialog tapBalanceLow() throws Exception {
        AppDriver.gateway().store().user("100001").addProperty("coupon", 100);
        Activity call = callMiraFromHome();
        mira.accept();
        driver.settle(3000);
        assertTrue(AppDriver.visibleTexts(call).contains("Balance low: tap to top up"));
        // The last type 4 signal the peer got carries time 60.
        assertEquals(60, mira.lastByType.get(4).get("time").getAsInt());
        call.findViewById(R.id.ll_money_not_enough).performClick();
        // runUntilDialog waits for a dialog of this exact class, not just any dialog that is
        // shown.
        SelectMethodDialog choice = driver.runUntilDialog(SelectMethodDialog.class);
        assertEquals(List.of("Insufficient balance", "Your balance is running low. Please recharge to keep watching.", "Borrow coins", "Recharge"),
                AppDriver.visibleTexts(choice.getWindow().getDecorView()));
        return choice;
    }

    @Test
    public void theCallersToyGiftPlaysTheAnchorsToy() throws Exception {
        driver.logIn("mira", "mira123", null);
        // AppDriver.channel is set to "vj" before the call; the toy button is expected to show
        // after that.
        AppDriver.channel("vj");
        CallPeer demo = new CallPeer("100001");
        driver.settle(1000);
        String callId = demo.invite("200001", 1);
        Activity call = driver.runUntil(CallVideoActivity.class);
        driver.settle(500);
        call.findViewById(R.id.iv_answer).performClick();
        driver.settle(2000);
        // her toy button connects her toy: it shows it working, and the caller hears the toy is ready
        View toy = call.findViewById(R.id.iv_blue_tooth);
        assertTrue(toy.isShown());
        toy.performClick();
        // settleUntil runs the app until the condition holds or the time runs out, and returns
        // whether it held.
        assertTrue(driver.settleUntil(() -> demo.lastByType.containsKey(2), 5000));
        assertEquals(R.drawable.ic_bt_work, shadowOf(((android.widget.ImageView) toy).getDrawable()).getCreatedFromResId());
        // he plays it with a toy gift: paid as a gift, and the toy gets its start bytes, then after its time its end bytes
        Store store = AppDriver.gateway().store();
        // Both balances are taken before the gift, so the checks below compare differences, not
        // seeded totals.
        long coupon = Store.num(store.user("100001"), "coupon"), coin = Store.num(store.user("200001"), "coin");
        JsonObject gift = new JsonObject();
        gift.addProperty("call_id", callId);
        gift.addProperty("gift_id", "3001");
        gift.addProperty("target_id", "200001");
        // The caller posts gift 3001 straight to the backend as message 1011, which must answer
        // with ret 1001.
        assertEquals(1001, demo.post(1011, gift).get("ret").getAsInt());
        // The caller pays 20 and the anchor receives 10.
        assertEquals(coupon - 20, Store.num(store.user("100001"), "coupon"));
        assertEquals(coin + 10, Store.num(store.user("200001"), "coin"));
        // The toy first receives the two bytes 1, 1, and later a single 0; the second wait only
        // passes once the later write has arrived.
        assertTrue(driver.settleUntil(() -> java.util.Arrays.equals(new byte[]{1, 1}, driver.toy.lastWritten()), 2000));
        assertTrue(driver.settleUntil(() -> java.util.Arrays.equals(new byte[]{0}, driver.toy.lastWritten()), 3000));
        // Once the toy stops, the caller's last type 2 signal carries action 4.
        assertTrue(driver.settleUntil(() -> demo.lastByType.get(2).get("action").getAsInt() == 4, 2000));
        // tapping the working toy's button disconnects it
        toy.performClick();
        // Disconnecting the toy leaves it unconnected and sends the caller a type 2 signal with
        // action 2.
        assertTrue(driver.settleUntil(() -> !driver.toy.connected() && demo.lastByType.get(2).get("action").getAsInt() == 2, 2000));
    }

    @Test
    public void anAnchorRecordsTheCallAndIsOfferedToSaveIt() throws Exception {
        driver.logIn("mira", "mira123", null);
        CallPeer demo = new CallPeer("100001");
        driver.settle(1000);
        String callId = demo.invite("200001", 1);
        Activity call = driver.runUntil(CallVideoActivity.class);
        driver.settle(500);
        call.findViewById(R.id.iv_answer).performClick();
        driver.settle(2000);
        View record = call.findViewById(R.id.iv_recording);
        assertTrue(record.isShown());
        record.performClick();
        // The three-second settle gives the REC indicator time to show while recording.
        driver.settle(3000);
        assertTrue(AppDriver.visibleTexts(call).contains("REC"));
        record.performClick();
        driver.settle(1000);
        // Stopping the recording opens a dialog that offers to save it.
        Dialog save = AppDriver.shownDialog();
        assertTrue(AppDriver.visibleTexts(save.getWindow().getDecorView()).contains("Save"));
    }

    @Test
    public void aRecommendedCallShowsTheAnchorsVideo() throws Exception {
        Activity home = driver.logIn(null);
        driver.settle(1000);
        // the backend recommends a host to the user, as it does from time to time
        int record = backend.CallProcs.recommendCall(AppDriver.gateway().store(), "100001", AppDriver.gateway().baseUrl());
        Activity recommend = driver.runUntil(RecommendCallActivity.class);
        driver.settle(1000);
        List<String> ringing = AppDriver.visibleTexts(recommend);
        assertTrue(ringing.toString(), ringing.contains("Lin") && ringing.contains("Invites you to a video call"));
        // The record's state is 1 while the screen rings, 2 after the answer, and 5 after the
        // confirmed hang-up.
        assertEquals(1, recommendState(record));
        recommend.findViewById(R.id.frcp_iv_answer).performClick();
        driver.settle(1000);
        assertEquals(2, recommendState(record));
        assertNotNull(recommend.findViewById(R.id.pv_player));
        recommend.findViewById(R.id.frcp_iv_hangup).performClick();
        AppDriver.shownDialog().findViewById(R.id.tv_confirm).performClick();
        driver.settle(500);
        assertEquals(5, recommendState(record));
        assertTrue(recommend.isFinishing());
    }

    @Test
    public void callRecordsListTheCallsAndOpenACallersProfile() throws Exception {
        Activity home = driver.logIn(null);
        // Aom calls and hangs up before the person answers: a missed call, counted on the message tab's Calls row
        CallPeer aom = new CallPeer("200004");
        // The peer hangs up at once with the id its invite returned, so the app never answers and
        // the call counts as missed.
        aom.hangUp(aom.invite("100001", 1));
        driver.settle(1000);
        home.findViewById(R.id.hti_message).performClick();
        driver.settle(1000);
        View calls = home.findViewById(R.id.near);
        // The R.id.near row shows the Calls label and a count of 1, for the one missed call.
        assertEquals(List.of("Calls", "1"), AppDriver.visibleTexts(calls));
        calls.performClick();
        Activity records = driver.runUntil(CallRecordMultiActivity.class);
        driver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(records);
        // The name right after the AI missed calls heading must be Aom; this relies on
        // visibleTexts keeping view order.
        assertEquals("Aom", texts.get(texts.indexOf("AI missed calls") + 1));
        // the missed call is marked unread
        assertEquals(android.graphics.Color.RED, ((android.widget.TextView) rowOf(records.getWindow().getDecorView(), "Aom")
                .findViewById(R.id.tv_call_desc_desc)).getCurrentTextColor());
        // The 03:05 duration comes from Mira's call record in the store.
        assertTrue(texts.toString(), texts.contains("Mira") && texts.contains("Nok") && texts.contains("03:05"));
        View miraRow = rowOf(records.getWindow().getDecorView(), "Mira");
        miraRow.findViewById(R.id.ll_call_desc).performClick();
        Dialog detail = AppDriver.shownDialog();
        assertTrue(AppDriver.visibleTexts(detail.getWindow().getDecorView()).contains("Video call: 03:05"));
        detail.findViewById(R.id.dcr_tv_close).performClick();
        // Tapping the avatar opens the profile with the caller's uid as an intent extra.
        miraRow.findViewById(R.id.iv_user_logo).performClick();
        Activity profile = driver.runUntil(PersonHomePageActivity.class);
        assertEquals("200001", profile.getIntent().getStringExtra("uid"));
        // the AI tab lists the AI calls
        assertTrue(texts.toString(), texts.contains("Lin") && texts.contains("Aom"));
    }

    /**
     * Returns -1 when no recommend record has the id.
     */
    private static int recommendState(int record) throws Exception {
        for (com.google.gson.JsonElement e : Store.array(AppDriver.gateway().store().seed.getAsJsonObject("calls"), "recommend_records")) {
            if (Store.num(e.getAsJsonObject(), "record_id") == record) {
                return (int) Store.num(e.getAsJsonObject(), "record_state");
            }
        }
        return -1;
    }

    /** A finger taps the view at x. */
    private static void touch(View view, float x) {
        // The down and up events land on the same x at the view's vertical middle, which the star
        // bar handles as one tap.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    /** The backend's record of a call. */
    private static JsonObject callRecord(String callId) throws Exception {
        // Returns null when no call record has the id; callers then fail on their next access.
        for (com.google.gson.JsonElement e : Store.array(AppDriver.gateway().store().seed.getAsJsonObject("calls"), "list")) {
            if (callId.equals(Store.str(e.getAsJsonObject(), "call_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The first row of the first list inside the view. */
    static View firstItem(View root) {
        // Searches depth-first. A RecyclerView gives its first attached child; an empty one
        // returns null, and the search goes on to the next sibling.
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            return ((ViewGroup) root).getChildCount() > 0 ? ((ViewGroup) root).getChildAt(0) : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstItem(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    static View rowOf(View root, String text) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Only direct children of a RecyclerView count as rows, and the first match in tree
            // order wins.
            if (group.getParent() instanceof androidx.recyclerview.widget.RecyclerView && AppDriver.visibleTexts(group).contains(text)) {
                return group;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowOf(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Logs in, taps Mira's call button on the home list and chooses a video call: the calling screen. */
    private Activity callMiraFromHome() throws Exception {
        Activity home = driver.logIn(null);
        mira = new CallPeer("200001");
        driver.settle(2000);
        View callButton = callButtonOf(home.getWindow().getDecorView(), "Mira");
        assertTrue(callButton.isShown());
        callButton.performClick();
        Dialog choose = AppDriver.shownDialog();
        assertNotNull(choose);
        List<String> prices = AppDriver.visibleTexts(choose.getWindow().getDecorView());
        // The call-type dialog must show both prices, 60/min and 30/min, before video is chosen.
        assertTrue(prices.toString(), prices.contains("60/min") && prices.contains("30/min"));
        choose.findViewById(R.id.dcct_iv_button_video).performClick();
        Activity call = driver.runUntil(CallVideoActivity.class);
        driver.settle(1000);
        // Choosing video sends the peer an invitation with action 1.
        assertEquals(1, mira.lastSignal().get("action").getAsInt());
        return call;
    }

    /** Opens the user's profile from home, taps its call button and chooses a voice call: the calling screen. */
    private Activity voiceCallFromProfile(Activity home, String userId) throws Exception {
        PersonHomePageActivity.start(home, userId, 0);
        Activity profile = driver.runUntil(PersonHomePageActivity.class);
        driver.settle(1500);
        profile.findViewById(R.id.aphp_ll_call).performClick();
        AppDriver.shownDialog().findViewById(R.id.dcct_iv_button_voice).performClick();
        Activity call = driver.runUntil(CallVideoActivity.class);
        driver.settle(1000);
        return call;
    }

    /** The call button of the home list row that shows the name. */
    static View callButtonOf(View root, String name) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            View button = group.findViewById(R.id.iv_call);
            // A row matches only when it holds an iv_call view, sits directly in a RecyclerView
            // and shows the name; otherwise the search goes down into its children.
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

    /**
     * Reflection reads CallRingManager's private ringtone field from its singleton, since the
     * class does not expose it.
     */
    private static Ringtone ringtone() throws Exception {
        Field field = CallRingManager.class.getDeclaredField("ringtone");
        field.setAccessible(true);
        return (Ringtone) field.get(CallRingManager.getInstance());
    }
}
