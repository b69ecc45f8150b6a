/* Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider.IMessageProvider), not served by any registry: what the message list asks of a row provider. */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import java.util.List;

import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

public interface IMessageProvider<T> {

    boolean isItemViewType(T item);

    ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void bindViewHolder(ViewHolder holder, T item, int position, List<T> list, IViewProviderListener<T> listener);

    /** The one-line text for notifications and lists, or null when this provider does not show the content. */
    Spannable getSummary(Context context, MessageContent content);
}
