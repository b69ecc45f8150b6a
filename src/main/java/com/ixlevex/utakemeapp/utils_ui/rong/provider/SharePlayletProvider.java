/*
 * Shows a shared short-drama episode in the chat list: the row holds the series name, an episode
 * label and the vertical cover, and a tap opens the player at that episode. Both binding and
 * clicking read the series and episode objects from the SharePlayletMessage. Messages whose
 * isDestruct flag is set are not routed here, and the list summary is always the fixed text
 * "[share]".
 */
package com.ixlevex.utakemeapp.utils_ui.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.playlet.bean.entity.EpisodeInfoBean;
import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesInfoEntity;
import com.ixlevex.utakemeapp.playlet.ui.activity.PlayletPlayActivity;
import com.ixlevex.utakemeapp.utils_ui.rong.SharePlayletMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class SharePlayletProvider extends BaseMessageItemProvider<SharePlayletMessage> {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_rc_playlet_item, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, SharePlayletMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        PlayletSeriesInfoEntity seriesInfo = content.getSeriesInfo();
        EpisodeInfoBean episodeInfo = content.getEpisodeInfo();

        holder.setText(R.id.tv_playlet_series_name, seriesInfo.name);
        // Episode number 0 is labelled with the trailer string. Any other number is formatted into
        // the episode-count string; for example, episode 3 fills that string's placeholder with 3.
        if(episodeInfo.episode_number == 0){
            holder.setText(R.id.tv_playlet_episode_num,holder.getContext().getString(R.string.text_trailer));
        } else{
            holder.setText(R.id.tv_playlet_episode_num, holder.getContext().getString(R.string.text_episode_count,episodeInfo.episode_number));
        }

        ImageView imgView = holder.getView(R.id.iv_cover);
        // cover_v is loaded into the cover view, and Glide's into replaces any pending load on a
        // recycled view.
        Glide.with(imgView).load(seriesInfo.cover_v).into(imgView);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SharePlayletMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        PlayletSeriesInfoEntity seriesInfo = content.getSeriesInfo();
        EpisodeInfoBean episodeInfo = content.getEpisodeInfo();

        // Passes the series id, the series' episode count, the tapped episode number and the
        // series' lowest episode number to the player. It then returns false, which under the base
        // click contract leaves the default click handling in place as well.
        PlayletPlayActivity.start(holder.getContext(),seriesInfo.series_id,seriesInfo.episode_num,episodeInfo.episode_number,seriesInfo.min_episode_number);
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Messages whose isDestruct flag is set are left to other providers.
        return messageContent instanceof SharePlayletMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, SharePlayletMessage sharePlayletMessage) {
        return new SpannableString("[share]");
    }
}
