/*
 * A single test that logs in and then launches the daily work screen and each developer test
 * screen in turn. Each screen is checked by a word it shows. The test list is checked by its item
 * count, because its cells carry no text. Two container screens are checked by the fragment they
 * host, and the collection page by whether a tab tap moves its pager.
 */
package com.ixlevex.utakemeapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.daily_work.DailyWorkActivity;
import com.ixlevex.utakemeapp.test.TestActivity;
import com.ixlevex.utakemeapp.test.TestMviActivity;
import com.ixlevex.utakemeapp.test.stt.TestSttActivity;
import com.ixlevex.utakemeapp.test.ui.activity.CommonTestActivity;
import com.ixlevex.utakemeapp.test.ui.longvideo.CollectionFragment;
import com.ixlevex.utakemeapp.utils_ui.activity.CommonMviContainerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The daily work screen and the developer's test screens: each opens and does what its code does. */
@RunWith(RobolectricTestRunner.class)
public class DailyWorkAndTestScreensTest {

    private final AppDriver driver;

    public DailyWorkAndTestScreensTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void theScreensOpenWithTheirWordsAndHostWhatTheyHost() throws Exception {
        driver.logIn(null);
        Activity daily = driver.launch(DailyWorkActivity.class);
        assertTrue(AppDriver.visibleTexts(daily).contains("Daily work"));

        // the test list lays out the cells of its own sample data (it binds no texts to them)
        Activity test = driver.launch(TestActivity.class);
        driver.settle(500);
        assertTrue(AppDriver.visibleTexts(test).contains("Set progress"));
        androidx.recyclerview.widget.RecyclerView cells = test.findViewById(R.id.at_rv_container);
        // The adapter holds the eight items of the screen's own sample data. A child count above
        // zero shows that cells were laid out even though none of them carries text.
        assertEquals(8, cells.getAdapter().getItemCount());
        assertTrue(cells.getChildCount() > 0);

        assertTrue(AppDriver.visibleTexts(driver.launch(TestMviActivity.class)).contains("Send a test message"));
        assertTrue(AppDriver.visibleTexts(driver.launch(TestSttActivity.class)).containsAll(List.of("Speech to text test", "Start")));

        // the common test screen hosts its fragment in its container
        FragmentActivity common = (FragmentActivity) driver.launch(CommonTestActivity.class);
        driver.settle(500);
        // After the settle, the fragment manager must hold a fragment in act_fl_container.
        assertNotNull(common.getSupportFragmentManager().findFragmentById(R.id.act_fl_container));

        // the collection test page in the common container: its tabs switch its pager
        FragmentActivity container = (FragmentActivity) driver.launch(CommonMviContainerActivity.class);
        // commitNow adds the fragment at once, so its views exist before the settle and the text
        // read that follow.
        container.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new CollectionFragment()).commitNow();
        driver.settle(500);
        assertTrue(AppDriver.visibleTexts(container).containsAll(List.of("Collection", "Purchased")));
        container.findViewById(R.id.fc_clt_purchased).performClick();
        driver.settle(500);
        // Purchased is the second tab, so its pager must be at index 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) container.findViewById(R.id.person_pager)).getCurrentItem());
    }
}
