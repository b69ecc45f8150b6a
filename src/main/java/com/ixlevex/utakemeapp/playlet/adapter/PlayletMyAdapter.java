/*
 * Lists a user's playlet entries in one card layout. Each entry pairs series info with episode
 * info, and the card's bottom info line depends on the list type held in mType. setData fills the
 * cover, the episode-progress text and the name from the series. When the series is missing it
 * shows a default logo and a deleted label instead, and it then builds the info line from the
 * type.
 */
package com.ixlevex.utakemeapp.playlet.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.playlet.bean.entity.EpisodeInfoBean;
import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesInfoEntity;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletMyResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.view.round.RoundedImageView;

import java.util.List;

public class PlayletMyAdapter extends BaseQuickAdapter<PlayletMyResp.PlayletMyItem, PlayletMyAdapter.ContainerViewHolder> {
    public static final String TAG = "PlayletMyAdapter";
    /**
     * Only types 2, 3 and 5 produce info text. The no-argument constructor leaves this at 0, so
     * its rows show an empty info line until setType is called.
     */
    private int mType;

    public PlayletMyAdapter(List<PlayletMyResp.PlayletMyItem> data, int type) {
        super(R.layout.item_playlet_my, data);
        mType = type;
    }

    public PlayletMyAdapter() {
        super(R.layout.item_playlet_my);
    }

    /**
     * Only changes mType. Rows already on screen keep their old info line until the adapter
     * rebinds them.
     */
    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void convert(ContainerViewHolder helper, PlayletMyResp.PlayletMyItem item) {
        helper.setData(item);
    }

    public class ContainerViewHolder extends BaseViewHolder {
        ViewGroup mRootView;
        RoundedImageView ivCover;
        TextView tvDesc;
        TextView tvName;
        TextView tvInfo;

        public ContainerViewHolder(View itemView) {
            super(itemView);
            mRootView = (ViewGroup) itemView;
            ivCover = mRootView.findViewById(R.id.ipm_iv_cover);

            tvDesc = mRootView.findViewById(R.id.ipm_tv_desc);
            tvName = mRootView.findViewById(R.id.ipm_tv_name);

            tvInfo = mRootView.findViewById(R.id.ipm_tv_info);
        }

        public void setData(PlayletMyResp.PlayletMyItem mItem) {
            if (mItem == null) return;
            PlayletSeriesInfoEntity mSeries = mItem.series_info;
            EpisodeInfoBean mEpisode = mItem.episode_info;

            // When series_info is missing, the row shows the default logo, clears the description
            // and shows the deleted text. The row is still bound, and the info line below is still
            // built.
            if (mSeries == null) {
                setImageResource(R.id.ipm_iv_cover, R.drawable.bg_default_logo);
                tvDesc.setText("");
                tvName.setText(mRootView.getContext().getString(R.string.text_has_deleted));
            } else {
                ImageUtils.loadImage(ivCover, mSeries.cover_v, ivCover);

                boolean isFinish = TranslateUtil.isSwitchOn(mSeries.is_finish);
                int descId = isFinish ? R.string.text_episode_complete :
                        R.string.text_uplate_to_episode;
                tvDesc.setText(mRootView.getContext().getString(descId, mSeries.episode_num));

                tvName.setText(mSeries.name);
            }

            String info = "";
            // Type 2 shows the last watched episode from the series, and leaves the line empty if
            // the series is gone. Types 3 and 5 both show episode_number from episode_info, so
            // episode 7 gives the episode-count text with 7. Any other type leaves the line empty.
            switch (mType) {
                case 2:
                    if (mSeries != null) {
                        info = mRootView.getContext().getString(R.string.text_look_to_episode, mSeries.last_watch_episode_number);
                    }
                    break;
                case 3:
                    info = mRootView.getContext().getString(R.string.text_episode_count, mEpisode.episode_number);
                    break;
                case 5:
                    info = mRootView.getContext().getString(R.string.text_episode_count, mEpisode.episode_number);
                    break;
            }
            tvInfo.setText(info);
        }
    }
}
