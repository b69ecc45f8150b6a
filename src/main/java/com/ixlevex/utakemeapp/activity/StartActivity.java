/*
 * Runs the launch screen: it waits for event-bus signals to run a server status check and an
 * agreement check, then sends the user to the landing, home or banner-linked home screen. The
 * status check replaces Url.base_Url and the client IP, records installs and daily opens, fills
 * the LoginConstant providers, and then either logs the user out when the server URL has changed
 * or starts the package-specific update path. The agreement check either shows the age overlay,
 * which waits for tvAgree, or calls toHome. For a logged-in user, toHome loads the start page list
 * into the banner and starts a countdown; the countdown ending, a countdown tap or a banner tap
 * opens home. The fields hasClick and apkLocalPath carry state across clicks and across the return
 * from the install-permission settings screen.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.ImageBannerAdapter;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.AgreementInfoResp;
import com.ixlevex.utakemeapp.bean.http.AgreementRqst;
import com.ixlevex.utakemeapp.bean.http.BannerResp;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.bean.http.RecordUserRqst;
import com.ixlevex.utakemeapp.bean.http.StartPageResp;
import com.ixlevex.utakemeapp.bean.http.UpdateResp;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.AppSp;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.ActivityStartBinding;
import com.ixlevex.utakemeapp.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.helper.VideoMusicHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.AppManager;
import com.ixlevex.utakemeapp.manager.RongManager;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.utakemeapp.utils.AppInnerDownLoader;
import com.ixlevex.utakemeapp.utils.Sdk_thai;
import com.ixlevex.utakemeapp.utils.SystemUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.language.LanguagesManager;
import com.ixlevex.util.statusbar.Eyes;
import com.ixlevex.util.statusbar.StatusUtil;
import com.youth.banner.indicator.CircleIndicator;

import io.rong.push.PushManager;
import io.rong.push.PushType;

import me.jessyan.autosize.internal.CancelAdapt;

import th.zenbeno.v2.utils.LoginConstant;

/**
 * 启动页
 */
public class StartActivity extends AppCompatActivity implements CancelAdapt {

    private static final String TAG = "StartActivity";
    /**
     * TYPE_RETRY dialogs show a cancel button and rerun getNewVersion on confirm; TYPE_MAINTENANCE
     * dialogs close this screen on confirm.
     */
    private static final int TYPE_RETRY = 0, TYPE_MAINTENANCE = 1;
    private ActivityStartBinding startBinding;
    private final RecordUserRqst recordUserRqst = new RecordUserRqst();
    /**
     * Set on the first banner tap so that repeated taps start HomeActivity only once.
     */
    private boolean hasClick;
    /**
     * When this is true and the user is logged in, toHome opens home directly with homeDtaItem and
     * skips the start page banner.
     */
    private boolean isPushCall;
    private HomeDataResp.HomeDtaItem homeDtaItem;
    /**
     * Kept so that onActivityResult can install the same file after the user comes back from the
     * unknown-sources settings page.
     */
    private String apkLocalPath;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that resources resolve in the language LanguagesManager has
        // chosen.
        super.attachBaseContext(LanguagesManager.attach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new LifeCycleHandle("StartActivity"));
        AppManager.instance.appStart();
        VideoMusicHelper.getInstance().release(false);//停止音乐
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            /* 设置导航栏颜色 */
            getWindow().setNavigationBarColor(Color.parseColor("#838176"));
        }
        isPushCall = getIntent().getBooleanExtra("is_push_call", false);
        homeDtaItem = (HomeDataResp.HomeDtaItem) getIntent().getSerializableExtra("live_data");
        startBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_start, null, false);
        setContentView(startBinding.getRoot());
        Eyes.translucentStatusBar(this, true);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Overrides the colour set above with fully transparent, so content drawn under the
        // hide-navigation layout flags shows through.
        getWindow().setNavigationBarColor(Color.parseColor("#00000000"));
        // The height is read in a post so that it runs after the view is attached, and the result
        // is stored globally in AppData.NAVI_HEIGHT.
        startBinding.welcomeImg.post(() -> {
            AppData.NAVI_HEIGHT = StatusUtil.getNavigationBarHeight(StartActivity.this);
            LogUtil.e("NavigationBarHeight===>" + StatusUtil.getNavigationBarHeight(StartActivity.this));
        });
        setupView();
    }

    private void setupView() {
        // Lifecycle-bound observer on the channel named after this class: a value of 1 runs the
        // status/version check and 2 runs the agreement and login check; null and other values are
        // ignored.
        LiveDataBus.get().with(StartActivity.class.getSimpleName(), Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == null) {
                    return;
                }

                switch (integer) {
                    case 1:
                        getNewVersion();
                        break;

                    case 2:
                        checkIsLogin();
                        break;
                }
            }
        });
        LiveDataBus.get().with("super_base_event_key", BaseEvent.class, true).observe(this, new Observer<BaseEvent>() {
            @Override
            public void onChanged(BaseEvent baseEvent) {
                if (baseEvent == null) {
                    return;
                }

                switch (baseEvent.type) {
                    case 68:
                        // For event type 68, data is taken to be the local path of a downloaded
                        // APK.
                        String downloadApk = (String) baseEvent.data;
                        installApkCheck(downloadApk);
                        break;
                }
            }
        });

        // 静态图广告
        startBinding.picBanner.setAdapter(new ImageBannerAdapter()).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this))
                .setOnBannerListener((data, position) -> {
                    // Banner data items are start page entries; the three-argument toHome passes
                    // their name, URL and link type on to HomeActivity.
                    BannerResp.BannerItem item = (BannerResp.BannerItem) data;
                    toHome(item.name, item.redirect_url, item.link_type);
                });
        // 跳转首页
        startBinding.cpCount.setOnClickListener(v -> {
            // Tapping the countdown skips the remaining wait and goes straight to home.
            HomeActivity.start(this);
            finish();
        });
        // 倒计时完成
        startBinding.cpCount.setOnCountDownFinish(() -> {
            // The animation is cancelled before leaving, as it is again in onDestroy.
            startBinding.cpCount.cancelAnim();
            HomeActivity.start(this);
            finish();
        });
        // 退出APP
        startBinding.llAge.tvExit.setOnClickListener(view -> finish());
        // 同意协议，之后不再提示
        startBinding.llAge.tvAgree.setOnClickListener(view -> {
            // Hides the overlay and persists the agreement, so checkIsLogin goes straight to
            // toHome on later launches; the delay of 0 means a logged-out user reaches the landing
            // page immediately.
            startBinding.llAge.getRoot().setVisibility(View.GONE);
            AppSp.setAgeTipsLaunch(true);
            toHome(0);
        });

        // 文本滚动
        startBinding.llAge.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        Sdk_thai.getInstance().checkGuideInfo(this);
        SystemUtil.closeAndroidPDialog();
    }

    /**
     * 获取最新的版本
     */
    private void getNewVersion() {
        WriteLogUtil.write(TAG + " getNewVersion enter");
        // Sends the language type, the UMENG_CHANNEL manifest meta-data value and TAG as the
        // request tag.
        TakeMeHttp.getServerStatus(PersonHelper.getLanguageType(), AppUtil.getMetaData("UMENG_CHANNEL"), TAG,
                new AppHttpCallBack<UpdateResp>() {
                    @Override
                    public void onSuccess(UpdateResp updateResp) {
                        LogUtil.e(TAG + " onSuccess updateResp=" + JsonUtil.toJson(updateResp));
                        // This log still shows the previous base URL, because the reassignment
                        // happens on the next line.
                        WriteLogUtil.write(TAG + " getNewVersion success base url = " + Url.base_Url + ", clientIp = " + updateResp.clientIp);
                        // Url.base_Url is reassigned before recordUser and
                        // TakeMeDataManager.getPolicy run further down.
                        Url.base_Url = updateResp.version_data.api;
                        Sdk_thai.clientIp = updateResp.clientIp;
                        recordUser();
                        configLoginData(updateResp.urls);

                        String lastServerUrl = AppSp.getLastServerUrl();
                        RongManager.instance.initWithUrl();
                        //检测如果是服务器变更需要重新登录呢
                        if (!TextUtils.isEmpty(lastServerUrl) && !updateResp.version_data.api.equals(lastServerUrl)) {
                            WriteLogUtil.write("change server logout");
                            AppManager.instance.toLandPage();
                            if (!TextUtils.isEmpty(User.getUserFcmToken())) {
                                // A stored push token is handed to PushManager and then cleared,
                                // so it is passed on at most once.
                                PushManager.getInstance().onReceiveToken(StartActivity.this, PushType.GOOGLE_FCM, User.getUserFcmToken());
                                User.setUserFcmToken("");
                            }
                        } else {
                            // The update path depends on the package type; a package that is
                            // neither kind gets no update step.
                            if (AppManager.instance.isUserPackage()) {
                                AppInnerDownLoader.installFromGoogle(StartActivity.this, updateResp);
                            } else if (AppManager.instance.isVjPackage()) {
                                AppInnerDownLoader.installFromWeb(StartActivity.this, updateResp);
                            }
                        }
                        TakeMeDataManager.getPolicy();

                        AppSp.setLastServerUrl(updateResp.version_data.api);
                    }

                    @Override
                    public void onFail(int code, BackData data) {
                        // A server-side failure shows data.content under the maintenance title;
                        // confirming or cancelling closes the screen.
                        showDialog(data.content);
                        WriteLogUtil.write(TAG + " getNewVersion failed, code = " + code);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        LogUtil.e("getNewVersion onFail==>" + code);
                        // A connection failure offers a retry, which reruns the whole check.
                        showDialog(getString(R.string.string_http_exception_connect), getString(R.string.text_try_again), TYPE_RETRY);
                        WriteLogUtil.write(TAG + " getNewVersion failed, message = " + message);
                    }
                });
    }

    /**
     * 提示弹窗
     */
    private void showDialog(String msg) {
        showDialog(getString(R.string.text_server_is_maintenance), msg, TYPE_MAINTENANCE);
    }

    private void showDialog(String title, String msg, int type) {
        // The confirm label is "retry" for TYPE_RETRY and "confirm" otherwise; the cancel button
        // appears only for retry; cancel always dismisses and finishes.
        new ComAlertDialog.Builder(this)
                .title(title)
                .alert(msg)
                .confirm(getString(type == TYPE_RETRY ? R.string.text_re_try : R.string.text_confirm))
                .cancel(getString(R.string.text_cancel))
                .showCancel(type == TYPE_RETRY)
                .confirmListener(dialog -> {
                    if (type == TYPE_RETRY) {
                        getNewVersion();
                    } else {
                        dialog.dismiss();
                        finish();
                    }
                })
                .cancelListener(dialog -> {
                    dialog.dismiss();
                    finish();
                })
                .build().show();
    }

    /**
     * 判断是否登录
     */
    private void checkIsLogin() {
        WriteLogUtil.write(TAG + " checkIsLogin enter");
        // Request 142 fetches the agreement text; the title and content are cached in AppConfig
        // whatever the switch value.
        TakeMeHttp.request(142, new AgreementRqst(), TAG, new AppHttpCallBack<AgreementInfoResp>() {
            @Override
            public void onSuccess(AgreementInfoResp agreementInfoResp) {
                AppConfig.title = agreementInfoResp.title;
                AppConfig.content = agreementInfoResp.content;
                // The overlay appears only when agreement_switch is 1 and the user has not yet
                // agreed; every other case calls toHome, which uses a 1000 ms delay.
                if (agreementInfoResp.agreement_switch == 1) {
                    startBinding.llAge.tvTitle.setText(agreementInfoResp.title);
                    startBinding.llAge.tvContent.setText(agreementInfoResp.content);
                    if (!AppSp.isAgeTipsLaunch()) {
                        startBinding.llAge.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        toHome();
                    }
                } else {
                    toHome();
                }
            }

            @Override
            public void onFail(int code, BackData data) {
                // A failed agreement request proceeds as if the switch were off.
                toHome();
            }
        });
    }

    /**
     * 延迟跳转
     */
    private void toHome(int delay) {
        // Only the logged-out branch uses the delay; the logged-in branches start right away.
        if (!User.isLogin()) {
            startBinding.welcomeImg.postDelayed(() -> {
                LandActivity.start(this);
                finish();
            }, delay);
        } else {
            if (isPushCall) {
                HomeActivity.start(this, homeDtaItem);
                finish();
            } else {
                // Request 44 fetches the start page banner list for logged-in users.
                TakeMeHttp.request(44, TAG, new AppHttpCallBack<StartPageResp>() {
                    @Override
                    public void onSuccess(final StartPageResp startPageResp) {
                        WriteLogUtil.write(TAG + " checkIsLogin get start page success");
                        if (startPageResp.list.size() > 0) {
                            startBinding.picBanner.setVisibility(View.VISIBLE);
                            // The offscreen limit equals the item count, so every banner page
                            // stays loaded.
                            startBinding.picBanner.getViewPager2().setOffscreenPageLimit(startPageResp.list.size());
                            // Integer division happens before the multiplication: 3 items gives
                            // 10/3 = 3, so 3000 ms; 4 items gives 2, so 2000 ms.
                            startBinding.picBanner.setLoopTime(10 / startPageResp.list.size() * 1000);
                            startBinding.picBanner.setDatas(startPageResp.list);
                            if (startPageResp.list.size() > 1) {
                                // With more than one item, the banner jumps to position 2 and, 80
                                // ms later, back to position 1, both without animation.
                                startBinding.picBanner.setCurrentItem(2, false);
                                startBinding.picBanner.postDelayed(() -> startBinding.picBanner.setCurrentItem(1, false), 80);
                            }
                            startBinding.cpCount.setVisibility(View.VISIBLE);
                            startBinding.cpCount.start();
                        } else {
                            // An empty list falls back to opening home after 1 s.
                            toHomeError();
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        WriteLogUtil.write(TAG + " checkIsLogin get start page fail code = " + code + ", message = " + message);
                        // A failure with code 1007 is only logged; this screen starts no
                        // navigation for it.
                        if (code != 1007) {
                            toHomeError();
                        }
                    }

                    @Override
                    public void onFail(int code, BackData data) {
                        super.onFail(code, data);
                        WriteLogUtil.write(TAG + " checkIsLogin get start page fail code = " + code);
                        toHomeError();
                    }
                });
            }
        }
    }

    /**
     * 延迟跳转
     */
    private void toHome() {
        toHome(1000);
    }

    /**
     * 记录用户
     */
    private void recordUser() {
        //判断是否第一次安装app
        if (!(Boolean) SPUtils.get("isFirstInstall", false)) {
            // The flag is written before the request is sent, so the first-install record is sent
            // once per install even if the request fails.
            SPUtils.put("isFirstInstall", true);
            recordUserRqst.new_app = 1;
            TakeMeHttp.request(71, recordUserRqst, TAG, TakeMeHttp.COMMON_VOID_BACK);
        }
        // When the stored "time" value (default "0") differs from the current TimeUtils value, an
        // open record is sent and the value is saved. On a first install both requests go out, and
        // the second has new_app reset to 0.
        String tepTime = TimeUtils.getDataTime();
        if (!TextUtils.equals((String) SPUtils.get("time", "0"), tepTime)) {
            recordUserRqst.new_app = 0;
            recordUserRqst.new_open_app = 1;
            TakeMeHttp.request(71, recordUserRqst, TAG, TakeMeHttp.COMMON_VOID_BACK);
            SPUtils.put("time", tepTime);
        }
    }

    /**
     * Copies each provider's URLs and switches into the static LoginConstant fields; a switch
     * value of 1 enables the provider and any other value disables it.
     */
    private void configLoginData(UpdateResp.UrlData urlData) {
        LoginConstant.MLive.login_url = urlData.mLive_login;
        LoginConstant.Google.login_url = urlData.google_login;
        LoginConstant.FaceBook.login_url = urlData.facebook_login;
        LoginConstant.Winner.login_url = urlData.takeme_login;
        LoginConstant.Winner.register_url = urlData.takeme_register;
        LoginConstant.Winner.forgot_url = urlData.takeme_forgot;

        LoginConstant.MLive.is_open = urlData.mLive_switch == 1;
        LoginConstant.Google.is_open = urlData.google_switch == 1;
        LoginConstant.FaceBook.is_open = urlData.facebook_switch == 1;
        LoginConstant.Winner.is_open = urlData.takeme_switch == 1;

    }

    private void toHomeError() {
        // Fallback used whenever the start page cannot be shown: it opens home after 1000 ms.
        startBinding.welcomeImg.postDelayed(() -> {
            HomeActivity.start(this);
            finish();
        }, 1000);
    }

    /**
     * Left empty so that back presses are ignored; the screen is left only through navigation,
     * tvExit or the dialogs.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 静态图跳转首页
     */
    private void toHome(String title, String adUrl, int linkType) {
        if (!hasClick) {
            hasClick = true;
            HomeActivity.start(this, title, adUrl, linkType);
            finish();
        }
    }

    private void installApkCheck(String downloadApk) {
        apkLocalPath = downloadApk;
        // Android 8.0检查是否允许安装
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 判断是否获取了 允许安装未知应用 权限
            if (getPackageManager().canRequestPackageInstalls()) {
                // Android 8.0 and later need the unknown-sources permission. Without it, the
                // settings page for this package is opened with request code 10086, and
                // onActivityResult then attempts the install.
                AppUtil.installApk(this, downloadApk);
            } else {
                Uri packageUri = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                startActivityForResult(intent, 10086);
            }
        } else {
            AppUtil.installApk(this, downloadApk);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10086: {
                // Runs for request code 10086 whatever the resultCode is, using the path saved by
                // installApkCheck.
                AppUtil.installApk(this, apkLocalPath);
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WriteLogUtil.write(TAG + "::" + "onDestroy enter");
        // Cancels the countdown animation when the screen is destroyed.
        startBinding.cpCount.cancelAnim();
    }
}
