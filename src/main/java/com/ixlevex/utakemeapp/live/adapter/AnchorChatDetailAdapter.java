/*
 * Binds chat Messages into rows that show text on the left for received messages and on the right
 * for sent ones, plus an optional time header. Text messages get clickable links that open
 * WebHalfActivity. A RichContentMessage is shown only when its extra JSON parses to a SendGiftBean
 * with give_scene 1, and its text is prefixed with the gift label. Any other content hides all
 * three views of the row. The time header compares each row with the message before it in
 * getData(), so the data order must match adapter positions.
 */
package com.ixlevex.utakemeapp.live.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.activity.WebHalfActivity;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.JsonUtil;

import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HistoryDividerMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

public class AnchorChatDetailAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    public AnchorChatDetailAdapter() {
        super(R.layout.item_anchor_chat_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        MessageContent messageContent = item.getContent();
        // The absolute position is used as the index into getData() to find the previous message
        // for the time-gap check.
        int index = helper.getAbsoluteAdapterPosition();
        String sentTime = RongDateUtils.getConversationFormatDate(item.getSentTime(), mContext);

        // show left text
        helper.setGone(R.id.tv_left, item.getMessageDirection() == Message.MessageDirection.RECEIVE);
        // show right text
        helper.setGone(R.id.tv_right, item.getMessageDirection() == Message.MessageDirection.SEND);

        // Both text views get the same content and link handler, and only the one matching the
        // direction stays visible, so a recycled row whose direction flips still shows the right
        // text.
        if (messageContent instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) messageContent;
            TextView leftTv = helper.getView(R.id.tv_left);
            TextView rightTv = helper.getView(R.id.tv_right);
            StringUtil.makeUrlClickable(leftTv, textMessage.getContent(), (widget, url) -> {
                WebHalfActivity.start(mContext, "", url);
            });
            StringUtil.makeUrlClickable(rightTv, textMessage.getContent(), (widget, url) -> {
                WebHalfActivity.start(mContext, "", url);
            });
            // show date
            helper.setText(R.id.rc_time, sentTime);
            // Row 0 has no earlier message, so its time visibility depends only on the content
            // type. From row 1 on, RongDateUtils.isShowChatTime decides from the gap between this
            // message's and the previous message's sent times, with 3 * 60 = 180 as the threshold
            // argument.
            if (index == 0) {
                // hide the date above a history divider
                helper.setGone(R.id.rc_time, item.getContent() == null || !(item.getContent() instanceof HistoryDividerMessage));
            } else {
                Message frontMessage = getData().get(index - 1);
                helper.setGone(R.id.rc_time, RongDateUtils.isShowChatTime(mContext, item.getSentTime(), frontMessage.getSentTime(), 3 * 60));
            }
        } else if (messageContent instanceof RichContentMessage) {
            RichContentMessage richContentMessage = (RichContentMessage) messageContent;
            // A null result from toBean falls through to the hidden branch, as does any give_scene
            // other than 1.
            SendGiftBean giftBean = JsonUtil.toBean(richContentMessage.getExtra(), SendGiftBean.class);
            if (giftBean != null && giftBean.give_scene == 1) {
                helper.setText(R.id.tv_left, mContext.getString(R.string.text_gift)+":" + richContentMessage.getContent());
                helper.setText(R.id.tv_right, mContext.getString(R.string.text_gift)+":" + richContentMessage.getContent());
                // show date
                helper.setText(R.id.rc_time, sentTime);
                if (index == 0) {
                    // hide the date above a history divider
                    helper.setGone(R.id.rc_time, item.getContent() == null || !(item.getContent() instanceof HistoryDividerMessage));
                } else {
                    Message frontMessage = getData().get(index - 1);
                    helper.setGone(R.id.rc_time, RongDateUtils.isShowChatTime(mContext, item.getSentTime(), frontMessage.getSentTime(), 3 * 60));
                }
            } else {
                // These calls run after the direction checks at the top, so an unsupported item
                // ends with all three views gone whatever its direction.
                helper.setGone(R.id.rc_time, false);
                helper.setGone(R.id.tv_right, false);
                helper.setGone(R.id.tv_left, false);
            }
        } else {
            helper.setGone(R.id.rc_time, false);
            helper.setGone(R.id.tv_right, false);
            helper.setGone(R.id.tv_left, false);
        }

    }

}
