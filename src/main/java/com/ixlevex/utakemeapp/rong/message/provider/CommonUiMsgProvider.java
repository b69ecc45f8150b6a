package com.ixlevex.utakemeapp.rong.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.rong.message.CommonUiMessage;
import com.ixlevex.utakemeapp.rong.message.viewholder.AbsViewHolder;
import com.ixlevex.utakemeapp.rong.message.viewholder.ViewHolderFactory;
import com.ixlevex.utakemeapp.rong.message.widget.ProviderView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * The row layout and behaviour come from the holder that ViewHolderFactory returns for the
 * message's type.
 */
@ProviderTag(messageContent = CommonUiMessage.class, showReadState = true)
public class CommonUiMsgProvider extends IContainerItemProvider.MessageProvider<CommonUiMessage> {
    private static final String TAG = "CommonUiMsgProvider";

    @Override
    public View newView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_ui_global, null);
        return view;
    }

    @Override
    public Spannable getContentSummary(Context context, CommonUiMessage commonUiMessage) {
        // If no holder exists for the type, the summary is an empty string rather than an error.
        if (getAbsHolder(commonUiMessage) != null) {
            return new SpannableString(getAbsHolder(commonUiMessage).getContentSummary(commonUiMessage));
        }
        return new SpannableString("");
    }

    @Override
    public Spannable getContentSummary(CommonUiMessage commonUiMessage) {
        if (getAbsHolder(commonUiMessage) != null) {
            return new SpannableString(getAbsHolder(commonUiMessage).getContentSummary(commonUiMessage));
        }
        return new SpannableString("");
    }

    @Override
    public void onItemClick(View view, int position, CommonUiMessage content, UIMessage message) {
        // Unlike the summaries, there is no null check here, so an unmapped type throws on click.
        getAbsHolder(content).onItemClick(view, position, message);
    }

    @Override
    public void bindView(final View v, int position, CommonUiMessage content, final UIMessage data) {
        // Any failure while binding is logged and the row is left as inflated. This includes a
        // missing holder or a view that is not a ProviderView.
        try {
            ProviderView providerView = (ProviderView) v;
            AbsViewHolder holder = getAbsHolder(content);
            // The cast requires the view returned by newView to be a ProviderView.
            View childView = providerView.inflate(holder);
            holder.bindView(childView, position, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AbsViewHolder getAbsHolder(CommonUiMessage commonUiMessage) {
        return ViewHolderFactory.getViewHolder(commonUiMessage.getType());
    }
}
