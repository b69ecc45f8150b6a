package com.ixlevex.base.core.common;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores repeated clicks: a click within the interval after the last accepted
 * one is dropped. The default interval is 500 ms.
 */
public abstract class OneClickListener implements View.OnClickListener {

    private static final long DEFAULT_INTERVAL = 500;

    private final long interval;
    private long lastClickTime;

    public OneClickListener() {
        this(DEFAULT_INTERVAL);
    }

    public OneClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        oneClick(v);
    }

    public abstract void oneClick(View v);
}
