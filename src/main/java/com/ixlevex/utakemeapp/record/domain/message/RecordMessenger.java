/*
 * Relays each RecordMessage it receives straight back out as a result, so observers receive every
 * message sent through it.
 */
package com.ixlevex.utakemeapp.record.domain.message;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.utakemeapp.record.domain.intent.RecordMessage;

public class RecordMessenger extends MviDispatcher<RecordMessage> {
    @Override
    protected void onHandle(RecordMessage intent) {
        this.sendResult(intent);
    }
}
