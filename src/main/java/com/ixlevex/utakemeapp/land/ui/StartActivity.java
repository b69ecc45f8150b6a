/*
 * Launch screen that decides where the app goes after startup. StartViewModel does the network
 * work and reports through resultAction NetEvents, which this activity turns into push-token
 * registration, update installs, server dialogs, exit or toHome. toHome sends logged-out users to
 * LandActivity after a delay, push-launched users straight to HomeActivity with the pushed item,
 * and everyone else to a start-ad banner whose countdown leads to HomeActivity. A
 * download-finished event on LiveDataBus starts the APK install, first sending the user to the
 * unknown-sources settings screen on Android O and later when needed. The age-agreement panel's
 * agree button also leads into toHome.
 */
package com.ixlevex.utakemeapp.land.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.bean.event.NetEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.databinding.ActivityStartBinding;
import com.ixlevex.utakemeapp.home.activity.HomeActivity;
import com.ixlevex.utakemeapp.land.viewmodel.StartViewModel;
import com.ixlevex.utakemeapp.net.message.http.BannerResp;
import com.ixlevex.utakemeapp.net.message.http.UpdateResp;
import com.ixlevex.utakemeapp.utils.AppInnerDownLoader;
import com.ixlevex.utakemeapp.utils.Sdk_thai;
import com.ixlevex.utakemeapp.utils.SystemUtil;
import com.ixlevex.utakemeapp.utils_ui.adapter.ImageBannerAdapter;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.language.LanguagesManager;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.util.statusbar.Eyes;
import com.ixlevex.util.statusbar.StatusUtil;
import com.youth.banner.indicator.CircleIndicator;

import io.rong.push.PushManager;
import io.rong.push.PushType;

import me.jessyan.autosize.internal.CancelAdapt;

public class StartActivity extends AppCompatActivity implements CancelAdapt {

    private static final String TAG = "StartActivity";


    private StartViewModel startViewModel;
    private ActivityStartBinding startBinding;

    //下载的apk本地路径
    private String apkLocalPath;
    /**
     * Read from the "is_push_call" extra; it matters only in toHome, and only for a logged-in
     * user.
     */
    private boolean isPushCall;
    /**
     * Passed to HomeActivity only on the push path; it is null when the "live_data" extra is
     * absent.
     */
    private IndexCell.CellTypeCommon homeDtaItem;

    /**
     * Chooses how showDialog behaves. TYPE_RETRY shows retry and cancel and asks for the version
     * again. TYPE_MAINTENANCE shows only confirm, which closes the screen.
     */
    private static final int TYPE_RETRY = 0;
    private static final int TYPE_MAINTENANCE = 1;



    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguagesManager.attach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new LifeCycleHandle(TAG));
        getWindow().setNavigationBarColor(Color.parseColor("#838176"));

        //判断是否是推送页面过来的
        isPushCall = getIntent().getBooleanExtra("is_push_call", false);
        homeDtaItem = (IndexCell.CellTypeCommon) getIntent().getSerializableExtra("live_data");

        startBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_start, null, false);
        setContentView(startBinding.getRoot());

        // 顶部底部状态栏完全透明，内容全屏
        Eyes.translucentStatusBar(this, true);
        // These layout flags let content draw behind the navigation bar while keeping the layout
        // stable when bars change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // Replaces the navigation bar color set earlier in onCreate.
        getWindow().setNavigationBarColor(Color.parseColor("#00000000"));
        // Posting waits until the view is attached and laid out, so the navigation bar height is
        // measured on a real window before it is stored in the shared AppGlobalData field.
        startBinding.welcomeImg.post(() -> {
            AppGlobalData.NAVI_HEIGHT = StatusUtil.getNavigationBarHeight(StartActivity.this);
        });

        startViewModel = new ViewModelProvider(this).get(StartViewModel.class);
        startBinding.setStartViewModel(startViewModel);

        // setupView comes before subscribeUi so the banner adapter and all click and countdown
        // listeners exist before any ad data or event can arrive.
        setupView();

        subscribeUi();
    }

    private void subscribeUi() {
        LiveDataBus.get().with("super_base_event_key", BaseEvent.class, true).observe(this, baseEvent -> {
            if (baseEvent == null) return;
            if (baseEvent.type == BaseEvent.TYPE_DOWNLOAD_OK) {
                // The event data is taken as the local path of the downloaded APK; other event
                // types are ignored.
                installApkCheck((String) baseEvent.data);
            }
        });

        startViewModel.resultAction.observe(this, netEvent -> {
            switch (netEvent.type) {
                case NetEvent.TYPE_CHANGE_FCM_TOKEN:
                    PushManager.getInstance().onReceiveToken(this, PushType.GOOGLE_FCM, UserDataCenter.getInstance().getUserFcmToken());
                    break;
                case NetEvent.TYPE_INSTALL_GOOGLE:
                    AppInnerDownLoader.installFromGoogle(this, (UpdateResp) netEvent.data);
                    break;
                case NetEvent.TYPE_INSTALL_WEB:
                    AppInnerDownLoader.installFromWeb(this, (UpdateResp) netEvent.data);
                    break;
                case NetEvent.TYPE_DIALOG_WITH_SERVER_MSG:
                    showDialog((String) netEvent.data);
                    break;
                case NetEvent.TYPE_DIALOG_WITH_SERVER_FAIL:
                    showDialog(getString(R.string.string_http_exception_connect),
                            getString(R.string.text_try_again), TYPE_RETRY);
                    break;
                case NetEvent.TYPE_HOME_WITH_ERROR:
                    toHomeError();
                    break;
                case NetEvent.TYPE_HOME_TO:
                    toHome();
                    break;
                case NetEvent.TYPE_EXIT:
                    finish();
                    break;
                default:
                    break;
            }
        });

        startViewModel.observableStartAd.observe(this, data -> {
            if (data.list.size() > 0) {
                startBinding.picBanner.setVisibility(View.VISIBLE);
                // Setting the offscreen limit to the list size keeps every ad page loaded.
                startBinding.picBanner.getViewPager2().setOffscreenPageLimit(data.list.size());
                // Loop time uses integer division. For example, 3 items give (10 / 3) * 1000 =
                // 3000 ms per page, and 4 items give 2000 ms.
                startBinding.picBanner.setLoopTime((10 / data.list.size()) * 1000);
                startBinding.picBanner.setDatas(data.list);
                //先切到第二页，再延时切回第一页
                if (data.list.size() > 1) {
                    startBinding.picBanner.setCurrentItem(2, false);
                    startBinding.picBanner.postDelayed(() -> {
                        startBinding.picBanner.setCurrentItem(1, false);
                    }, 80);
                }
                // The countdown is shown only when ads are displayed. Tapping it or letting it
                // finish both open HomeActivity.
                startBinding.cpCount.setVisibility(View.VISIBLE);
                startBinding.cpCount.start();
            } else {
                // An empty ad list goes home without ads after the fixed one-second delay.
                toHomeError();
            }
        });
        // Shows or hides the animated WebP loading image as the view model's loading state
        // changes.
        startViewModel.isShowLoading.observe(this, aBoolean -> startBinding.ssIvLoading.setVisibility(aBoolean ? View.VISIBLE : View.GONE));
    }

    private void setupView() {
        startBinding.picBanner.setAdapter(new ImageBannerAdapter())
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener((data, position) -> {
                    BannerResp.BannerItem mData = (BannerResp.BannerItem) data;
                    //地址跳转处理
                    toHome(mData.name, mData.redirect_url, mData.link_type);
                });

        startBinding.cpCount.setOnClickListener(v -> {
            HomeActivity.start(this);
            finish();
        });
        // The animation is cancelled before leaving so nothing more runs after navigation.
        startBinding.cpCount.setOnCountDownFinish(() -> {
            startBinding.cpCount.cancelAnim();
            HomeActivity.start(this);
            finish();
        });

        startBinding.llAge.tvExit.setOnClickListener(v -> {
            finish();
        });
        // Agreeing hides the panel, stores the launch flag and calls toHome with no delay. Exit
        // simply closes the screen.
        startBinding.llAge.tvAgree.setOnClickListener(v -> {
            startBinding.llAge.getRoot().setVisibility(View.GONE);
            AppSp.setAgeTipsLaunch(true);
            toHome(0);
        });
        startBinding.llAge.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        Sdk_thai.getInstance().checkGuideInfo(this);

        SystemUtil.closeAndroidPDialog();

        initWebp();
    }

    /**
     * 初始化webP动画
     */
    private void initWebp() {
        // The same CenterInside is used for static frames and animated WebP frames so both scale
        // the same way.
        CenterInside centerInside = new CenterInside();
        Glide.with(startBinding.ssIvLoading)
                .load(R.drawable.loading02)
                .optionalTransform(centerInside)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerInside))
                .into(startBinding.ssIvLoading);
    }


    /**
     * 服务器维护提示对话框
     */
    private void showDialog(String msg) {
        showDialog(getString(R.string.text_server_is_maintenance), msg, TYPE_MAINTENANCE);
    }

    /**
     * 显示对话框
     */
    private void showDialog(String title, String msg, int type) {
        new ComAlertDialog.Builder(this)
                .title(title)
                .alert(msg)
                .confirm(getString(type == TYPE_RETRY ? R.string.text_re_try : R.string.text_confirm))
                .cancel(getString(R.string.text_cancel))
                .showCancel(type == TYPE_RETRY)
                .confirmListener(confirm -> {
                    // In the retry branch the dialog is not dismissed here; the confirm branch and
                    // the cancel branch both close the dialog and finish the activity.
                    if (type == TYPE_RETRY) {   //重试则重新获取新版本
                        startViewModel.getNewVersion();
                    } else {
                        confirm.dismiss();
                        finish();
                    }
                })
                .cancelListener(cancel -> {
                    cancel.dismiss();
                    finish();
                })
                .build().show();
    }


    /**
     * Set on the first banner tap so repeated taps before finish takes effect cannot launch
     * HomeActivity more than once.
     */
    private boolean hasClick;

    private void toHome() {
        // The one-second delay applies only to the logged-out path; the other branches act at
        // once.
        toHome(1000);
    }

    private void toHome(int delay) {
        if (!UserDataCenter.getInstance().isLogin()) {
            startBinding.welcomeImg.postDelayed(() -> {
                LandActivity.start(this);
                finish();
            }, delay);
        } else if (isPushCall) {
            HomeActivity.start(this, homeDtaItem);
            finish();
        } else {
            // The ad result arrives later through observableStartAd, which shows the banner or
            // falls back to toHomeError.
            startViewModel.getStartAd();
        }
    }

    /**
     * 广告点击事件处理
     */
    private void toHome(String title, String adUrl, int direct_type) {
        if (!hasClick) {
            hasClick = true;
            HomeActivity.start(this, title, adUrl, direct_type);
            finish();
        }
    }

    private void toHomeError() {
        startBinding.welcomeImg.postDelayed(() -> {
            HomeActivity.start(this);
            finish();
        }, 1000);
    }

    /**
     * 检查安装权限并安装apk
     */
    private void installApkCheck(String downloadApk) {
        // Kept so onActivityResult can install the same file after the user returns from the
        // settings screen.
        apkLocalPath = downloadApk;
        //首先更新前先check下第三方安装权限，是否允许安装
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (haveInstallPermission) {
                //有安装未知应用权限直接安装，
                AppUtil.installApk(this, downloadApk);
            } else {
                //让用户授权安装
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                // Request code 10086 is matched in onActivityResult to resume the install.
                startActivityForResult(intent, 10086);
            }
        } else {
            AppUtil.installApk(this, downloadApk);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //安装未知来源权限
        if (requestCode == 10086) {
            AppUtil.installApk(this, this.apkLocalPath);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WriteLogUtil.write("StartActivity::onDestroy enter");
        // Stops the countdown animation as the screen is destroyed.
        startBinding.cpCount.cancelAnim();
    }
}
