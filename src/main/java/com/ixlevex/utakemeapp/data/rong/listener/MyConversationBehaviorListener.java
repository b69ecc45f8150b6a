/*
 * Handles RongIM conversation-screen clicks by acting on a single case and declining all the
 * others, so the kit's own handling runs for them.
 */
package com.ixlevex.utakemeapp.data.rong.listener;

import android.content.Context;
import android.view.View;

import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * 会话界面操作的监听器
 * <p>
 * A tap on the other user's portrait in a private chat opens that user's home page (scene 10, as
 * from the chat's menu). Everything else is left to the kit (false).
 */
public class MyConversationBehaviorListener implements RongIM.ConversationClickListener {

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
        // Any non-private conversation type, or a null UserInfo, is declined before the user id is
        // read.
        if (user == null || conversationType != Conversation.ConversationType.PRIVATE) {
            return false;
        }
        String userId = user.getUserId();
        // The null check comes first so equals is never called on null. The signed-in user's own
        // portrait, matched against the id from UserDataCenter, is also declined.
        if (userId == null || userId.equals(UserDataCenter.getInstance().getUserId())) {
            return false;
        }
        PersonHomePageActivity.start(context, userId, 10);
        // True marks the tap as consumed by this listener.
        return true;
    }

    /**
     * Long presses, message taps, links and read-receipt taps all return false and keep the kit's
     * default actions.
     */
    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String link, Message message) {
        return false;
    }

    @Override
    public boolean onReadReceiptStateClick(Context context, Message message) {
        return false;
    }
}
