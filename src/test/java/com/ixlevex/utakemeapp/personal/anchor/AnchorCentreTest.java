/*
 * Drives the anchor centre as the seed's anchor through AnchorCentre.open and checks what it shows
 * and what its live type and chat level dialogs save. Each check looks at two places: the store
 * record read through mira(), and the screen text returned by settleUntilShown. Every test builds
 * its own AppDriver in the constructor and closes it afterwards.
 */
package com.ixlevex.utakemeapp.personal.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.bigkoo.pickerview.lib.WheelView;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;

/** The anchor centre: its settings with their titles, the live type and the chat level. */
@RunWith(RobolectricTestRunner.class)
public class AnchorCentreTest {

    /**
     * JUnit creates a new instance for every test method, so each test gets its own driver.
     */
    private final AppDriver driver;

    public AnchorCentreTest() throws Exception {
        driver = new AppDriver();
    }

    /**
     * Runs after every test, including a failed one.
     */
    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void showsTheAnchorsSettingsWithTheirTitles() {
        Activity centre = AnchorCentre.open(driver);
        List<String> texts = AppDriver.visibleTexts(centre);
        System.out.println("== AnchorCenterActivity: " + texts);
        // the seed's anchor: video 60 coins, co-host 20 coins, an approved voice intro, live type cute
        assertTrue(texts.toString(), texts.containsAll(List.of("Host center", "Video call price", "60 coins/min",
                "Co-host price", "20 coins/min", "Gifts received", "History", "Voice intro", "Chat level", "No limit",
                "Live type", "Cute")));
    }

    @Test
    public void liveTypeChosenInItsDialogIsSaved() {
        Activity centre = AnchorCentre.open(driver);
        centre.findViewById(R.id.cip_live_type).performClick();
        Dialog dialog = AppDriver.shownDialog();
        assertNotNull(dialog);
        ((WheelView) dialog.findViewById(R.id.wheel_level)).setCurrentItem(1);
        dialog.findViewById(R.id.commit).performClick();
        // Polls the store for up to 5000 ms of app time. The assertEquals after it checks the
        // value again once the wait has ended.
        driver.settleUntil(() -> Store.num(mira().getAsJsonObject("base"), "user_tag") == 2, 5000);
        assertEquals(2, Store.num(mira().getAsJsonObject("base"), "user_tag"));
        assertTrue(driver.settleUntilShown(centre, "Global").contains("Global"));
    }

    @Test
    public void chatLevelIsSavedAndAnOutOfRangeOneIsRefused() {
        Activity centre = AnchorCentre.open(driver);
        centre.findViewById(R.id.cip_chat_level).performClick();
        Dialog dialog = AppDriver.shownDialog();
        EditText level = dialog.findViewById(R.id.et_chat_level);
        // The level field opens at 0.
        assertEquals("0", level.getText().toString());
        // the seed's live chat levels run 0-50
        level.setText("99");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // 99 is above the top of the 0-50 range, so the toast names 50 and the dialog stays open.
        // That lets the same EditText be reused for the second try.
        driver.settle(300);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("50"));
        assertTrue(dialog.isShowing());
        level.setText("5");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(driver.settleUntilShown(centre, "5").contains("5"));
        // The chat level is kept in the record's "extra" section, not in "base" where user_tag and
        // the prices live.
        assertEquals(5, Store.num(mira().getAsJsonObject("extra"), "chat_forbidden_level_in_live"));
    }

    /**
     * Reads user 200001 anew on every call, so each poll of a wait sees the latest store. The
     * checked IOException is rethrown unchecked so the method can be used inside the wait's lambda
     * and in assertions.
     */
    private static com.google.gson.JsonObject mira() {
        try {
            return AppDriver.gateway().store().user("200001");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
