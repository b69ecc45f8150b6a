/*
 * In-app browser activity that loads a link, with a suffix chosen by type added to it, and lets
 * page JavaScript call JS2AndroidUtil under the name "android". With isSystem false, the
 * WebViewClient intercepts every navigation. URLs that fail JS2AndroidUtil.isTrustedUrl go to an
 * external browser, and a repeated non-gesture redirect goes back. The rest are routed by URL
 * markers to GameWebActivity, a new WebActivity, or this WebView. With isSystem true, the link is
 * handed to an external ACTION_VIEW app and the activity finishes. Back presses walk the WebView
 * history before closing.
 */
package com.ixlevex.utakemeapp.utils_ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.databinding.ActivityWebBinding;
import com.ixlevex.utakemeapp.utils.JS2AndroidUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.view.ProgressWebView;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    /**
     * Uses type 0, so no suffix is added to the link.
     */
    public static void start(Context context, String title, String link) {
        start(context, title, link, 0);
    }

    /**
     * Uses type 1, so the banner suffix is added.
     */
    public static void start(Context context, String title, String link, boolean isSystem) {
        start(context, title, link, 1, isSystem);
    }

    public static void start(Context context, String title, String link, int type) {
        start(context, title, link, type, false);
    }

    /**
     * All overloads end here; initData reads these four extras back.
     */
    public static void start(Context context, String title, String link, int type, boolean isSystem) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("link", link);
        intent.putExtra("type", type);
        intent.putExtra("system", isSystem);
        context.startActivity(intent);
    }

    private String mTitle;
    private String link;
    private int type;
    private boolean isSystem;
    private String linkParam;

    @Override
    protected void init() {
        super.init();
        // Both are base-class fields: the shared loading view is turned off, and isFinish is
        // cleared.
        notShowLoadingView = true;
        isFinish = false;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Type defaults to 1 when the extra is absent.
        type = intent.getIntExtra("type", 1);
        mTitle = intent.getStringExtra("title");
        link = intent.getStringExtra("link");
        isSystem = intent.getBooleanExtra("system", false);
        if (TextUtils.isEmpty(link)) {
            finish();
        }
        // Picks the suffix: 0 adds nothing, 1 adds AppSp's banner parameter and 2 adds its game
        // parameter.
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
        // finish() in initData does not stop setupView from running, so this guard avoids loading
        // an empty link.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (!TextUtils.isEmpty(mTitle)) {
            // A title given by the caller is rendered as HTML and takes priority over the page's
            // own title.
            mContentBinding.titleBar.setTitle(PersonHelper.fromHtml(mTitle));
        }
        // The title-bar back button goes back one page in the WebView and only closes the activity
        // when there is no history.
        mContentBinding.titleBar.setOnLeftButtonClickListener(() -> {
            if (mContentBinding.webView.canGoBack()) {
                mContentBinding.webView.goBack();
            } else {
                finish();
            }
        });

        //添加JavascriptInterface，让webView允许js调用java
        mContentBinding.webView.addJavascriptInterface(new JS2AndroidUtil(WebActivity.this), "android");
        mContentBinding.webView.setInitialScale(100);
        WebSettings webSettings = mContentBinding.webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The suffix is joined with no separator, and link is overwritten, so the later trust
        // check compares against the link with the suffix.
        link = link + linkParam;
        mContentBinding.webView.loadUrl(link);
        LogUtil.e("loadUrl--->" + link);
        if (!isSystem) {
            mContentBinding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // A user tap clears the redirect memory, so only navigations without a gesture
                    // are treated as repeats.
                    if (request.hasGesture()) {
                        redirectLink = null;
                    }
                    // Routes the request-based callback into the string overload so both API paths
                    // share one rule set.
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtil.e("shouldOverrideUrlLoading-->" + url);
                    // Returning true after handing off keeps untrusted pages out of this WebView.
                    if (!JS2AndroidUtil.isTrustedUrl(url, link)) {
                        JS2AndroidUtil.openInBrowser(WebActivity.this, url);
                        return true;
                    }
                    // Breaks redirect loops. For example, if page B was just intercepted and B is
                    // requested again without a tap, the WebView goes back instead of reloading B.
                    if (!TextUtils.isEmpty(redirectLink) && redirectLink.equals(url)) {
                        mContentBinding.webView.goBack();
                        return true;
                    }
                    redirectLink = url;
                    // Type 0 loads every trusted URL inline. Otherwise, game-tip URLs open
                    // GameWebActivity, game-main URLs load inline, and banner-tip URLs open a new
                    // type-0 WebActivity unless this one is already type 1. Returning true signals
                    // that the load was handled here.
                    if (type == 0) {
                        view.loadUrl(url);
                    } else {
                        if (url.contains(Url.URL_GAME_TIP)) {
                            GameWebActivity.start(WebActivity.this, url);
                        } else if (url.contains(Url.URL_GAME_MAIN_TIP)) {
                            view.loadUrl(url);
                        } else if (url.contains(Url.URL_BANNER_TIP) && type != 1) {
                            WebActivity.start(WebActivity.this, "", url);
                        } else {
                            view.loadUrl(url);
                        }
                    }
                    return true;
                }
            });
        } else {
            // With no app able to view the URI, ActivityNotFoundException shows a toast. The
            // activity finishes in either case.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(link);
                intent.setData(content_url);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ToastUtil.show("link wrong");
            }
            finish();
        }
        mContentBinding.webView.setWebChromeCallBack(new ProgressWebView.WebChromeCallBack() {
            @Override
            public void onProgressChanged(int newProgress) {

            }

            @Override
            public void onReceivedTitle(String title) {
                // The page title is shown only when the caller gave no title.
                if (TextUtils.isEmpty(mTitle)) {
                    mContentBinding.titleBar.setTitle(title);
                }
            }
        });

        mContentBinding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Reacts only to key-down. Back goes to the previous page unless the current URL
                // is a game-main page. Returning false lets the activity handle back, which closes
                // it.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {//只处理back按键
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (mContentBinding.webView.canGoBack() && !mContentBinding.webView.getUrl().contains(Url.URL_GAME_MAIN_TIP)) {
                            mContentBinding.webView.goBack();//goBack()表示返回WebView的上一页
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Last URL let through by the trust check, kept to detect a redirect to the same URL.
     */
    private String redirectLink;

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, not just this one.
        mContentBinding.webView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mContentBinding.webView.pauseTimers();
        // When the activity is finishing, the WebView's children are removed and the WebView is
        // destroyed here in onPause, before onStop or onDestroy.
        if (isFinishing()) {
            mContentBinding.webView.removeAllViews();
            mContentBinding.webView.destroy();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }
}
