package com.ixlevex.utakemeapp.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.ixlevex.utakemeapp.data.data.Url;

import java.util.Locale;

public class JS2AndroidUtil {
    private Activity mActivity;

    public JS2AndroidUtil(Activity activity) {
        mActivity = activity;
    }

    /**
     * Whether a web view that carries this bridge may load url: only a page on the backend's host
     * (Url.base_Url), on the app's own domain (Url.URL_BANNER_TIP) or on the host of the link the
     * app opened in it (openedLink).
     */
    public static boolean isTrustedUrl(String url, String openedLink) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equalsIgnoreCase(Uri.parse(Url.base_Url).getHost())
                || host.equalsIgnoreCase(Uri.parse(openedLink).getHost())
                || host.equals(Url.URL_BANNER_TIP) || host.endsWith("." + Url.URL_BANNER_TIP);
    }

    /** Hands url to the app that views it (the system browser); nothing happens when there is none. */
    public static void openInBrowser(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Called from page JavaScript; finishes the activity given to the constructor.
     */
    @JavascriptInterface
    public void closeGame() {
       mActivity.finish();
    }
}
