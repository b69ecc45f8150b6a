/*
 * Passes each OpenFansMessages intent it receives straight back out as its result, unchanged, so
 * it reaches whatever receives this dispatcher's results.
 */
package com.ixlevex.utakemeapp.openfan.domain.message;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansMessages;

/**
 * 描述：open fan 消息调度器
 */
public class OpenFansMessenger extends MviDispatcher<OpenFansMessages> {

    @Override
    protected void onHandle(OpenFansMessages requestValues) {
        sendResult(requestValues);
    }
}
