/* Stand-in for RongCloud IM SDK (io.rong.imlib.IRongCoreListener), not served by any registry: only the members this project calls. */
package io.rong.imlib;

import io.rong.imlib.model.BlockedMessageInfo;

public interface IRongCoreListener {

    /** Told when the server holds back one of this user's messages. */
    interface MessageBlockListener {
        void onMessageBlock(BlockedMessageInfo info);
    }
}
