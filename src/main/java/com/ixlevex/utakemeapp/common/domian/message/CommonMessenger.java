/*
 * Dispatcher that echoes every CommonIntent it receives to its observers unchanged.
 */
package com.ixlevex.utakemeapp.common.domian.message;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.utakemeapp.common.domian.intent.CommonIntent;

/**
 * @Desc：通用事件分发
 */
public class CommonMessenger  extends MviDispatcher<CommonIntent> {


    @Override
    protected void onHandle(CommonIntent intent) {
        // Each named case falls through to default, so all ids, known or not, are sent on as they
        // are.
        switch (intent.id) {
            case CommonIntent.ScrollTo.ID:
            case CommonIntent.OnBackPressed.ID:
            case CommonIntent.ActivityFinished.ID:
            default:
                sendResult(intent);
                break;
        }
    }
}
