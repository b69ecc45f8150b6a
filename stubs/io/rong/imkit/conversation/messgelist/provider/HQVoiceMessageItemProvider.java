/* Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider), not served by any registry: the built-in row for voice messages. */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;

/** Shows a voice message as a speaker and its length (3"); a click plays its file, one clip at a time. */
public class HQVoiceMessageItemProvider extends BaseMessageItemProvider<HQVoiceMessage> {

    private MediaPlayer player;

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setTextSize(15);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setMinWidth(dp(parent.getContext(), 64));
        text.setCompoundDrawablePadding(dp(parent.getContext(), 4));
        text.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_lock_silent_mode_off, 0, 0, 0);
        return new ViewHolder(parent.getContext(), text);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HQVoiceMessage content, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText(content.getDuration() + "\"");
    }

    /**
     * In this stub, every click releases any clip that is playing and starts this one from the
     * beginning, even when this same clip is already playing; IMKit's provider stops playback
     * instead when the clip that is playing is clicked again.
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, HQVoiceMessage content, UiMessage uiMessage, int position,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(holder.getContext(), content.getLocalPath());
            player.prepare();
            player.start();
        } catch (IOException e) {
            // the clip is not on this device or the player cannot read it: nothing plays
            player.release();
            player = null;
        }
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof HQVoiceMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, HQVoiceMessage hqVoiceMessage) {
        return new SpannableString("[Voice]");
    }
}
