/*
 * Plays a game web page full screen inside a transparent dialog. The URL given to the constructor
 * has a parameter string from AppSp appended in onCreate and is loaded there into the WebView.
 * onStop blanks and pauses the WebView and sets mGameStopped; onStart stretches the window to full
 * screen and, only if that flag is set, resumes the WebView and reloads the URL. mGameWebView is
 * assigned at the end of onCreate, so onStart and onStop do nothing to it before then.
 */
package com.ixlevex.utakemeapp.dialog;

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

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.AppSp;
import com.ixlevex.utakemeapp.databinding.DialogGameFullBinding;
import com.ixlevex.util.DensityUtil;

public class GameFullDialog extends BaseDialog {
    private String gameUrl;
    /**
     * Read once at construction, so later changes to the stored parameter do not reach this
     * dialog.
     */
    private final String linkParam;
    private WebView mGameWebView;
    /**
     * True only between onStop and the next onStart, so the first onStart does not load the page a
     * second time.
     */
    private boolean mGameStopped;

    public GameFullDialog(Context context, String gameUrl) {
        super(context, R.style.dialogTranslucent_no_dim);
        this.gameUrl = gameUrl;
        linkParam = AppSp.getGameParam();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogGameFullBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_game_full, null, false);
        setContentView(binding.getRoot());
        // Appended as is with no separator, so the parameter must carry its own query syntax.
        gameUrl += linkParam;
        // Sized to the screen dimensions held by DensityUtil rather than to the parent.
        ViewGroup.LayoutParams layoutParams = binding.pwbGame.getLayoutParams();
        layoutParams.width = DensityUtil.sScreenWidth;
        layoutParams.height = DensityUtil.sScreenHeight;
        binding.pwbGame.setLayoutParams(layoutParams);
        // Starts the page at 100 percent zoom.
        binding.pwbGame.setInitialScale(100);
        WebSettings mWebSettings = binding.pwbGame.getSettings();
        binding.pwbGame.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //设置自适应屏幕，两者合用
        mWebSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mWebSettings.setSaveFormData(true); //保存表单数据
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setGeolocationEnabled(true); //启用地理定位
        mWebSettings.setSupportMultipleWindows(true);//IO_NewWindow允许使用window.open弹出新窗口
        binding.pwbGame.loadUrl(gameUrl);
        mGameWebView = binding.pwbGame;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mGameWebView != null) {
            mGameWebView.stopLoading();
            // Replacing the page unloads the game so it stops running while the dialog is hidden.
            mGameWebView.loadUrl("about:blank");
            mGameWebView.onPause();
            mGameStopped = true;
        }
    }

    @Override
    protected void onStart() {
        // The decor padding is cleared and the window set to match parent with a transparent
        // background, so the WebView fills the screen edge to edge.
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(attributes);

        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        if (mGameWebView != null && mGameStopped) {
            mGameStopped = false;
            mGameWebView.onResume();
            // The game is reloaded from its start URL, which already includes linkParam, so
            // in-page progress from before the stop is lost.
            mGameWebView.loadUrl(gameUrl);
        }
    }
}
