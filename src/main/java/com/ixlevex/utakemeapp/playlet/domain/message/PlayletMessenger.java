/*
 * Relays each PlayletMessage it receives straight back out as a result, unchanged, so every
 * subscriber of this dispatcher sees it.
 */
package com.ixlevex.utakemeapp.playlet.domain.message;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.utakemeapp.playlet.domain.intent.PlayletMessage;

public class PlayletMessenger extends MviDispatcher<PlayletMessage> {

    @Override
    protected void onHandle(PlayletMessage intent) {
        sendResult(intent);
    }

}
