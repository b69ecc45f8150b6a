/*
 * Walks the upload of a fan video through its screens and then checks what the backend store
 * keeps. chooser opens My open fans, agrees to the album policy, reaches My videos and its add
 * button, and waits until the choice screen's buttons have text; it also keeps the center
 * activity, which the free test returns to. pickVideo answers the gallery intent the app starts
 * with the video that galleryVideo builds, and uploaded finds the stored entry by its title. The
 * free and paid tests differ in the shelving steps: a tag for the free video, a gift price and an
 * expiry for the paid one.
 */
package com.ixlevex.utakemeapp.openfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.activity.OpenFansCenterActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansChooseActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansDraftPlayActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansEditActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansLinkActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansShelveActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansShelveFreeActivity;
import com.ixlevex.utakemeapp.works.ui.activity.UploadOpusActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** Uploading a video of my own and shelving it: it then lists under my videos; linking a fan video to a post. */
@RunWith(RobolectricTestRunner.class)
public class OpenFansUploadTest {

    private final AppDriver driver;

    public OpenFansUploadTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
        SocialSteps.framesFollowTime(false);
    }

    /** A video on the device, as the gallery offers it (its first frame is the cover). */
    private static LocalMedia galleryVideo() throws Exception {
        // The clip is copied out of the test resources into the app's cache dir so the app gets a
        // real file path. REPLACE_EXISTING lets a second run overwrite the file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "river_walk.mp4");
        try (InputStream in = OpenFansUploadTest.class.getResourceAsStream("/backend/video/clip_a.mp4")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // A 96 by 160 bitmap is registered with the shadow retriever at time 0 for this path, so
        // reading the first frame as the cover yields a bitmap.
        ShadowMediaMetadataRetriever.addFrame(file.getAbsolutePath(), 0, Bitmap.createBitmap(96, 160, Bitmap.Config.ARGB_8888));
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "video/mp4");
        media.setRealPath(file.getAbsolutePath());
        // The duration is in milliseconds, so 20000 makes this a 20-second clip.
        media.setDuration(20000);
        return media;
    }

    /**
     * chooser sets this, and the free test reads it to reopen My videos after the upload. It is
     * null until chooser has run.
     */
    private Activity center;

    /** My open fans, my videos, the add button: the choice of a free or a paid video. */
    private Activity chooser() {
        // Media read permissions are granted up front so that the gallery step is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        Activity home = SocialSteps.socialTab(driver);
        home.findViewById(R.id.hti_person).performClick();
        driver.settle(1500);
        home.findViewById(R.id.cip_my_open_fans).performClick();
        center = driver.runUntil(OpenFansCenterActivity.class);
        center.findViewById(R.id.cip_my_video).performClick();
        driver.settle(500);
        // Clicking My videos has to show the album policy dialog first; agreeing to it is what
        // opens the video list.
        Dialog policy = Screens.dialog();
        assertNotNull("the album policy is asked first", policy);
        policy.findViewById(R.id.tv_agree).performClick();
        Activity mine = driver.runUntil(OpenFansEditActivity.class);
        driver.settle(1500);
        assertTrue(AppDriver.visibleTexts(mine).toString(), AppDriver.visibleTexts(mine).contains("Sunset timelapse"));
        mine.findViewById(R.id.aofe_iv_add).performClick();
        Activity choose = driver.runUntil(OpenFansChooseActivity.class);
        // the buttons answer once my upload counts are in
        android.widget.TextView pay = choose.findViewById(R.id.fofsc_tv_btn_pay);
        // The pay button's text is empty until the upload counts arrive. Waiting up to 5000 ms for
        // it keeps the clicks that follow from coming too early.
        driver.settleUntil(() -> pay.getText().length() > 0, 5000);
        return choose;
    }

    /** The gallery opens; the person picks a video of the device. */
    private void pickVideo(Activity choose) throws Exception {
        driver.settle(500);
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other intents may be queued ahead of the gallery. Each is taken off the queue until one
        // whose class name contains PictureSelector, and intents with no component are skipped. If
        // the queue runs out, gallery is null and the assertion below fails.
        while (gallery != null && (gallery.getComponent() == null || !gallery.getComponent().getClassName().contains("PictureSelector"))) {
            gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the gallery opens", gallery);
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(galleryVideo()));
        // The result goes to the activity that started the gallery, so callers pass the choice
        // screen or, for a post, the home activity.
        shadowOf(choose).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    private static JsonObject uploaded(String title) throws Exception {
        // Scans the stored open-fans videos in order and returns the first whose video_title
        // equals the title, or null if none does. The free and paid tests use different titles, so
        // each finds its own entry.
        for (JsonElement e : SocialSteps.openFans().getAsJsonArray("videos")) {
            if (e.getAsJsonObject().get("video_title").getAsString().equals(title)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void aFreeVideoUploadsAndListsUnderMyVideos() throws Exception {
        Activity choose = chooser();
        choose.findViewById(R.id.fofsc_tv_btn_free).performClick();
        pickVideo(choose);
        Activity shelve = driver.runUntil(OpenFansShelveFreeActivity.class);
        driver.settle(1500);
        ((EditText) shelve.findViewById(R.id.fofs1_et_desc)).setText("A walk by the river at dusk");
        // its tag: the first of the seed's tags until the person picks another
        assertTrue(AppDriver.visibleTexts(shelve).contains("Dance"));
        // The tag picker replaces the default tag. After Music is confirmed the screen shows it,
        // and the store must hold tag id 2 for the video.
        shelve.findViewById(R.id.fofs1_ll_tag_button).performClick();
        driver.settle(500);
        Dialog tags = Screens.dialog();
        assertTrue(AppDriver.visibleTexts(tags.getWindow().getDecorView()).containsAll(List.of("Dance", "Music", "Daily life")));
        Screens.tap(tags.getWindow().getDecorView(), "Music");
        tags.findViewById(R.id.dofst_tv_confirm).performClick();
        driver.settle(300);
        assertTrue(AppDriver.visibleTexts(shelve).contains("Music"));
        shelve.findViewById(R.id.fofs1_tv_next_step).performClick();
        // The longer wait covers the cover and video upload before the store is read.
        driver.settle(4000);
        JsonObject video = uploaded("A walk by the river at dusk");
        assertNotNull("the backend keeps the new video", video);
        assertEquals("100001", video.get("user_id").getAsString());
        // paytype 0 is what the free path stores; the paid test expects 1.
        assertEquals(0, video.get("paytype").getAsInt());
        assertEquals(2, video.get("tag_id").getAsInt());
        // the cover went through the upload server, the video through the upload SDK
        assertTrue(video.get("video_pic_url").getAsString(), video.get("video_pic_url").getAsString().contains("/files/"));
        center.findViewById(R.id.cip_my_video).performClick();
        Activity again = driver.runUntil(OpenFansEditActivity.class);
        driver.settle(1500);
        assertTrue(AppDriver.visibleTexts(again).toString(), AppDriver.visibleTexts(again).contains("A walk by the river at dusk"));
        // the drafts: a tap plays one
        Screens.tap(again.getWindow().getDecorView(), "Drafts");
        driver.settle(1000);
        // A draft row is tapped by its created-on label, which must match the seeded draft's text
        // exactly.
        Screens.tap(again.getWindow().getDecorView(), "Created:2023-11-29");
        Activity draft = driver.runUntil(OpenFansDraftPlayActivity.class);
        driver.settle(1000);
        assertTrue(AppDriver.visibleTexts(draft).toString(), AppDriver.visibleTexts(draft).contains("ID:100001"));
    }

    @Test
    public void aPaidVideoIsShelvedWithItsGiftPriceAndDays() throws Exception {
        Activity choose = chooser();
        choose.findViewById(R.id.fofsc_tv_btn_pay).performClick();
        pickVideo(choose);
        Activity shelve = driver.runUntil(OpenFansShelveActivity.class);
        driver.settle(1500);
        // the picked video plays before it is shelved
        shelve.findViewById(R.id.fofs1_iv_video_image).performClick();
        // runUntil returns the player activity, which is finished at once to get back to the
        // shelving screen.
        driver.runUntil(OpenFansDraftPlayActivity.class).finish();
        driver.settle(500);
        ((EditText) shelve.findViewById(R.id.fofs1_et_desc)).setText("Rooftop sunset, full length");
        shelve.findViewById(R.id.fofs1_tv_next_step).performClick();
        driver.settle(1500);
        // the price: a gift from the gift list
        shelve.findViewById(R.id.fofs2_iv_gift_modify).performClick();
        driver.settle(1500);
        Dialog gifts = Screens.dialog();
        assertNotNull(gifts);
        assertTrue(AppDriver.visibleTexts(gifts.getWindow().getDecorView()).toString(),
                AppDriver.visibleTexts(gifts.getWindow().getDecorView()).contains("Heart"));
        // Heart is picked from the gift list, and the store must then hold gift id 1002 for the
        // video.
        Screens.tap(gifts.getWindow().getDecorView(), "Heart");
        driver.settle(300);
        gifts.findViewById(R.id.dofl_tv_confirm).performClick();
        driver.settle(500);
        // how many days a purchase lasts
        shelve.findViewById(R.id.fofs2_cl_set_expire).performClick();
        driver.settle(500);
        // The expiry dialog is committed with whatever it shows first; below, only a positive
        // expire_setting is checked.
        Screens.dialog().findViewById(R.id.commit).performClick();
        driver.settle(300);
        shelve.findViewById(R.id.fofs2_tv_next_step).performClick();
        driver.settle(4000);
        JsonObject video = uploaded("Rooftop sunset, full length");
        assertNotNull("the backend keeps the new video", video);
        assertEquals(1, video.get("paytype").getAsInt());
        assertEquals("1002", video.get("gift_id").getAsString());
        assertTrue(video.get("expire_setting").getAsInt() > 0);
    }

    @Test
    public void aReachedLimitGreysOnlyItsOwnButton() throws Exception {
        // the demo user has one paid video on sale: the paid limit of one is reached, the free limit not
        AppDriver.gateway().store().seed.getAsJsonObject("config").getAsJsonObject("openfans")
                .getAsJsonObject("paid").addProperty("num", 1);
        Activity choose = chooser();
        // The button state is read from the resource id each background was created from. The pay
        // button must carry the grey one and the free button the active one.
        assertEquals(R.drawable.bg_corner_23_aaa9ac, shadowOf(choose.findViewById(R.id.fofsc_tv_btn_pay).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.corner_23_9a62f9_eb58f1, shadowOf(choose.findViewById(R.id.fofsc_tv_btn_free).getBackground()).getCreatedFromResId());
    }

    @Test
    public void anAnchorsNewPostLinksOneOfHerFanVideos() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        SocialSteps.framesFollowTime(true);
        // This test logs in as the anchor account directly rather than through
        // SocialSteps.socialTab.
        Activity home = driver.logIn("mira", "mira123", null);
        driver.settle(1000);
        home.findViewById(R.id.hti_social).performClick();
        driver.settle(1500);
        Screens.tap(home.getWindow().getDecorView(), "Fans");
        driver.settle(1500);
        // the page's more menu: a short video (a post) from the gallery
        home.findViewById(R.id.fhs_iv_more).performClick();
        driver.settle(300);
        // The more menu is a popup window, read from the latest popup that the application shadow
        // recorded.
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Short video");
        driver.settle(300);
        Screens.dialog().findViewById(R.id.tv_agree).performClick();
        // The gallery was started from the home activity, so the picked video is delivered to it.
        pickVideo(home);
        Activity upload = driver.runUntil(UploadOpusActivity.class);
        driver.settle(1000);
        upload.findViewById(R.id.fuo_cl_link_open_fans).performClick();
        Activity link = driver.runUntil(OpenFansLinkActivity.class);
        driver.settle(1500);
        // her own fan videos on sale
        List<String> texts = AppDriver.visibleTexts(link);
        assertTrue(texts.toString(), texts.containsAll(List.of("Backstage with Mira", "Evening song rehearsal")));
        Screens.tap(link.getWindow().getDecorView(), "Backstage with Mira");
        driver.settle(300);
        // Backing out finishes the link screen. The post screen must then show the chosen video's
        // title.
        link.findViewById(R.id.fofl_iv_back).performClick();
        driver.settle(1000);
        assertTrue(link.isFinishing());
        assertTrue(AppDriver.visibleTexts(upload).toString(), AppDriver.visibleTexts(upload).contains("Backstage with Mira"));
    }
}
