/*
 * Helpers for Rong IM messages. One writes a JSON cost flag into a message content's extra field.
 * The two status helpers set a sent status on a message and store it through RongIM, either on a
 * Message already in hand or after an asynchronous lookup by UID.
 */
package io.rong.imkit.my;

import com.google.gson.Gson;
import com.ixlevex.base.core.constant.BaseAppConfig;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.Map;

public class RongMessageUtil {

    public static final String TAG = "RongMessageUtil";

    public static final String KEY_NEED_COST = "need_cost";

    public static MessageContent addMessageCost(MessageContent messageContent, boolean needCost) {
        Map<String, Object> extra = new HashMap<>();
        // In check mode the flag is always 2, whatever needCost is; otherwise it is 1 or 0, so
        // needCost=true gives extra {"need_cost":1}.
        if (BaseAppConfig.getInstance().isInCheck()) {
            extra.put(KEY_NEED_COST, 2);
        } else {
            extra.put(KEY_NEED_COST, needCost ? 1 : 0);
        }
        // Replaces any earlier extra string and returns the same instance that was passed in.
        messageContent.setExtra(new Gson().toJson(extra));
        return messageContent;
    }

    public static void changeMessageStatus(Message pendingMsg, Message.SentStatus sendStatus) {
        // The status must be set on the object first, because the stored status is taken from the
        // message itself; the null callback leaves the result unreported.
        pendingMsg.setSentStatus(sendStatus);
        //设置消息发送状态
        RongIM.getInstance().setMessageSentStatus(pendingMsg, null);
    }

    public static void changeMessageStatus(String blockMsgUId, Message.SentStatus sendStatus) {
        // The update happens later, only once the lookup succeeds; on error nothing changes and
        // the caller is not told.
        RongCoreClient.getInstance().getMessageByUid(blockMsgUId, new IRongCoreCallback.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                message.setSentStatus(sendStatus);
                //设置消息发送状态
                RongIM.getInstance().setMessageSentStatus(message, null);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {

            }
        });
    }

}
