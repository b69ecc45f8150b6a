package com.ixlevex.utakemeapp.record;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.record.ui.activity.WalletActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The wallet from the Me tab: the bills of the run by type and scene, and their statistics. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private final AppDriver driver;

    public WalletTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    /** The demo user logs in, gives Nok a heart (as the gift panel sends it) and opens the wallet from the Me tab. */
    private Activity openWallet() {
        Activity home = driver.logIn(null);
        TakeMeHttp.request(2, new SendGiftRqst("200002", "1002", "1", 1, "0"), TakeMeHttp.COMMON_VOID_BACK);
        home.findViewById(R.id.hti_person).performClick();
        driver.settle(1000);
        home.findViewById(R.id.cip_my_wallet).performClick();
        return driver.runUntil(WalletActivity.class);
    }

    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void billsOfTheRunAreListedAndFilteredByTypeAndScene() {
        Activity wallet = openWallet();
        List<String> texts = driver.settleUntilShown(wallet, "Recharge 550 coupons", "+550");
        // the first type is the recharges: the demo user's seed recharge of 550 coins
        assertTrue(texts.toString(), texts.containsAll(List.of("Recharge", "Statistics", "Recharge 550 coupons", "+550")));
        wallet.findViewById(R.id.fw_ll_type_name).performClick();
        Dialog chooser = AppDriver.shownDialog();
        assertNotNull(chooser);
        assertTrue(driver.settleUntilShown(chooser.getWindow().getDecorView(), "Recharge", "Spent", "Earned").containsAll(List.of("Recharge", "Spent", "Earned")));
        tap(chooser.findViewById(R.id.dbtc_rv_bill_scene_type_container), 1);
        driver.settle(200);
        assertTrue(AppDriver.visibleTexts(chooser.getWindow().getDecorView()).containsAll(List.of("All", "Gifts", "Calls")));
        tap(chooser.findViewById(R.id.dbtc_rv_bill_scene_container), 1);
        chooser.findViewById(R.id.dbtc_tv_confirm).performClick();
        texts = driver.settleUntilShown(wallet, "Gift Heart", "Gift Rose", "x10");
        // the heart given in this run, newest first, then the seed's roses for Mira
        assertTrue(texts.toString(), texts.containsAll(List.of("Spent", "Gift Heart", "x1", "-50", "Gift Rose", "x10", "-100")));
        assertTrue(texts.indexOf("Gift Heart") < texts.indexOf("Gift Rose"));
        assertFalse(texts.contains("+550"));
    }

    @Test
    public void statisticsSumTheSpendingPerUserForThePeriodChosen() {
        Activity wallet = openWallet();
        driver.settleUntilShown(wallet, "Recharge 550 coupons");
        wallet.findViewById(R.id.fw_ll_statistics).performClick();
        driver.settle(500);
        // spending this month: the heart given to Nok in this run (the seed's gifts are older)
        wallet.findViewById(R.id.fs_tv_btn_expend).performClick();
        List<String> texts = driver.settleUntilShown(wallet, "Month", "Nok", "-50");
        assertTrue(texts.toString(), texts.containsAll(List.of("Month", "Spent", "Earned", "Nok", "-50")));
        assertFalse(texts.contains("Mira"));
        wallet.findViewById(R.id.fs_ll_type_name).performClick();
        Dialog dates = AppDriver.shownDialog();
        ((WheelView) dates.findViewById(R.id.wheel_location_term)).setCurrentItem(0);
        dates.findViewById(R.id.commit).performClick();
        texts = driver.settleUntilShown(wallet, "Day", "Nok", "-50");
        assertTrue(texts.toString(), texts.containsAll(List.of("Day", "Nok", "-50")));
    }
}
