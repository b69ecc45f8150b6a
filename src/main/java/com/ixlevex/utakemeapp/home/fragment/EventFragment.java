/*
 * Shows a web page whose address comes from the "url" argument set by createInstance, with the
 * banner parameter appended, inside an in-app WebView. setupView configures the WebView, starts
 * the load and wires the progress callback to the back button and the refresh flag. clickRefresh
 * reloads the page. isRefresh is set when a reload starts and cleared only when progress reaches
 * 100, so repeated taps during a load are ignored.
 */
package com.ixlevex.utakemeapp.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixlevex.base.core.common.Refreshable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.databinding.FragmentEventBinding;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.utakemeapp.utils_ui.view.ProgressWebView;
import com.ixlevex.util.LogUtil;

/**
 * 通过 EventFragment.createInstance(url) 创建，
 * clickRefresh 的时候刷新网页
 */
public class EventFragment extends BaseFragment<FragmentEventBinding> implements Refreshable {

    private String loadUrl;

    /**
     * Stores the address under the "url" key, which setupData reads back.
     */
    public static EventFragment createInstance(String url) {
        EventFragment eventFragment = new EventFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        eventFragment.setArguments(bundle);
        return eventFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event;
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {
        // Reads the same "url" key that createInstance writes into the arguments.
        loadUrl = savedInstanceState.getString("url");
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Starts the page at 100 percent zoom; with wide viewport and overview mode the page is
        // fitted to the screen width.
        mContentBinding.webView.setInitialScale(100);
        //获取设置对象
        WebSettings settings = mContentBinding.webView.getSettings();
        //布局算法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //使用宽视口
        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);
        //保存表单数据
        settings.setSaveFormData(true);
        //支持js
        settings.setJavaScriptEnabled(true);
        //允许加载网络图片和资源
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);

        // No cache is used, so every load and reload fetches the page from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setGeolocationEnabled(true);

        settings.setDomStorageEnabled(true);

        settings.setSupportMultipleWindows(true);

        // Lets an HTTPS page also load some HTTP content.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The field is reassigned, so if setupView ran again the banner parameter would be
        // appended a second time.
        loadUrl = loadUrl + AppSp.getBannerParam();
        mContentBinding.webView.loadUrl(loadUrl);
        LogUtil.e("EventFragment loadUrl--->" + loadUrl);

        //保证在本页面加载 html
        mContentBinding.webView.setWebViewClient(new WebViewClient() {

            /**
             * 防止加载网页时调起系统浏览器
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.e("EventFragment shouldOverrideUrlLoading-->" + url);
                // Returning false makes the WebView load the link itself, so navigation stays
                // inside this fragment.
                return false;
            }
        });
        mContentBinding.webView.setWebChromeCallBack(new ProgressWebView.WebChromeCallBack() {

            @Override
            public void onProgressChanged(int newProgress) {
                // Only a finished load clears the refresh flag and updates the back button, which
                // is shown only when the WebView has history to return to.
                if (newProgress == 100) {
                    isRefresh = false;
                    mContentBinding.ivBack.setVisibility(mContentBinding.webView.canGoBack() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(String title) {

            }
        });

        mContentBinding.ivBack.setOnClickListener(v -> mContentBinding.webView.goBack());
    }

    /**
     * 正在刷新时为 true，页面加载完成后重置为 false
     */
    private boolean isRefresh;

    @Override
    public void clickRefresh() {
        // Drops the tap while a reload is in progress, because the flag is cleared only when
        // progress reaches 100.
        if (isRefresh) {
            return;
        }
        isRefresh = true;
        // The binding is null until the view has been created.
        if (mContentBinding != null) {
            mContentBinding.webView.reload();
        }
    }

    /**
     * Does nothing here.
     */
    public void controlBannerScroll(boolean isShow) {

    }
}
