/*
 * Opens a RongIM private chat with a user, with an optional guard that refuses a chat with the
 * current user.
 */
package com.ixlevex.utakemeapp.utils;

import android.content.Context;

import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;

import io.rong.imkit.RongIM;

public class RongUtil {

    public static final String TAG = "RongUtil";

    public static void startChat(Context context, String userId, String title) {
        // Chatting with oneself is allowed by default.
        startChat(context, userId, title, true);
    }

    public static void startChat(Context context, String userId, String title, boolean isAllowChatSelf) {
        // The current user's id comes from getUserDataNew() here.
        if (!isAllowChatSelf && StringUtil.isEqual(UserDataCenter.getInstance().getUserDataNew().getUserId(), userId)) {
            return;
        }
        RongIM.getInstance().startPrivateChat(context, userId, title);
    }
}
