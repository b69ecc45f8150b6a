/*
 * Drives the app through AppDriver to check two searches: the home screen's search of users, rooms
 * and posts, and the friend search reached from the home screen's more menu. Each test logs in,
 * taps views, then calls settle before reading the screen, so the app's backend answers arrive
 * before the assertions. Screens are found by activity class with runUntil, and texts are read
 * with HomeScreens.shownTexts or AppDriver.visibleTexts. The load-more test changes the seed
 * before logging in, so the app sees the larger list from its first request.
 */
package com.ixlevex.utakemeapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.activity.AggregateSearchActivity;
import com.ixlevex.utakemeapp.personal.ui.SearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Search: the home screen's search of users, rooms and works, and the friend search. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * A new driver per test: JUnit 4 builds a fresh instance of the class for each test method, so
     * no screen or login carries over between tests.
     */
    private final AppDriver driver;

    public SearchJobsTest() throws Exception {
        driver = new AppDriver();
    }

    /**
     * Closing after every test, passed or failed, ends the app started by that test's driver.
     */
    @After
    public void leaveApp() {
        driver.close();
    }

    /**
     * With an empty history the first page says so; a search for "Mi" fills the result tabs and
     * adds the word to the history, and clearing removes it.
     */
    @Test
    public void aNameFindsUsersRoomsAndWorksAndIsKeptInTheHistory() throws Exception {
        Activity home = driver.logIn(null);
        driver.settle(1000);
        home.findViewById(R.id.iv_search).performClick();
        Activity search = driver.runUntil(AggregateSearchActivity.class);
        driver.settle(1500);
        View screen = search.getWindow().getDecorView();
        assertTrue(AppDriver.visibleTexts(screen).contains("No search history yet"));
        ((EditText) search.findViewById(R.id.fash_et_search)).setText("Mi");
        HomeScreens.tapText(screen, "Search");
        driver.settle(1500);
        List<String> texts = HomeScreens.shownTexts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Users", "Live", "Posts", "Mira")));
        assertFalse(texts.toString(), texts.contains("Nok"));
        // The tap is limited to the tab strip, so it hits the tab and not another view showing the
        // same word.
        HomeScreens.tapText(search.findViewById(R.id.fasd_stl_top), "Live");
        driver.settle(1000);
        assertTrue(HomeScreens.shownTexts(screen).contains("Evening songs"));
        HomeScreens.tapText(search.findViewById(R.id.fasd_stl_top), "Posts");
        driver.settle(1000);
        // The shown texts are the failure message, so a failing run prints what the screen held.
        assertTrue(HomeScreens.shownTexts(screen).toString(), HomeScreens.shownTexts(screen).contains("A song for tonight"));

        // back on the search's first page the word is in the history, until it is cleared
        search.findViewById(R.id.fasd_iv_back).performClick();
        driver.settle(1000);
        assertTrue(AppDriver.visibleTexts(screen).contains("Mi"));
        search.findViewById(R.id.fash_iv_history_clear).performClick();
        driver.settle(500);
        assertTrue(AppDriver.visibleTexts(screen).contains("No search history yet"));
        assertFalse(AppDriver.visibleTexts(screen).contains("Mi"));
    }

    @Test
    public void aFailedOpenFansPageLoadsWhenTriedAgain() throws Exception {
        // 22 fan videos about cooking: two pages of the search's open fans
        JsonArray videos = AppDriver.gateway().store().seed.getAsJsonObject("open_fans").getAsJsonArray("videos");
        for (int i = 1; i <= 21; i++) {
            // A deep copy makes each added video its own object; the new vid values run from 101
            // to 121, so no two copies share one.
            JsonObject older = videos.get(3).getAsJsonObject().deepCopy();
            older.addProperty("vid", 100 + i);
            videos.add(older);
        }
        Activity home = driver.logIn(null);
        driver.settle(1000);
        home.findViewById(R.id.iv_search).performClick();
        Activity search = driver.runUntil(AggregateSearchActivity.class);
        driver.settle(1500);
        ((EditText) search.findViewById(R.id.fash_et_search)).setText("cooking");
        HomeScreens.tapText(search.getWindow().getDecorView(), "Search");
        driver.settle(1500);
        HomeScreens.tapText(search.findViewById(R.id.fasd_stl_top), "OpenFans");
        driver.settle(1500);
        RecyclerView list = search.findViewById(R.id.fsl_rv_items);
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // 22 matching videos with a page of 20: the first page shows 20 and the second page holds
        // the remaining 2.
        assertEquals(20, shown.getData().size());
        // the person scrolls to the end while the backend can't answer just now
        AppDriver.whileBusy(2022, backend.HomeProcs::register, () -> {
            list.scrollToPosition(shown.getItemCount() - 1);
            driver.settle(1500);
        });
        // Scrolling again after the block and settling lays out the footer, so
        // findViewHolderForAdapterPosition below finds its view holder.
        list.scrollToPosition(shown.getItemCount() - 1);
        driver.settle(300);
        // the footer offers to try again, and a tap loads the second page
        View footer = list.findViewHolderForAdapterPosition(shown.getItemCount() - 1).itemView;
        assertEquals(View.VISIBLE, footer.findViewById(R.id.dlm_tv_fail).getVisibility());
        footer.performClick();
        // Waits up to 5000 ms for the second page to be appended, which takes the list from 20 to
        // 22.
        driver.settleUntil(() -> shown.getData().size() == 22, 5000);
        assertEquals(22, shown.getData().size());
    }

    @Test
    public void theFriendSearchListsTheMatchingUsers() throws Exception {
        Activity home = driver.logIn("mira", "mira123", null);
        driver.settle(1000);
        home.findViewById(R.id.fhn_iv_more).performClick();
        driver.settle(300);
        // Robolectric's shadow of the application returns the popup shown most recently, which is
        // the menu opened by the more button above.
        android.widget.PopupWindow window = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow();
        window.getContentView().findViewById(R.id.phm_ll_friend).performClick();
        Activity search = driver.runUntil(SearchActivity.class);
        driver.settle(1000);
        EditText word = search.findViewById(R.id.et_search);
        word.setText("nok");
        // The search runs from the keyboard's search action, sent here through onEditorAction.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle(1000);
        List<String> found = AppDriver.visibleTexts(search.findViewById(R.id.rv_search_result));
        assertTrue(found.toString(), found.contains("Nok"));
        assertFalse(found.toString(), found.contains("Mira"));
    }
}
