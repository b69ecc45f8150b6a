package com.ixlevex.utakemeapp.openfan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixlevex.utakemeapp.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Social tab: its navigation from the backend, and the fan-video and drama pages with their items. */
@RunWith(RobolectricTestRunner.class)
public class SocialTabTest {

    private final AppDriver driver;

    public SocialTabTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
        SocialSteps.framesFollowTime(false);
    }

    @Test
    public void socialTabShowsItsPagesWithTheirItems() {
        Activity home = SocialSteps.socialTab(driver);
        List<String> texts = AppDriver.visibleTexts(home);
        // the For you page: the works feed, its first video shown
        assertTrue(texts.toString(), texts.containsAll(List.of("For you", "Fans", "Dramas", "@Lin", "New steps")));
        Screens.tap(home.getWindow().getDecorView(), "Fans");
        driver.settle(1500);
        texts = AppDriver.visibleTexts(home);
        // the open-fans tabs and the home modules of the seed
        assertTrue(texts.toString(), texts.containsAll(List.of("Picks", "New", "Hot", "Following", "Wide screen", "Backstage with Mira")));
        Screens.tap(home.getWindow().getDecorView(), "Dramas");
        driver.settle(1500);
        texts = AppDriver.visibleTexts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("New dramas", "Rival Hearts", "The Heiress Returns")));
    }
}
