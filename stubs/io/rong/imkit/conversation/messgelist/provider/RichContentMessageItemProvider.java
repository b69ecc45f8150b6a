/* Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider.RichContentMessageItemProvider), not served by any registry: the built-in row for cards. */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RichContentMessage;

/** Shows a card's title and text; a click opens its link. */
public class RichContentMessageItemProvider extends BaseMessageItemProvider<RichContentMessage> {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setTextSize(14);
        return new ViewHolder(parent.getContext(), text);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, RichContentMessage content, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        String title = content.getTitle() == null ? "" : content.getTitle();
        String body = content.getContent() == null ? "" : content.getContent();
        ((TextView) holder.itemView).setText(body.isEmpty() ? title : title + "\n" + body);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, RichContentMessage content, UiMessage uiMessage, int position,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        if (content.getUrl() == null || content.getUrl().isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(content.getUrl()));
        if (intent.resolveActivity(holder.getContext().getPackageManager()) == null) {
            return false;
        }
        holder.getContext().startActivity(intent);
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof RichContentMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, RichContentMessage data) {
        return new SpannableString("[Link] " + (data.getTitle() == null ? "" : data.getTitle()));
    }
}
