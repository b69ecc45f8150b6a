/*
 * Relays each WorksMessages intent straight back out through sendResult unchanged, acting as a
 * plain message channel.
 */
package com.ixlevex.utakemeapp.works.domain.message;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.utakemeapp.works.domain.intent.WorksMessages;

public class WorksMessenger extends MviDispatcher<WorksMessages> {
    @Override
    protected void onHandle(WorksMessages intent) {
        sendResult(intent);
    }
}
