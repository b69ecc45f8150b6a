/* Part of the stand-in for RongCloud IMKit (io.rong.imkit.config): the settings behind RongConfigCenter.conversationConfig(). */
package io.rong.imkit.config;

import android.content.Context;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.conversation.extension.component.moreaction.IClickActions;
import io.rong.imkit.conversation.messgelist.provider.DefaultMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.RichContentMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.SightMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.feature.forward.DeleteClickActions;
import io.rong.imkit.feature.forward.ForwardClickActions;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * The conversation screen's settings: the row providers (first match shows a message), the
 * actions offered for selected messages, and which conversation types use read receipts.
 */
public class ConversationConfig {

    /** Whether the media picker offers videos besides pictures. */
    public boolean rc_media_selector_contain_video = true;

    private final List<IMessageProvider<UiMessage>> providers = new CopyOnWriteArrayList<>();
    private final IMessageProvider<UiMessage> fallback = new DefaultMessageItemProvider();
    private final List<IClickActions> moreClickActions = new ArrayList<>();
    private final List<Conversation.ConversationType> readReceiptTypes = new CopyOnWriteArrayList<>();
    private volatile boolean newMessageIconEnabled;

    ConversationConfig() {
        providers.add(new TextMessageItemProvider());
        providers.add(new ImageMessageItemProvider());
        providers.add(new SightMessageItemProvider());
        providers.add(new RichContentMessageItemProvider());
        providers.add(new HQVoiceMessageItemProvider());
        moreClickActions.add(new ForwardClickActions());
        moreClickActions.add(new DeleteClickActions());
    }

    public void addMessageProvider(IMessageProvider<UiMessage> provider) {
        if (provider != null) {
            providers.add(provider);
        }
    }

    /** Puts the provider in place of the one of that class; adds it when there is none. */
    public void replaceMessageProvider(Class<?> oldProviderClass, IMessageProvider<UiMessage> provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (oldProviderClass.isInstance(providers.get(i))) {
                providers.set(i, provider);
                return;
            }
        }
        providers.add(provider);
    }

    /** The providers in the order they are tried, the catch-all last. */
    public List<IMessageProvider<UiMessage>> getMessageListProvider() {
        List<IMessageProvider<UiMessage>> all = new ArrayList<>(providers);
        all.add(fallback);
        return all;
    }

    public IMessageProvider<UiMessage> findMessageProvider(UiMessage message) {
        for (IMessageProvider<UiMessage> p : providers) {
            if (p.isItemViewType(message)) {
                return p;
            }
        }
        return fallback;
    }

    /** The one-line text of a content, from the provider that shows it. */
    public Spannable getMessageSummary(Context context, MessageContent content) {
        Message probe = Message.obtain("", Conversation.ConversationType.PRIVATE, content);
        return findMessageProvider(new UiMessage(probe)).getSummary(context, content);
    }

    public void addMoreClickAction(int index, IClickActions action) {
        moreClickActions.add(Math.max(0, Math.min(index, moreClickActions.size())), action);
    }

    /** The live list of actions for selected messages; changes to it take effect. */
    public List<IClickActions> getMoreClickActions() {
        return moreClickActions;
    }

    public void setSupportReadReceiptConversationType(Conversation.ConversationType... types) {
        readReceiptTypes.clear();
        readReceiptTypes.addAll(Arrays.asList(types));
    }

    public boolean isSupportReadReceipt(Conversation.ConversationType type) {
        return readReceiptTypes.contains(type);
    }

    /** Whether received messages that ask for a read receipt are answered in this conversation type. */
    public boolean isShowReadReceiptRequest(Conversation.ConversationType type) {
        return readReceiptTypes.contains(type);
    }

    public void setShowNewMessageIcon(boolean show) {
        newMessageIconEnabled = show;
    }

    public boolean isShowNewMessageIcon() {
        return newMessageIconEnabled;
    }
}
