/*
 * Drives the open-fans list screens from the Social tab and checks what each one shows. It covers
 * the open-fans home and one module's full list, the search inside the Fans page, the tab-wide
 * aggregate search, and My open fans with its favorites, income page and spending details. Each
 * test starts from a logged-in home that SocialSteps gives. It clicks by id or taps by visible
 * text through Screens, waits with driver.settle, and asserts on AppDriver.visibleTexts. Intents
 * for screens outside the list flow are read from the Robolectric application shadow.
 */
package com.ixlevex.utakemeapp.openfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.activity.AggregateSearchActivity;
import com.ixlevex.utakemeapp.home.ui.activity.OpenFansCenterActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansCollectionActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansHomeActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansSearchActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansSubActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The open-fans home and its sub-lists, searching fan videos, and my open fans. */
@RunWith(RobolectricTestRunner.class)
public class OpenFansListsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own driver, which
     * leaveApp closes.
     */
    private final AppDriver driver;

    public OpenFansListsTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
        // This is switched back off after every test, including tests that never switched it on,
        // so no later test starts with it set.
        SocialSteps.framesFollowTime(false);
    }

    @Test
    public void openFansHomeAndAModulesFullList() {
        // socialTab returns the home activity; the tests reach its other pages by clicking its
        // bottom tabs by id.
        Activity home = SocialSteps.socialTab(driver);
        home.findViewById(R.id.hti_home).performClick();
        driver.settle(1000);
        home.findViewById(R.id.fhn_iv_rank).performClick();
        Activity fans = driver.runUntil(OpenFansHomeActivity.class);
        driver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(fans);
        // the hot and new lists (no following list while authors may set rates); the new one shows first
        assertTrue(texts.toString(), texts.containsAll(List.of("Hot", "New", "Sunset timelapse")));
        fans.finish();
        driver.settle(300);
        home.findViewById(R.id.hti_social).performClick();
        driver.settle(500);
        // The Fans page is picked by its visible label. Its "See all" then opens one module's
        // whole list as a separate activity.
        Screens.tap(home.getWindow().getDecorView(), "Fans");
        driver.settle(1500);
        Screens.tap(home.getWindow().getDecorView(), "See all");
        Activity sub = driver.runUntil(OpenFansSubActivity.class);
        driver.settle(1500);
        texts = AppDriver.visibleTexts(sub);
        assertTrue(texts.toString(), texts.containsAll(List.of("Wide screen", "Backstage with Mira")));
    }

    @Test
    public void searchListsTheMatchingVideos() {
        // socialPage goes straight to the named Social page, so the search icon clicked next
        // belongs to the Fans page.
        Activity home = SocialSteps.socialPage(driver, "Fans");
        home.findViewById(R.id.fnhof_iv_search).performClick();
        Activity search = driver.runUntil(OpenFansSearchActivity.class);
        driver.settle(1500);
        // before a search: the recommendations, most watched first
        assertTrue(AppDriver.visibleTexts(search).contains("Dance practice, full take"));
        EditText key = search.findViewById(R.id.aofs_et_search);
        // an empty search is not sent
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle(300);
        // peekNextStartedActivity leaves the intent queued. The check passes when nothing started,
        // when the intent has no component, or when it names some other activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue(String.valueOf(next), next == null || next.getComponent() == null
                || !next.getComponent().getClassName().endsWith("OpenFansSearchActivity"));
        key.setText("cooking");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with text opens a new OpenFansSearchActivity for the results, and runUntil
        // returns that one rather than the first screen.
        Activity result = driver.runUntil(OpenFansSearchActivity.class);
        driver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(result);
        assertTrue(texts.toString(), texts.contains("Cooking night highlights"));
        // The recommendation shown before the search is gone, so the results replaced that list
        // instead of being added to it.
        assertTrue(texts.toString(), !texts.contains("Dance practice, full take"));
    }

    @Test
    public void theSocialTabSearchListsTheMatchingVideos() {
        Activity home = SocialSteps.socialPage(driver, "Fans");
        home.findViewById(R.id.fhs_iv_search).performClick();
        Activity search = driver.runUntil(AggregateSearchActivity.class);
        driver.settle(1500);
        assertTrue(AppDriver.visibleTexts(search).contains("Dance practice, full take"));
        EditText key = search.findViewById(R.id.fash_et_search);
        key.setText("cooking");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle(1500);
        // The results are read only after the "OpenFans" label is tapped on the same screen; no
        // new activity is awaited for them.
        Screens.tap(search.getWindow().getDecorView(), "OpenFans");
        driver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(search);
        assertTrue(texts.toString(), texts.contains("Cooking night highlights") && !texts.contains("Dance practice, full take"));
    }

    @Test
    public void myOpenFansShowsMyEntries() {
        Activity home = SocialSteps.socialTab(driver);
        home.findViewById(R.id.hti_person).performClick();
        driver.settle(1500);
        home.findViewById(R.id.cip_my_open_fans).performClick();
        Activity center = driver.runUntil(OpenFansCenterActivity.class);
        driver.settle(500);
        List<String> texts = AppDriver.visibleTexts(center);
        assertTrue(texts.toString(), texts.containsAll(List.of("My videos", "My income", "My favorites", "Spending details")));
        // my favorites: what I collected, and what I bought
        center.findViewById(R.id.cip_my_collection).performClick();
        Activity collection = driver.runUntil(OpenFansCollectionActivity.class);
        driver.settle(1500);
        assertTrue(AppDriver.visibleTexts(collection).contains("Dance practice, full take"));
        collection.finish();
        driver.settle(300);
        // my income opens its web page from the config
        center.findViewById(R.id.cip_my_income).performClick();
        driver.settle(800);
        // getNextStartedActivity takes the intent off the queue, so the later read after Spending
        // details gets that click's intent, not this one.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(web);
        assertTrue(web.getComponent().getClassName(), web.getComponent().getClassName().endsWith("WebActivity"));
        // The income page is checked through the string form of the extras, which only has to
        // contain the configured page path.
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("web/openfans_income.html"));
        center.findViewById(R.id.cip_expense_detail).performClick();
        driver.settle(800);
        Intent expense = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(expense.getComponent().getClassName().endsWith("ExpenseDetailActivity"));
    }
}
