/*
 * Shows and hides a web-based game inside a given FrameLayout, keeping the global GAME_DIALOG_SHOW
 * flag and a TYPE_GAME_SHOW event in step with the panel. showGame clears the layout before adding
 * a fresh full-size web view. hideGame clears and hides the layout and reports a height of 0.
 */
package com.ixlevex.utakemeapp.live.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils_ui.view.ProgressWebView;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.event.LiveDataBus;

public class HalfGame {

    public void showGame(FrameLayout frameLayout, String url) {
        // A game already shown is destroyed and replaced; event 81 is posted only when the panel
        // was hidden.
        destroyGameView(frameLayout);
        // The global flag is set before the view is built and is cleared only by hideGame.
        AppGlobalData.GAME_DIALOG_SHOW = true;
        ProgressWebView progressWebView = new ProgressWebView(frameLayout.getContext());
        // destroyGameView finds the view to destroy by this tag, so both places must use the same
        // string.
        progressWebView.setTag("progressWebView");
        frameLayout.addView(progressWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PersonHelper.webViewConfig(progressWebView);
        // The stored game parameter string is appended to the URL as it is; no separator is added
        // here.
        progressWebView.loadUrl(url + AppSp.getGameParam());
        if (frameLayout.getVisibility() == View.GONE) {
            frameLayout.setVisibility(View.VISIBLE);
            //游戏高度
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_GAME_SHOW, DensityUtil.dip2px(209)));
        }
    }

    public void hideGame(FrameLayout frameLayout) {
        AppGlobalData.GAME_DIALOG_SHOW = false;
        destroyGameView(frameLayout);
        frameLayout.setVisibility(View.GONE);
        // The 0 height is posted even if the panel was already hidden.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_GAME_SHOW, DensityUtil.dip2px(0)));
    }

    private void destroyGameView(FrameLayout frameLayout) {
        ProgressWebView progressWebView = (ProgressWebView) frameLayout.findViewWithTag("progressWebView");
        if (progressWebView != null) {
            progressWebView.destroy();
        }
        // Every child of the layout is removed, not only the tagged web view.
        frameLayout.removeAllViews();
    }
}
