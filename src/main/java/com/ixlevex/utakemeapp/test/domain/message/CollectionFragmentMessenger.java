/*
 * Passes every collection-screen message it receives straight back out as a result, unchanged, to
 * whatever observes this dispatcher.
 */
package com.ixlevex.utakemeapp.test.domain.message;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.utakemeapp.test.domain.intent.CollectionFragmentMessages;

/**
 * DES: 信使，用于发送和接收意图请求
 */
public class CollectionFragmentMessenger extends MviDispatcher<CollectionFragmentMessages> {
    @Override
    protected void onHandle(CollectionFragmentMessages input) {
        sendResult(input);
    }
}
