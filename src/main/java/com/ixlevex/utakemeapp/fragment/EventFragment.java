/*
 * Shows a web page in a WebView, with a back arrow shown only when the WebView has history to go
 * back to. createInstance stores the URL in the arguments, setupData reads it into loadUrl, and
 * setupView appends AppSp.getBannerParam() to it before loading. An isRefresh flag shared by
 * clickRefresh and the progress callback blocks a second reload until the current page reports
 * full progress.
 */
package com.ixlevex.utakemeapp.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.data.AppSp;
import com.ixlevex.utakemeapp.databinding.FragmentEventBinding;
import com.ixlevex.utakemeapp.view.ProgressWebView;
import com.ixlevex.util.LogUtil;

public class EventFragment extends BaseFragment<FragmentEventBinding> {
    /**
     * URL read from the arguments; setupView extends it in place with the banner parameter.
     */
    private String loadUrl;

    /**
     * Set by clickRefresh and cleared only when onProgressChanged reports 100, so at most one
     * reload runs at a time.
     */
    private boolean isRefresh;

    public static EventFragment createInstance(String url) {
        EventFragment fragment = new EventFragment();
        Bundle arguments = new Bundle();
        // The "url" key must match the one setupData reads back.
        arguments.putString("url", url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void setupData(Bundle arguments) {
        loadUrl = arguments.getString("url");
    }

    @Override
    protected void setupView() {
        super.setupView();

        // Starts the page at 100 percent zoom rather than letting the WebView choose.
        mContentBinding.webView.setInitialScale(100);

        WebSettings settings = mContentBinding.webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setUseWideViewPort(true);  //将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 设置时候支持保存数据
        settings.setSaveFormData(true);
        // 设置WebView是否支持JS
        settings.setJavaScriptEnabled(true);
        // 设置是否阻止网络图像
        settings.setBlockNetworkImage(false);
        // 设置是否阻止网络访问
        settings.setBlockNetworkLoads(false);
        //开启缓存
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 是否支持定位
        settings.setGeolocationEnabled(true);
        // 设置支持DOM储器
        settings.setDomStorageEnabled(true);
        //设置多窗支持(前端弹出新的窗口支持)
        settings.setSupportMultipleWindows(true);

        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Appended as is, with no separator added here.
        loadUrl += AppSp.getBannerParam();

        mContentBinding.webView.loadUrl(loadUrl);
        LogUtil.e("EventFragment loadUrl--->" + loadUrl);
        // Returning false lets the WebView itself load every navigated link; the override only
        // logs the URL.
        mContentBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView w, String url) {
                LogUtil.e("EventFragment shouldOverrideUrlLoading-->" + url);
                return false;
            }
        });

        mContentBinding.webView.setWebChromeCallBack(new ProgressWebView.WebChromeCallBack() {
            @Override
            public void onReceivedTitle(String title) {
            }

            @Override
            public void onProgressChanged(int newProgress) {
                // Both the refresh lock and the back arrow are updated only once loading
                // completes, so canGoBack reflects the finished navigation.
                if (newProgress == 100) {
                    isRefresh = false;
                    mContentBinding.ivBack.setVisibility(mContentBinding.webView.canGoBack() ? View.VISIBLE : View.GONE);
                }
            }
        });

        mContentBinding.ivBack.setOnClickListener(v -> {
            // Going back starts a new load, and the arrow's visibility is recomputed when that
            // load reaches 100.
            mContentBinding.webView.goBack();
        });
    }

    public void clickRefresh() {
        // A repeated tap while a reload is still in progress is ignored.
        if (isRefresh) return;

        isRefresh = true;
        // The binding can be null when this is called before the view exists; isRefresh is still
        // set then, and only a finished page load clears it.
        if (mContentBinding != null) {
            mContentBinding.webView.reload();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event;
    }

    /**
     * 轮播图 处理滚动
     */
    public void controlBannerScroll(boolean isShow) {

    }
}
