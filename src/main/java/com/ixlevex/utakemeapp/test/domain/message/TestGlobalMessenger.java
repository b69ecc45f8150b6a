/*
 * Sends each global message it receives back out unchanged as a result, to observers of this
 * dispatcher.
 */
package com.ixlevex.utakemeapp.test.domain.message;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.utakemeapp.test.domain.intent.TestGlobalMessages;

/**
 * DES: 信使，用于发送和接收意图请求
 */
public class TestGlobalMessenger extends MviDispatcher<TestGlobalMessages> {
    @Override
    protected void onHandle(TestGlobalMessages input) {
        sendResult(input);
    }
}
