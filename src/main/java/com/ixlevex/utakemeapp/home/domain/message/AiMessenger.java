/*
 * Relays each AiIntent to observers unchanged: onHandle passes it straight to sendResult without
 * any processing.
 */
package com.ixlevex.utakemeapp.home.domain.message;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.utakemeapp.home.domain.intent.AiIntent;

public class AiMessenger extends MviDispatcher<AiIntent> {

    @Override
    protected void onHandle(AiIntent aiIntent) {
        sendResult(aiIntent);
    }
}
