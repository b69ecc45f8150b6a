/*
 * Full-screen WebView host that loads a single link from its Intent and lets page JavaScript call
 * into JS2AndroidUtil under the name "android". Each navigation the page requests is checked
 * against the origin of that starting link: off-origin URLs go to an external browser, and
 * same-origin URLs set the screen orientation from markers in the URL. When the activity is
 * finishing, onStop posts a user-info-change event on LiveDataBus and destroys the WebView.
 */
package com.ixlevex.utakemeapp.utils_ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.databinding.ActivityGameBinding;
import com.ixlevex.utakemeapp.utils.JS2AndroidUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.statusbar.Eyes;

public class GameWebActivity extends BaseActivity<ActivityGameBinding> {
    /**
     * Substrings looked for anywhere in a navigated URL to choose the orientation.
     */
    private static final String LANDSCAPE = "opentype=landscape";
    private static final String VERTICAL = "opentype=vertical";

    /**
     * The link travels in the "link" extra that initData reads back.
     */
    public static void start(Context context, String link) {
        Intent intent = new Intent(context, GameWebActivity.class);
        intent.putExtra("link", link);
        context.startActivity(intent);
    }
    private String link;
    @Override
    protected void init() {
        super.init();
        // Runs from init so the no-title feature and full-screen flag are requested before the
        // content is laid out.
        setFullScreen();
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        link = intent.getStringExtra("link");
        // A missing or empty link finishes the activity straight away.
        if (TextUtils.isEmpty(link)) {
            this.finish();
        }
    }



    @Override
    protected void setupView() {
        super.setupView();
        Eyes.translucentStatusBar(this, true);
        // Keeps the screen on and lets the game show over the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().setNavigationBarColor(Color.BLACK);
        // Every page loaded here, including later same-origin pages, gets this bridge object as
        // window.android.
        mContentBinding.webView.addJavascriptInterface(new JS2AndroidUtil(this), "android");
        mContentBinding.webView.setInitialScale(100);
        WebSettings webSettings = mContentBinding.webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        // LOAD_NO_CACHE makes each load go to the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mContentBinding.webView.setInitialScale(100);
        LogUtil.e("link--->" + link);
        mContentBinding.webView.loadUrl(link);



        mContentBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.e("shouldOverrideUrlLoading-->" + url);
                // Returning true cancels the in-WebView load, so off-origin pages never open
                // inside this activity.
                if (!isSameOrigin(url)) {
                    JS2AndroidUtil.openInBrowser(GameWebActivity.this, url);
                    return true;
                }
                // The vertical marker is checked first, so a URL holding both markers gets
                // portrait. A URL holding neither also falls back to portrait; only a
                // landscape-only URL turns the screen.
                if (url.contains(VERTICAL)) {
                    AppUtil.setVerticalScreen(mBaseActivity);
                } else if (url.contains(LANDSCAPE)) {
                    AppUtil.setHorizontalScreen(mBaseActivity);
                }else {
                    AppUtil.setVerticalScreen(mBaseActivity);
                }
                // The base implementation returns false, which lets the WebView load the
                // same-origin URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }
    private boolean isSameOrigin(String url) {
        Uri target = Uri.parse(url);
        Uri origin = Uri.parse(link);
        return target.getScheme() != null && target.getScheme().equalsIgnoreCase(origin.getScheme())
                && target.getHost() != null && target.getHost().equalsIgnoreCase(origin.getHost())
                && target.getPort() == origin.getPort();
    }

    /**
     * 隐藏状态栏，全屏播放
     */
    private void setFullScreen() {
        //定义requestWindowFeature必须放在super.onCreate之前，否则会报错
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //定义全屏参数
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //设置当前Activity为全屏显示
        getWindow().setFlags(flag, flag);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isFinishing separates a real exit from a plain stop (for example switching apps), so the
        // event and the WebView teardown happen only once, on the way out.
        if (isFinishing()) {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<UserInfoChange>(BaseEvent.TYPE_USER_INFO, new UserInfoChange()));
            mContentBinding.webView.destroy();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game;
    }
}
