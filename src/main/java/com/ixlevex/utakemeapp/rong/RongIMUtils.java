/*
 * Sends private Rong messages to a user id, either as plain text or as a gift card built from a
 * RichContentMessage. Both methods do nothing when RongIM.getInstance() is null. On a successful
 * send they post a sticky RongMessageBean with REFRESH on EventBus so message lists can reload;
 * because the event is sticky, subscribers that register later also receive it.
 */
package com.ixlevex.utakemeapp.rong;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.ResourceUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;

public final class RongIMUtils {

    public static void sendTextMessage(String uid, String textMessage) {
        TextMessage textMsg = TextMessage.obtain(textMessage);
        Message message = Message.obtain(uid, Conversation.ConversationType.PRIVATE, textMsg);
        if (RongIM.getInstance() != null) {
            // Clears the global send listener on the shared RongIM instance before each send,
            // which also removes any listener set elsewhere.
            RongIM.getInstance().setSendMessageListener(null);
            // The second argument is the push content, made from a resource string followed by the
            // uid; the push data is null.
            RongIM.getInstance().sendMessage(message, ResourceUtil.getStringFromRes(R.string.text_shoudaoxiaoxi) + uid, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                    // 开始发送.
                }

                @Override
                public void onSuccess(Message message) {
                    // 发送成功.
                    EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.REFRESH));
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    // 发送失败.
                }
            });
        }
    }


    public static void sendPicTextMessage(String uid, String _url, String image) {
        // The gift title, _url and image are passed to RichContentMessage.obtain in that order,
        // and this send passes no push content.
        RichContentMessage richContentMessage = RichContentMessage.obtain(ResourceUtil.getStringFromRes(R.string.text_gift), _url, image);
        Message message = Message.obtain(uid, Conversation.ConversationType.PRIVATE, richContentMessage);
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().setSendMessageListener(null);
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                    //开始发送.
                }

                @Override
                public void onSuccess(Message message) {
                    // 发送成功.
                    EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.REFRESH));
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    // 发送失败.
                }
            });
        }
    }


}
