/*
 * JavaScript bridge whose closeGame posts a game-dialog dismiss event on the "base_event_key"
 * LiveDataBus channel.
 */
package com.ixlevex.utakemeapp.utils;

import android.webkit.JavascriptInterface;

import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.util.event.LiveDataBus;

public class JS2AndroidViewUtil {
    @JavascriptInterface
    public void closeGame() {
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_DIALOG_GAME_DISMISS));
    }
}
