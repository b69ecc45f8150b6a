/*
 * Passes each ReplayMessage it receives straight back out, unchanged, as a result to whoever
 * observes this dispatcher.
 */
package com.ixlevex.utakemeapp.replay.domian.message;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.utakemeapp.replay.domian.intent.ReplayMessage;

public class ReplayMessenger extends MviDispatcher<ReplayMessage> {

    @Override
    protected void onHandle(ReplayMessage intent) {
        sendResult(intent);
    }
}
