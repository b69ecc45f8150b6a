/*
 * Drives the app's conversation screen end to end for each test: an AppDriver logs a seed user in,
 * StandInServer peers stand for the other users' IM clients, and the backend Store is read or
 * changed to check or set coin balances, VIP level and config. Each test opens a chat the way a
 * person would, by tapping through screens or going through ChatScreens.openChat, and lets the app
 * run with settle calls between steps. It then checks three things: what the peer received, what
 * the screen shows, and what the store holds. Some tests switch user with logInAs to see the same
 * conversation from the other side.
 */
package com.ixlevex.utakemeapp.chat;

import static com.ixlevex.utakemeapp.chat.ChatScreens.find;
import static com.ixlevex.utakemeapp.chat.ChatScreens.openChat;
import static com.ixlevex.utakemeapp.chat.ChatScreens.tap;
import static com.ixlevex.utakemeapp.chat.ChatScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.activity.ConversationActivity;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.UnlockMediaDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import backend.Store;

import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.sight.player.SightPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A conversation: texts, pictures, gifts, paid pictures and free chat. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    /** The first frame of the recorded clip. */
    private static final int SKY = 0xff3a8fd8;

    /**
     * JUnit builds a new instance for each test method, so every test gets its own AppDriver and
     * starts from the store's seed state.
     */
    private final AppDriver driver;

    public ConversationTest() throws Exception {
        driver = new AppDriver();
    }

    /**
     * Closes this test's driver after every test, whether the test passed or failed.
     */
    @After
    public void leaveApp() {
        driver.close();
    }

    /**
     * Returns the newest message the peer's client has received, or null if it has received none;
     * the empty-text check relies on that null.
     */
    private static Message last(StandInServer.Peer peer) {
        List<Message> got = peer.getReceivedMessages();
        return got.isEmpty() ? null : got.get(got.size() - 1);
    }

    /**
     * Lin sends first, so the history must already show her text when the chat opens from her
     * profile.
     */
    @Test
    public void fromAProfileTheHistoryShowsAndATextReachesTheOtherUserButAnEmptyOneIsNot() {
        Activity home = driver.logIn(null);
        StandInServer.Peer lin = StandInServer.peer("200003");
        lin.sendMessage(Conversation.ConversationType.PRIVATE, "100001", TextMessage.obtain("Are you free tonight?"));
        // Lin's profile (as her search row opens it), then its message button
        PersonHomePageActivity.start(home, "200003", 7);
        Activity profile = driver.runUntil(PersonHomePageActivity.class);
        driver.settleUntilShown(profile, "Lin", "Message");
        tap(profile, "Message");
        Activity chat = driver.runUntil(ConversationActivity.class);
        // settleUntilShown's result is used only as the failure message; the assertion itself
        // reads the visible texts again.
        assertTrue(driver.settleUntilShown(chat, "Are you free tonight?").toString(), AppDriver.visibleTexts(chat).contains("Are you free tonight?"));
        EditText input = ChatScreens.editText(chat);

        // A text of three spaces must not reach Lin; with nothing received, last(lin) stays null.
        input.setText("   ");
        tap(chat, "Send");
        driver.settle(300);
        assertNull(last(lin));

        input.setText("See you at eight");
        tap(chat, "Send");
        driver.settle(500);
        // The typed text must reach Lin unchanged and also show on the sender's own screen.
        assertEquals("See you at eight", ((TextMessage) last(lin).getContent()).getContent());
        assertTrue(AppDriver.visibleTexts(chat).contains("See you at eight"));
    }

    /**
     * Mira sends One, Two and Three, so the chat opens with three of her rows.
     */
    @Test
    public void selectedMessagesAreDeletedFromThisSideOnlyAndCancelLeavesSelecting() {
        Activity home = driver.logIn(null);
        StandInServer.Peer mira = StandInServer.peer("200001");
        for (String text : new String[]{"One", "Two", "Three"}) {
            mira.sendMessage(Conversation.ConversationType.PRIVATE, "100001", TextMessage.obtain(text));
        }
        Activity chat = openChat(driver, home, "200001", "Mira");
        driver.settleUntilShown(chat, "One", "Two", "Three");
        // a long-press selects its message; every row shows a check box; a tap on a row ticks it
        longPress(find(chat, "One"));
        driver.settle(300);
        tap(find(chat, "Two"));
        driver.settle(300);
        for (String text : new String[]{"One", "Two", "Three"}) {
            android.widget.CheckBox box = rowOf(find(chat, text)).findViewById(android.R.id.checkbox);
            assertTrue(text, box.isShown());
            assertEquals(text, !"Three".equals(text), box.isChecked());
        }
        tap(chat, "Delete");
        driver.settle(500);
        List<String> shown = AppDriver.visibleTexts(chat);
        assertTrue(shown.toString(), shown.contains("Three") && !shown.contains("One") && !shown.contains("Two"));
        // Mira's own history still holds all three messages, so Delete removed them on this side
        // only.
        assertEquals(3, mira.getHistoryMessages(Conversation.ConversationType.PRIVATE, "100001", 10).size());
        chat.finish();
        // The chat is reopened to show that the deletion lasts beyond the current screen.
        chat = openChat(driver, home, "200001", "Mira");
        driver.settleUntilShown(chat, "Three");
        shown = AppDriver.visibleTexts(chat);
        assertTrue(shown.toString(), !shown.contains("One") && !shown.contains("Two"));
        // Cancel, the bar's other button, leaves the mode
        longPress(find(chat, "Three"));
        driver.settle(300);
        // Cancel is found by position, as the first child of the bar that holds Delete.
        tap(((ViewGroup) find(chat, "Delete").getParent()).getChildAt(0));
        driver.settle(300);
        assertNull(find(chat, "Delete"));
        assertTrue(AppDriver.visibleTexts(chat).contains("Three"));
        // Once the mode ends, the row's check box is no longer shown.
        assertTrue(!rowOf(find(chat, "Three")).findViewById(android.R.id.checkbox).isShown());
    }

    /**
     * Climbs from the text view to the nearest ancestor that accepts a long click, which is the
     * view a finger held on that text would reach.
     */
    private static void longPress(View view) {
        View v = view;
        while (!v.isLongClickable()) {
            v = (View) v.getParent();
        }
        v.performLongClick();
    }

    /** The list row that holds this view. */
    private static View rowOf(View view) {
        // Climbs until the parent is the RecyclerView, so the result is the list's direct child;
        // the row's check box is found inside it.
        View v = view;
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void textToAPaidChatCostsItsPriceAndWithTooFewCoinsAsksToRecharge() throws Exception {
        Activity home = driver.logIn(null);
        StandInServer.Peer mira = StandInServer.peer("200001");
        Activity chat = openChat(driver, home, "200001", "Mira");
        EditText input = ChatScreens.editText(chat);
        // The input's hint shows Mira's text price once the chat has loaded her prices; this waits
        // up to ten seconds for it.
        driver.settleUntil(() -> "50 coins per message".equals(String.valueOf(input.getHint())), 10000);
        input.setText("Hello Mira");
        tap(chat, "Send");
        driver.settle(500);
        assertEquals("Hello Mira", ((TextMessage) last(mira).getContent()).getContent());
        Store store = AppDriver.gateway().store();
        // The balances here are 950 and 2450, against 920 and 2480 in the picture test. Both pairs
        // differ by 30, the gap between the 50-coin text price and the 80-coin picture price.
        assertEquals(950, Store.num(store.user("100001"), "coupon"));
        assertEquals(2450, Store.num(store.user("200001"), "coin"));

        // fewer coins than her price: the text is held back and the app asks to recharge
        synchronized (store) {
            store.user("100001").addProperty("coupon", 20);
        }
        input.setText("Are you there?");
        tap(chat, "Send");
        driver.settle(500);
        // Mira's last message is still the first text, and her coin stays at 2450, so nothing was
        // sent or paid.
        assertEquals("Hello Mira", ((TextMessage) last(mira).getContent()).getContent());
        Dialog recharge = AppDriver.shownDialog();
        assertTrue(texts(recharge).toString(), texts(recharge).containsAll(java.util.Arrays.asList(
                "Insufficient balance", "Sending this message costs 50 coins. Please recharge first.", "Recharge")));
        assertEquals(2450, Store.num(store.user("200001"), "coin"));
    }

    @Test
    public void pictureCostsHerPicturePriceAndWithTooFewCoinsIsHeldBack() throws Exception {
        Activity home = driver.logIn(null);
        StandInServer.Peer mira = StandInServer.peer("200001");
        Activity chat = openChat(driver, home, "200001", "Mira");
        tap(chat, "+");
        tap(chat, "Photos");
        driver.settle(300);
        // Mira charges for pictures and videos: the app says so before the picker opens
        Dialog price = AppDriver.shownDialog();
        assertTrue(texts(price).toString(), texts(price).contains("80 coins per message"));
        tap(price, "OK");
        driver.settle(300);
        File photo = pickPicture(chat);
        // Sending runs through an upload first, so the test waits up to five seconds for Mira to
        // receive anything.
        ChatScreens.waitFor(driver, () -> last(mira) != null, 5000);
        // uploaded to the backend, then sent: Mira gets the picture at its address there, for her picture price
        ImageMessage got = (ImageMessage) last(mira).getContent();
        // The remote address ends with the temp file's name, which shows the picture went out by
        // way of the backend upload.
        assertTrue(got.getRemoteUri().toString(), got.getRemoteUri().toString().endsWith(photo.getName()));
        Store store = AppDriver.gateway().store();
        assertEquals(920, Store.num(store.user("100001"), "coupon"));
        assertEquals(2480, Store.num(store.user("200001"), "coin"));

        // fewer coins than her picture price: the picture is held back and the app asks to recharge
        synchronized (store) {
            // 50 coupons is below the 80-coin picture price, so the second picture must be
            // refused.
            store.user("100001").addProperty("coupon", 50);
        }
        driver.settle(600);
        tap(chat, "Photos");
        driver.settle(300);
        pickPicture(chat);
        ChatScreens.waitFor(driver, () -> AppDriver.shownDialog() != null, 5000);
        Dialog recharge = AppDriver.shownDialog();
        assertTrue(texts(recharge).toString(), texts(recharge).containsAll(java.util.Arrays.asList(
                "Insufficient balance", "Image: 80 coins per message", "Recharge")));
        // Mira's newest message is still the first picture, and the 50 coupons are untouched.
        assertEquals(got, last(mira).getContent());
        assertEquals(50, Store.num(store.user("100001"), "coupon"));
        // his own picture ends failed: his row shows the failed mark, also when the chat is opened again
        driver.settle(300);
        // "!" is the failed mark on the sender's own row. Reopening the chat checks that the
        // failed state is stored, not only drawn.
        assertTrue(AppDriver.visibleTexts(ChatScreens.lastMessage(driver, chat)).contains("!"));
        tap(recharge, "Cancel");
        chat.finish();
        Activity again = openChat(driver, home, "200001", "Mira");
        assertTrue(AppDriver.visibleTexts(ChatScreens.lastMessage(driver, again)).contains("!"));
    }

    /** Answers the picker the app opened with a new picture; answers its file. */
    private File pickPicture(Activity chat) throws Exception {
        // An 8 by 8 PNG is enough for a real image file that the picker result can point at.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(photo.getAbsolutePath(), "image/png");
        media.setRealPath(photo.getAbsolutePath());
        // Delivers the picked media to the chat as the result of the picker it started, in the
        // shape PictureSelector puts into its result intent.
        driver.answer(chat, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return photo;
    }

    /**
     * Native graphics mode gives real bitmap pixels, which the colour check on the thumbnail
     * needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recordedVideoShowsItsFirstFrameToTheOtherUserAndPlays() throws Exception {
        Activity home = driver.logIn(null);
        Activity chat = openChat(driver, home, "200002", "Nok");
        tap(chat, "+");
        tap(chat, "Video");
        driver.settle(300);
        // the recorder answers the clip it recorded, whose first frame the device's decoder gives
        Intent recorder = shadowOf(chat).peekNextStartedActivityForResult().intent;
        assertEquals(io.rong.sight.record.SightRecordActivity.class.getName(), recorder.getComponent().getClassName());
        // The clip file holds only 64 zero bytes. Its first frame comes from the shadow retriever,
        // which returns the SKY bitmap for time 0 of that path.
        File clip = File.createTempFile("clip", ".mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[64]);
        }
        Bitmap first = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        first.eraseColor(SKY);
        ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), 0, first);
        // recordSightTime 4 is what later shows on Nok's row as 00:04.
        shadowOf(chat).receiveResult(recorder, Activity.RESULT_OK,
                new Intent().putExtra("recordSightUrl", clip.getAbsolutePath()).putExtra("recordSightTime", 4));
        driver.settle(1500);
        // Nok's chat shows the video as its first frame with its length; a tap plays it, uploaded to the backend, full screen
        Activity noks = driver.logInAs(home, "nok", "nok123");
        View row = ChatScreens.lastMessage(driver, openChat(driver, noks, "100001", "Demo"));
        assertTrue(AppDriver.visibleTexts(row).toString(), AppDriver.visibleTexts(row).contains("00:04"));
        ImageView thumb = row.findViewById(R.id.rc_sight_thumb);
        Bitmap frame = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
        int shown = frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2);
        // Each channel is compared with SKY and the distances are summed. A total under 12 counts
        // as a match, so a near match passes without needing exact equality.
        assertTrue(Integer.toHexString(shown), Math.abs(Color.red(shown) - Color.red(SKY)) + Math.abs(Color.green(shown) - Color.green(SKY))
                + Math.abs(Color.blue(shown) - Color.blue(SKY)) < 12);
        assertTrue(thumb.isShown());
        tap(thumb);
        Activity player = driver.runUntil(SightPlayerActivity.class);
        driver.settle(500);
        PlayerView video = (PlayerView) ((ViewGroup) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        String playing = video.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
        // The player's source lies under the backend's files/ path, so the clip was uploaded
        // rather than played from the sender's device.
        assertTrue(playing, playing.startsWith(AppDriver.gateway().baseUrl() + "files/"));
    }

    @Test
    public void giftFromTheChatReachesTheOtherUserAndShowsInTheChat() {
        Activity home = driver.logIn(null);
        StandInServer.Peer nok = StandInServer.peer("200002");
        Activity chat = openChat(driver, home, "200002", "Nok");
        // Opens the gift panel, switches to the Luxury category and picks Sports car. Send is
        // clicked by id.
        tap(chat, "Gift");
        driver.settle(800);
        Dialog gifts = AppDriver.shownDialog();
        tap(gifts, "Luxury");
        driver.settle(800);
        tap(gifts, "Sports car");
        gifts.findViewById(R.id.tv_send).performClick();
        driver.settle(1000);
        RichContentMessage gift = (RichContentMessage) last(nok).getContent();
        assertEquals("Sports car", gift.getTitle());
        // The gift's extra data names the sender, user 100001, as from_id.
        assertTrue(gift.getExtra(), gift.getExtra().contains("\"from_id\":\"100001\""));
        // the giver's own conversation shows the gift too
        List<String> bubble = AppDriver.visibleTexts(ChatScreens.lastMessage(driver, chat));
        assertTrue(bubble.toString(), bubble.contains("Sports car x1"));
    }

    @Test
    public void withTheRecentTabOffTheGiftPanelOpensOnTheFirstCategory() throws Exception {
        // the backend's config turns the gift panel's recent tab off
        AppDriver.gateway().store().seed.getAsJsonObject("config").getAsJsonObject("gift")
                .getAsJsonObject("recently_gift").addProperty("switch", 0);
        Activity home = driver.logIn(null);
        Activity chat = openChat(driver, home, "200002", "Nok");
        tap(chat, "Gift");
        driver.settle(800);
        List<String> shown = texts(AppDriver.shownDialog());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Popular", "Luxury", "Rose")));
        // Sports car belongs to Luxury, so its absence together with Recent's shows the panel
        // opened on Popular rather than on recent gifts or Luxury.
        assertTrue(shown.toString(), !shown.contains("Recent") && !shown.contains("Sports car"));
    }

    @Test
    public void lockedPictureOpensAfterPaying() {
        Activity home = driver.logIn(null);
        // Mira sends the priced picture the backend knows as locked message 1 (30 coins)
        java.util.Map<String, String> lock = new java.util.HashMap<>();
        lock.put("lock", "1");
        lock.put("id", "1");
        StandInServer.Peer mira = StandInServer.peer("200001");
        mira.sendMessage(Conversation.ConversationType.PRIVATE, "100001",
                ImageMessage.obtain(android.net.Uri.parse("file:///tmp/thumb.png"), android.net.Uri.parse("file:///tmp/photo.png")), lock);
        Activity chat = openChat(driver, home, "200001", "Mira");

        // Taps the first clickable view in the newest row, which is the picture bubble, and waits
        // up to three seconds for the unlock dialog.
        tap(ChatScreens.firstTappable(ChatScreens.lastMessage(driver, chat)));
        ChatScreens.waitFor(driver, () -> AppDriver.shownDialog() instanceof UnlockMediaDialog, 3000);
        Dialog unlock = AppDriver.shownDialog();
        // X30 is the price the dialog shows for this locked picture.
        assertTrue(texts(unlock).toString(), texts(unlock).containsAll(java.util.Arrays.asList("Unlock image", "X30")));
        tap(unlock, "Unlock");
        driver.settle(1500);
        List<String> notice = AppDriver.visibleTexts(ChatScreens.lastMessage(driver, chat));
        // After payment, a notice row becomes the newest message in the chat.
        assertTrue(notice.toString(), notice.contains("You unlocked an image"));
        // paid once: the next tap opens the picture
        tap(ChatScreens.firstTappable(ChatScreens.lastMessage(driver, chat)));
        driver.runUntil(io.rong.imkit.activity.PicturePagerActivity.class);
    }

    @Test
    public void anchorEndsAndGivesFreeChat() {
        // Logged in as Mira, who controls free chat for Ben from the title bar's menu.
        Activity home = driver.logIn("mira", "mira123", null);
        Activity chat = openChat(driver, home, "100002", "Ben");
        // Ben chats free with Mira (the seed): she ends it, then gives it again for a period
        chat.findViewById(R.id.ac_title_more).performClick();
        driver.settle(300);
        // The menu item's label flips between Stop free chat and Let them chat for free, which
        // shows the current state after each step.
        assertEquals("Stop free chat", popupFreeChat().getText().toString());
        tap(popupFreeChat());
        driver.settle(800);
        chat.findViewById(R.id.ac_title_more).performClick();
        driver.settle(300);
        assertEquals("Let them chat for free", popupFreeChat().getText().toString());
        tap(popupFreeChat());
        driver.settle(300);
        // Granting free chat again first asks for a period; OK takes the dialog's preselected
        // choice.
        Dialog periods = AppDriver.shownDialog();
        assertTrue(texts(periods).toString(), texts(periods).contains("Choose a time period"));
        tap(periods, "OK");
        driver.settle(800);
        chat.findViewById(R.id.ac_title_more).performClick();
        driver.settle(300);
        assertEquals("Stop free chat", popupFreeChat().getText().toString());
    }

    private static android.widget.TextView popupFreeChat() {
        // Reads the app's most recent popup window, so it must be called after the menu is opened
        // and settled, and each call sees the newest popup.
        android.widget.PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop.getContentView().findViewById(R.id.pptm_tv_free_chat);
    }

    @Test
    public void heldVoiceGoesOutWithItsLengthAndTheOtherUserPlaysIt() throws Exception {
        // voice is a VIP privilege (1011, from VIP1): demo is a VIP1 here
        AppDriver.gateway().store().user("100001").getAsJsonObject("base").addProperty("user_vip", 1);
        Activity home = driver.logIn(null);
        StandInServer.Peer mira = StandInServer.peer("200001");
        Activity chat = openChat(driver, home, "200001", "Mira");
        tap(chat, "Voice");
        driver.settle(300);
        View hold = find(chat, "Hold to talk (30)");
        assertTrue(hold.isShown());
        // Both touch events share one down time, so they form a single press, and three seconds of
        // run time pass between them.
        long down = android.os.SystemClock.uptimeMillis();
        hold.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        driver.settle(3000);
        hold.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 20, 20, 0));
        driver.settle(500);
        // The three-second hold yields a row length shown as 3".
        assertTrue(AppDriver.visibleTexts(ChatScreens.lastMessage(driver, chat)).contains("3\""));
        // Mira's device keeps the clip that came inline; in her chat with demo a tap plays that file
        android.net.Uri clip = ((io.rong.message.HQVoiceMessage) last(mira).getContent()).getLocalPath();
        // The shadow media player must be told this file's duration, 3000 ms, before it can
        // prepare and start it.
        org.robolectric.shadows.util.DataSource source = org.robolectric.shadows.util.DataSource.toDataSource(home, clip);
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(source, new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        List<android.media.MediaPlayer> players = new ArrayList<>();
        // Collects each MediaPlayer created after this point, so the first one is the player
        // started by the tap on Mira's side.
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        View row = ChatScreens.lastMessage(driver, openChat(driver, driver.logInAs(home, "mira", "mira123"), "100001", "Demo"));
        tap(find(row, "3\""));
        // The player's source must be the clip kept on Mira's device, and the player must have
        // reached STARTED.
        assertEquals(source, shadowOf(players.get(0)).getDataSource());
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
    }
}
