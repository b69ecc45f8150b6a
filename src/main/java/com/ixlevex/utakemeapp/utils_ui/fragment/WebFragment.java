/*
 * Shows a web page inside a fragment. The getInstance overloads pack the title, link, type and
 * system-browser flag into the fragment arguments. setupData reads them back and picks a URL
 * suffix by type, and setupView appends that suffix, loads the page and wires up navigation. Links
 * the page tries to open pass through a WebViewClient, which sends untrusted URLs to a browser,
 * breaks repeated redirects and routes game or banner URLs to other activities. The back handlers
 * and the lifecycle hooks share redirectLink and the WebView timers.
 */
package com.ixlevex.utakemeapp.utils_ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.databinding.ActivityWebBinding;
import com.ixlevex.utakemeapp.utils.JS2AndroidUtil;
import com.ixlevex.utakemeapp.utils_ui.activity.GameWebActivity;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.utakemeapp.utils_ui.view.ProgressWebView;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;

public class WebFragment extends BaseFragment<ActivityWebBinding> {

    /**
     * 1  banner
     * 2  game
     * 0  detail
     */
    private int type;
    /**
     * Last URL accepted by shouldOverrideUrlLoading. A second request for the same URL is treated
     * as a redirect bounce and answered with goBack. Each manual back step clears it, so returning
     * to a page is not taken for a bounce.
     */
    private String redirectLink;
    private String mTitle;
    /**
     * setupView appends linkParam to link in place. From then on, link holds the full loaded URL,
     * which the WebViewClient uses as its trust reference.
     */
    private String link, linkParam;
    private String liveUserId;
    /**
     * When true, no WebViewClient is installed and the link is also handed to an external app
     * through ACTION_VIEW.
     */
    private boolean isSystem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    public static WebFragment getInstance(Context context, String title, String link){
        return getInstance(context,title,link,0,false);
    }

    /**
     * This overload stores type 1, so setupData appends the banner parameter.
     */
    public static WebFragment getInstance(Context context,String title,String link,boolean systemBrowser){
        return getInstance(context,title,link,1,systemBrowser);
    }

    public static WebFragment getInstance(Context context, String title, String link, int type){
        return getInstance(context,title,link,type,false);
    }

    public static WebFragment getInstance(Context context, String title, String link, int type, boolean systemBrowser){
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("link",link);
        bundle.putInt("type",type);
        bundle.putBoolean("system",systemBrowser);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupData(Bundle bundle) {
        super.setupData(bundle);
        // A missing type falls back to 1, while the three-argument getInstance stores 0. A type
        // outside 0 to 2 matches no case below and leaves linkParam as it was.
        type = bundle.getInt("type",1);
        mTitle = bundle.getString("title");
        link = bundle.getString("link");
        isSystem = bundle.getBoolean("system",false);
        // No getInstance overload puts this key, so it stays null unless a caller adds it to the
        // arguments.
        liveUserId = bundle.getString("webview_live_user_id",null);

        switch (type){
            case 0:
                linkParam = "";
                break;
            case 1:
                linkParam = AppSp.getBannerParam(liveUserId);
                break;
            case 2:
                linkParam = AppSp.getGameParam();
                break;
        }
    }

    @Override
    protected void setupView() {
        super.setupView();


        // A title from the arguments is parsed as HTML and wins. When it is empty, onReceivedTitle
        // below fills the bar from the page instead.
        if (!TextUtils.isEmpty(mTitle))
            mContentBinding.titleBar.setTitle(PersonHelper.fromHtml(mTitle));

        // The left button only steps back inside the WebView and does nothing once there is no
        // history. redirectLink is cleared so the page reached by going back is not refused as a
        // bounce.
        mContentBinding.titleBar.setOnLeftButtonClickListener(() -> {
            if (mContentBinding.webView.canGoBack()) {
                redirectLink = null;
                mContentBinding.webView.goBack();
            }
        });

        // Page scripts reach JS2AndroidUtil through the global name android. Registering it before
        // loadUrl lets the first page see it.
        mContentBinding.webView.addJavascriptInterface(new JS2AndroidUtil(getActivity()),"android");
        mContentBinding.webView.setInitialScale(100);
        WebSettings mWebSettings = mContentBinding.webView.getSettings();
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSaveFormData(true);
        mWebSettings.setJavaScriptEnabled(true);  //设置js交互
        mWebSettings.setBlockNetworkImage(false); //是否阻止加载网络图片  true为阻止
        mWebSettings.setBlockNetworkLoads(false); //是否阻止加载网络资源，不仅是图片  true为阻止
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式WebSettings.LOAD_NO_CACHE 不使用缓存,只从网络获取数据.
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许JS自动打开窗口
        mWebSettings.setGeolocationEnabled(true);//启用地理定位
        mWebSettings.setDomStorageEnabled(true);

        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // For example, type 0 adds an empty suffix, so the link is loaded unchanged.
        link += linkParam;
        mContentBinding.webView.loadUrl(link);
        LogUtil.e("loadUrl--->"+link);

        // On the system-browser path the page still loads in the WebView above, but its link
        // clicks get no routing.
        if (!isSystem)
            mContentBinding.webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtil.e("shouldOverrideUrlLoading-->"+ url);
                    // Any URL that JS2AndroidUtil does not accept against the loaded link is
                    // opened outside the app, and the WebView stays where it is.
                    if (!JS2AndroidUtil.isTrustedUrl(url, link)) {
                        JS2AndroidUtil.openInBrowser(requireContext(), url);
                        return true;
                    }
                    // If the page asks for the same URL twice in a row, the second request steps
                    // back instead of loading again.
                    if (!TextUtils.isEmpty(redirectLink) && redirectLink.equals(url)){
                        mContentBinding.webView.goBack();
                        return true;
                    }
                    redirectLink =url;
                    // Order matters: type 0 loads everything in place, and the game check runs
                    // before the main-game check, so a URL containing both tips opens
                    // GameWebActivity. Banner URLs open a new WebActivity only when this fragment
                    // is not itself type 1; otherwise they load here.
                    if (type == 0){
                        view.loadUrl(url);
                    }else if (url.contains(Url.URL_GAME_TIP)){
                        GameWebActivity.start(getActivity(),url);
                    }else if (url.contains(Url.URL_GAME_MAIN_TIP)){
                        view.loadUrl(url);
                    }else if (url.contains(Url.URL_BANNER_TIP) && type != 1){
                        WebActivity.start(getActivity(),"", url);
                    }else
                        view.loadUrl(url);
                    // Every branch returns true, so the WebView never navigates on its own; all
                    // loading goes through the explicit calls above.
                    return true;
                }
            });
        else{
            // ACTION_VIEW with the full link lets the system choose an app. If no app can handle
            // it, only a toast is shown.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ToastUtil.show("link wrong");
            }
        }

        mContentBinding.webView.setWebChromeCallBack(new ProgressWebView.WebChromeCallBack() {
            @Override
            public void onReceivedTitle(String title) {
                // The page title is used only when no title came in through the arguments.
                if (TextUtils.isEmpty(mTitle))
                    mContentBinding.titleBar.setTitle(title);
            }

            @Override
            public void onProgressChanged(int progress) {

            }
        });

        mContentBinding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-down of back is handled. Pages containing the main-game tip keep
                // the event, so back is not consumed there.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                        && mContentBinding.webView.canGoBack() && !mContentBinding.webView.getUrl().contains(Url.URL_GAME_MAIN_TIP)) {  //表示按返回键 时的操作
                    redirectLink = null;
                    mContentBinding.webView.goBack();   //后退
                    return true;    //已处理
                }
                return false;
            }
        });
    }


    @Override
    protected void initEvent() {
        super.initEvent();
    }


    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on the timers of all WebViews in the process, not only
        // this one.
        mContentBinding.webView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        mContentBinding.webView.pauseTimers();

        // The WebView is destroyed only when the host activity is finishing. A plain pause keeps
        // it for the next onResume.
        if (getActivity().isFinishing()) {
            mContentBinding.webView.removeAllViews();
            mContentBinding.webView.destroy();
        }
    }
}
