/*
 * Opens the app's web screens (the full web screen, the game screen and the half-screen page) and
 * checks the address each one loads, read with HomeScreens.loadedUrl. The daily notices dialog
 * shown after login leads to two of them. tapShownNotice turns its banner to a page and taps it.
 * followLinks hands addresses straight to a web screen's WebViewClient through Robolectric's
 * WebView shadow, to check which links stay inside and which go to the browser.
 */
package com.ixlevex.utakemeapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.dialog.DailyPopDialog;
import com.ixlevex.utakemeapp.utils_ui.activity.GameWebActivity;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.activity.WebHalfActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Web pages and H5 games of the stand-in, from the daily notices and a half-screen page. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    private final AppDriver driver;

    public WebJobsTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    /** Taps the notice page shown in the daily notices' banner. */
    private static void tapShownNotice(DailyPopDialog notices, int page) {
        ViewPager2 pager = (ViewPager2) ((android.view.ViewGroup) notices.findViewById(R.id.dpd_b_content)).getChildAt(0);
        // Jumps without a smooth scroll, so the current item changes at once.
        pager.setCurrentItem(page, false);
        // Forces a measure and layout at the pager's present size, so the page at the new position
        // is attached before it is looked up; without it findViewByPosition can return null.
        pager.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
        pager.layout(pager.getLeft(), pager.getTop(), pager.getRight(), pager.getBottom());
        // A ViewPager2 holds its pages in an inner RecyclerView, its first child.
        RecyclerView slides = (RecyclerView) pager.getChildAt(0);
        slides.getLayoutManager().findViewByPosition(pager.getCurrentItem()).performClick();
    }

    @Test
    public void theDailyNoticesOpenTheRechargePageAndAGame() throws Exception {
        driver.logIn(null);
        driver.settle(1000);
        DailyPopDialog notices = HomeScreens.dialog(DailyPopDialog.class);
        // the banner loops: its first notice is page 1, the second page 2
        tapShownNotice(notices, 1);
        Activity web = driver.runUntil(WebActivity.class);
        driver.settle(500);
        assertTrue(AppDriver.visibleTexts(web).contains("Welcome to the weekend"));
        String url = HomeScreens.loadedUrl(web.getWindow().getDecorView());
        assertTrue(url, url.contains("web/recharge.html"));

        // Finishing and settling brings the dialog back to the front before the second tap.
        web.finish();
        driver.settle(300);
        tapShownNotice(notices, 2);
        Activity game = driver.runUntil(GameWebActivity.class);
        driver.settle(500);
        url = HomeScreens.loadedUrl(game.getWindow().getDecorView());
        assertTrue(url, url.contains("web/game1.html"));
    }

    @Test
    public void aHalfScreenPageLoadsAndClosesFromAbove() throws Exception {
        Activity home = driver.logIn(null);
        WebHalfActivity.start(home, "", AppDriver.gateway().baseUrl() + "web/event1.html");
        Activity half = driver.runUntil(WebHalfActivity.class);
        driver.settle(500);
        String url = HomeScreens.loadedUrl(half.getWindow().getDecorView());
        assertTrue(url, url.contains("web/event1.html"));
        half.findViewById(R.id.v_empty).performClick();
        assertTrue(half.isFinishing());
    }

    /** Follows a page's link to another site, then one to the backend's own pages, in a web screen. */
    private static void followLinks(Activity screen, String base) {
        WebView page = screen.findViewById(R.id.web_view);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://elsewhere.example/news.html");
        assertEquals(base + "web/event1.html", shadowOf(page).getLastLoadedUrl());
        // getNextStartedActivity takes the intent off Robolectric's queue, so the next check
        // starts from an empty queue.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/news.html", browser.getDataString());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, base + "web/recharge.html");
        assertEquals(base + "web/recharge.html", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * The same link checks run on both web screens. The full screen is finished before the
     * half-screen page opens over home.
     */
    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserNotInTheWebScreens() throws Exception {
        Activity home = driver.logIn(null);
        String base = AppDriver.gateway().baseUrl();
        WebActivity.start(home, "", base + "web/event1.html");
        Activity web = driver.runUntil(WebActivity.class);
        driver.settle(500);
        followLinks(web, base);
        web.finish();
        WebHalfActivity.start(home, "", base + "web/event1.html");
        Activity half = driver.runUntil(WebHalfActivity.class);
        driver.settle(500);
        followLinks(half, base);
    }
}
