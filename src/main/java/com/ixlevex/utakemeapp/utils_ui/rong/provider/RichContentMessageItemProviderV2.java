/*
 * Renders Rong RichContentMessage items in the chat list with a custom layout that shows the
 * message text and a remote image instead of the default bubble. The list adapter calls
 * isMessageViewType to route a message here, onCreateMessageContentViewHolder to inflate the row,
 * and bindMessageContentViewHolder to fill it. getSummarySpannable supplies the fixed text used
 * wherever a one-line summary is shown.
 */
package com.ixlevex.utakemeapp.utils_ui.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlevex.utakemeapp.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RichContentMessage;

import java.util.List;

public class RichContentMessageItemProviderV2 extends BaseMessageItemProvider<RichContentMessage> {

    public RichContentMessageItemProviderV2() {
        mConfig.showReadState = true;//设置消息是否显示已读未读
        mConfig.showContentBubble = false;//是否显示消息背景气泡
    }

    /**
     * 用于填充 Item View
     *
     * @param parent   RecyclerView
     * @param viewType RecyclerView itemType
     * @return ViewHolder
     */
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself; the parent is still
        // passed so the layout's own layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rich_content_msg, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * 绑定 ViewHolder 时回调
     *
     * @param holder   ViewHolder
     * @param content  消息内容对象
     * @param message  消息
     * @param position 当前 item 位置
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, RichContentMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The text view shows the message content and the image view loads imgUrl. Glide's into
        // replaces any earlier request on the same view, so a recycled row does not show a stale
        // image.
        TextView tv_gift_name = holder.getView(R.id.tv_gift_name);
        ImageView iv_gift_icon = holder.getView(R.id.iv_gift_icon);

        tv_gift_name.setText(content.getContent());
        Glide.with(iv_gift_icon).load(content.getImgUrl()).into(iv_gift_icon);
    }

    /**
     * 消息是否在当前 Provider 中显示
     *
     * @param content 消息内容
     */
    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof RichContentMessage;
    }

    /**
     * 获取消息摘要(概述)
     *
     * @param context 上下文
     * @param data    消息内容
     */
    @Override
    public Spannable getSummarySpannable(Context context, RichContentMessage data) {
        // The summary is a fixed string resource and ignores the message's own content and image.
        final String key = context.getResources().getString(R.string.rc_message_content_rich_text);
        return new SpannableString(key);
    }

    /**
     * 消息点击事件，如果不需要覆盖原有点击事件，return false
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, RichContentMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
