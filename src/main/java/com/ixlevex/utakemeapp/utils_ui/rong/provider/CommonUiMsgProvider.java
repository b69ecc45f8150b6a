package com.ixlevex.utakemeapp.utils_ui.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.rong.OrderMsgBean;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonUiMessage;
import com.ixlevex.util.JsonUtil;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.AutoLinkTextView;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * The row is a text bubble whose text comes from the message's type: 1 an order notice, 3 a
 * service notice shown as is. Other types have no text.
 */
public class CommonUiMsgProvider extends BaseMessageItemProvider<CommonUiMessage> {
    private static final String TAG = "CommonUiMsgProvider";

    public CommonUiMsgProvider() {
        mConfig.showReadState = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // The layout root must be an AutoLinkTextView, since bind casts the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_text_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CommonUiMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        final AutoLinkTextView message = (AutoLinkTextView) holder.itemView;
        final String msgText = getContentSummary(content);
        // The view's tag holds its pending delayed text, so a rebind drops any earlier one.
        message.setTag(R.id.msg_text, null);
        // An empty summary clears the text the view shows.
        if (!TextUtils.isEmpty(msgText)) {
            int msgLength = msgText.length();
            // Text over 500 characters is set 50 ms later through the view's handler. A null
            // handler means the view is not attached, so the text is set right away.
            if (message.getHandler() != null && msgLength > 500) {
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        // A row bound again in the meantime keeps its new text.
                        if (message.getTag(R.id.msg_text) == this) {
                            message.setText(msgText);
                        }
                    }
                };
                message.setTag(R.id.msg_text, task);
                message.getHandler().postDelayed(task, 50);
            } else {
                message.setText(msgText);
            }
        } else {
            message.setText("");
        }
        message.stripUnderlines();
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, CommonUiMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CommonUiMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CommonUiMessage commonUiMessage) {
        // A type without text gives an empty string rather than an error.
        String summary = getContentSummary(commonUiMessage);
        return new SpannableString(summary != null ? summary : "");
    }

    private String getContentSummary(CommonUiMessage commonUiMessage) {
        switch (commonUiMessage.getType()) {
            case 1:
                // The content is JSON mapped to OrderMsgBean. The reason is appended only when
                // non-empty: user_name "u1", message resolving to "msg" and reason "r" give
                // "u1 msg/r".
                OrderMsgBean bean = (OrderMsgBean) JsonUtil.toBean(commonUiMessage.getContent(), OrderMsgBean.class);
                String reason = TextUtils.isEmpty(bean.reason) ? "" : "/" + bean.reason;
                return bean.user_name + " " + ErrorCodeUtils.getInstance().getErrMsg(bean.message) + reason;
            case 3:
                // Content is shown as is, with no parsing.
                return commonUiMessage.getContent();
            default:
                return null;
        }
    }
}
