/*
 * Renders a service message as a text bubble, using the same layout and tag holder scheme as the
 * order row but showing the raw content string.
 */
package com.ixlevex.utakemeapp.rong.message.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.rong.message.CommonUiMessage;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoLinkTextView;
import io.rong.imlib.model.Message;

public class ServiceMsgViewHolder extends AbsViewHolder {

    @Override
    public int getLayoutResId() {
        return R.layout.rc_item_text_message;
    }

    @Override
    public View newView(Context context, ViewGroup group) {

        View view = LayoutInflater.from(context).inflate(getLayoutResId(), null);
        ServiceMsgViewHolder.ViewHolder holder = new ViewHolder();
        holder.message = (AutoLinkTextView) view;
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, UIMessage data) {

        // The view must come from newView, whose tag holds this class's ViewHolder; a sent message
        // gets the right bubble and any other direction gets the left one.
        ServiceMsgViewHolder.ViewHolder holder = (ViewHolder) v.getTag();
        if (data.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.message.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        } else {
            holder.message.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }

        final String msgText = getContentSummary((CommonUiMessage) data.getContent());
        holder.text = msgText;
        // An empty content clears the view's earlier text.
        if (!TextUtils.isEmpty(msgText)) {
            int msgLength = msgText.length();
            // Texts longer than 500 characters are deferred 50 ms onto the view's handler, and are
            // set immediately when the view has no handler.
            if (holder.message.getHandler() != null && msgLength > 500) {
                holder.message.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A row bound again in the meantime keeps its new text.
                        if (holder.text == msgText) {
                            holder.message.setText(msgText);
                        }
                    }
                }, 50);
            } else {
                holder.message.setText(msgText);
            }
        } else {
            holder.message.setText("");
        }
        holder.message.stripUnderlines();

    }

    @Override
    public String getContentSummary(CommonUiMessage uiMessage) {
        // Returns the content string unchanged; this type does no JSON decoding.
        return uiMessage.getContent();
    }

    private static class ViewHolder {
        AutoLinkTextView message;
        String text;
    }
}
