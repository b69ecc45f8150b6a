/*
 * Hosts a web page in a WebView with a JavaScript bridge, or hands the link to an outside app.
 * start stores the title, link, parameter type and system flag as extras. initData picks the query
 * suffix for the type, and setupView appends it, configures the view and loads the page. Unless
 * the system flag is set, a WebViewClient routes each navigation: URLs that fail isTrustedUrl go
 * to openInBrowser, game URLs open GameWebActivity, banner URLs open another WebActivity, and the
 * rest load in place. redirectLink is shared by the client, the back key and the title bar, so a
 * repeated redirect is undone rather than followed again.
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
import com.ixlevex.utakemeapp.databinding.ActivityWebBinding;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils.JS2AndroidUtil;
import com.ixlevex.utakemeapp.view.ProgressWebView;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;

/**
 * 网页
 */

public class WebActivity extends BaseActivity<ActivityWebBinding> {

    private String mTitle;//网页标题
    private String link;//网页链接
    private boolean isSystem;//是否直接跳出
    private String linkParam;//链接参数
    private int type;//0 无参数 1 banner参数 2游戏参数
    /**
     * The last URL routed through shouldOverrideUrlLoading. It is cleared on every manual back
     * step, so revisiting that URL is not mistaken for a repeat.
     */
    private String redirectLink;//回跳的链接

    public static void start(Context context, String title, String link) {
        start(context, title, link, 0, false);
    }

    /**
     * This overload always uses type 1, so the banner parameter is appended.
     */
    public static void start(Context context, String title, String link, boolean isSystem) {
        start(context, title, link, 1, isSystem);
    }

    public static void start(Context context, String title, String link, int type) {
        start(context, title, link, type, false);
    }

    public static void start(Context context, String title, String link, int type, boolean isSystem) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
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
    protected void initData(Intent intent) {
        super.initData(intent);
        // Defaults to 1 when the extra is absent, although every start overload puts it.
        type = intent.getIntExtra("type", 1);
        mTitle = intent.getStringExtra("title");
        link = intent.getStringExtra("link");
        isSystem = intent.getBooleanExtra("system", false);

        // A null or empty link finishes the activity at once. setupView checks again before it
        // touches the link.
        if (TextUtils.isEmpty(link)) {
            finish();
            return;
        }

        // Types 0 to 2 choose the suffix that setupView appends to the link; type 0 appends
        // nothing.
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
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void setupView() {
        super.setupView();
        if (TextUtils.isEmpty(link)) {
            return;
        }

        if (!TextUtils.isEmpty(mTitle)) {
            mContentBinding.titleBar.setTitle(PersonHelper.fromHtml(mTitle));
        }
        mContentBinding.titleBar.setOnLeftButtonClickListener(() -> {
            if (mContentBinding.webView.canGoBack()) {
                redirectLink = null;
                mContentBinding.webView.goBack();
            } else {
                finish();
            }
        });
        // Exposes a JS2AndroidUtil instance to page scripts under the name android.
        mContentBinding.webView.addJavascriptInterface(new JS2AndroidUtil(this), "android");
        mContentBinding.webView.setInitialScale(100);

        WebSettings settings = mContentBinding.webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);//使得可以使用LocalStorage
        settings.setSupportMultipleWindows(true);//设置可以支持多窗口
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //加载网页
        link = link + linkParam;
        // link now holds the suffixed URL, and isTrustedUrl compares each navigation against this
        // full value.
        mContentBinding.webView.loadUrl(link);
        LogUtil.e("loadUrl--->" + link);
        if (!isSystem) {
            mContentBinding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtil.e("shouldOverrideUrlLoading-->" + url);

                    // The checks run in order. An untrusted URL leaves the app first; after that,
                    // a URL equal to the last one routed is undone with goBack instead of being
                    // loaded again.
                    if (!JS2AndroidUtil.isTrustedUrl(url, link)) {
                        JS2AndroidUtil.openInBrowser(WebActivity.this, url);
                        return true;
                    }
                    if (!TextUtils.isEmpty(redirectLink) && redirectLink.equals(url)) {//避免重复回跳
                        mContentBinding.webView.goBack();
                        return true;
                    }
                    redirectLink = url;
                    // A type 0 page loads every trusted URL in place. Otherwise URL_GAME_TIP is
                    // tested before URL_GAME_MAIN_TIP, so a URL containing both opens
                    // GameWebActivity. Banner URLs open a new type 0 WebActivity unless this page
                    // is itself type 1.
                    if (type == 0) {
                        view.loadUrl(url);
                    } else if (url.contains(Url.URL_GAME_TIP)) {//游戏
                        GameWebActivity.start(WebActivity.this, url);
                    } else if (url.contains(Url.URL_GAME_MAIN_TIP)) {
                        view.loadUrl(url);
                    } else if (url.contains(Url.URL_BANNER_TIP) && type != 1) {//banner
                        WebActivity.start(WebActivity.this, "", url);
                    } else {
                        view.loadUrl(url);
                    }
                    // Always returns true, because the client has handled the navigation itself,
                    // either by loading the URL or by sending it elsewhere.
                    return true;
                }
            });
        } else {
            // The page has already started loading above. With the system flag set, the link is
            // also offered to an ACTION_VIEW handler, and this activity finishes whether or not a
            // handler was found.
            try {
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
                // The page's own title is shown only when no title was passed in.
                if (TextUtils.isEmpty(mTitle)) {
                    mContentBinding.titleBar.setTitle(title);
                }
            }

            @Override
            public void onProgressChanged(int progress) {
            }
        });


        mContentBinding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //按下返回键且WebView可以回退时，WebView执行回退操作
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Back steps through WebView history except on pages whose URL contains
                    // URL_GAME_MAIN_TIP. On those pages, and when there is no history, returning
                    // false lets the activity handle the key.
                    if (keyCode == KeyEvent.KEYCODE_BACK && mContentBinding.webView.canGoBack()) {
                        if (!mContentBinding.webView.getUrl().contains(Url.URL_GAME_MAIN_TIP)) {
                            redirectLink = null;
                            mContentBinding.webView.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }


    /**
     * 生命周期的管理
     */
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
        mContentBinding.webView.removeAllViews();
        mContentBinding.webView.destroy();
    }
}
