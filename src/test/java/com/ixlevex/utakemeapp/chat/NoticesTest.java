/*
 * Checks, as the default logged-in user, the interaction notices reached from the message tab and
 * the follow-notice switches in settings. openNotifications reaches the notification screen
 * through SettingActivity and its push entry, and flip clicks a switch as a touch would. The
 * switch test opens that screen twice, so a second screen reads back what the first one changed.
 */
package com.ixlevex.utakemeapp.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Switch;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.activity.InteractActivity;
import com.ixlevex.utakemeapp.home.activity.NotificationActivity;
import com.ixlevex.utakemeapp.personal.ui.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Interaction notices from the system user, and the switches of follow notices. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    private final AppDriver driver;

    public NoticesTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void likesCommentsAndVisitsAreListed() {
        Activity home = driver.logIn(null);
        driver.settle(500);
        home.findViewById(R.id.hti_message).performClick();
        driver.settle(1000);
        // the notices waiting at login count on the message tab's "Activity" entry
        assertTrue(home.findViewById(R.id.tv_contact_news_num).isShown());

        // The "Activity" entry opens the interaction notices screen.
        ChatScreens.tap(home, "Activity");
        Activity notices = driver.runUntil(InteractActivity.class);
        // the list refreshes as it opens
        ChatScreens.waitFor(driver, () -> AppDriver.visibleTexts(notices).contains("Lovely voice!"), 4000);
        List<String> texts = AppDriver.visibleTexts(notices);
        assertTrue(texts.toString(), texts.contains("Lovely voice!"));
        // The list holds notices of three kinds: a comment, a like and a profile visit.
        assertTrue(texts.toString(), texts.contains("liked your post"));
        assertTrue(texts.toString(), texts.contains("Mira visited your profile"));
    }

    private Activity openNotifications(Activity home) {
        SettingActivity.start(home);
        Activity settings = driver.runUntil(SettingActivity.class);
        settings.findViewById(R.id.cip_push).performClick();
        Activity screen = driver.runUntil(NotificationActivity.class);
        // The settle lets the switches take their saved states before the test reads them.
        driver.settle(800);
        return screen;
    }

    /** A person's tap on a switch (the screens act only on pressed switches). */
    private static void flip(View toggle) {
        // The pressed state is set before the click and cleared after it, so the click counts as a
        // touch and the switch is not left pressed.
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
    }

    @Test
    public void followNoticeSwitchesAreKept() {
        Activity home = driver.logIn(null);
        Activity screen = openNotifications(home);
        Switch all = screen.findViewById(R.id.st_push_live_status);
        // Follow notices start on, and Mira is listed among the followed users.
        assertTrue(all.isChecked());
        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).contains("Mira"));

        // Mira's own switch off, then all follow notices off
        flip(screen.findViewById(R.id.st_notify_status));
        flip(all);
        driver.settle(800);
        assertFalse(screen.findViewById(R.id.ll_follow).isShown());

        Activity again = openNotifications(home);
        // A new screen still shows all follow notices off, so the choice was kept.
        assertFalse(((Switch) again.findViewById(R.id.st_push_live_status)).isChecked());
        flip(again.findViewById(R.id.st_push_live_status));
        driver.settle(300);
        // Turning all back on leaves Mira's own switch off, so her setting is kept apart from the
        // main switch.
        assertFalse(((Switch) again.findViewById(R.id.st_notify_status)).isChecked());
    }
}
