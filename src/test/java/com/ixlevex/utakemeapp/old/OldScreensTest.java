/*
 * Starts two older screens through their own static start methods, each given the context that
 * driver.logIn(null) returns, and checks the texts they show. The game list's texts come from
 * settleUntilShown with "Lucky Dice", so they are checked once that game is on screen. The rating
 * screen is read as soon as runUntil returns it. Each test gets a new AppDriver, which is closed
 * after it.
 */
package com.ixlevex.utakemeapp.old;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.activity.GameListActivity;
import com.ixlevex.utakemeapp.activity.VideoCommentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The older version's screens in the build, each opened with the extras its own code reads. */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {

    private final AppDriver driver;

    public OldScreensTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void theGameListShowsTheServersGameLabelsAndItsGames() {
        GameListActivity.start(driver.logIn(null));
        Activity games = driver.runUntil(GameListActivity.class);
        List<String> texts = driver.settleUntilShown(games, "Lucky Dice");
        System.out.println("== GameListActivity: " + texts);
        assertTrue(texts.toString(), texts.contains("Dice") && texts.contains("Recently played"));
        assertTrue(texts.toString(), texts.contains("Lucky Dice"));
    }

    @Test
    public void theOldCallRatingScreenAsksForARating() throws Exception {
        // The extras are passed as they stand; the picture URL is built on the gateway's base URL,
        // so it points at the same backend that the test drives.
        VideoCommentActivity.start(driver.logIn(null), "1", "200001", AppDriver.gateway().baseUrl() + "img/200001.png", true);
        Activity rating = driver.runUntil(VideoCommentActivity.class);
        List<String> texts = AppDriver.visibleTexts(rating);
        System.out.println("== VideoCommentActivity: " + texts);
        assertTrue(texts.toString(), texts.contains("Rate this call") && texts.contains("Submit"));
    }
}
