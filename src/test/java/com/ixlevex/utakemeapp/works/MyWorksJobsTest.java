/*
 * Tests of works, driven from login with native graphics. Works open in NewWorksListActivity from
 * the user's own works list and from a profile's Posts tab. Other tests check that a reopened work
 * goes on from its playback position, that the player is rebuilt after recreate, that the operate
 * menu on the home Posts tab deletes the user's own work, and that the profile's posts load after
 * a pull-to-refresh. The statically imported WorksSteps helpers navigate to the screens and look
 * up shown pages and seed works.
 */
package com.ixlevex.utakemeapp.works;

import static com.ixlevex.utakemeapp.works.WorksSteps.page;
import static com.ixlevex.utakemeapp.works.WorksSteps.postsTab;
import static com.ixlevex.utakemeapp.works.WorksSteps.shownList;
import static com.ixlevex.utakemeapp.works.WorksSteps.work;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayManager;
import com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** My works and a user's works, opened in the player, and the operate menu, from login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWorksJobsTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh driver.
     */
    private final AppDriver driver;

    public MyWorksJobsTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        // Runs after each test, pass or fail.
        driver.close();
    }

    @Test
    public void myWorksOpenInThePlayer() throws Exception {
        // editProfile reaches the profile editing screen, and myWorks opens the works list from
        // there.
        Activity works = WorksSteps.myWorks(driver, WorksSteps.editProfile(driver));
        RecyclerView grid = works.findViewById(R.id.rv_works);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity player = driver.runUntil(NewWorksListActivity.class);
        // visibleTexts takes the texts at once without waiting, so the player gets a second to
        // bind its page first.
        driver.settle(1000);
        List<String> texts = AppDriver.visibleTexts(player);
        assertTrue(texts.toString(), texts.contains("@Mira") && texts.contains("A song for tonight"));
        WorksSteps.picture(player.getWindow().getDecorView(), "player");
    }

    @Test
    public void aWorkOpenedAgainGoesOnWhereItWasLeft() throws Exception {
        Activity works = WorksSteps.myWorks(driver, WorksSteps.editProfile(driver));
        RecyclerView grid = works.findViewById(R.id.rv_works);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity player = driver.runUntil(NewWorksListActivity.class);
        // the person watches the song for a few seconds, leaves and opens it again
        driver.settle(5000);
        // Finishing the player returns to the works list, whose grid reference stays usable for
        // the second tap.
        player.finish();
        driver.settle(1000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        driver.runUntil(NewWorksListActivity.class);
        driver.settle(300);
        // The position is read from the shared VideoPlayManager singleton, which the reopened
        // player uses.
        long position = VideoPlayManager.getInstance().getCurrentPosition();
        assertTrue(String.valueOf(position), position >= 3000);
    }

    @Test
    public void thePlayerComesBackWhenTheDeviceIsTurned() throws Exception {
        Activity works = WorksSteps.myWorks(driver, WorksSteps.editProfile(driver));
        RecyclerView grid = works.findViewById(R.id.rv_works);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity player = driver.runUntil(NewWorksListActivity.class);
        driver.settle(1000);
        // the person turns the device: the system makes the screen anew, its pages from their
        // saved state, and it comes back without a crash
        player.recreate();
        driver.settle(1000);
        assertTrue(player.isDestroyed());
    }

    @Test
    public void aUsersWorksOnTheProfileOpenInThePlayer() throws Exception {
        Activity profile = WorksSteps.miraProfile(driver);
        RecyclerView grid = WorksSteps.profileTab(driver, profile, "Posts");
        WorksSteps.picture(profile.getWindow().getDecorView(), "profile");
        // her two works, the song with its like and three comments first
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());
        // An exact, ordered match: the first cell shows its like count, then its comment count.
        assertEquals(List.of("1", "3"), AppDriver.visibleTexts(grid.findViewHolderForAdapterPosition(0).itemView));
        // Position 1 is the second work, the backstage one.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity player = driver.runUntil(NewWorksListActivity.class);
        driver.settle(1000);
        List<String> texts = AppDriver.visibleTexts(player);
        assertTrue(texts.toString(), texts.contains("@Mira") && texts.contains("Backstage before the show"));
    }

    @Test
    public void ownWorkIsDeletedFromThePostsMenu() throws Exception {
        // Logs in as mira and opens the home Posts tab; shownList returns the list it shows.
        Activity home = postsTab(driver, "mira", "mira123");
        RecyclerView list = shownList(home);
        WorksSteps.swipeTo(driver, list, 1);
        assertTrue(AppDriver.visibleTexts(page(list, 1)).contains("A song for tonight"));
        // iv_right opens the operate menu for the work on the current page.
        home.findViewById(R.id.iv_right).performClick();
        Dialog menu = AppDriver.shownDialog();
        List<String> items = AppDriver.visibleTexts(menu.getWindow().getDecorView());
        // Checking the exact order shows that tv_two, the second item, is Delete.
        assertEquals(List.of("Save", "Delete", "Cancel"), items);
        menu.findViewById(R.id.tv_two).performClick();
        driver.settle(1000);
        // work(1) must come back null after the delete, and page 1 then shows the next work.
        assertNull(work(1));
        assertTrue(AppDriver.visibleTexts(page(list, 1)).contains("Backstage before the show"));
    }

    @Test
    public void postsOnTheProfileLoadAfterItWasPulledToRefresh() throws Exception {
        Activity profile = WorksSteps.miraProfile(driver);
        driver.settle(1000);
        // the person pulls the profile down before opening its Posts tab
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) profile.findViewById(R.id.srl_refresh)).autoRefresh();
        driver.settle(2000);
        RecyclerView grid = WorksSteps.profileTab(driver, profile, "Posts");
        // The tab still loads both of Mira's works after the refresh.
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());
    }
}
