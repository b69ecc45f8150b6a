/*
 * Renders an order message as a text bubble. newView inflates the shared text layout and caches
 * the view in a tag holder. bindView picks the bubble side from the message direction and fills it
 * with a summary decoded from the message JSON.
 */
package com.ixlevex.utakemeapp.rong.message.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.message.OrderMsgBean;
import com.ixlevex.utakemeapp.rong.message.CommonUiMessage;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.util.JsonUtil;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoLinkTextView;
import io.rong.imlib.model.Message;

public class OrderMsgViewHolder extends AbsViewHolder {

    @Override
    public int getLayoutResId() {
        return R.layout.rc_item_text_message;
    }

    @Override
    public View newView(Context context, ViewGroup group) {

        // The layout root is itself the AutoLinkTextView, so the inflated view is cast directly
        // and stored as the holder's only view.
        View view = LayoutInflater.from(context).inflate(getLayoutResId(), null);
        OrderMsgViewHolder.ViewHolder holder = new ViewHolder();
        holder.message = (AutoLinkTextView) view;
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, UIMessage data) {

        OrderMsgViewHolder.ViewHolder holder = (ViewHolder) v.getTag();
        if (data.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.message.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        } else {
            holder.message.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }

        // The content must be a CommonUiMessage; holder.text records what this bind wants shown,
        // so a delayed set can detect a later rebind.
        final String msgText = getContentSummary((CommonUiMessage) data.getContent());
        holder.text = msgText;
        if (!TextUtils.isEmpty(msgText)) {
            int msgLength = msgText.length();
            // Texts over 500 characters are set 50 ms later on the view's handler; a view without
            // a handler gets the text at once.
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
        }
        holder.message.stripUnderlines();

    }

    @Override
    public String getContentSummary(CommonUiMessage data) {
        // Parses the JSON content into OrderMsgBean, maps its message code to text, and appends a
        // slash and the reason only when a reason exists; for example user_name A, code text B and
        // reason C give "A B/C", while no reason gives "A B".
        OrderMsgBean bean = (OrderMsgBean) JsonUtil.toBean(data.getContent(), OrderMsgBean.class);
        String reason = TextUtils.isEmpty(bean.reason) ? "" : "/" + bean.reason;
        return bean.user_name + " " + ErrorCodeUtils.getInstance().getErrMsg(bean.message) + reason;
    }

    /**
     * Per-row cache of the text view and the last text a bind asked it to show.
     */
    private static class ViewHolder {
        AutoLinkTextView message;
        String text;
    }
}
