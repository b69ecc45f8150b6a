package com.ixlevex.utakemeapp.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.ui.RechargeActivity;
import com.ixlevex.utakemeapp.personal.ui.RechargeWebActivity;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;

/** Recharge from the Me tab: the products for sale, bought through Google Play billing, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    private final AppDriver driver;

    public RechargeTest() throws Exception {
        driver = new AppDriver();
        PlayStore.install();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    /** The demo user taps his coins on the Me tab; the app's channel chooses the recharge screen. */
    private Activity openRecharge(Class<? extends Activity> screen, String channel) {
        Activity home = driver.logIn(null);
        if (channel != null) {
            // a build for another channel (as the vj package is built)
            AppDriver.channel(channel);
        }
        home.findViewById(R.id.hti_person).performClick();
        driver.settle(1000);
        home.findViewById(R.id.rl_my_coin).performClick();
        return driver.runUntil(screen);
    }

    @Test
    public void productsAreListedAndAnUnpaidPurchaseGrantsNothing() throws Exception {
        Activity recharge = openRecharge(RechargeActivity.class, null);
        List<String> texts = driver.settleUntilShown(recharge, "1000", "US$0.99", "US$4.99", "US$9.99");
        // the backend's products at the store's prices, and the demo user's 1000 coins
        assertTrue(texts.toString(), texts.containsAll(List.of("My coins", "1000", "100", "US$0.99", "550", "US$4.99", "1200", "US$9.99")));
        RecyclerView products = recharge.findViewById(R.id.rv_recharge);
        products.findViewHolderForAdapterPosition(1).itemView.performClick();
        recharge.findViewById(R.id.tv_recharge).performClick();
        // an order for the chosen product was opened, the store answered unpaid, the app reported it failed
        JsonArray orders = AppDriver.gateway().store().seed.getAsJsonObject("wallet").getAsJsonArray("recharges");
        driver.settleUntil(() -> orders.get(orders.size() - 1).getAsJsonObject().has("reported"), 10000);
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("100001", Store.str(order, "user_id"));
        assertEquals("coupon_550", Store.str(order, "product_id"));
        assertEquals(1, Store.num(order, "reported"));
        assertEquals(1000, Store.num(AppDriver.gateway().store().user("100001"), "coupon"));
        assertTrue(AppDriver.visibleTexts(recharge).contains("1000"));
        // the top-up service was told of the purchase beforehand and answered
        Store store = AppDriver.gateway().store();
        assertTrue(driver.settleUntil(() -> store.counters.containsKey("pre_topup"), 10000));
        assertFalse(ShadowToast.showedToast("Server not found"));
    }

    @Test
    public void anotherChannelPaysOnTheWebPaymentPage() throws Exception {
        Activity web = openRecharge(RechargeWebActivity.class, "vj");
        List<String> texts = driver.settleUntilShown(web, "My coins:1000 coupon", "Visa", "Thai QR");
        assertTrue(texts.toString(), texts.containsAll(List.of("My coins:1000 coupon", "Visa", "Thai QR")));
        web.findViewById(R.id.iv_visa).performClick();
        Activity page = driver.runUntil(WebActivity.class);
        String link = page.getIntent().getStringExtra("link");
        assertTrue(link, link.contains("open_global.php?cc=vc&user_id=100001"));
        assertEquals("Recharge", page.getIntent().getStringExtra("title"));
    }
}
