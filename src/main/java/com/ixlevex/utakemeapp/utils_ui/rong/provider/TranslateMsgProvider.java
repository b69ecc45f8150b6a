/*
 * Plugs TranslateMessage into the RongCloud message list, with the read state shown. Binding fills
 * two text views from the message, the recognized text and the translation. The translation view
 * is hidden while its text is empty. getSummarySpannable picks the translation first and falls
 * back to the recognized text.
 */
package com.ixlevex.utakemeapp.utils_ui.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.rong.TranslateMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 实时翻译: shows what was recognized in the speaker's language and, below it, its translation.
 */
public class TranslateMsgProvider extends BaseMessageItemProvider<TranslateMessage> {

    public TranslateMsgProvider() {
        // Only the read state is changed from the base provider's config.
        mConfig.showReadState = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since the list attaches the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_translate_msg_content, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TranslateMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Both texts are set on every bind, because a recycled holder may still show the previous
        // message's text.
        holder.setText(R.id.ltmc_tv_recognized_text, content.getRecognizedText());
        holder.setText(R.id.ltmc_tv_translated_text, content.getTranslatedText());
        // The translation line is hidden while there is none.
        holder.setVisible(R.id.ltmc_tv_translated_text, !TextUtils.isEmpty(content.getTranslatedText()));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, TranslateMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The click is not consumed, so it is left to the caller.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Any TranslateMessage is drawn here.
        return messageContent instanceof TranslateMessage;
    }

    /**
     * The translation when there is one, else the recognized text.
     */
    @Override
    public Spannable getSummarySpannable(Context context, TranslateMessage translateMessage) {
        // For example, translated "" and recognized "hola" give "hola", translated "hello" gives
        // "hello", and both null give "".
        String text = !TextUtils.isEmpty(translateMessage.getTranslatedText())
                ? translateMessage.getTranslatedText() : translateMessage.getRecognizedText();
        return new SpannableString(text == null ? "" : text);
    }
}
