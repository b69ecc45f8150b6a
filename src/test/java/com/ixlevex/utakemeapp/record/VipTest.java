/*
 * Drives the app from login through the Me tab to the VIP privilege screen, checks the privilege
 * texts on its first page and on its third pager page, then checks that the charge button leads to
 * the recharge screen. The driver made in the constructor serves the one test and is closed after
 * it.
 */
package com.ixlevex.utakemeapp.record;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.ui.RechargeActivity;
import com.ixlevex.utakemeapp.personal.ui.VipPrivilegeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** VIP from the Me tab: each level's privileges, and buying through the recharge screen. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver.
     */
    private final AppDriver driver;

    public VipTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        // Runs after each test, whether it passed or failed.
        driver.close();
    }

    @Test
    public void eachLevelShowsItsPrivilegesAndBuyingLeadsToRecharge() {
        Activity home = driver.logIn(null);
        home.findViewById(R.id.hti_person).performClick();
        // Gives the Me tab a second to run before its VIP row is looked up and tapped.
        driver.settle(1000);
        home.findViewById(R.id.rl_vip).performClick();
        Activity vip = driver.runUntil(VipPrivilegeActivity.class);
        List<String> texts = driver.settleUntilShown(vip, "VIP1", "VIP badge");
        // the seed's levels; level 1 grants the badge and a 5% discount, not translations
        assertTrue(texts.toString(), texts.containsAll(List.of("You are not a VIP yet", "VIP1", "VIP2", "VIP3",
                "VIP badge", "Shop discount 5% off", "No free translations", "No hiding")));
        ((ViewPager) vip.findViewById(R.id.privilege_fragment)).setCurrentItem(2);
        // Index 2 is the third pager page, VIP3 here; the texts are taken again once its 20% line
        // shows.
        texts = driver.settleUntilShown(vip, "Shop discount 20% off");
        assertTrue(texts.toString(), texts.containsAll(List.of("Shop discount 20% off", "20 translations a day", "Free fan videos: Unlimited")));
        vip.findViewById(R.id.btn_charge).performClick();
        // The test's last check is that the tap leads here; runUntil waits for a RechargeActivity.
        driver.runUntil(RechargeActivity.class);
    }
}
