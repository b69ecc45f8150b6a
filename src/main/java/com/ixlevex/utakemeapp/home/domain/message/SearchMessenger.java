/*
 * Echoes every SearchIntent it receives back to observers through sendResult, acting as a plain
 * relay with no processing.
 */
package com.ixlevex.utakemeapp.home.domain.message;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.utakemeapp.home.domain.intent.SearchIntent;

public class SearchMessenger extends MviDispatcher<SearchIntent> {
    @Override
    protected void onHandle(SearchIntent searchIntent) {
        sendResult(searchIntent);
    }
}
