/*
 * Shows a web page in a half-screen panel, closing it on a tap outside the page or when no link is
 * given, and appending a stored query string chosen by the launch type. The static start overloads
 * put the title, link, type and system flag into the Intent, initData reads them back, and
 * setupView appends the type's parameter before loading. Unless the system flag is set, a
 * WebViewClient routes every navigation: links the trust check rejects go to the browser, game
 * links open GameWebActivity, and banner links may open a new panel. With the system flag, the
 * link goes to an external ACTION_VIEW handler and the panel closes. The redirectLink field is
 * shared by the URL handler and the two back handlers to break repeated redirects.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.data.AppSp;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.databinding.ActivityWebHalfBinding;
import com.ixlevex.utakemeapp.utils.JS2AndroidUtil;
import com.ixlevex.utakemeapp.view.ProgressWebView;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.statusbar.Eyes;

public class WebHalfActivity extends BaseActivity<ActivityWebHalfBinding> {
    private int type; // 跳转类型 0无参数，1banner，2游戏
    private String link;
    private String redirectLink; //上一次拦截的链接，重复跳转时后退
    private String mTitle;
    private String linkParam; //连接额外参数 通常来自AppSp
    private boolean isSystem;

    /**
     * Uses type 0, so no extra parameter is appended and every in-page link is loaded in place.
     */
    public static void start(Context context, String mTitle, String link) {
        start(context, mTitle, link, 0,false);
    }

    /**
     * Fixes type to 1, so the banner parameter from AppSp is appended to the link.
     */
    public static void start(Context context, String mTitle, String link, boolean isSystem) {
        start(context, mTitle, link,1, isSystem);
    }

    public static void start(Context context, String mTitle, String link, int type) {
        start(context, mTitle, link, type,false);
    }

    public static void start(Context context, String mTitle, String link, int type, boolean isSystem) {
        Intent intent = new Intent(context, WebHalfActivity.class);
        intent.putExtra("title", mTitle);
        intent.putExtra("link", link);
        intent.putExtra("type", type);
        intent.putExtra("system", isSystem);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        isFinish = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_half;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // The start overloads always put a type, so the default of 1 applies only to Intents built
        // elsewhere.
        type = intent.getIntExtra("type", 1);
        mTitle = intent.getStringExtra("title");
        link = intent.getStringExtra("link");
        isSystem = intent.getBooleanExtra("system",false);
        // finish() only schedules the close, and the lifecycle may still run setupView, which
        // makes its own empty-link check and returns.
        if (TextUtils.isEmpty(link)) {
            finish();
        }
        switch (type) {
            case 0:
                linkParam = "";
                break;
            case 1:
                linkParam = AppSp.getBannerParam();
                break;
            case 2:
                linkParam = AppSp.getGameParam();
                break;
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Matches the check in initData, so a panel without a link never sets up its WebView.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Eyes.translucentStatusBar(this, true);
        mContentBinding.vEmpty.setOnClickListener(view -> {
            finish();
        });
        // Page scripts reach JS2AndroidUtil under the name "android", for example as
        // window.android in JavaScript.
        mContentBinding.webView.addJavascriptInterface(new JS2AndroidUtil(this), "android");
        mContentBinding.webView.setInitialScale(100);
        WebSettings settings = mContentBinding.webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        // setMixedContentMode only exists from API 21, and the check keeps it from running on
        // older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        link = link + linkParam;
        mContentBinding.webView.loadUrl(link);
        LogUtil.e("loadUrl--->" + link);
        if(!isSystem) {
            mContentBinding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtil.e("shouldOverrideUrlLoading-->" + url);
                    // Checks each URL against the full loaded link, parameter included; a URL that
                    // fails the check is handed to the browser and never loaded here.
                    if (!JS2AndroidUtil.isTrustedUrl(url, link)) {
                        JS2AndroidUtil.openInBrowser(WebHalfActivity.this, url);
                        return true;
                    }
                    // The same URL caught twice in a row is treated as a redirect loop, so the
                    // view steps back instead of loading it again.
                    if (!TextUtils.isEmpty(redirectLink) && redirectLink.equals(url)) {
                        mContentBinding.webView.goBack();
                        return true;
                    }
                    redirectLink = url;
                    // Type 0 pages load every link in place; for the other types, the first
                    // matching substring picks the target, and game links open GameWebActivity.
                    if (type == 0) {
                        view.loadUrl(url);
                    } else {
                        if (url.contains(Url.URL_GAME_TIP)) {
                            GameWebActivity.start(WebHalfActivity.this, url);
                        } else if (url.contains(Url.URL_GAME_MAIN_TIP)) {
                            view.loadUrl(url);
                        } else if (url.contains(Url.URL_BANNER_TIP) && type != 1) {
                            WebHalfActivity.start(WebHalfActivity.this, "", url);
                        } else {
                            view.loadUrl(url);
                        }
                    }
                    // Returns true on every path, so the WebView never follows a link by itself,
                    // and all loading goes through the branches above.
                    return true;
                }
            });
        }else{
            try{
                // Sends the link with its parameter to whichever app handles VIEW. If no app
                // handles it, a toast is shown, and the panel closes either way.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(link));
                startActivity(intent);
            }catch (ActivityNotFoundException  e){
                e.printStackTrace();
                ToastUtil.show("link wrong");
            }
            finish();
        }
        mContentBinding.webView.setWebChromeCallBack(new ProgressWebView.WebChromeCallBack() {
            @Override
            public void onReceivedTitle(String title) {

            }

            @Override
            public void onProgressChanged(int process) {

            }
        });
        //监听键盘回退键
        mContentBinding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (i == KeyEvent.KEYCODE_BACK && mContentBinding.webView.canGoBack()) {
                        // 表示按返回键时的操作
                        if (!mContentBinding.webView.getUrl().contains(Url.URL_GAME_MAIN_TIP)) {
                            // Clearing redirectLink here keeps the page reached by going back from
                            // counting as a repeat, which would make the URL handler go back
                            // again.
                            redirectLink = null;
                            mContentBinding.webView.goBack();   //后退
                            return true;    //已处理
                        } else {
                            return false;
                        }
                    }
                }
                return false;
            }
        });

        mContentBinding.ivBack.setOnClickListener(view -> {
            if (mContentBinding.webView.canGoBack()) {
                redirectLink = null;
                mContentBinding.webView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, not only this one.
        mContentBinding.webView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mContentBinding.webView.pauseTimers();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy() so the WebView is detached when it is
        // destroyed.
        mContentBinding.webView.removeAllViews();
        mContentBinding.webView.destroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path goes through here, including the outside tap, the back button and the
        // system-link branch, so each one plays the panel animation.
        overridePendingTransition(R.anim.setting_panel_show_animation, R.anim.setting_panel_hide_animation);
    }
}
