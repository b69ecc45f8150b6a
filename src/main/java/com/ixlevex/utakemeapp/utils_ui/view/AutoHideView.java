package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container that hides itself while something else needs its place on screen: while the soft
 * keyboard is up (setInputShow) or while the welcome strip is shown (setWelcomeShow). It shows
 * again once neither is the case. GONE is used, so the space is given up too.
 */
public class AutoHideView extends FrameLayout {

    private boolean mInputShow;
    private boolean mWelcomeShow;

    public AutoHideView(Context context) {
        super(context);
    }

    public AutoHideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInputShow(boolean isInputShow) {
        mInputShow = isInputShow;
        updateVisibility();
    }

    public void setWelcomeShow(boolean isWelcomeShow) {
        mWelcomeShow = isWelcomeShow;
        updateVisibility();
    }

    private void updateVisibility() {
        setVisibility(mInputShow || mWelcomeShow ? GONE : VISIBLE);
    }
}
