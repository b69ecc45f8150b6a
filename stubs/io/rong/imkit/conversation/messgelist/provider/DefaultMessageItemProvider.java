/* Part of the stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider): the row for content no other provider shows. */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HistoryDividerMessage;
import io.rong.message.InformationNotificationMessage;

/** Notices as a grey centred line; any other content as its type name. Always the last provider. */
public class DefaultMessageItemProvider extends BaseMessageItemProvider<MessageContent> {

    public DefaultMessageItemProvider() {
        mConfig.showContentBubble = false;
        mConfig.centerInHorizontal = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setTextSize(12);
        text.setTextColor(Color.DKGRAY);
        text.setGravity(Gravity.CENTER);
        return new ViewHolder(parent.getContext(), text);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText(getSummarySpannable(holder.getContext(), content));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage uiMessage, int position,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent != null;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        if (content instanceof InformationNotificationMessage) {
            String m = ((InformationNotificationMessage) content).getMessage();
            return new SpannableString(m == null ? "" : m);
        }
        if (content instanceof HistoryDividerMessage) {
            String m = ((HistoryDividerMessage) content).getContent();
            return new SpannableString(m == null ? "" : m);
        }
        io.rong.imlib.MessageTag tag = content.getClass().getAnnotation(io.rong.imlib.MessageTag.class);
        return new SpannableString("[" + (tag != null ? tag.value() : content.getClass().getSimpleName()) + "]");
    }
}
