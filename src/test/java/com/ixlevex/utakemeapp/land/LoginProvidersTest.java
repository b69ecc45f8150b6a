package com.ixlevex.utakemeapp.land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.home.activity.HomeActivity;
import com.ixlevex.utakemeapp.land.ui.LandActivity;
import com.ixlevex.utakemeapp.land.ui.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The M Live login provider: its account logs in with the backend and reaches home. */
@RunWith(RobolectricTestRunner.class)
public class LoginProvidersTest {

    private final AppDriver driver;

    public LoginProvidersTest() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void mLiveAccountLogsInAndReachesHome() throws Exception {
        driver.launch(StartActivity.class);
        Activity land = driver.runUntil(LandActivity.class);
        assertEquals(View.VISIBLE, land.findViewById(R.id.iv_login_m_live).getVisibility());
        land.findViewById(R.id.iv_login_m_live).performClick();
        Activity login = driver.runUntil(th.zenbeno.v2.LoginMLive.class);
        ((EditText) login.findViewById(R.id.et_account)).setText("mlivefan");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("fan123");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(driver.runUntil(HomeActivity.class) instanceof HomeActivity);
        assertEquals("Live Fan", UserDataCenter.getInstance().getUserDataNew().base.user_name);
    }
}
