/*
 * Shows a web page in a translucent, half-screen activity whose empty area closes it on tap. The
 * start overloads pack title, link, type, system flag and live user id into the Intent, and
 * initData reads them back and builds a query suffix from type and the live user id. setupView
 * appends that suffix to the link, configures the WebView, exposes JS2AndroidUtil to page scripts
 * as "android" and loads the page. Unless the system flag is set, a WebViewClient routes each
 * navigation: it opens it in a browser, goes back, loads it in place or starts another screen.
 * redirectLink is shared between that client and both back handlers.
 */
package com.ixlevex.utakemeapp.utils_ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.databinding.ActivityWebHalfBinding;
import com.ixlevex.utakemeapp.utils.JS2AndroidUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.view.ProgressWebView;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.statusbar.Eyes;

public class WebHalfActivity extends BaseActivity<ActivityWebHalfBinding> {

    private String               mTitle;
    private String               link;
    private boolean              isSystem;
    /**
     * Selects how linkParam is built in initData; a missing "type" extra is read as 1.
     */
    private int                  type;           //1 banner参数    0、2 拼接主播userId
    private String               redirectLink;
    /**
     * Appended to link once, in setupView, just before the page is loaded.
     */
    private String               linkParam;          //link 后面拼接参数
    private String               liveUserId;          //直播时的主播ID

    /**
     * Defaults to type 0, so a live user id (here null) would become the user_id_live query.
     */
    public static void start(Context context, String title, String link) {
        start(context, title, link, 0, false);
    }

    /**
     * Uses type 1, so the link is suffixed with AppSp's banner parameter.
     */
    public static void start(Context context, String title, String link, boolean system) {
        start(context, title, link, 1, system);
    }

    public static void start(Context context, String title, String link, int type) {
        start(context, title, link, type, false);
    }

    public static void start(Context context, String title, String link, int type, boolean system) {
        start(context, title, link, type, system, null);
    }

    public static void start(Context context, String title, String link, int type, boolean system, String liveUserId) {
        Intent intent = new Intent(context, WebHalfActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("link", link);
        intent.putExtra("type", type);
        intent.putExtra("system", system);
        intent.putExtra("webview_live_user_id", liveUserId);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        super.init();
        isFinish = false;
        // Applies the translucent style so the area outside the web panel shows the screen
        // underneath.
        getTheme().applyStyle(R.style.TranslucentTheme, true);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        this.type = intent.getIntExtra("type", 1);
        this.mTitle = intent.getStringExtra("title");
        this.link = intent.getStringExtra("link");
        this.isSystem = intent.getBooleanExtra("system", false);

        // finish() does not stop the method, so the remaining extras are still read; setupView
        // checks the same condition and returns before touching the WebView.
        if (TextUtils.isEmpty(link)) {
            finish();
        }

        liveUserId = intent.getStringExtra("webview_live_user_id");

        switch (this.type) {
            case 0:
                // For example, liveUserId "42" gives "?user_id_live=42"; an empty id gives "",
                // leaving the link unchanged.
                linkParam = StringUtil.isEmpty(liveUserId) ? "" : "?user_id_live=" + liveUserId;
                break;
            case 1:
                linkParam = AppSp.getBannerParam(liveUserId);
                break;
            case 2:
                linkParam = StringUtil.isEmpty(liveUserId) ? "" : "?user_id_live=" + liveUserId;
                break;
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Eyes.translucentStatusBar(this, true);

        // vEmpty is the transparent area around the web panel; tapping it closes the activity.
        mContentBinding.vEmpty.setOnClickListener(v -> finish());

        mContentBinding.webView.addJavascriptInterface(new JS2AndroidUtil(this), "android");

        // 设置初始缩放比例
        mContentBinding.webView.setInitialScale(100);
        WebSettings webSet = mContentBinding.webView.getSettings();
        webSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSet.setUseWideViewPort(true);
        webSet.setLoadWithOverviewMode(true);
        webSet.setSaveFormData(true);
        webSet.setJavaScriptEnabled(true);
        webSet.setBlockNetworkImage(false);
        webSet.setBlockNetworkLoads(false);
        webSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSet.setJavaScriptCanOpenWindowsAutomatically(true);
        webSet.setDomStorageEnabled(true);
        webSet.setSupportMultipleWindows(true);
        webSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The suffixed link is also what the WebViewClient later passes to isTrustedUrl as the
        // reference URL.
        this.link += linkParam;
        mContentBinding.webView.loadUrl(link);
        LogUtil.e("loadUrl--->" + link);
        if (!isSystem) {
            mContentBinding.webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtil.e("shouldOverrideUrlLoading-->" + url);
                    // A URL that fails isTrustedUrl against the loaded link is sent to
                    // openInBrowser and never loaded in this WebView.
                    if (!JS2AndroidUtil.isTrustedUrl(url, link)) {
                        JS2AndroidUtil.openInBrowser(WebHalfActivity.this, url);
                        return true;
                    }
                    // redirectLink holds the last URL this client let through, so a second request
                    // for the same URL is answered with goBack instead of loading it again.
                    if (!TextUtils.isEmpty(redirectLink)) {
                        if ((redirectLink.equals(url))) {
                            mContentBinding.webView.goBack();
                            return true;
                        }
                    }
                    redirectLink = url;
                    // Type 0 loads every remaining URL in place, skipping the game and banner
                    // routing below.
                    if (type == 0) {
                        view.loadUrl(url);
                        return true;
                    }
                    if (url.contains(Url.URL_GAME_TIP)) {
                        // Game pages open in GameWebActivity, and this WebView stays on its
                        // current page.
                        GameWebActivity.start(WebHalfActivity.this, url);
                    } else if (url.contains(Url.URL_GAME_MAIN_TIP)) {
                        view.loadUrl(url);
                    } else if (url.contains(Url.URL_BANNER_TIP) && type != 1) {
                        // The three-argument start uses type 0, so the child activity loads all
                        // further links in place.
                        WebHalfActivity.start(WebHalfActivity.this, "", url);
                    } else {
                        view.loadUrl(url);
                    }
                    // Every branch returns true, so the WebView never navigates by itself; each
                    // load here goes through view.loadUrl.
                    return true;
                }
            });
        } else {
            try {
                // With the system flag, the link is handed to whichever app handles ACTION_VIEW
                // and this activity finishes.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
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
            public void onProgressChanged(int newProgress) {
            }
        });

        mContentBinding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mContentBinding.webView.canGoBack()) {
                        // Back is not consumed on a page whose URL contains URL_GAME_MAIN_TIP, so
                        // the key passes on to the activity.
                        if (!mContentBinding.webView.getUrl().contains(Url.URL_GAME_MAIN_TIP)) {
                            // Clearing redirectLink keeps the page reached by going back from
                            // being taken for a repeated redirect.
                            redirectLink = null;
                            mContentBinding.webView.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        mContentBinding.ivBack.setOnClickListener(v -> {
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
        mContentBinding.webView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pauseTimers and resumeTimers act on the JavaScript timers of every WebView in the
        // process, not just this one.
        mContentBinding.webView.pauseTimers();
        if (isFinishing()) {
            // The WebView is destroyed only when the activity is finishing, so a plain pause keeps
            // the page state.
            mContentBinding.webView.removeAllViews();
            mContentBinding.webView.destroy();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_half;
    }
}
