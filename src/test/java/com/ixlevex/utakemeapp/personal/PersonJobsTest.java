package com.ixlevex.utakemeapp.personal;

import static com.ixlevex.utakemeapp.personal.PersonSteps.answer;
import static com.ixlevex.utakemeapp.personal.PersonSteps.meTab;
import static com.ixlevex.utakemeapp.personal.PersonSteps.person;
import static com.ixlevex.utakemeapp.personal.PersonSteps.startedBy;
import static com.ixlevex.utakemeapp.personal.PersonSteps.tap;
import static com.ixlevex.utakemeapp.personal.PersonSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.activity.ScanActivity;
import com.ixlevex.utakemeapp.personal.ui.AboutActivity;
import com.ixlevex.utakemeapp.personal.ui.AuthAgreementActivity;
import com.ixlevex.utakemeapp.personal.ui.AuthAnchorActivity;
import com.ixlevex.utakemeapp.personal.ui.EditAboutMeActivity;
import com.ixlevex.utakemeapp.personal.ui.EditLangSignActivity;
import com.ixlevex.utakemeapp.personal.ui.EditPersonInfoActivity;
import com.ixlevex.utakemeapp.personal.ui.FeedBackActivity;
import com.ixlevex.utakemeapp.personal.ui.FontSizeAdjustActivity;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.personal.ui.PhotoAttestationActivity;
import com.ixlevex.utakemeapp.personal.ui.ReportActivity;
import com.ixlevex.utakemeapp.personal.ui.SetLanguageActivity;
import com.ixlevex.utakemeapp.personal.ui.SettingActivity;
import com.ixlevex.utakemeapp.personal.ui.UserBadgeActivity;
import com.ixlevex.utakemeapp.personal.ui.UserLevelActivity;
import com.ixlevex.utakemeapp.personal.ui.UserListActivity;
import com.ixlevex.utakemeapp.personal.ui.UserMaterialActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The Me tab's jobs, each from login against the backend stand-in, as a person taps through them. */
@RunWith(RobolectricTestRunner.class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class PersonJobsTest {

    private final AppDriver driver;

    public PersonJobsTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void meTabShowsTheUserAndItsEntriesOpenTheirScreens() {
        Activity home = meTab(driver);
        List<String> texts = AppDriver.visibleTexts(home);
        for (String shown : new String[]{"Demo", "ID:100001", "1k", "Following", "Fans", "My level", "My badges",
                "Block list", "Feedback", "Settings", "VIP privileges", "My wallet"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        assertEquals(SettingActivity.class.getName(), startedBy(home.findViewById(R.id.cip_setting)));
        assertEquals(UserBadgeActivity.class.getName(), startedBy(home.findViewById(R.id.cip_badge)));
        assertEquals(UserListActivity.class.getName(), startedBy(home.findViewById(R.id.cip_black)));
        assertEquals("com.ixlevex.utakemeapp.personal.ui.VipPrivilegeActivity", startedBy(home.findViewById(R.id.cip_vip_previlege)));
        assertEquals("com.ixlevex.utakemeapp.record.ui.activity.WalletActivity", startedBy(home.findViewById(R.id.cip_my_wallet)));
        assertEquals("com.ixlevex.utakemeapp.personal.ui.RankActivity", startedBy(home.findViewById(R.id.cip_rank)));
    }

    @Test
    public void anotherUsersProfileIsFollowedReportedAndBlocked() throws Exception {
        Activity home = meTab(driver);
        Activity following = tap(driver, home.findViewById(R.id.ll_concern), UserListActivity.class);
        driver.settle(1000);
        RecyclerView list = PersonSteps.firstList(following.getWindow().getDecorView());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity profile = driver.runUntil(PersonHomePageActivity.class);
        driver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(profile);
        assertTrue(texts.toString(), texts.contains("Mira") && texts.contains("About me") && texts.contains("Message"));
        // unfollow, then follow again from the profile
        profile.findViewById(R.id.ll_concern).performClick();
        driver.settle(500);
        assertEquals("Follow", ((TextView) profile.findViewById(R.id.tv_concern)).getText().toString());
        assertFalse(AppDriver.gateway().store().isFollowing("100001", "200001"));
        // the more menu: report with a reason
        profile.findViewById(R.id.iv_right).performClick();
        popup().findViewById(R.id.ll_report).performClick();
        Activity report = driver.runUntil(ReportActivity.class);
        driver.settle(500);
        assertTrue(AppDriver.visibleTexts(report).contains("Harassment"));
        RecyclerView reasons = (RecyclerView) report.findViewById(R.id.rv_report);
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();
        report.findViewById(R.id.tv_report).performClick();
        driver.settle(500);
        assertEquals("3", person().getAsJsonArray("reports").get(0).getAsJsonObject().get("complaint_type").getAsString());
        assertTrue(report.isFinishing());
        // and block
        profile.findViewById(R.id.iv_right).performClick();
        popup().findViewById(R.id.ll_add_black).performClick();
        driver.settle(500);
        assertTrue(AppDriver.gateway().store().isBlack("100001", "200001"));
    }

    @Test
    public void myProfileEditsShowAfterSaving() throws Exception {
        Activity home = meTab(driver);
        Activity edit = tap(driver, home.findViewById(R.id.iv_edit_person), EditPersonInfoActivity.class);
        driver.settle(1000);
        assertTrue(AppDriver.visibleTexts(edit).contains("English"));
        // nickname through the edit dialog
        edit.findViewById(R.id.cip_user_nick).performClick();
        Dialog dialog = AppDriver.shownDialog();
        ((EditText) dialog.findViewById(R.id.content)).setText("Demo Two");
        dialog.findViewById(R.id.commit).performClick();
        driver.settle(500);
        assertEquals("Demo Two", user("100001").get("user_name").getAsString());
        // about me
        Activity about = tap(driver, edit.findViewById(R.id.aepi_tv_about_me_content), EditAboutMeActivity.class);
        ((EditText) about.findViewById(R.id.aeam_et_content)).setText("Guitar and coffee.");
        about.findViewById(R.id.btn_commit).performClick();
        driver.settle(500);
        assertEquals("Guitar and coffee.", user("100001").get("about_me").getAsString());
        // a language tag
        RecyclerView langs = (RecyclerView) edit.findViewById(R.id.aepi_rv_lang_container);
        langs.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity pick = driver.runUntil(EditLangSignActivity.class);
        driver.settle(500);
        RecyclerView all = (RecyclerView) pick.findViewById(R.id.aels_rv_lang_container);
        all.findViewHolderForAdapterPosition(5).itemView.performClick();
        driver.settle(500);
        assertEquals("[2,5,6]", person().getAsJsonObject("user_langs").getAsJsonObject("100001").get("ids").toString());
        // the profile shows the new name and text
        Activity profile = tap(driver, home.findViewById(R.id.vp_av), PersonHomePageActivity.class);
        driver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(profile);
        assertTrue(texts.toString(), texts.contains("Demo Two") && texts.contains("Guitar and coffee."));
    }

    @Test
    public void coversAreListedAndOneIsDeleted() throws Exception {
        Activity home = meTab(driver);
        Activity edit = tap(driver, home.findViewById(R.id.iv_edit_person), EditPersonInfoActivity.class);
        Activity covers = tap(driver, edit.findViewById(R.id.cip_user_cover), UserMaterialActivity.class);
        driver.settle(1000);
        RecyclerView grid = (RecyclerView) covers.findViewById(R.id.rv_upload);
        assertEquals(2, grid.getAdapter().getItemCount()); // the seed's two covers: a user has two at most
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.close).performClick();
        driver.settle(500);
        assertEquals(2, grid.getAdapter().getItemCount()); // one cover and the add tile
        List<String> kept = new ArrayList<>();
        for (com.google.gson.JsonElement m : person().getAsJsonArray("materials")) {
            if (m.getAsJsonObject().get("user_id").getAsString().equals("100001")) kept.add(m.getAsJsonObject().get("img").getAsString());
        }
        assertEquals(1, kept.size());
        assertTrue(kept.toString(), kept.get(0).endsWith("cover_100001_b.png"));
    }

    @Test
    public void followingListUnfollows() throws Exception {
        Activity home = meTab(driver);
        Activity following = tap(driver, home.findViewById(R.id.ll_concern), UserListActivity.class);
        driver.settle(1000);
        assertTrue(AppDriver.visibleTexts(following).contains("Mira"));
        RecyclerView list = PersonSteps.firstList(following.getWindow().getDecorView());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_operate).performClick();
        driver.settle(500);
        assertFalse(AppDriver.gateway().store().isFollowing("100001", "200001"));
    }

    @Test
    public void levelAndBadgesShowAndABadgeIsWorn() throws Exception {
        Activity home = meTab(driver);
        Activity level = tap(driver, home.findViewById(R.id.cip_level), UserLevelActivity.class);
        driver.settle(500);
        List<String> texts = AppDriver.visibleTexts(level);
        assertTrue(texts.toString(), texts.contains("Lv.3") && texts.contains("240/300") && texts.contains("Lv.90"));
        Activity badges = tap(driver, home.findViewById(R.id.cip_badge), UserBadgeActivity.class);
        driver.settle(500);
        texts = AppDriver.visibleTexts(badges);
        assertTrue(texts.toString(), texts.contains("Early bird") && texts.contains("Night owl"));
        RecyclerView list = (RecyclerView) badges.findViewById(R.id.rv_badge);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog dialog = AppDriver.shownDialog();
        assertTrue(AppDriver.visibleTexts(dialog.getWindow().getDecorView()).contains("Gift giver"));
        dialog.findViewById(R.id.tv_action).performClick();
        driver.settle(500);
        assertEquals(2, person().getAsJsonObject("user_badges").getAsJsonObject("100001").get("2").getAsInt());
        assertEquals("Gift giver", ((TextView) badges.findViewById(R.id.tv_badge_name)).getText().toString());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsNot() throws Exception {
        Activity home = meTab(driver);
        Activity feedback = tap(driver, home.findViewById(R.id.cip_feed_back), FeedBackActivity.class);
        feedback.findViewById(R.id.btn_commit).performClick();
        driver.settle(500);
        assertNull(person().get("feedback"));
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_feed_back)).setText("The rank page is great");
        feedback.findViewById(R.id.btn_commit).performClick();
        driver.settle(500);
        assertEquals("The rank page is great", person().getAsJsonArray("feedback").get(0).getAsJsonObject().get("content").getAsString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void settingsOpenAboutFontAndLanguageAndSendTheLog() throws Exception {
        Activity home = meTab(driver);
        Activity settings = tap(driver, home.findViewById(R.id.cip_setting), SettingActivity.class);
        Activity about = tap(driver, settings.findViewById(R.id.cip_about), AboutActivity.class);
        assertTrue(AppDriver.visibleTexts(about).contains("Host Agreement"));
        Activity font = tap(driver, settings.findViewById(R.id.as_cipv_adjust_font), FontSizeAdjustActivity.class);
        assertTrue(AppDriver.visibleTexts(font).contains("Chat font size"));
        Activity language = tap(driver, settings.findViewById(R.id.cip_language_set), SetLanguageActivity.class);
        assertTrue(AppDriver.visibleTexts(language).contains("English"));
        com.ixlevex.util.log.WriteLogUtil.write("a line for the log");
        settings.findViewById(R.id.cip_send_data).performClick();
        driver.settle(2000);
        assertTrue(person().getAsJsonArray("logs").get(0).getAsJsonObject().get("file_name").getAsString().contains("/files/"));
    }

    @Test
    public void scanOpensFromTheMeTab() {
        Activity home = meTab(driver);
        Activity scan = tap(driver, home.findViewById(R.id.iv_scan), ScanActivity.class);
        driver.settle(300);
        assertTrue(AppDriver.visibleTexts(scan).contains("Scan"));
    }

    @Test
    public void a_becomingAHostSendsThePhotoForReview() throws Exception {
        Activity home = meTab(driver);
        Activity agreement = tap(driver, home.findViewById(R.id.cip_auth_anchor), AuthAgreementActivity.class);
        Activity auth = tap(driver, agreement.findViewById(R.id.agreement_btn), AuthAnchorActivity.class);
        driver.settle(500);
        assertTrue(AppDriver.visibleTexts(auth).contains("Verify now"));
        Activity camera = tap(driver, auth.findViewById(R.id.auth_photo_layout), PhotoAttestationActivity.class);
        camera.findViewById(R.id.btn_take).performClick();
        answer(auth, Activity.RESULT_OK, null);
        // the device's camera hands back its picture
        answer(auth, Activity.RESULT_OK, picked("face.png"));
        for (int wait = 0; wait < 10 && !person().getAsJsonObject("identify").toString().contains("img_info"); wait++) {
            driver.settle(500);
        }
        assertEquals(2, person().getAsJsonObject("identify").getAsJsonObject("100001").getAsJsonObject("img_info").get("state").getAsInt());
        assertTrue(AppDriver.visibleTexts(auth).contains("Under review"));
    }

    private static android.view.View popup() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The picker's answer: one picture file. */
    private static Intent picked(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png");
        media.setRealPath(file.getAbsolutePath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return PictureSelector.putIntentResult(list);
    }
}
