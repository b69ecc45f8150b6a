/*
 * Decides whether to skip an incoming message: true only for a message from sender "900000001"
 * whose text content is exactly "miss call".
 */
package com.ixlevex.utakemeapp.utils;

import com.ixlevex.base.core.util.StringUtil;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class MessageUtil {
    public static boolean skipSystemMessage(Message message) {
        if (message == null) return false;
        // The sender test runs first, so the TextMessage cast happens only for that sender.
        if (StringUtil.isEqual(message.getSenderUserId(), "900000001") && skipNotify(((TextMessage)message.getContent()).getContent())) {
            return true;
        }
        return false;
    }

    private static boolean skipNotify(String content) {
        if ("miss call".equals(content)) return true;
        return false;
    }
}
