package com.ixlevex.utakemeapp.land;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.home.activity.HomeActivity;
import com.ixlevex.utakemeapp.land.ui.LandActivity;
import com.ixlevex.utakemeapp.land.ui.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


/** The start jobs against the backend stand-in: launcher, login, home. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private final AppDriver driver;

    public StartJobsTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void launcherShowsLoginWhenLoggedOut() throws Exception {
        driver.launch(StartActivity.class);
        Activity land = driver.runUntil(LandActivity.class);
        assertTrue(land.findViewById(R.id.iv_login_winner).isShown());
    }

    @Test
    public void loginLeadsHomeWithTheBackendsTabs() throws Exception {
        Activity home = driver.logIn(null);
        List<String> texts = driver.settleUntilShown(home, "Hot", "Mira", "Me");
        // "Hot" is the seed's first home navigation tab, Mira one of its live anchors; the bottom tabs
        // are the home screen's own
        assertTrue(texts.toString(), texts.contains("Hot"));
        assertTrue(texts.toString(), texts.contains("Mira"));
        assertTrue(texts.toString(), texts.contains("Me"));
        assertTrue(UserDataCenter.getInstance().isLogin());
        assertTrue("100001".equals(UserDataCenter.getInstance().getUserId()));
    }

    @Test
    public void launcherGoesHomeWhenLoggedIn() throws Exception {
        driver.logIn(null);
        driver.launch(StartActivity.class);
        Activity home = driver.runUntil(HomeActivity.class);
        assertTrue(home instanceof HomeActivity);
    }

    @Test
    public void beautyStaysOffWhenTheLicenceIsRefused() throws Exception {
        driver.logIn(null);
        driver.settleUntil(() -> NewAppConfig.getInstance().appConfig.stream.beautySwitch == 1, 10000);
        // the backend offers a licence and switches beauty on; the SDK's licence check refuses it
        assertTrue(NewAppConfig.getInstance().appConfig.stream.beautySwitch == 1);
        assertFalse(AppGlobalData.FACE_INIT_OK);
    }
}
