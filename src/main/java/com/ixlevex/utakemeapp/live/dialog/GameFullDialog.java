/*
 * Hosts a web game in a full-screen WebView inside a transparent dialog. The page URL is the given
 * url with AppSp's game parameter appended in onCreate. onStart stretches the window to match the
 * parent with no padding and a transparent background. onStop stops the page, loads about:blank
 * and pauses the WebView, and sets mGameStopped. A later onStart sees that flag, resumes the
 * WebView and reloads the game URL.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.databinding.DialogGameFullBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.DensityUtil;

public class GameFullDialog extends BaseDialog {

    private String gameUrl;
    /**
     * Read from AppSp once at construction and appended to gameUrl in onCreate.
     */
    private final String linkParam;
    private WebView mGameWebView;
    private boolean mGameStopped;

    public GameFullDialog(@NonNull Context context, String url) {
        super(context, R.style.dialogTranslucent_no_dim);
        gameUrl = url;
        linkParam = AppSp.getGameParam();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogGameFullBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_game_full, null, false);
        setContentView(binding.getRoot());

        // Dialog runs onCreate only once per instance, so the parameter is appended once. The
        // stored gameUrl is then the full URL that onStart reloads.
        gameUrl += linkParam;

        ViewGroup.LayoutParams layoutParams = binding.pwbGame.getLayoutParams();
        // The WebView is sized to the screen dimensions cached in DensityUtil's static fields
        // rather than to its parent.
        layoutParams.width = DensityUtil.sScreenWidth;
        layoutParams.height = DensityUtil.sScreenHeight;
        binding.pwbGame.setLayoutParams(layoutParams);

        // Starts the page at 100% scale. The settings below then let wide-viewport pages lay out
        // at their own width and zoom out to fit.
        binding.pwbGame.setInitialScale(100);
        WebSettings webSettings = binding.pwbGame.getSettings();
        binding.pwbGame.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //设置自适应屏幕，两者合用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL); //支持内容重新布局
        webSettings.setUseWideViewPort(true); // 关键点
        webSettings.setLoadWithOverviewMode(true); // 自适应屏幕
        webSettings.setSaveFormData(true);//保存表单数据
        webSettings.setJavaScriptEnabled(true);//设置webview支持javascript脚本
        webSettings.setGeolocationEnabled(true);//启用地理定位
        webSettings.setSupportMultipleWindows(true);//设置支持多窗口
        binding.pwbGame.loadUrl(gameUrl);
        mGameWebView = binding.pwbGame;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mGameWebView != null) {
            mGameWebView.stopLoading();
            // Loading about:blank swaps out the game page while the dialog is stopped. The flag
            // set below makes the next onStart load the game again from the start.
            mGameWebView.loadUrl("about:blank");
            mGameWebView.onPause();
            mGameStopped = true;
        }
    }

    @Override
    protected void onStart() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // On the first start the flag is still false, so the page loaded in onCreate is not loaded
        // a second time.
        if (mGameWebView != null && mGameStopped) {
            mGameStopped = false;
            mGameWebView.onResume();
            mGameWebView.loadUrl(gameUrl);
        }
    }
}
