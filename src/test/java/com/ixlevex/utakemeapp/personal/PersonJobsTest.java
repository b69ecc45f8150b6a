/*
 * Tests for the Me tab, run under Robolectric: most tests open the Me tab through
 * PersonSteps.meTab and tap views the way a person would, following each tap into the next
 * activity, dialog or popup. Each step's outcome is checked in two places: the texts on screen,
 * and the store behind AppDriver.gateway(), read through person() and user(). Taps start network
 * or UI work that finishes later, so each check runs after until or settleUntilShown has polled
 * the driver until the expected state appears. The demo user is 100001, and 200001 is the other
 * user shown as Mira.
 */
package com.ixlevex.utakemeapp.personal;

import static com.ixlevex.utakemeapp.personal.PersonSteps.meTab;
import static com.ixlevex.utakemeapp.personal.PersonSteps.person;
import static com.ixlevex.utakemeapp.personal.PersonSteps.startedBy;
import static com.ixlevex.utakemeapp.personal.PersonSteps.tap;
import static com.ixlevex.utakemeapp.personal.PersonSteps.until;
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
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.home.activity.HomeActivity;
import com.ixlevex.utakemeapp.land.ui.LandActivity;
import com.ixlevex.utakemeapp.home.ui.activity.ScanActivity;
import com.ixlevex.utakemeapp.personal.ui.AboutActivity;
import com.ixlevex.utakemeapp.personal.ui.EditAboutMeActivity;
import com.ixlevex.utakemeapp.personal.ui.EditLangSignActivity;
import com.ixlevex.utakemeapp.personal.ui.EditPersonInfoActivity;
import com.ixlevex.utakemeapp.personal.ui.FeedBackActivity;
import com.ixlevex.utakemeapp.personal.ui.FontSizeAdjustActivity;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.personal.ui.ReportActivity;
import com.ixlevex.utakemeapp.personal.ui.SelectCountryActivity;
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
public class PersonJobsTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own driver and
     * its own logged-out start.
     */
    private final AppDriver driver;

    public PersonJobsTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        // @After runs whether the test passed or failed, so the driver is closed before the next
        // test builds a new one.
        driver.close();
    }

    @Test
    public void meTabShowsTheUserAndItsEntriesOpenTheirScreens() {
        Activity home = meTab(driver);
        String[] entries = {"Demo", "ID:100001", "1k", "Following", "Fans", "My level", "My badges",
                "Block list", "Feedback", "Settings", "VIP privileges", "My wallet"};
        // The whole array goes to settleUntilShown so it waits for all of them; the loop below
        // then checks each one so that a failure names the text that is missing.
        List<String> texts = driver.settleUntilShown(home, entries);
        for (String shown : entries) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // startedBy gives the name of the activity a view's click starts, so activities that are
        // not imported here are compared by their full class-name strings.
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
        driver.settleUntilShown(following, "Mira");
        RecyclerView list = PersonSteps.firstList(following.getWindow().getDecorView());
        // Row 0 is the only row this test waits for (Mira); clicking it should open her profile.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity profile = driver.runUntil(PersonHomePageActivity.class);
        List<String> texts = driver.settleUntilShown(profile, "Mira", "About me", "Message");
        assertTrue(texts.toString(), texts.contains("Mira") && texts.contains("About me") && texts.contains("Message"));
        // unfollow, then follow again from the profile
        profile.findViewById(R.id.ll_concern).performClick();
        // The follow label turning to "Follow" is the sign the unfollow finished; the store check
        // below shows the server side changed too.
        until(driver, () -> ((TextView) profile.findViewById(R.id.tv_concern)).getText().toString().equals("Follow"));
        assertEquals("Follow", ((TextView) profile.findViewById(R.id.tv_concern)).getText().toString());
        assertFalse(AppDriver.gateway().store().isFollowing("100001", "200001"));
        // the more menu: report with a reason
        profile.findViewById(R.id.iv_right).performClick();
        // The more menu is a PopupWindow, not a dialog, so its view is found through Robolectric's
        // latest popup rather than AppDriver.shownDialog.
        popup().findViewById(R.id.ll_report).performClick();
        Activity report = driver.runUntil(ReportActivity.class);
        assertTrue(driver.settleUntilShown(report, "Harassment").contains("Harassment"));
        RecyclerView reasons = (RecyclerView) report.findViewById(R.id.rv_report);
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();
        report.findViewById(R.id.tv_report).performClick();
        // Both conditions are needed: the report is stored first, and the screen closes on its own
        // after the answer arrives.
        until(driver, () -> person().has("reports") && report.isFinishing());
        assertEquals("3", person().getAsJsonArray("reports").get(0).getAsJsonObject().get("complaint_type").getAsString());
        assertTrue(report.isFinishing());
        // and block
        profile.findViewById(R.id.iv_right).performClick();
        popup().findViewById(R.id.ll_add_black).performClick();
        until(driver, () -> AppDriver.gateway().store().isBlack("100001", "200001"));
        assertTrue(AppDriver.gateway().store().isBlack("100001", "200001"));
        // the block list shows her; unblock
        Activity blocked = tap(driver, home.findViewById(R.id.cip_black), UserListActivity.class);
        assertTrue(driver.settleUntilShown(blocked, "Mira").contains("Mira"));
        // tv_operate is the row's action button; in the block list it removes the block.
        PersonSteps.firstList(blocked.getWindow().getDecorView()).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_operate).performClick();
        until(driver, () -> !AppDriver.gateway().store().isBlack("100001", "200001"));
        assertFalse(AppDriver.gateway().store().isBlack("100001", "200001"));
    }

    @Test
    public void myProfileEditsShowAfterSaving() throws Exception {
        Activity home = meTab(driver);
        Activity edit = tap(driver, home.findViewById(R.id.iv_edit_person), EditPersonInfoActivity.class);
        assertTrue(driver.settleUntilShown(edit, "English").contains("English"));
        // nickname through the edit dialog
        edit.findViewById(R.id.cip_user_nick).performClick();
        // shownDialog is read right after the click, so it is the nickname dialog that click
        // opened.
        Dialog dialog = AppDriver.shownDialog();
        ((EditText) dialog.findViewById(R.id.content)).setText("Demo Two");
        dialog.findViewById(R.id.commit).performClick();
        until(driver, () -> user("100001").get("user_name").getAsString().equals("Demo Two"));
        assertEquals("Demo Two", user("100001").get("user_name").getAsString());
        // age through the age dialog's wheel
        edit.findViewById(R.id.cip_user_age).performClick();
        Dialog age = AppDriver.shownDialog();
        ((com.bigkoo.pickerview.lib.WheelView) age.findViewById(R.id.wheel_birthday)).setCurrentItem(7);
        age.findViewById(R.id.commit).performClick();
        // The birthday is stored as a number, which Store.num reads and Store.age turns into
        // years.
        until(driver, () -> backend.Store.age(backend.Store.num(user("100001"), "user_birthday")) == 25);
        assertEquals(25, backend.Store.age(backend.Store.num(user("100001"), "user_birthday")));
        // about me
        Activity about = tap(driver, edit.findViewById(R.id.aepi_tv_about_me_content), EditAboutMeActivity.class);
        ((EditText) about.findViewById(R.id.aeam_et_content)).setText("Guitar and coffee.");
        about.findViewById(R.id.btn_commit).performClick();
        // The text is saved before the screen finishes, so the test waits for both before it reads
        // about_me.
        until(driver, () -> user("100001").has("about_me") && about.isFinishing());
        assertEquals("Guitar and coffee.", user("100001").get("about_me").getAsString());
        // a language tag
        RecyclerView langs = (RecyclerView) edit.findViewById(R.id.aepi_rv_lang_container);
        // Tapping the language tag at position 2 opens the full language picker instead of
        // changing the tag right away.
        langs.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity pick = driver.runUntil(EditLangSignActivity.class);
        RecyclerView all = (RecyclerView) pick.findViewById(R.id.aels_rv_lang_container);
        // The picker fills its list asynchronously, so row 5 may have no view holder until the
        // list has been laid out.
        until(driver, () -> all.findViewHolderForAdapterPosition(5) != null);
        all.findViewHolderForAdapterPosition(5).itemView.performClick();
        // The ids are compared as JSON text, so both order and format count: "[2,5,6]" with no
        // spaces.
        until(driver, () -> person().getAsJsonObject("user_langs").getAsJsonObject("100001").get("ids").toString().equals("[2,5,6]"));
        assertEquals("[2,5,6]", person().getAsJsonObject("user_langs").getAsJsonObject("100001").get("ids").toString());
        // the profile shows the new name and text
        Activity profile = tap(driver, home.findViewById(R.id.vp_av), PersonHomePageActivity.class);
        List<String> texts = driver.settleUntilShown(profile, "Demo Two", "Guitar and coffee.");
        assertTrue(texts.toString(), texts.contains("Demo Two") && texts.contains("Guitar and coffee."));
    }

    @Test
    public void avatarAndCoverArePickedAndUploaded() throws Exception {
        Activity home = meTab(driver);
        Activity edit = tap(driver, home.findViewById(R.id.iv_edit_person), EditPersonInfoActivity.class);
        driver.settleUntilShown(edit, "English");
        // the first upload asks the person to agree to the upload policy; then the picker opens
        edit.findViewById(R.id.rl_user_logo).performClick();
        // The first tap only shows the upload-policy dialog; after agreeing, the second tap opens
        // the picker, and driver.answer hands the picked file back as the activity result.
        AppDriver.shownDialog().findViewById(R.id.tv_agree).performClick();
        edit.findViewById(R.id.rl_user_logo).performClick();
        driver.answer(edit, Activity.RESULT_OK, picked("avatar.png"));
        until(driver, () -> user("100001").get("user_logo").getAsString().contains("avatar"));
        assertTrue(user("100001").get("user_logo").getAsString(), user("100001").get("user_logo").getAsString().contains("avatar"));
        // A newly uploaded avatar shows as "In review" on the edit screen.
        assertTrue(AppDriver.visibleTexts(edit).contains("In review"));
        // covers: the seed's two (a user has two at most); one is deleted and a new one picked
        Activity covers = tap(driver, edit.findViewById(R.id.cip_user_cover), UserMaterialActivity.class);
        RecyclerView grid = (RecyclerView) covers.findViewById(R.id.rv_upload);
        until(driver, () -> grid.findViewHolderForAdapterPosition(1) != null);
        // With two covers, the most a user can have, the grid shows no add tile, so both items are
        // covers.
        assertEquals(2, grid.getAdapter().getItemCount());
        // close on item 0 deletes the first seed cover, leaving cover_100001_b.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.close).performClick();
        until(driver, () -> covers().size() == 1);
        assertEquals(List.of("img/cover_100001_b.png"), covers());
        assertEquals(2, grid.getAdapter().getItemCount()); // one cover and the add tile
        until(driver, () -> grid.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is now the add tile, and its pic view opens the picker.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pic).performClick();
        driver.answer(covers, Activity.RESULT_OK, picked("cover.png"));
        until(driver, () -> covers().size() == 2);
        // The new cover is added after the one that was kept, so index 1 holds it.
        assertTrue(covers().toString(), covers().get(1).contains("cover.png"));
        // Back at two covers, the add tile goes away and the count is 2 again.
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    /** The demo user's covers that the backend keeps. */
    private static List<String> covers() throws Exception {
        // Only the demo user's rows are kept, in the order of the store's materials array.
        List<String> kept = new ArrayList<>();
        for (com.google.gson.JsonElement m : person().getAsJsonArray("materials")) {
            if (m.getAsJsonObject().get("user_id").getAsString().equals("100001")) kept.add(m.getAsJsonObject().get("img").getAsString());
        }
        return kept;
    }

    @Test
    public void countryIsSearchedAndChosen() throws Exception {
        Activity home = meTab(driver);
        Activity edit = tap(driver, home.findViewById(R.id.iv_edit_person), EditPersonInfoActivity.class);
        Activity countries = tap(driver, edit.findViewById(R.id.cip_user_country), SelectCountryActivity.class);
        ((EditText) countries.findViewById(R.id.et_input)).setText("Viet");
        RecyclerView list = countries.findViewById(R.id.rv_country);
        until(driver, () -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // Equality with the full list shows the screen holds just three texts: the title, the
        // typed query and the one match.
        assertEquals(List.of("Country", "Viet", "Vietnam"), AppDriver.visibleTexts(countries));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        until(driver, countries::isFinishing);
        // Choosing Vietnam saves its code, "VN", as the user's country.
        assertEquals("VN", user("100001").get("user_country").getAsString());
        List<String> shown = driver.settleUntilShown(edit, "Vietnam");
        assertTrue(shown.toString(), shown.contains("Vietnam"));
    }

    @Test
    public void followingListUnfollows() throws Exception {
        Activity home = meTab(driver);
        Activity following = tap(driver, home.findViewById(R.id.ll_concern), UserListActivity.class);
        assertTrue(driver.settleUntilShown(following, "Mira").contains("Mira"));
        RecyclerView list = PersonSteps.firstList(following.getWindow().getDecorView());
        // In the following list, the row's tv_operate button unfollows, with no trip to the
        // profile.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_operate).performClick();
        until(driver, () -> !AppDriver.gateway().store().isFollowing("100001", "200001"));
        assertFalse(AppDriver.gateway().store().isFollowing("100001", "200001"));
    }

    @Test
    public void levelAndBadgesShowAndABadgeIsWorn() throws Exception {
        Activity home = meTab(driver);
        Activity level = tap(driver, home.findViewById(R.id.cip_level), UserLevelActivity.class);
        // Lv.3 with 240/300 is the user's level and progress, and Lv.90 is a level shown further
        // down the page.
        List<String> texts = driver.settleUntilShown(level, "Lv.3", "240/300", "Lv.90");
        assertTrue(texts.toString(), texts.contains("Lv.3") && texts.contains("240/300") && texts.contains("Lv.90"));
        Activity badges = tap(driver, home.findViewById(R.id.cip_badge), UserBadgeActivity.class);
        texts = driver.settleUntilShown(badges, "Early bird", "Night owl");
        assertTrue(texts.toString(), texts.contains("Early bird") && texts.contains("Night owl"));
        // the two badges owned show their expiry; only Night owl is not earned
        assertTrue(texts.toString(), texts.indexOf("Not earned yet") > texts.indexOf("Night owl"));
        RecyclerView list = (RecyclerView) badges.findViewById(R.id.rv_badge);
        // The badge at position 1 opens a dialog that names "Gift giver"; its tv_action wears it.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog dialog = AppDriver.shownDialog();
        assertTrue(AppDriver.visibleTexts(dialog.getWindow().getDecorView()).contains("Gift giver"));
        dialog.findViewById(R.id.tv_action).performClick();
        until(driver, () -> ((TextView) badges.findViewById(R.id.tv_badge_name)).getText().toString().equals("Gift giver"));
        // The worn badge is stored under the key "2" of the user's badges with the value 2, and
        // the page header shows its name.
        assertEquals(2, person().getAsJsonObject("user_badges").getAsJsonObject("100001").get("2").getAsInt());
        assertEquals("Gift giver", ((TextView) badges.findViewById(R.id.tv_badge_name)).getText().toString());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsNot() throws Exception {
        Activity home = meTab(driver);
        Activity feedback = tap(driver, home.findViewById(R.id.cip_feed_back), FeedBackActivity.class);
        // An empty send is turned down on the device: after half a second the store has no
        // feedback key and the screen is still open.
        feedback.findViewById(R.id.btn_commit).performClick();
        driver.settle(500);
        assertNull(person().get("feedback"));
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_feed_back)).setText("The rank page is great");
        feedback.findViewById(R.id.btn_commit).performClick();
        until(driver, feedback::isFinishing);
        assertEquals("The rank page is great", person().getAsJsonArray("feedback").get(0).getAsJsonObject().get("content").getAsString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void settingsOpenAboutFontAndLanguageAndSendTheLog() throws Exception {
        Activity home = meTab(driver);
        Activity settings = tap(driver, home.findViewById(R.id.cip_setting), SettingActivity.class);
        Activity about = tap(driver, settings.findViewById(R.id.cip_about), AboutActivity.class);
        assertTrue(driver.settleUntilShown(about, "Host Agreement").contains("Host Agreement"));
        Activity font = tap(driver, settings.findViewById(R.id.as_cipv_adjust_font), FontSizeAdjustActivity.class);
        assertTrue(driver.settleUntilShown(font, "Chat font size").contains("Chat font size"));
        Activity language = tap(driver, settings.findViewById(R.id.cip_language_set), SetLanguageActivity.class);
        assertTrue(driver.settleUntilShown(language, "English").contains("English"));
        // A line is written first so there is a log file to send; the stored file_name is expected
        // to sit under a "/files/" path.
        com.ixlevex.util.log.WriteLogUtil.write("a line for the log");
        settings.findViewById(R.id.cip_send_data).performClick();
        until(driver, () -> person().has("logs"));
        assertTrue(person().getAsJsonArray("logs").get(0).getAsJsonObject().get("file_name").getAsString().contains("/files/"));
        // log out from the Me tab's settings: the login screen again
        settings.findViewById(R.id.btn_logout).performClick();
        assertTrue(driver.runUntil(LandActivity.class) instanceof LandActivity);
        // Logging out clears the login state as well as showing the login screen.
        assertFalse(UserDataCenter.getInstance().isLogin());
    }

    @Test
    public void languageSwitchRestartsTheAppInThaiAndBackInEnglish() throws Exception {
        // Row 0 saves language 1 and row 1 saves language 2; each choice starts HomeActivity
        // again, and pickLanguage returns the new one.
        Activity thai = pickLanguage(meTab(driver), 0);
        assertEquals(1, user("100001").get("language").getAsInt());
        // settleUntilShown waits for the Thai tab title and settings label, and the assert checks
        // the settings label.
        assertTrue(driver.settleUntilShown(thai, "ฉัน", "ตั้งค่า").contains("ตั้งค่า"));
        Activity english = pickLanguage(thai, 1);
        assertEquals(2, user("100001").get("language").getAsInt());
        assertTrue(driver.settleUntilShown(english, "Me", "Settings").contains("Settings"));
    }

    /** Me tab → Settings → Language → the language at this row: the app starts again; answers its Me tab. */
    private Activity pickLanguage(Activity home, int row) {
        Activity settings = tap(driver, home.findViewById(R.id.cip_setting), SettingActivity.class);
        Activity language = tap(driver, settings.findViewById(R.id.cip_language_set), SetLanguageActivity.class);
        RecyclerView languages = (RecyclerView) language.findViewById(R.id.rv_language);
        // The language list binds its rows later, so the tap waits for the row's view holder.
        until(driver, () -> languages.findViewHolderForAdapterPosition(row) != null);
        languages.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Changing language starts the app again, so a new HomeActivity is awaited and its Me tab
        // is opened; the old activities are left behind.
        Activity again = driver.runUntil(HomeActivity.class);
        again.findViewById(R.id.hti_person).performClick();
        return again;
    }

    @Test
    public void deletingTheAccountAsksFirstThenLogsOut() throws Exception {
        Activity home = meTab(driver);
        Activity settings = tap(driver, home.findViewById(R.id.cip_setting), SettingActivity.class);
        // Deleting the account first asks in a dialog with OK and Cancel, and nothing is sent
        // before it is confirmed.
        settings.findViewById(R.id.cip_delete_account).performClick();
        Dialog ask = AppDriver.shownDialog();
        List<String> texts = AppDriver.visibleTexts(ask.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Delete account") && texts.contains("OK") && texts.contains("Cancel"));
        ask.findViewById(R.id.tv_confirm).performClick();
        // Confirming sends the person back to the login screen, logged out.
        Activity land = driver.runUntil(LandActivity.class);
        assertFalse(UserDataCenter.getInstance().isLogin());
        // the next login finds the account deleted: it offers to recover it and does not log in
        land.findViewById(R.id.iv_login_winner).performClick();
        Activity login = driver.runUntil(th.zenbeno.v2.LoginWinner.class);
        ((EditText) login.findViewById(R.id.et_account)).setText("demo");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("demo123");
        login.findViewById(R.id.tv_login).performClick();
        // The boolean result of settleUntil is not used: if the offer never comes within 10000 ms,
        // the assert below fails.
        driver.settleUntil(() -> AppDriver.shownDialog() != null && AppDriver.visibleTexts(AppDriver.shownDialog().getWindow().getDecorView())
                .contains("Account 100001 is scheduled for deletion and will be deleted in 30 days. Recover it?"), 10000);
        List<String> offer = AppDriver.visibleTexts(AppDriver.shownDialog().getWindow().getDecorView());
        assertTrue(offer.toString(), offer.contains("Account 100001 is scheduled for deletion and will be deleted in 30 days. Recover it?"));
        // The recovery offer comes before any login, so the user stays logged out.
        assertFalse(UserDataCenter.getInstance().isLogin());
    }

    @Test
    public void scanOpensFromTheMeTab() {
        Activity home = meTab(driver);
        // The scan screen opens from the Me tab's scan icon, and its "Scan" title shows.
        Activity scan = tap(driver, home.findViewById(R.id.iv_scan), ScanActivity.class);
        assertTrue(driver.settleUntilShown(scan, "Scan").contains("Scan"));
    }

    private static android.view.View popup() {
        // Robolectric's application shadow keeps the most recently shown PopupWindow; its content
        // view holds the menu's entries.
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The picker's answer: one picture file. */
    private static Intent picked(String name) throws Exception {
        // An 8 by 8 PNG is written into the app's cache directory so the result points at a real,
        // readable image file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png");
        // The real path is set to the same absolute path so the upload can read the file from it.
        media.setRealPath(file.getAbsolutePath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // PictureSelector.putIntentResult wraps the one-item list in the Intent the picker would
        // return, which driver.answer then delivers.
        return PictureSelector.putIntentResult(list);
    }
}
