package com.ixlevex.utakemeapp.land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.provider.Settings;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.utakemeapp.AppDriver;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ViewBindingAdapter;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.home.activity.HomeActivity;
import com.ixlevex.utakemeapp.land.ui.LandActivity;
import com.ixlevex.utakemeapp.land.ui.StartActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.UpdateDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.UpdateProgressDialog;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import th.zenbeno.v2.ForgotPasswordActivity;
import th.zenbeno.v2.LoginWinner;
import th.zenbeno.v2.utils.LoginUtil;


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
    public void theLoginScreensBackgroundVideoIsARawResource() throws Exception {
        driver.launch(StartActivity.class);
        Activity land = driver.runUntil(LandActivity.class);
        String uri = shadowOf((VideoView) land.findViewById(R.id.video_view)).getVideoURIString();
        int id = Integer.parseInt(uri.substring(uri.lastIndexOf('/') + 1));
        assertEquals("raw", land.getResources().getResourceTypeName(id));
    }

    @Test
    public void aLayoutsViewTagIsKeptOnTheView() {
        // called as a layout's setViewTag attribute calls it from its binding
        View view = new View(RuntimeEnvironment.getApplication());
        ViewBindingAdapter.setViewTag(view, "hot");
        assertEquals("hot", view.getTag(ViewBindingAdapter.VIEW_SET_TAG));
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
    public void theAccountLoginWritesNoPasswordToTheLog() throws Exception {
        driver.logIn(null);
        Field folder = WriteLogUtil.class.getDeclaredField("FilePath");
        folder.setAccessible(true);
        String log = new String(Files.readAllBytes(new File((String) folder.get(null),
                WriteLogUtil.getDateString(0) + ".txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(log.contains("LoginHttp Request"));
        assertFalse(log.contains(LoginUtil.CMD5("demo123")));
    }

    @Test
    public void aPasswordNoLongerRememberedIsNotKept() throws Exception {
        // the device keeps the password remembered at an earlier login
        SPUtils.put("save_account", "demo");
        SPUtils.put("save_psd", "demo123");
        // the person switches "Remember password" off on the account login and logs in
        Activity home = driver.logIn(screen -> {
            if (screen instanceof LoginWinner) {
                screen.findViewById(R.id.tb_remember_pwd).performClick();
            }
        });
        // she logs out and in again, the switch still off
        driver.logInAs(home, "demo", "demo123");
        assertEquals("", SPUtils.get("save_psd", ""));
    }

    @Test
    public void theForgotPasswordPageIsNotLoadedOverAnUntrustedCertificate() throws Exception {
        driver.launch(StartActivity.class);
        driver.runUntil(LandActivity.class).findViewById(R.id.iv_login_winner).performClick();
        driver.runUntil(LoginWinner.class).findViewById(R.id.tv_forget).performClick();
        WebView page = driver.runUntil(ForgotPasswordActivity.class).findViewById(R.id.mWvWebView);
        // the page comes with a certificate no trusted authority signed; the person taps OK
        SslErrorHandler handler = ReflectionHelpers.callConstructor(SslErrorHandler.class);
        shadowOf(page).getWebViewClient().onReceivedSslError(page, handler,
                new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, shadowOf(page).getLastLoadedUrl()));
        ((AlertDialog) AppDriver.shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle(300);
        assertFalse(shadowOf(handler).wasProceedCalled());
    }

    @Test
    public void launcherGoesHomeWhenLoggedIn() throws Exception {
        driver.logIn(null);
        driver.launch(StartActivity.class);
        Activity home = driver.runUntil(HomeActivity.class);
        assertTrue(home instanceof HomeActivity);
        // the home screen's start notices arrive before the person leaves
        driver.settle(1500);
    }

    @Test
    public void beautyStaysOffWhenTheLicenceIsRefused() throws Exception {
        driver.logIn(null);
        driver.settleUntil(() -> NewAppConfig.getInstance().appConfig.stream.beautySwitch == 1, 10000);
        // the backend offers a licence and switches beauty on; the SDK's licence check refuses it
        assertTrue(NewAppConfig.getInstance().appConfig.stream.beautySwitch == 1);
        assertFalse(AppGlobalData.FACE_INIT_OK);
    }

    @Test
    public void aNewerVersionOnTheWebChannelIsOfferedDownloadedAndInstalled() throws Exception {
        // the backend offers version 1.2.0 as a forced update (its file: one the backend serves);
        // the build is for the web channel, which installs updates itself
        JsonObject server = AppDriver.gateway().store().seed.getAsJsonObject("server");
        server.addProperty("update", 1);
        server.addProperty("forcibly_update", 1);
        server.addProperty("latest_version", "1.2.0");
        server.addProperty("describe", "Faster live rooms");
        server.addProperty("update_url", "img/app_1.2.0.apk");
        AppDriver.channel("vj");
        // the device runs the download library's service that the app binds to
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
        // a device that has not downloaded this version yet
        new File(Url.apkPath, "apk_1.2.0.apk").delete();
        driver.launch(StartActivity.class);
        UpdateDialog update = driver.runUntilDialog(UpdateDialog.class);
        List<String> texts = AppDriver.visibleTexts(update.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("New version 1.2.0", "Faster live rooms", "Update now")));
        update.findViewById(R.id.tv_confirm_long).performClick();
        UpdateProgressDialog progress = driver.runUntilDialog(UpdateProgressDialog.class);
        assertTrue(AppDriver.visibleTexts(progress.getWindow().getDecorView()).contains("Downloading the new version…"));
        // downloaded: the progress closes and the app asks the person to allow it to install
        driver.settleUntil(() -> !progress.isShowing()
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        assertFalse(progress.isShowing());
        assertTrue(new File(Url.apkPath, "apk_1.2.0.apk").length() > 0);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void aFailedPolicyRequestOnTheFirstStartIsShownToThePerson() throws Exception {
        // on the app's first start the backend can't give the policy addresses just now
        AppDriver.whileBusy(187, backend.CoreProcs::register, () -> {
            driver.launch(StartActivity.class);
            // the person agrees to the permission guide
            AlertDialog guide = driver.runUntilDialog(AlertDialog.class);
            guide.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // the start screen tells the person, instead of waiting for ever
            AlertDialog notice = driver.runUntilDialog(AlertDialog.class);
            List<String> texts = AppDriver.visibleTexts(notice.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Server maintenance") && texts.contains("Please try again later"));
        });
    }
}
