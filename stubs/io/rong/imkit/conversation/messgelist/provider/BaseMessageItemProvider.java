/* Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider), not served by any registry: only the members this project calls. */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * Shows one kind of message content in the conversation list. The row around the content (time,
 * sender name, bubble, sending/failed/read state, and the check box that the list shows in select
 * mode, when a tap on the row goes to the list) is built here; subclasses build and bind the
 * content part and say which content they show.
 */
public abstract class BaseMessageItemProvider<T extends MessageContent> implements IMessageProvider<UiMessage> {

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    /** @return true when the click was handled here. */
    protected abstract boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position,
                                           List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    @Override
    public boolean isItemViewType(UiMessage item) {
        return item != null && isMessageViewType(item.getContent());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Spannable getSummary(Context context, MessageContent content) {
        return isMessageViewType(content) ? getSummarySpannable(context, (T) content) : null;
    }

    /** The row: the check box (hidden), beside it the time line, sender name, then the content (in a bubble when configured) and its state. */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout outer = new LinearLayout(context);
        outer.setGravity(Gravity.CENTER_VERTICAL);
        outer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = dp(context, 6);
        outer.setPadding(pad * 2, pad, pad * 2, pad);
        CheckBox check = new CheckBox(context);
        check.setId(android.R.id.checkbox);
        check.setClickable(false);
        check.setVisibility(View.GONE);
        outer.addView(check);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        outer.addView(row, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView time = new TextView(context);
        time.setTextColor(Color.GRAY);
        time.setTextSize(11);
        time.setGravity(Gravity.CENTER_HORIZONTAL);
        row.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView name = new TextView(context);
        name.setTextColor(Color.DKGRAY);
        name.setTextSize(12);
        row.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.HORIZONTAL);
        line.setGravity(Gravity.CENTER_VERTICAL);
        row.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView state = new TextView(context);
        state.setTextSize(11);
        state.setPadding(pad, 0, pad, 0);
        FrameLayout bubble = new FrameLayout(context);
        bubble.setPadding(pad, pad, pad, pad);

        ViewHolder content = onCreateMessageContentViewHolder(bubble, viewType);
        bubble.addView(content.itemView);

        ViewHolder holder = new ViewHolder(context, outer);
        holder.itemView.setTag(new Parts(check, time, name, line, bubble, state, content));
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, final UiMessage uiMessage, final int position, final List<UiMessage> list,
                               final IViewProviderListener<UiMessage> listener) {
        final Parts parts = (Parts) holder.itemView.getTag();
        Message message = uiMessage.getMessage();
        boolean send = message.getMessageDirection() == Message.MessageDirection.SEND;
        Context context = holder.getContext();

        long previous = position > 0 ? list.get(position - 1).getSentTime() : 0;
        boolean showTime = position == 0 || RongDateUtils.isShowChatTime(context, message.getSentTime(), previous, 3 * 60);
        parts.time.setVisibility(showTime ? View.VISIBLE : View.GONE);
        parts.time.setText(RongDateUtils.getConversationFormatDate(message.getSentTime(), context));

        UserInfo sender = uiMessage.getUserInfo() != null ? uiMessage.getUserInfo()
                : RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        parts.name.setText(sender != null && sender.getName() != null ? sender.getName() : message.getSenderUserId());
        parts.name.setGravity(send ? Gravity.END : Gravity.START);
        // Here showPortrait only decides whether the sender's name line shows, and no avatar image
        // is drawn anywhere in the row; IMKit's provider also shows the sender's portrait when
        // this flag is set.
        parts.name.setVisibility(mConfig.showPortrait && !mConfig.centerInHorizontal ? View.VISIBLE : View.GONE);

        parts.line.removeAllViews();
        if (mConfig.showContentBubble) {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(context, 8));
            bg.setColor(send ? Color.rgb(0xD6, 0xEB, 0xFF) : Color.rgb(0xF2, 0xF2, 0xF2));
            parts.bubble.setBackground(bg);
        } else {
            parts.bubble.setBackground(null);
        }
        parts.state.setText(stateText(uiMessage, send));
        parts.state.setTextColor(uiMessage.getState() == UiMessage.STATE_ERROR ? Color.RED : Color.GRAY);
        if (mConfig.centerInHorizontal) {
            parts.line.setGravity(Gravity.CENTER);
            parts.line.addView(parts.bubble);
        } else if (send) {
            parts.line.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            parts.line.addView(parts.state);
            parts.line.addView(parts.bubble);
        } else {
            parts.line.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            parts.line.addView(parts.bubble);
            parts.line.addView(parts.state);
        }
        parts.state.setOnClickListener(v -> {
            if (uiMessage.getState() == UiMessage.STATE_ERROR && listener != null) {
                listener.onViewClick(IViewProviderListener.CLICK_RESEND, uiMessage);
            }
        });

        final T content = (T) message.getContent();
        bindMessageContentViewHolder(parts.content, holder, content, uiMessage, position, list, listener);
        // while the list shows the check box (select mode), a tap anywhere on the row goes to the list
        final boolean selecting = parts.check.getVisibility() == View.VISIBLE;
        parts.bubble.setOnClickListener(v -> {
            if ((selecting || !onItemClick(parts.content, content, uiMessage, position, list, listener)) && listener != null) {
                listener.onViewClick(IViewProviderListener.CLICK_CONTENT, uiMessage);
            }
        });
        holder.itemView.setOnClickListener(selecting && listener != null
                ? v -> listener.onViewClick(IViewProviderListener.CLICK_CONTENT, uiMessage) : null);
        holder.itemView.setClickable(selecting);
        parts.bubble.setOnLongClickListener(v -> listener != null
                && listener.onViewLongClick(IViewProviderListener.LONG_CLICK_CONTENT, uiMessage));
    }

    private String stateText(UiMessage uiMessage, boolean send) {
        if (!send) {
            return "";
        }
        switch (uiMessage.getState()) {
            case UiMessage.STATE_PROGRESS:
                return mConfig.showProgress && uiMessage.getProgress() > 0 ? uiMessage.getProgress() + "%" : "...";
            case UiMessage.STATE_ERROR:
                return "!";
            case UiMessage.STATE_CANCEL:
                return "x";
            default:
                return mConfig.showReadState && uiMessage.getMessage().getSentStatus() == Message.SentStatus.READ ? "Read" : "";
        }
    }

    protected static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The parts of one row, kept on the row view. */
    private static final class Parts {
        final CheckBox check;
        final TextView time;
        final TextView name;
        final LinearLayout line;
        final FrameLayout bubble;
        final TextView state;
        final ViewHolder content;

        Parts(CheckBox check, TextView time, TextView name, LinearLayout line, FrameLayout bubble, TextView state, ViewHolder content) {
            this.check = check;
            this.time = time;
            this.name = name;
            this.line = line;
            this.bubble = bubble;
            this.state = state;
            this.content = content;
        }
    }
}
