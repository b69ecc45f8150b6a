/*
 * Robolectric tests of the home tab, run on the demo account. The only exceptions are the two
 * first-login tests, which use their own account. Each test logs in through its own AppDriver and
 * settles before checking anything. Pages are read through HomeScreens.shownTexts of the
 * vp_fragment pager, which counts only the page on screen. Between taps, tests change the
 * backend's JSON in AppDriver.gateway().store() in place, such as a user's name, the seed's games
 * or the lottery settings, to check that the app reads the data again. Dialogs are found through
 * HomeScreens.dialog, which returns null when no dialog of that class is showing.
 */
package com.ixlevex.utakemeapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.activity.HomeActivity;
import com.ixlevex.utakemeapp.home.dialog.DailyPopDialog;
import com.ixlevex.utakemeapp.home.dialog.HomeFilterDialog;
import com.ixlevex.utakemeapp.home.dialog.HomeLotteryDialog;
import com.ixlevex.utakemeapp.home.dialog.LotteryRecordDialog;
import com.ixlevex.utakemeapp.home.dialog.PopupRecommendDialog;
import com.ixlevex.utakemeapp.utils_ui.activity.GameWebActivity;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import backend.Store;

/** The home tab's lists, filter, lucky wheel and pop-ups, from the demo account's login. */
@RunWith(RobolectricTestRunner.class)
public class HomeListJobsTest {

    private final AppDriver driver;

    public HomeListJobsTest() throws Exception {
        driver = new AppDriver();
        // the home tabs' pager shows a tapped tab's page only with the host's frames unpaused (with
        // the driver's paused frames the page stays empty)
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    /**
     * Only the texts of the home pager's current page. Neighbouring pages stay laid out beside it
     * and would otherwise add their texts.
     */
    private static List<String> shownPage(Activity home) {
        return HomeScreens.shownTexts(home.findViewById(R.id.vp_fragment));
    }

    /**
     * The 1500 ms settle gives the home lists time to arrive before a test reads them.
     */
    private Activity logIn() {
        Activity home = driver.logIn(null);
        driver.settle(1500);
        return home;
    }

    @Test
    public void homeTabsListTheSeedsAnchorsAndATapOnTheShownTabReadsThemAgain() throws Exception {
        Activity home = logIn();
        List<String> texts = shownPage(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("Mira", "Nok", "Lin", "Aom", "Call")));
        assertTrue(AppDriver.visibleTexts(home).containsAll(List.of("Hot", "Live", "New", "Games", "Events")));

        // the backend changes a name; tapping the Home tab again reads the list again
        JsonObject lin = AppDriver.gateway().store().user("200003").getAsJsonObject("base");
        lin.addProperty("user_name", "Lin Dance");
        // Tapping the Home tab while it is already shown makes the list load again.
        home.findViewById(R.id.hti_home).performClick();
        driver.settle(1500);
        assertTrue(shownPage(home).toString(), shownPage(home).contains("Lin Dance"));

        // the Live tab lists the rooms on air only
        HomeScreens.tapText(home.findViewById(R.id.rv_nav), "Live");
        driver.settle(1500);
        texts = shownPage(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("Mira", "Nok", "Aom")));
        // The renamed Lin must be missing, so the Live tab lists only a subset of the Hot tab's
        // anchors.
        assertFalse(texts.toString(), texts.contains("Lin Dance"));
    }

    @Test
    public void theListsBannerOpensItsPage() throws Exception {
        Activity home = logIn();
        RecyclerView list = home.findViewById(R.id.rv_home);
        // The scan starts at position 0 and stops at the first cell whose view type is 2, which is
        // taken as the banner cell.
        int cell = 0;
        while (list.getAdapter().getItemViewType(cell) != 2) cell++;
        // Scrolling first is needed because findViewHolderForAdapterPosition returns null for
        // cells that are not laid out.
        list.scrollToPosition(cell);
        driver.settle(500);
        View banner = list.findViewHolderForAdapterPosition(cell).itemView.findViewById(R.id.item_banner);
        // A ViewPager2's first child is its inner RecyclerView, and the first child of that is a
        // laid-out slide.
        RecyclerView slides = (RecyclerView) ((ViewPager2) ((android.view.ViewGroup) banner).getChildAt(0)).getChildAt(0);
        slides.getChildAt(0).performClick();
        Activity web = driver.runUntil(WebActivity.class);
        driver.settle(500);
        // the banner turns by itself: the seed's banner shown ("Welcome" or "Lucky gold") opens under its name
        List<String> texts = AppDriver.visibleTexts(web);
        assertTrue(texts.toString(), texts.contains("Welcome") || texts.contains("Lucky gold"));
        String url = HomeScreens.loadedUrl(web.getWindow().getDecorView());
        assertTrue(url, url.contains("web/event1.html"));
    }

    @Test
    public void theGamesTabOpensAGameAndTheEventsTabItsPage() throws Exception {
        Activity home = logIn();
        HomeScreens.tapText(home.findViewById(R.id.rv_nav), "Games");
        driver.settle(1500);
        List<String> texts = shownPage(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("Lucky Dice", "Fruit Slots")));
        HomeScreens.tapText(home.findViewById(R.id.vp_fragment), "Lucky Dice");
        Activity game = driver.runUntil(GameWebActivity.class);
        driver.settle(500);
        String url = HomeScreens.loadedUrl(game.getWindow().getDecorView());
        assertTrue(url, url.contains("web/game1.html"));

        game.finish();
        HomeScreens.tapText(home.findViewById(R.id.rv_nav), "Events");
        driver.settle(1000);
        ViewPager2 pager = home.findViewById(R.id.vp_fragment);
        // The Events page is the view at the pager's current item in the inner RecyclerView's
        // layout manager. Its web view holds the address that was loaded.
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        url = HomeScreens.loadedUrl(page);
        assertTrue(url, url.contains("web/event1.html"));
    }

    @Test
    public void aRecentGameTakenDownLeavesTheRecentlyPlayedList() throws Exception {
        Activity home = logIn();
        HomeScreens.tapText(home.findViewById(R.id.rv_nav), "Games");
        driver.settle(1500);
        HomeScreens.tapText(home.findViewById(R.id.vp_fragment), "Lucky Dice");
        // Opening the game and then finishing it records a play, so the game appears in the
        // recently played list.
        driver.runUntil(GameWebActivity.class).finish();
        driver.settle(500);
        HomeScreens.tapText(home.findViewById(R.id.vp_fragment), "Recently played");
        driver.settle(1500);
        ViewPager2 games = home.findViewById(R.id.vp_game);
        // This is the current page of the inner games pager, which the "Recently played" tap
        // selected.
        View recent = ((RecyclerView) games.getChildAt(0)).getLayoutManager().findViewByPosition(games.getCurrentItem());
        assertTrue(HomeScreens.shownTexts(recent).toString(), HomeScreens.shownTexts(recent).contains("Lucky Dice"));

        // the game is taken down; tapping it in the list finds it gone
        AppDriver.gateway().store().seed.getAsJsonArray("games").remove(0);
        HomeScreens.tapText(recent, "Lucky Dice");
        driver.settle(1500);
        List<String> texts = HomeScreens.shownTexts(recent);
        assertFalse(texts.toString(), texts.contains("Lucky Dice"));
    }

    @Test
    public void theFilterNarrowsTheList() throws Exception {
        Activity home = logIn();
        home.findViewById(R.id.iv_filter).performClick();
        HomeFilterDialog filter = HomeScreens.dialog(HomeFilterDialog.class);
        assertTrue(AppDriver.visibleTexts(filter.getWindow().getDecorView()).containsAll(List.of("Cute", "Hot", "Male", "Female")));
        HomeScreens.tapText(filter.getWindow().getDecorView(), "Hot");
        HomeScreens.tapText(filter.getWindow().getDecorView(), "OK");
        driver.settle(1500);
        List<String> texts = shownPage(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("Nok", "Aom")));
        // With "Hot" picked, only Nok and Aom may remain; Mira and Lin must be gone.
        assertFalse(texts.toString(), texts.contains("Mira") || texts.contains("Lin"));
    }

    @Test
    public void theLuckyWheelSpinsAndItsPrizeShowsInTheRecord() throws Exception {
        Activity home = logIn();
        // The coupon balance is read before the spin, so the prize is the difference afterwards.
        long coupons = Store.num(AppDriver.gateway().store().user("100001"), "coupon");
        // The lottery container is tapped with a raw touch rather than performClick, because it
        // reacts to touches.
        HomeScreens.touch(home.findViewById(R.id.fhn_rl_lottery_container));
        driver.settle(1000);
        HomeLotteryDialog wheel = HomeScreens.dialog(HomeLotteryDialog.class);
        View panel = wheel.getWindow().getDecorView();
        List<String> texts = AppDriver.visibleTexts(panel);
        assertTrue(texts.toString(), texts.containsAll(List.of("Spin", "5", "100", "Ben won 50 coins")));
        HomeScreens.tapText(panel, "Spin");
        // The long settle lets the wheel finish turning and the server's answer arrive.
        driver.settle(4000);
        long won = Store.num(AppDriver.gateway().store().user("100001"), "coupon") - coupons;
        assertTrue(won > 0);
        // a second free spin waits for the next day
        assertTrue(AppDriver.visibleTexts(panel).contains("Next free draw in"));

        panel.findViewById(R.id.iv_record).performClick();
        driver.settle(1000);
        LotteryRecordDialog record = HomeScreens.dialog(LotteryRecordDialog.class);
        // The record must show the amount won as plain text. For example, a gain of 50 must appear
        // as "50".
        assertTrue(AppDriver.visibleTexts(record.getWindow().getDecorView()).contains(String.valueOf(won)));
    }

    @Test
    public void aSpinTheServerRefusesCanBeTriedAgain() throws Exception {
        Activity home = logIn();
        HomeScreens.touch(home.findViewById(R.id.fhn_rl_lottery_container));
        driver.settle(1000);
        View panel = HomeScreens.dialog(HomeLotteryDialog.class).getWindow().getDecorView();
        // the wheel's prizes are being changed on the server: the first spin is refused
        JsonObject lottery = Store.object(Store.object(AppDriver.gateway().store().seed, "home"), "lottery");
        JsonArray prizes = lottery.getAsJsonArray("prizes");
        // With the prizes array emptied, the first spin is refused. The original array is kept so
        // it can be put back afterwards.
        lottery.add("prizes", new JsonArray());
        HomeScreens.tapText(panel, "Spin");
        driver.settle(1000);
        lottery.add("prizes", prizes);
        // The balance is read only after the prizes are restored, so the check below counts the
        // retried spin alone.
        long coupons = Store.num(AppDriver.gateway().store().user("100001"), "coupon");
        HomeScreens.tapText(panel, "Spin");
        driver.settle(4000);
        assertTrue(Store.num(AppDriver.gateway().store().user("100001"), "coupon") > coupons);
    }

    @Test
    public void theLuckyWheelsCountdownShowsAFullMinuteAsOneMinute() throws Exception {
        // demo's next free spin comes a little over a minute from now
        JsonObject lottery = Store.object(Store.object(AppDriver.gateway().store().seed, "home"), "lottery");
        JsonObject spun = new JsonObject();
        // free_spun maps a user id to that user's last spin time. Setting it to now minus
        // free_interval plus 70 puts the next free spin 70 seconds away. For example, with an
        // interval of 86400 the last spin is now-86330, so the next falls at now+70.
        spun.addProperty("100001", Store.now() - Store.num(lottery, "free_interval") + 70);
        lottery.add("free_spun", spun);
        Activity home = logIn();
        TextView timer = home.findViewById(R.id.fhn_tv_lottery_timer);
        Set<String> shown = new LinkedHashSet<>();
        // Each poll adds the timer's text to an ordered set and stops once "00:58" is seen, or
        // after 150000 ms.
        driver.settleUntil(() -> {
            shown.add(timer.getText().toString());
            return shown.contains("00:58");
        }, 150000);
        // Counting down from 70 seconds, the timer must pass "01:10" … "01:00", "00:59", "00:58".
        // So 60 seconds left must read as one minute, never as "00:60".
        assertTrue(shown.toString(), shown.contains("01:00"));
        assertFalse(shown.toString(), shown.contains("00:60"));
    }

    @Test
    public void meTabsGamesShowsTheHomeTabsGamesPage() throws Exception {
        Activity home = logIn();
        home.findViewById(R.id.hti_person).performClick();
        driver.settle(1000);
        home.findViewById(R.id.cip_game).performClick();
        driver.settle(1000);
        List<String> texts = HomeScreens.shownTexts(home.findViewById(R.id.fl_home_content));
        assertTrue(texts.toString(), texts.containsAll(List.of("Lucky Dice", "Fruit Slots")));
    }

    @Test
    public void theDailyNoticesShowUntilClosed() throws Exception {
        logIn();
        // The daily notices dialog is expected to be showing right after login.
        DailyPopDialog notices = HomeScreens.dialog(DailyPopDialog.class);
        assertNotNull(notices);
        List<String> texts = AppDriver.visibleTexts(notices.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Welcome to the weekend"));
        // the banner turns to the second notice by itself; Close marks both read
        assertTrue(driver.settleUntil(() -> HomeScreens.shownTexts(notices.getWindow().getDecorView()).contains("New game: Lucky Dice"), 10000));
        HomeScreens.tapText(notices.getWindow().getDecorView(), "Close");
        driver.settle(500);
        assertFalse(notices.isShowing());
        // read once closed: the home screen opened again shows none
        driver.launch(HomeActivity.class);
        driver.settle(1000);
        assertNull(HomeScreens.dialog(DailyPopDialog.class));
        // the demo account's first login is long past: no recommendation
        assertNull(HomeScreens.dialog(PopupRecommendDialog.class));
    }

    @Test
    public void aHomeScreenLeftBeforeItsNoticesComeShowsNoNotices() throws Exception {
        logIn();
        // The dialog shown by the login is kept, so it can be compared at the end.
        DailyPopDialog first = HomeScreens.dialog(DailyPopDialog.class);
        // the home screen opened again is left while the backend is still busy with its answers
        synchronized (AppDriver.gateway().store()) {
            driver.launch(HomeActivity.class).finish();
            driver.settle(500);
        }
        driver.settle(2000);
        // The only notices dialog showing must still be the one from the login, so the finished
        // screen added none.
        assertEquals(first, HomeScreens.dialog(DailyPopDialog.class));
    }

    @Test
    public void aFirstLoginRecommendsAnchorsToFollow() throws Exception {
        // A login with a new account counts as a first login, which brings up the recommendation
        // dialog.
        driver.logIn("newbie", "newbie123", null);
        driver.settle(1500);
        PopupRecommendDialog recommend = HomeScreens.dialog(PopupRecommendDialog.class);
        assertNotNull(recommend);
        RecyclerView grid = recommend.findViewById(R.id.dpr_rv_recommend);
        // The recommendation grid holds four anchors.
        assertEquals(4, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ihfe_iv_add).performClick();
        driver.settle(500);
        // Following the first anchor hides its add button.
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ihfe_iv_add).getVisibility());
        // Follow all closes the dialog. The check below looks in the store for a follow of 200004
        // by the logged-in user.
        recommend.findViewById(R.id.dpr_tv_follow_all).performClick();
        driver.settle(500);
        assertFalse(recommend.isShowing());
        String me = com.ixlevex.utakemeapp.data.center.user.UserDataCenter.getInstance().getUserId();
        assertTrue(AppDriver.gateway().store().isFollowing(me, "200004"));
    }

    @Test
    public void theFollowingTabRecommendsHostsToAFirstLoginAndShowsTheFollowedLiveAndWorks() throws Exception {
        Activity home = driver.logIn("newbie", "newbie123", null);
        driver.settle(1500);
        // The recommendation dialog is closed first, so that the Following tab can be reached
        // under it.
        HomeScreens.dialog(PopupRecommendDialog.class).findViewById(R.id.dpr_iv_close).performClick();
        HomeScreens.tapText(home.findViewById(R.id.rv_nav), "Following");
        driver.settle(1500);
        // no one followed: the hosts to follow, each with its add button
        assertTrue(shownPage(home).toString(), shownPage(home).contains("Follow all"));
        // findViewById returns the first add button in the tree, which belongs to the first host
        // on the page.
        View add = home.findViewById(R.id.ihfe_iv_add);
        assertTrue(add.isShown());
        add.performClick();
        driver.settle(1000);
        assertEquals(View.GONE, add.getVisibility());
        String me = com.ixlevex.utakemeapp.data.center.user.UserDataCenter.getInstance().getUserId();
        assertTrue(AppDriver.gateway().store().isFollowing(me, "200001"));
        // the tab read again: Mira's live, then her works
        home.findViewById(R.id.hti_home).performClick();
        driver.settle(1500);
        List<String> texts = shownPage(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("@Mira", "Evening songs")));
        View mira = HomeScreens.find(home.findViewById(R.id.vp_fragment), "@Mira");
        while (!(mira.getParent() instanceof ViewPager2)) mira = (View) mira.getParent();
        ((ViewPager2) mira.getParent()).setCurrentItem(1);
        driver.settle(1500);
        texts = shownPage(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("@Mira", "A song for tonight")));
    }
}
