/*
 * Logs in through each provider button of the login screen and checks that home is reached with
 * the account's name in UserDataCenter. Each provider's own screen is answered through
 * driver.answer with the result that provider would return: a Google account, or a Facebook access
 * token built from the SDK's own request. Facebook's Graph API calls are sent to the local backend
 * by ShadowFacebookGraph, registered in @Config. The Google test goes on to the first sign-in
 * profile screen and checks what the backend stored.
 */
package com.ixlevex.utakemeapp.land;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.bigkoo.pickerview.lib.WheelView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.home.activity.HomeActivity;
import com.ixlevex.utakemeapp.land.ui.LandActivity;
import com.ixlevex.utakemeapp.land.ui.StartActivity;
import com.ixlevex.utakemeapp.personal.ui.SetUserInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Store;

/** The login providers (M Live, Google, Facebook): each account logs in with the backend and reaches home. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFacebookGraph.class)
public class LoginProvidersTest {

    /**
     * A new driver per test: JUnit 4 builds a fresh instance of the class for each test method.
     */
    private final AppDriver driver;

    public LoginProvidersTest() throws Exception {
        driver = new AppDriver();
    }

    /**
     * Closing after every test ends the app its driver started.
     */
    @After
    public void leaveApp() {
        driver.close();
    }

    @Test
    public void mLiveAccountLogsInAndReachesHome() throws Exception {
        // With nobody logged in, the start screen leads to the login screen.
        driver.launch(StartActivity.class);
        Activity land = driver.runUntil(LandActivity.class);
        assertEquals(View.VISIBLE, land.findViewById(R.id.iv_login_m_live).getVisibility());
        land.findViewById(R.id.iv_login_m_live).performClick();
        // The provider's own account form opens; the account and password are ones the backend's
        // seed accepts.
        Activity login = driver.runUntil(th.zenbeno.v2.LoginMLive.class);
        ((EditText) login.findViewById(R.id.et_account)).setText("mlivefan");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("fan123");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(driver.runUntil(HomeActivity.class) instanceof HomeActivity);
        // The name comes from the backend's record for that account, read after login from
        // UserDataCenter.
        assertEquals("Live Fan", UserDataCenter.getInstance().getUserDataNew().base.user_name);
    }

    @Test
    public void googleSignInLogsInWithTheBackendAndReachesHome() throws Exception {
        driver.launch(StartActivity.class);
        Activity land = driver.runUntil(LandActivity.class);
        land.findViewById(R.id.iv_login_google).performClick();
        Activity login = driver.runUntil(th.zenbeno.v2.LoginGoogle.class);
        // Google's sign-in screen answers with the person's account (as Play services stores one)
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"104\",\"tokenId\":\"gg-token-104\","
                + "\"email\":\"nina@example.org\",\"displayName\":\"Nina\",\"expirationTime\":4102444800,"
                + "\"obfuscatedIdentifier\":\"104\",\"grantedScopes\":[\"email\",\"profile\"]}");
        // The login screen gets RESULT_OK with the account under the extra key that holds Google's
        // sign-in result, as if the sign-in screen had returned.
        driver.answer(login, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertTrue(driver.runUntil(HomeActivity.class) instanceof HomeActivity);
        assertEquals("Nina", UserDataCenter.getInstance().getUserDataNew().base.user_name);
        // her first sign-in: the app asks for her sex and age; without a sex it says so and waits
        Activity info = driver.runUntil(SetUserInfoActivity.class);
        List<String> texts = AppDriver.visibleTexts(info);
        assertTrue(texts.toString(), texts.containsAll(List.of("Your profile", "Male", "Female", "Age", "OK")));
        // Committing with no sex chosen shows a toast and leaves the screen open.
        info.findViewById(R.id.btn_commit).performClick();
        assertEquals("Please choose your sex", ShadowToast.getTextOfLatestToast());
        info.findViewById(R.id.ll_female).performClick();
        info.findViewById(R.id.cip_user_age).performClick();
        Dialog age = AppDriver.shownDialog();
        ((WheelView) age.findViewById(R.id.wheel_birthday)).setCurrentItem(7);
        age.findViewById(R.id.commit).performClick();
        info.findViewById(R.id.btn_commit).performClick();
        // Waits up to 10 s for the profile screen to finish, which it does once the backend
        // accepts the profile; only then is the store read.
        driver.settleUntil(info::isFinishing, 10000);
        // The record is looked up by the id the app holds after login.
        JsonObject nina = AppDriver.gateway().store().user(UserDataCenter.getInstance().getUserId()).getAsJsonObject("base");
        // 2 is the value stored for the female choice tapped above.
        assertEquals(2, Store.num(nina, "user_sex"));
        assertEquals(25, Store.age(Store.num(nina, "user_birthday")));
    }

    @Test
    public void facebookSignInReadsTheProfileLogsInAndReachesHome() throws Exception {
        // the backend switches Google sign-in off: the login screen offers what is switched on
        AppDriver.gateway().store().seed.getAsJsonObject("server").getAsJsonObject("login_switch").addProperty("google", 0);
        // The SDK is started before launch, as a device's process would have done.
        startFacebookSdk();
        driver.launch(StartActivity.class);
        Activity land = driver.runUntil(LandActivity.class);
        assertEquals(View.GONE, land.findViewById(R.id.iv_login_google).getVisibility());
        land.findViewById(R.id.iv_login_fb).performClick();
        Activity login = driver.runUntil(th.zenbeno.v2.LoginFaceBook.class);
        // Facebook's login screen answers the SDK's request with the person's access token
        Intent asked = shadowOf(login).peekNextStartedActivityForResult().intent;
        LoginClient.Request request = asked.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        // The token takes the request's application id and permissions, so it matches what the SDK
        // asked for.
        AccessToken token = new AccessToken("fb-token-105", request.getApplicationId(), "105", request.getPermissions(),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        Bundle result = new Bundle();
        // The result goes under the key the SDK's login fragment reads when its activity returns.
        result.putParcelable(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
        driver.answer(login, Activity.RESULT_OK, new Intent().putExtras(result));
        // the app reads the profile from the Graph API (answered on this machine), then logs in
        assertTrue(driver.runUntil(HomeActivity.class) instanceof HomeActivity);
        assertEquals("Kai", UserDataCenter.getInstance().getUserDataNew().base.user_name);
    }

    /**
     * A device starts the Facebook SDK from the init provider the manifest declares, as the app's
     * process starts (Robolectric starts no provider); in a new process the SDK is not yet started.
     */
    private static void startFacebookSdk() throws Exception {
        // The SDK's started flag is a static AtomicBoolean, reached through reflection; clearing
        // it puts the SDK back into its not-started state.
        Field started = FacebookSdk.class.getDeclaredField("sdkInitialized");
        started.setAccessible(true);
        ((AtomicBoolean) started.get(null)).set(false);
        // Creating the provider runs its onCreate, which starts the SDK as the manifest's provider
        // does on a device.
        Robolectric.buildContentProvider(FacebookInitProvider.class).create();
    }
}
