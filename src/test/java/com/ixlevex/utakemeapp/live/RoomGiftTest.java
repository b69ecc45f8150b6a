/*
 * Covers gifts in Mira's room: the first-recharge offer shown on entering, which stays reachable
 * from the room's bar; sending a Heart, which the store records against the anchor; and the recent
 * tab, which lists past gifts only while the store still sells them. Tests pick tabs and gifts by
 * visible name in the gift panel. They then read the demo user's coupon balance and the store's
 * giftLog and gift catalogue.
 */
package com.ixlevex.utakemeapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.live.dialog.FirstRechargeDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Store;

/** Gifts in a live room: the first-recharge offer on entering, and sending the anchor a gift. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomGiftTest {

    /**
     * JUnit 4 makes a new instance per test method, so each test has its own driver.
     */
    private final AppDriver driver;

    public RoomGiftTest() throws Exception {
        driver = new AppDriver();
    }

    /**
     * The room is left before the driver it uses is closed.
     */
    @After
    public void leaveApp() {
        LiveRoom.leave(driver);
        driver.close();
    }

    @Test
    public void theFirstRechargeOfferShowsOnEnteringAndTheGiftGoesToTheAnchor() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        Dialog offer = null;
        // Every shown dialog is scanned, since the offer need not be the latest; if several match,
        // the last one wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof FirstRechargeDialog) offer = d;
        assertNotNull(offer);
        List<String> texts = AppDriver.visibleTexts(offer.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("And three days of VIP"));
        assertTrue(texts.toString(), texts.contains("Recharge"));
        // The offer is dismissed so later dialog lookups find the gift panel.
        offer.dismiss();
        // the offer stays in the room's bar
        assertTrue(room.findViewById(R.id.iv_first_recharge).isShown());

        room.findViewById(R.id.rl_svg_gift).performClick();
        driver.settle(1000);
        View gifts = AppDriver.shownDialog().getWindow().getDecorView();
        LiveRoom.picture(gifts, "gifts");
        // The Popular tab is opened first so the Heart is found in it.
        LiveRoom.tap(gifts, "Popular");
        driver.settle(1000);
        LiveRoom.tap(gifts, "Heart");
        gifts.findViewById(R.id.tv_send).performClick();
        driver.settle(1000);
        JsonObject demo = AppDriver.gateway().store().user("100001");
        // The balance falls to 950 after one Heart; the bullet test reaches 980 from the same seed
        // with a 20-coupon bullet, so the Heart costs 50 here.
        assertEquals(950, Store.num(demo, "coupon"));
        // The last giftLog entry is the gift just sent.
        JsonObject last = AppDriver.gateway().store().giftLog.get(AppDriver.gateway().store().giftLog.size() - 1);
        assertEquals("200001", Store.str(last, "to"));
        assertEquals("1002", Store.str(last, "gift_id"));
    }

    @Test
    public void giftsSentShowUnderTheRecentTabNextTimeWhileTheyAreStillOnSale() throws Exception {
        PullStreamActivity room = LiveRoom.enter(driver, "Mira");
        // The first-recharge offer shown on entry is dismissed first, so the next dialog lookup
        // returns the gift panel.
        AppDriver.shownDialog().dismiss();
        room.findViewById(R.id.rl_svg_gift).performClick();
        driver.settle(1000);
        View gifts = AppDriver.shownDialog().getWindow().getDecorView();
        LiveRoom.tap(gifts, "Heart");
        gifts.findViewById(R.id.tv_send).performClick();
        driver.settle(1000);
        LiveRoom.tap(gifts, "Rose");
        gifts.findViewById(R.id.tv_send).performClick();
        driver.settle(1000);
        // the Rose is taken off sale: the recent tab (its clock icon, first) asks which are gone (147)
        AppDriver.gateway().store().gifts.remove("1003");
        ((ViewGroup) gifts.findViewById(R.id.rv_title)).getChildAt(0).performClick();
        driver.settle(1000);
        LiveRoom.picture(gifts, "recent-gifts");
        List<String> texts = AppDriver.visibleTexts(gifts.findViewById(R.id.gift_viewpager));
        // Heart, still on sale, must show under the recent tab, and Rose, now removed, must not.
        assertTrue(texts.toString(), texts.contains("Heart") && !texts.contains("Rose"));
    }
}
