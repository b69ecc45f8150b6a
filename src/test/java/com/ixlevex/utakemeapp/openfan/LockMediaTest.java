package com.ixlevex.utakemeapp.openfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.chat.ChatScreens;
import com.ixlevex.utakemeapp.home.activity.ConversationActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.ImagePlayActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.UnlockMediaDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import backend.Store;
import io.rong.imkit.activity.PicturePagerActivity;
import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** A paid picture in a chat: the chat's "Paid album" plugin, the price dialog and its preview; its sender opens it free, its receiver unlocks and sees it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockMediaTest {

    /** The sent picture's colour, and the lock placeholder's. */
    private static final int SUNSET = 0xfff07830;
    private static final int LOCK = 0xff5f7f83;

    private final AppDriver driver;

    public LockMediaTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
        SocialSteps.framesFollowTime(false);
    }

    @Test
    public void aPaidPictureGetsItsPriceAndPreviewAndShowsWhenUnlocked() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // the anchor sells pictures in her chats: the demo user writes to her, she answers from Messages
        SocialSteps.framesFollowTime(true);
        Activity home = driver.logIn("mira", "mira123", null);
        StandInServer.peer("100001").sendMessage(Conversation.ConversationType.PRIVATE, "200001", TextMessage.obtain("Any new photos?"));
        driver.settle(1500);
        home.findViewById(R.id.hti_message).performClick();
        driver.settle(1500);
        Screens.tap(home.findViewById(R.id.my_super_recycler), "Any new photos?");
        Activity chat = driver.runUntil(ConversationActivity.class);
        driver.settle(800);
        Screens.tap(chat.getWindow().getDecorView(), "+");
        Screens.tap(chat.getWindow().getDecorView(), "Paid album");
        driver.settle(500);
        ShadowActivity.IntentForResult gallery = shadowOf(chat).peekNextStartedActivityForResult();
        assertNotNull("the gallery opens", gallery);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sunset.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap sunset = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            sunset.eraseColor(SUNSET);
            sunset.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(picture.getAbsolutePath(), "image/png");
        media.setRealPath(picture.getAbsolutePath());
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        driver.settle(500);
        Dialog price = Screens.dialog();
        assertNotNull(price);
        List<String> texts = AppDriver.visibleTexts(price.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Paid album", "10", "20", "50")));
        Screens.tap(price.getWindow().getDecorView(), "20");
        assertEquals("20", ((EditText) price.findViewById(R.id.edit_price)).getText().toString());
        // a price that is no multiple of ten is refused
        ((EditText) price.findViewById(R.id.edit_price)).setText("25");
        price.findViewById(R.id.btn_send).performClick();
        assertEquals("The price must be a multiple of 10", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // the preview shows the picture
        price.findViewById(R.id.bv_image).performClick();
        Activity preview = driver.runUntil(ImagePlayActivity.class);
        driver.settle(500);
        assertNotNull(((android.widget.ImageView) preview.findViewById(R.id.aip_iv_container)).getDrawable());
        // she sends it at 20 coins; tapped in her chat it opens full screen, with no unlock dialog and no charge
        preview.finish();
        driver.settle(300);
        Screens.tap(price.getWindow().getDecorView(), "20");
        price.findViewById(R.id.btn_send).performClick();
        driver.settle(1500);
        long miras = Store.num(AppDriver.gateway().store().user("200001"), "coin");
        tapBubble(chat.findViewById(R.id.rc_image));
        Activity own = driver.runUntil(PicturePagerActivity.class);
        driver.settle(500);
        assertFalse(AppDriver.shownDialog() instanceof UnlockMediaDialog);
        assertEquals(miras, Store.num(AppDriver.gateway().store().user("200001"), "coin"));
        // she backs out to the chat and logs out (Me → Settings → Log out)
        own.finish();
        driver.settle(300);
        // the demo user logs in, closes the day's notices and opens her chat from Messages (once her message prices are
        // in, past their notice if it comes): the picture shows locked, thumbnail-sized
        Activity demoHome = driver.logInAs(home, "demo", "demo123");
        SocialSteps.closeNotices(driver);
        demoHome.findViewById(R.id.hti_message).performClick();
        driver.settle(1500);
        Screens.tap(demoHome.findViewById(R.id.my_super_recycler), "Mira");
        Activity demoChat = ChatScreens.loaded(driver, driver.runUntil(ConversationActivity.class));
        ImageView row = demoChat.findViewById(R.id.rc_image);
        assertEquals(LOCK, colour(row, 0.15f));
        assertTrue(row.getWidth() >= 50 * row.getResources().getDisplayMetrics().density);
        // Unlock pays 20 coins and opens the picture full screen; back in the chat the row shows it
        long coins = Store.num(AppDriver.gateway().store().user("100001"), "coupon");
        tapBubble(row);
        Screens.tap(driver.runUntilDialog(UnlockMediaDialog.class).getWindow().getDecorView(), "Unlock");
        Activity full = driver.runUntil(PicturePagerActivity.class);
        driver.settle(1500);
        assertEquals(coins - 20, Store.num(AppDriver.gateway().store().user("100001"), "coupon"));
        ImageView shown = (ImageView) ((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(SUNSET, colour(shown, 0.5f));
        shown.performClick();
        driver.settle(500);
        assertEquals(SUNSET, colour(demoChat.findViewById(R.id.rc_image), 0.5f));
        // the picture is its row's box, with no blank under it
        View box = demoChat.findViewById(R.id.rl_content);
        assertEquals(box, demoChat.findViewById(R.id.rc_image).getParent());
        assertEquals(box.getHeight(), ((View) box.getParent()).getHeight());
    }

    /** A person's tap on the message bubble that holds the picture. */
    private static void tapBubble(View image) {
        View bubble = image;
        while (!bubble.isClickable()) bubble = (View) bubble.getParent();
        assertTrue(bubble.isShown());
        bubble.performClick();
    }

    /** The colour an image view shows in the middle of its width, that far down its height. */
    private static int colour(View image, float down) {
        Bitmap shown = ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, (int) (shown.getHeight() * down));
    }
}
