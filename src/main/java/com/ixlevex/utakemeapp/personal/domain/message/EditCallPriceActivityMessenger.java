/*
 * Echoes each EditCallPrice intent unchanged through sendResult, so its observers receive exactly
 * the intent handed in.
 */
package com.ixlevex.utakemeapp.personal.domain.message;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.utakemeapp.personal.domain.intent.EditCallPrice;

public class EditCallPriceActivityMessenger extends MviDispatcher<EditCallPrice> {

    @Override
    protected void onHandle(EditCallPrice requestValue) {
        sendResult(requestValue);
    }
}
