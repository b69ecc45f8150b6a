/*
 * Edits call prices as the seed's anchor and checks them both on screen and in the anchor's stored
 * "base" record. openPrices goes from the centre to EditCallPriceActivity, turns video and voice
 * calls on, and waits for the current price of 60. enterPrice fills the price dialog that the
 * caller's tap has opened. The same dialog serves the video price row and the co-host row of the
 * centre. The saved values are user_gold for the video price, lm_gold for the co-host price, and
 * puzzle_price for the four match prices.
 */
package com.ixlevex.utakemeapp.personal.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.ui.EditCallPriceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;

/** Call prices from the anchor centre: video and voice, match (puzzle) and co-host prices. */
@RunWith(RobolectricTestRunner.class)
public class CallPriceTest {

    private final AppDriver driver;

    public CallPriceTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    private Activity openPrices() {
        Activity centre = AnchorCentre.open(driver);
        centre.findViewById(R.id.cip_price).performClick();
        Activity prices = driver.runUntil(EditCallPriceActivity.class);
        // Gives the screen time to set its switches before switchOn reads them.
        driver.settle(300);
        // the anchor takes calls: video and voice calls on
        switchOn(prices, R.id.aecp_switch_video_call);
        switchOn(prices, R.id.aecp_switch_voice_call);
        // Returns only once the seed's video price of 60 is shown, so every test starts from a
        // known price.
        driver.settleUntilShown(prices, "60");
        return prices;
    }

    /**
     * Clicks only when the switch is off, because a click on a checked switch would turn it off.
     * Calling it twice leaves the switch on.
     */
    private void switchOn(Activity screen, int id) {
        if (!((Switch) screen.findViewById(id)).isChecked()) {
            screen.findViewById(id).performClick();
            driver.settle(300);
        }
    }

    /** Types a price into the price editor the screen shows and confirms it. */
    private Dialog enterPrice(String price) {
        // Needs the dialog that the caller's tap has just opened. It returns the dialog so a
        // caller can check that it stays open after a refusal. The 500 ms settle does not wait for
        // a save; callers wait for that themselves.
        Dialog dialog = AppDriver.shownDialog();
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.et_video_price)).setText(price);
        dialog.findViewById(R.id.tv_confirm).performClick();
        driver.settle(500);
        return dialog;
    }

    @Test
    public void savedVideoPriceShowsOnTheScreenAndToOtherUsers() throws Exception {
        Activity prices = openPrices();
        List<String> texts = AppDriver.visibleTexts(prices);
        System.out.println("== EditCallPriceActivity: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Set price", "Video calls", "60", "coins/min")));
        prices.findViewById(R.id.aecp_tv_set_price_video).performClick();
        System.out.println("== VideoEditPriceDialogNew: " + AppDriver.visibleTexts(AppDriver.shownDialog().getWindow().getDecorView()));
        enterPrice("80");
        assertTrue(driver.settleUntilShown(prices, "80").contains("80"));
        // what another user (the demo user) reads of the anchor: the profile and the call type dialog
        JsonObject seen = AppDriver.gateway().store().entity(AppDriver.gateway().store().user("200001"), "100001", "");
        assertEquals(80, Store.num(seen.getAsJsonObject("base"), "user_gold"));
    }

    @Test
    public void priceOutsideTheRangeIsRefusedAndTheOldOneStays() throws Exception {
        Activity prices = openPrices();
        prices.findViewById(R.id.aecp_tv_set_price_video).performClick();
        // the seed's call prices run 10-200
        enterPrice("500");
        // 500 is above 200, so the screen still shows 60 and the stored user_gold stays at 60.
        assertTrue(AppDriver.visibleTexts(prices).contains("60"));
        assertEquals(60, Store.num(AppDriver.gateway().store().user("200001").getAsJsonObject("base"), "user_gold"));
    }

    @Test
    public void matchPricesAreSavedForTheFourPeriods() throws Exception {
        Activity prices = openPrices();
        // With match calls switched on, the mode logo opens the editor with four price fields.
        switchOn(prices, R.id.aecp_switch_puzzle_call);
        prices.findViewById(R.id.aecp_iv_puzzle_logo_mode1).performClick();
        Dialog dialog = AppDriver.shownDialog();
        int[] areas = {R.id.depcp_et_area1, R.id.depcp_et_area2, R.id.depcp_et_area3, R.id.depcp_et_area4};
        // Fills the fields with 10, 20, 30 and 40.
        for (int i = 0; i < 4; i++) {
            ((EditText) dialog.findViewById(areas[i])).setText(String.valueOf(10 * (i + 1)));
        }
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(driver.settleUntilShown(prices, "10", "20", "30", "40").containsAll(List.of("10", "20", "30", "40")));
        assertFalse(dialog.isShowing());
        // The store joins the four prices into one comma-separated string, in field order.
        assertEquals("10,20,30,40", Store.str(AppDriver.gateway().store().user("200001").getAsJsonObject("base"), "puzzle_price"));
    }

    @Test
    public void cancelClosesTheMatchPriceEditor() throws Exception {
        Activity prices = openPrices();
        switchOn(prices, R.id.aecp_switch_puzzle_call);
        prices.findViewById(R.id.aecp_iv_puzzle_logo_mode1).performClick();
        Dialog dialog = AppDriver.shownDialog();
        // Only the closing of the dialog is checked here; the store is not read.
        dialog.findViewById(R.id.tv_cancel).performClick();
        driver.settle(300);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void coHostPriceIsSavedFromTheAnchorCentre() {
        Activity centre = AnchorCentre.open(driver);
        centre.findViewById(R.id.aac_cip_lianmai_price).performClick();
        // The co-host row opens the same price dialog, so enterPrice works unchanged. If the label
        // never appears, the latest toast text becomes the failure message.
        enterPrice("35");
        assertTrue(ShadowToast.getTextOfLatestToast(), driver.settleUntilShown(centre, "35 coins/min").contains("35 coins/min"));
    }

    @Test
    public void coHostPriceOutsideTheRangeIsRefusedAndTheOldOneStays() throws Exception {
        Activity centre = AnchorCentre.open(driver);
        centre.findViewById(R.id.aac_cip_lianmai_price).performClick();
        // the seed's co-host prices run 0-100
        Dialog dialog = enterPrice("150");
        // 150 is above 100. The exact toast is checked, the dialog stays open, the centre keeps
        // "20 coins/min", and lm_gold stays at 20.
        assertEquals("Invalid request. Please check what you entered and try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(AppDriver.visibleTexts(centre).contains("20 coins/min"));
        assertEquals(20, Store.num(AppDriver.gateway().store().user("200001").getAsJsonObject("base"), "lm_gold"));
    }
}
