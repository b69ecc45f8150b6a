/* Stand-in for RongCloud IMKit 2.x (io.rong.imkit.widget.provider.IContainerItemProvider), not served by any registry: the older row-provider API that older classes of the project extend. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider<T> {

    View newView(Context context, ViewGroup group);

    void bindView(View v, int position, T data);

    /**
     * A row provider in the older style: it names its content class with {@link ProviderTag} and
     * binds plain views. It can be added to the conversation screen like any other provider. The
     * row model is the kit's {@link UiMessage} (older code that names it UIMessage needs that one
     * import changed; both names in one folder would clash on case-blind file systems).
     */
    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider<UiMessage>, IMessageProvider<UiMessage> {

        public abstract void bindView(View v, int position, T content, UiMessage message);

        public abstract Spannable getContentSummary(T data);

        public Spannable getContentSummary(Context context, T data) {
            return getContentSummary(data);
        }

        public abstract void onItemClick(View view, int position, T content, UiMessage message);

        public void onItemLongClick(View view, int position, T content, UiMessage message) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void bindView(View v, int position, UiMessage data) {
            bindView(v, position, (T) data.getContent(), data);
        }

        @Override
        public boolean isItemViewType(UiMessage item) {
            ProviderTag tag = getClass().getAnnotation(ProviderTag.class);
            return tag != null && item != null && tag.messageContent().isInstance(item.getContent());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(parent.getContext(), newView(parent.getContext(), parent));
        }

        @Override
        @SuppressWarnings("unchecked")
        public void bindViewHolder(ViewHolder holder, UiMessage item, int position, List<UiMessage> list,
                                   IViewProviderListener<UiMessage> listener) {
            final T content = (T) item.getContent();
            bindView(holder.itemView, position, content, item);
            holder.itemView.setOnClickListener(v -> onItemClick(v, position, content, item));
            holder.itemView.setOnLongClickListener(v -> {
                onItemLongClick(v, position, content, item);
                return true;
            });
        }

        @Override
        @SuppressWarnings("unchecked")
        public Spannable getSummary(Context context, MessageContent content) {
            ProviderTag tag = getClass().getAnnotation(ProviderTag.class);
            return tag != null && tag.messageContent().isInstance(content) ? getContentSummary(context, (T) content) : null;
        }
    }
}
