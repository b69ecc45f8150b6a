/*
 * Draws page load progress as a bar that is a child view of the WebView itself. The
 * WebChromeClient set in init drives the bar from onProgressChanged, and it passes progress and
 * titles on to the optional callback. onScrollChanged keeps the bar pinned to the visible top as
 * the content scrolls. Every constructor calls init, since both the bar and the client come from
 * it.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebView with a thin loading bar along its top edge. The bar follows the page's load progress
 * and disappears at 100%. Pages that want the progress or the page title themselves register a
 * WebChromeCallBack; the WebChromeClient stays this view's own.
 */
public class ProgressWebView extends WebView {

    private ProgressBar mProgressBar;
    private WebChromeCallBack mWebChromeCallBack;

    public ProgressWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The horizontal style gives a determinate bar, and a max of 100 matches the 0 to 100
        // range of newProgress.
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        // A flat purple bar on a clear track.
        ClipDrawable progress = new ClipDrawable(new ColorDrawable(Color.parseColor("#9A62F9")), Gravity.START, ClipDrawable.HORIZONTAL);
        // The ids tell the ProgressBar which layer is the track and which one it clips to the
        // current progress; the ClipDrawable fills from the start edge.
        LayerDrawable layers = new LayerDrawable(new android.graphics.drawable.Drawable[]{new ColorDrawable(Color.TRANSPARENT), progress});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        mProgressBar.setProgressDrawable(layers);
        // The height is 2 dp, truncated: at density 2.75 it is 5 px.
        int height = (int) (2 * context.getResources().getDisplayMetrics().density);
        // The last two arguments are the x and y of the bar inside the WebView's content, starting
        // at its top-left corner.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100; the next page's first value below 100 shows it again
                // through the branch below.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (mProgressBar.getVisibility() != View.VISIBLE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
                // Every value is reported, 100 included, after the bar is updated.
                if (mWebChromeCallBack != null) {
                    mWebChromeCallBack.onProgressChanged(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mWebChromeCallBack != null) {
                    mWebChromeCallBack.onReceivedTitle(title);
                }
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The bar is a child of the scrolled page, so it is moved back to the visible top edge.
        LayoutParams lp = (LayoutParams) mProgressBar.getLayoutParams();
        // For example, with the content scrolled down 600 px, y = 600 puts the bar at the top of
        // the visible area.
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setWebChromeCallBack(WebChromeCallBack webChromeCallBack) {
        mWebChromeCallBack = webChromeCallBack;
    }

    public interface WebChromeCallBack {
        void onProgressChanged(int newProgress);

        void onReceivedTitle(String title);
    }
}
