/*
 * Binds daily pop-up items to banner pages: each page shows the item's name as a title, its HTML
 * content in a WebView, and an optional image loaded with Glide. The ViewHolder configures the
 * WebView once, when it is created, and setData rebinds every view on each page. The content is
 * prefixed with a style block that makes paragraph text wrap long words.
 */
package com.ixlevex.utakemeapp.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.bean.entity.DailyPopItemBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class DailyPopAdapter extends BannerAdapter<DailyPopItemBean, DailyPopAdapter.ViewHolder> {
    public DailyPopAdapter() {
        super(null);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // The item_daily_pop layout is inflated through BannerUtils, and the cast requires that
        // layout's root to be a ViewGroup.
        ViewGroup view = (ViewGroup) BannerUtils.getView(parent, R.layout.item_daily_pop);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindView(ViewHolder holder, DailyPopItemBean data, int position, int size) {
        // Binding depends only on the bean; the position and page count are not passed on.
        holder.setData(data);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup mRootView;
        public int mViewType;
        public TextView titleView;
        public HtmlTextView contentView;
        public ImageView imageView;
        public WebView webview;


        public ViewHolder(ViewGroup rootView, int viewType) {
            super(rootView);
            this.mRootView = rootView;
            this.mViewType = viewType;
            titleView = mRootView.findViewById(R.id.idp_tv_title);
            contentView = (HtmlTextView) mRootView.findViewById(R.id.idp_tv_content);
            imageView = mRootView.findViewById(R.id.idp_iv_image);
            webview = mRootView.findViewById(R.id.idp_webview);
            // These settings are applied once per holder, so they carry over when the holder is
            // reused for another page.
            WebSettings settings = webview.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(false);
        }

        /**
         * This overload binds the page without an extra page-finished callback.
         */
        public void setData(DailyPopItemBean data) {
            setData(data, null);
        }

        public void setData(DailyPopItemBean data, WebViewClient webViewClient) {
            // Concatenating with "" turns a null name into the text "null" instead of throwing.
            titleView.setText(data.name + "");

            // A fresh client is installed on every bind; it forwards only onPageFinished, and only
            // when a caller-supplied client was given.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (webViewClient != null) {
                        webViewClient.onPageFinished(view, url);
                    }
                }
            });
            // Like the name, a null content value becomes the literal text "null" after the style
            // block.
            String mContent = "<style>\n" +
                "p {\n" +
                    "\tword-wrap: break-word;\n" +
                    "}\n" +
                    "</style>" +(data.content + "");
            // The base URL and history URL are null, and the markup is loaded as UTF-8 HTML.
            webview.loadDataWithBaseURL(null, mContent, "text/html", "UTF-8", null);
            // Visibility is set in both branches because holders are reused across pages that may
            // or may not have an image.
            if (StringUtil.isEmpty(data.image)) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                // Glide is tied to the root view, so the load follows that view's lifecycle.
                Glide.with(mRootView)
                        .load(data.image)
                        .into(imageView);
            }
        }

        private void applyCssStyle() {
            webview.loadUrl("javascript:(function() {" +
                "var style = document.createElement('style');" +
                "style.innerHTML = 'body { white-space: pre-wrap; }';" +
                "document.head.appendChild(style);" +
                "})()");
        }
    }
}
