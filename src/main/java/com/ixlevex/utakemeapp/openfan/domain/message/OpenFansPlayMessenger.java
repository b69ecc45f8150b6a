/*
 * Passes each OpenFansPlayMessages intent it receives straight back out as its result, unchanged,
 * so it reaches whatever receives this dispatcher's results.
 */
package com.ixlevex.utakemeapp.openfan.domain.message;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages;

/**
 * 描述：open fan 播放消息调度器
 */
public class OpenFansPlayMessenger extends MviDispatcher<OpenFansPlayMessages> {

    @Override
    protected void onHandle(OpenFansPlayMessages requestValues) {
        sendResult(requestValues);
    }
}
