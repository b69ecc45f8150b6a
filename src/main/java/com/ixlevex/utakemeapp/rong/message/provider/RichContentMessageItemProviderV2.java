/*
 * Draws a chat row for a RichContentMessage as a gift card. newView inflates the layout and caches
 * its three views in a ViewHolder set as the view's tag. bindView takes that holder back to put
 * the message content into the name text and load the image URL into the icon. The conversation
 * list gets a fixed string resource as the summary; the context-free summary is null, and clicks
 * do nothing.
 */
package com.ixlevex.utakemeapp.rong.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlevex.utakemeapp.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.message.RichContentMessage;

@ProviderTag(messageContent = RichContentMessage.class ,showReadState = true)
public class RichContentMessageItemProviderV2 extends IContainerItemProvider.MessageProvider<RichContentMessage> {
    @Override
    public void bindView(View view, int position, RichContentMessage richContentMessage, UIMessage uiMessage) {
        // Works only on views made by newView, whose tag is the ViewHolder.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        viewHolder.giftName.setText(richContentMessage.getContent());
        // Glide.with(view) ties the load to that view, and into replaces any image still loading
        // for a reused row.
        Glide.with(viewHolder.giftIcom).load(richContentMessage.getImgUrl()).into(viewHolder.giftIcom);
    }

    @Override
    public Spannable getContentSummary(Context context, RichContentMessage richContentMessage) {
        String result = context.getResources().getString(R.string.rc_message_content_rich_text);
        return new SpannableString(result);
    }

    @Override
    public void onItemClick(View view, int i, RichContentMessage richContentMessage, UIMessage uiMessage) {

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated without a parent, so the layout params on the XML root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_rich_content_msg, null);
        ViewHolder viewHolder = new ViewHolder();

        viewHolder.rootView = (RelativeLayout) view.findViewById(R.id.root_view);
        viewHolder.giftIcom = (ImageView) view.findViewById(R.id.iv_gift_icon);
        viewHolder.giftName = (TextView) view.findViewById(R.id.tv_gift_name);

        view.setTag(viewHolder);
        return view;
    }

    @Override
    public Spannable getContentSummary(RichContentMessage richContentMessage) {
        return null;
    }

    private static class ViewHolder {
        RelativeLayout rootView;
        ImageView giftIcom;
        TextView giftName;
    }
}
