/*
 * Works with short dramas reached from the Social tab: the category list, playing and paging
 * episodes, the episode chooser, unlocking with coins, sharing to a chat, and liking. openDrama
 * keeps the home activity in a field, so later steps can finish the player and switch tabs on it.
 * episode and myLog read the backend seed's "playlet" section as the app has changed it; that is
 * where view counts, purchases and share counts are checked.
 */
package com.ixlevex.utakemeapp.playlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.Screens;
import com.ixlevex.utakemeapp.openfan.SocialSteps;
import com.ixlevex.utakemeapp.playlet.ui.activity.PlayletListSubActivity;
import com.ixlevex.utakemeapp.playlet.ui.activity.PlayletMyActivity;
import com.ixlevex.utakemeapp.playlet.ui.activity.PlayletPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Short dramas from the Social tab: browsing, watching, choosing and unlocking episodes, my dramas. */
@RunWith(RobolectricTestRunner.class)
public class PlayletJobsTest {

    private final AppDriver driver;

    public PlayletJobsTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
        // framesFollowTime(false) is called after closing the driver, even when the test failed.
        SocialSteps.framesFollowTime(false);
    }

    /**
     * Set only by openDrama and null until it runs. aCategoryOpensItsFullList uses a local
     * variable of the same name instead.
     */
    private Activity home;

    private Activity openDrama(String name) {
        home = SocialSteps.socialPage(driver, "Dramas");
        Screens.tap(home.getWindow().getDecorView(), name);
        Activity play = driver.runUntil(PlayletPlayActivity.class);
        // Two seconds of app time let the first episode load and let the backend record the view.
        driver.settle(2000);
        return play;
    }

    /**
     * Searches series by series_id, then that series' episodes by episode_number. It returns null
     * when either is missing. The object it returns is the store's own, so share_num shows what
     * the app has changed.
     */
    private static JsonObject episode(int series, int number) throws Exception {
        for (com.google.gson.JsonElement e : AppDriver.gateway().store().seed.getAsJsonObject("playlet").getAsJsonArray("series")) {
            if (e.getAsJsonObject().get("series_id").getAsInt() != series) continue;
            for (com.google.gson.JsonElement ep : e.getAsJsonObject().getAsJsonArray("episodes")) {
                if (ep.getAsJsonObject().get("episode_number").getAsInt() == number) return ep.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Logs are keyed by user 100001, then by the series id as a string. Series "2" is Midnight
     * Noodle Shop.
     */
    private static JsonObject myLog(String series) throws Exception {
        return AppDriver.gateway().store().seed.getAsJsonObject("playlet").getAsJsonObject("logs")
                .getAsJsonObject("100001").getAsJsonObject(series);
    }

    @Test
    public void aCategoryOpensItsFullList() {
        Activity home = SocialSteps.socialPage(driver, "Dramas");
        Screens.tap(home.getWindow().getDecorView(), "See all");
        Activity sub = driver.runUntil(PlayletListSubActivity.class);
        driver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(sub);
        assertTrue(texts.toString(), texts.containsAll(List.of("New dramas", "Rival Hearts", "Midnight Noodle Shop")));
    }

    @Test
    public void episodePlaysSwipesOnAndTheListJumps() throws Exception {
        Activity play = openDrama("Midnight Noodle Shop");
        assertTrue(AppDriver.visibleTexts(play).contains("Episode 1"));
        // the backend counts the view
        assertEquals("[1]", myLog("2").get("viewed").toString());
        ViewPager2 pager = play.findViewById(R.id.aofp_ivp_container);
        // Moves the pager one page on, which shows Episode 2.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        driver.settle(2000);
        assertTrue(AppDriver.visibleTexts(play).contains("Episode 2"));
        play.findViewById(R.id.fpp_iv_select_episode).performClick();
        driver.settle(1000);
        Dialog episodes = Screens.dialog();
        assertNotNull(episodes);
        List<String> texts = AppDriver.visibleTexts(episodes.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Midnight Noodle Shop", "1", "2", "3", "4")));
        // a paid episode after one not bought yet stays closed
        Screens.tap(episodes.getWindow().getDecorView(), "4");
        driver.settle(500);
        assertEquals("Please unlock the earlier episodes first", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Screens.tap(episodes.getWindow().getDecorView(), "1");
        driver.settle(2000);
        assertTrue(AppDriver.visibleTexts(play).contains("Episode 1"));
    }

    @Test
    public void aPaidEpisodeUnlocksWithCoins() throws Exception {
        Activity play = openDrama("Midnight Noodle Shop");
        play.findViewById(R.id.fpp_iv_select_episode).performClick();
        driver.settle(1000);
        // Episode 3 is not yet bought, so tapping it opens the unlock dialog with its price of 10.
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "3");
        driver.settle(2000);
        Dialog unlock = Screens.dialog();
        List<String> texts = AppDriver.visibleTexts(unlock.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Unlock episode", "Episode 3", "10")));
        unlock.findViewById(R.id.cl_confirm).performClick();
        driver.settle(2000);
        // The 10 coins are taken from the user's coupon balance, leaving 990, and episode 3 is
        // added to the bought list.
        assertEquals(990, AppDriver.gateway().store().user("100001").get("coupon").getAsInt());
        assertEquals("[3]", myLog("2").get("bought").toString());
        assertFalse(AppDriver.visibleTexts(play).contains("Unlock episode"));
    }

    @Test
    public void anEpisodeSharedToAChatShowsThereAndOpensTheDrama() throws Exception {
        Activity play = openDrama("Midnight Noodle Shop");
        play.findViewById(R.id.fpp_iv_share).performClick();
        driver.settle(1500);
        Dialog share = Screens.dialog();
        assertNotNull(share);
        // the people the demo user follows: Mira
        Screens.tap(share.getWindow().getDecorView(), "Mira");
        driver.settle(300);
        share.findViewById(R.id.dsp_tv_send).performClick();
        driver.settle(1500);
        io.rong.imlib.model.Message received = null;
        // Keeps the last SharePlayletMessage that peer 200001 received; the assertion fails if
        // there is none.
        for (io.rong.imlib.model.Message m : io.rong.imlib.StandInServer.peer("200001").getReceivedMessages()) {
            if (m.getContent() instanceof com.ixlevex.utakemeapp.utils_ui.rong.SharePlayletMessage) received = m;
        }
        assertNotNull("Mira receives the shared episode", received);
        // The shared episode is series 2, episode 1, and its share count rises to 1.
        assertEquals(1, episode(2, 1).get("share_num").getAsInt());
        // in the chat (Messages → Mira) the message shows the drama; a tap opens it at the shared episode
        play.finish();
        driver.settle(500);
        home.findViewById(R.id.hti_message).performClick();
        driver.settle(1500);
        Screens.tap(home.findViewById(R.id.my_super_recycler), "Mira");
        Activity chat = driver.runUntil(com.ixlevex.utakemeapp.home.activity.ConversationActivity.class);
        List<String> texts = driver.settleUntilShown(chat, "Midnight Noodle Shop", "Episode 1");
        assertTrue(texts.toString(), texts.containsAll(List.of("Midnight Noodle Shop", "Episode 1")));
        // Tapping the drama in the chat opens a new player.
        Screens.tap(chat.getWindow().getDecorView(), "Midnight Noodle Shop");
        Activity opened = driver.runUntil(PlayletPlayActivity.class);
        driver.settle(1500);
        assertTrue(AppDriver.visibleTexts(opened).contains("Midnight Noodle Shop"));
    }

    @Test
    public void likedDramaListsUnderMyDramas() throws Exception {
        Activity play = openDrama("Rival Hearts");
        // The like is made in the player. The drama then appears under the Me tab's my dramas
        // entry after the player is finished.
        play.findViewById(R.id.fpp_iv_like).performClick();
        driver.settle(1000);
        play.finish();
        driver.settle(500);
        home.findViewById(R.id.hti_person).performClick();
        driver.settle(1500);
        home.findViewById(R.id.cip_my_playlet).performClick();
        Activity mine = driver.runUntil(PlayletMyActivity.class);
        driver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(mine);
        assertTrue(texts.toString(), texts.contains("Rival Hearts"));
    }
}
