/*
 * Binds instant messages into chat rows. Each row has a left bubble for received messages and a
 * right bubble for sent ones, plus a time label. Two kinds of message get text: plain text
 * messages, and rich content messages whose JSON extra parses to a gift with give_scene 1, which
 * are prefixed with the gift label. Rows for any other message hide all three views. Whether a row
 * shows its time depends on the previous item in the adapter data.
 */
package com.ixlevex.utakemeapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.view.gift.SendGiftBean;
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
    protected void convert(BaseViewHolder helper, final Message item) {
        MessageContent content = item.getContent();
        // Used to find the previous message in getData(), so the index must line up with the data
        // list.
        int position = helper.getAbsoluteAdapterPosition();
        //显示聊天时间
        String time = RongDateUtils.getConversationFormatDate(item.getSentTime(), mContext);
        // setGone shows the view when its flag is true, so only the bubble for this message's
        // direction stays visible.
        helper.setGone(R.id.tv_left, item.getMessageDirection() == Message.MessageDirection.RECEIVE);
        helper.setGone(R.id.tv_right, item.getMessageDirection() == Message.MessageDirection.SEND);
        if (content instanceof TextMessage) {
            TextMessage message = (TextMessage) content;
            helper.setText(R.id.tv_left, message.getContent());
            helper.setText(R.id.tv_right, message.getContent());
            helper.setText(R.id.rc_time, time);
            // The first row has no earlier message to compare against, so its label shows unless
            // the content is a HistoryDividerMessage.
            if (position == 0) {
                helper.setGone(R.id.rc_time, item.getContent() == null || !(item.getContent() instanceof HistoryDividerMessage));
            } else {
                Message preMessage = getData().get(position - 1);
                // Compares this message's sent time with the previous row's, using an interval of
                // 3 * 60, to decide whether the time label is shown.
                helper.setGone(R.id.rc_time, RongDateUtils.isShowChatTime(item.getSentTime(), preMessage.getSentTime(), 3 * 60));
            }
        } else if (content instanceof RichContentMessage) {
            RichContentMessage message = (RichContentMessage) content;
            // The extra JSON may not parse into a gift, so a null bean falls through to the branch
            // that hides the row's views.
            SendGiftBean giftBean = (SendGiftBean) JsonUtil.toBean(message.getExtra(), SendGiftBean.class);
            if (giftBean != null && giftBean.give_scene == 1) {
                helper.setText(R.id.tv_left, mContext.getString(R.string.text_gift) + ":" + message.getContent());
                helper.setText(R.id.tv_right, mContext.getString(R.string.text_gift) + ":" + message.getContent());
                helper.setText(R.id.rc_time, time);
                if (position == 0) {
                    helper.setGone(R.id.rc_time, item.getContent() == null || !(item.getContent() instanceof HistoryDividerMessage));
                } else {
                    Message preMessage = getData().get(position - 1);
                    helper.setGone(R.id.rc_time, RongDateUtils.isShowChatTime(item.getSentTime(), preMessage.getSentTime(), 3 * 60));
                }
            } else {
                // Non-gift rich content shows nothing, so the row stays blank.
                helper.setGone(R.id.rc_time, false);
                helper.setGone(R.id.tv_right, false);
                helper.setGone(R.id.tv_left, false);
            }
        } else {
            // Any message type other than text or rich content also has all its views hidden.
            helper.setGone(R.id.rc_time, false);
            helper.setGone(R.id.tv_right, false);
            helper.setGone(R.id.tv_left, false);
        }
    }
}
