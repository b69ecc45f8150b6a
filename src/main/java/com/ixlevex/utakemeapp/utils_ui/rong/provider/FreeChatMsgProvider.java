/*
 * Plugs FreeChatMessage into the RongCloud message list. For each message the kit asks
 * isMessageViewType, then builds a holder from the inflated layout and binds the message text into
 * it. The kit calls getSummarySpannable for the one-line summary. The extra JSON is carried by the
 * message but never read here.
 */
package com.ixlevex.utakemeapp.utils_ui.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.rong.FreeChatMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Shows the free chat notice as a grey line in the middle of the conversation, without portrait,
 * bubble or read state, like the kit's own notice messages.
 */
public class FreeChatMsgProvider extends BaseMessageItemProvider<FreeChatMessage> {

    /**
     * These flags are set once and apply to every item this provider draws.
     */
    public FreeChatMsgProvider() {
        mConfig.showReadState = false;
        mConfig.showContentBubble = false;
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list adds the view itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_free_chat_msg, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, FreeChatMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Only the text is bound; the extra, with its remaining free chats, is not shown.
        holder.setText(R.id.lfcm_tv_message, content.getMessage());
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, FreeChatMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The notice is not clickable; the click is left unconsumed.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Any FreeChatMessage, subclasses included, is drawn by this provider.
        return messageContent instanceof FreeChatMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, FreeChatMessage freeChatMessage) {
        // A message decoded without a "message" key has null text, which is summarized as an empty
        // string.
        return new SpannableString(freeChatMessage.getMessage() == null ? "" : freeChatMessage.getMessage());
    }
}
