package com.ixlevex.utakemeapp.record;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.ui.RechargeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Recharge from the Me tab: the products for sale, bought through Google Play billing. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    private final AppDriver driver;

    public RechargeTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void explore() throws Exception {
        Activity home = driver.logIn(null);
        home.findViewById(R.id.hti_person).performClick();
        driver.settle(1000);
        home.findViewById(R.id.rl_my_coin).performClick();
        Activity recharge = driver.runUntil(RechargeActivity.class);
        driver.settle(2000);
        List<String> texts = AppDriver.visibleTexts(recharge);
        System.out.println("== RechargeActivity: " + texts + " toast " + ShadowToast.getTextOfLatestToast() + " finishing " + recharge.isFinishing());
        recharge.findViewById(R.id.tv_recharge).performClick();
        driver.settle(2000);
        System.out.println("== after tap: " + AppDriver.visibleTexts(recharge) + " toast " + ShadowToast.getTextOfLatestToast());
        System.out.println("== recharges " + AppDriver.gateway().store().seed.getAsJsonObject("wallet").get("recharges"));
    }
}
