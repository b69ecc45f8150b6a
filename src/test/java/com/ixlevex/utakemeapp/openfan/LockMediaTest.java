package com.ixlevex.utakemeapp.openfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.activity.ConversationActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.ImagePlayActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.rong.imlib.StandInServer;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** A paid picture in a chat: the chat's "Paid album" plugin, the price dialog and its preview. */
@RunWith(RobolectricTestRunner.class)
public class LockMediaTest {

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
    public void aPaidPictureGetsItsPriceAndPreview() throws Exception {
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
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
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
    }
}
