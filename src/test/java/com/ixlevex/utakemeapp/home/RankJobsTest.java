package com.ixlevex.utakemeapp.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.personal.ui.RankActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Store;

/** The rankings: the Rank tab and the Me tab's rank screen, from the seed's and the run's gifts. */
@RunWith(RobolectricTestRunner.class)
public class RankJobsTest {

    private final AppDriver driver;

    public RankJobsTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void theRankTabListsTodaysAnchorsAndANewGiftMovesThem() throws Exception {
        Activity home = driver.logIn(null);
        home.findViewById(R.id.hti_rank).performClick();
        driver.settle(1500);
        View rank = home.findViewById(R.id.fragment_container);
        List<String> texts = HomeScreens.shownTexts(rank);
        // today's gifts of the seed: Mira 50, Nok 20, Aom 10 coins earned
        assertTrue(texts.toString(), texts.containsAll(List.of("Day", "Week", "Month", "Mira", "50", "Nok", "20", "Aom", "10")));
        assertTrue(texts.toString(), AppDriver.visibleTexts(home).containsAll(List.of("Hosts", "Users", "Likes", "Level")));

        // a gift sent now: tapping the shown Day tab again reads the rank again
        JsonObject gift = new JsonObject();
        gift.addProperty("from", "100002");
        gift.addProperty("to", "200003");
        gift.addProperty("cost", 400);
        gift.addProperty("income", 200);
        gift.addProperty("time", Store.now());
        AppDriver.gateway().store().giftLog.add(gift);
        HomeScreens.tapText(rank, "Day");
        driver.settle(1500);
        texts = HomeScreens.shownTexts(rank);
        assertTrue(texts.toString(), texts.containsAll(List.of("Lin", "200")));

        // the fourth anchor is a row of the list: it opens the profile
        HomeScreens.tapText(rank, "Aom");
        Activity profile = driver.runUntil(PersonHomePageActivity.class);
        assertTrue(profile instanceof PersonHomePageActivity);
    }

    @Test
    public void eachPeriodRanksItsOwnGiftsAndLikes() throws Exception {
        Activity home = driver.logIn(null);
        home.findViewById(R.id.hti_rank).performClick();
        driver.settle(1500);
        View rank = home.findViewById(R.id.fragment_container);
        // the seed's gifts besides today's: Ben's roses to Nok three days ago, his hearts to Mira twenty days ago
        HomeScreens.tapText(rank, "Week");
        driver.settle(1500);
        List<String> texts = HomeScreens.shownTexts(rank);
        assertTrue(texts.toString(), texts.containsAll(List.of("Nok", "70", "Mira", "50")));
        HomeScreens.tapText(rank, "Month");
        driver.settle(1500);
        texts = HomeScreens.shownTexts(rank);
        assertTrue(texts.toString(), texts.containsAll(List.of("Mira", "150", "Nok", "70")));
        // this week's likes: Mira's two works; Nok's liked work is twenty days old
        HomeScreens.tapText(home.getWindow().getDecorView(), "Likes");
        driver.settle(1500);
        texts = HomeScreens.shownTexts(rank);
        assertTrue(texts.toString(), texts.containsAll(List.of("Mira", "2")) && !texts.contains("Nok"));
    }

    @Test
    public void theMeTabsRankScreenListsLevelsAndWorksLikes() throws Exception {
        Activity home = driver.logIn(null);
        home.findViewById(R.id.hti_person).performClick();
        driver.settle(1000);
        home.findViewById(R.id.cip_rank).performClick();
        Activity rankScreen = driver.runUntil(RankActivity.class);
        driver.settle(1500);
        View pages = rankScreen.findViewById(R.id.fragment_container);
        HomeScreens.tapText(rankScreen.findViewById(R.id.rv_nav), "Level");
        driver.settle(1500);
        List<String> texts = HomeScreens.shownTexts(pages);
        // levels of the seed: Mira 12, Nok 8, Lin 5
        assertTrue(texts.toString(), texts.containsAll(List.of("Mira", "Lv.12", "Nok", "Lv.8")));
        HomeScreens.tapText(rankScreen.findViewById(R.id.rv_nav), "Likes");
        driver.settle(1500);
        texts = HomeScreens.shownTexts(pages);
        assertTrue(texts.toString(), texts.contains("Mira"));
    }
}
