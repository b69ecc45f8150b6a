package com.ixlevex.utakemeapp.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;

public class JS2AndroidUtil {
    private Activity mActivity;

    public JS2AndroidUtil(Activity activity) {
        mActivity = activity;
    }

    /**
     * Called from page JavaScript; finishes the activity given to the constructor.
     */
    @JavascriptInterface
    public void closeGame() {
       mActivity.finish();
    }
}
