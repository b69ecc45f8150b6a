/*
 * Shows playlet series as portrait cards. convert hands each PlayletSeriesInfoEntity to its
 * ContainerViewHolder, which finds its views once when it is created and fills them on every bind.
 * A card shows the vertical cover, an episode-progress line, the name, at most one tag and a
 * formatted play count.
 */
package com.ixlevex.utakemeapp.playlet.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesInfoEntity;
import com.ixlevex.utakemeapp.playlet.util.PlayletUtil;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.view.round.RoundedImageView;

import java.util.List;

/**
 * 竖版类型
 */
public class PlayletIndexPortraitAdapter extends BaseQuickAdapter<PlayletSeriesInfoEntity, PlayletIndexPortraitAdapter.ContainerViewHolder> {
    public static final String TAG = "PlayletIndexPortraitAdapter";

    public PlayletIndexPortraitAdapter(List<PlayletSeriesInfoEntity> data) {
        super(R.layout.item_playlet_index_portrait, data);
    }

    public PlayletIndexPortraitAdapter() {
        super(R.layout.item_playlet_index_portrait);
    }

    @Override
    protected void convert(ContainerViewHolder helper, PlayletSeriesInfoEntity item) {
        helper.setData(item);
    }

    public class ContainerViewHolder extends BaseViewHolder {
        ViewGroup mRootView;
        RoundedImageView ivCover;
        TextView tvDesc;
        TextView tvName;
        TextView tvTag;
        TextView tvPlayNum;

        public ContainerViewHolder(View itemView) {
            super(itemView);
            mRootView = (ViewGroup) itemView;
            ivCover = mRootView.findViewById(R.id.ipip_iv_cover);

            tvDesc = mRootView.findViewById(R.id.ipip_tv_desc);
            tvName = mRootView.findViewById(R.id.ipip_tv_name);
            tvTag = mRootView.findViewById(R.id.ipip_tv_tag);

            tvPlayNum = mRootView.findViewById(R.id.ipip_tv_play_num);
        }

        public void setData(PlayletSeriesInfoEntity recommendBean) {
            // A null entity returns early and leaves whatever a recycled holder showed before.
            if (recommendBean == null) return;
            ImageUtils.loadImage(ivCover, recommendBean.cover_v, ivCover);

            // is_finish is read as an on/off switch: on picks the complete text and off the
            // updated-to text. Either string gets episode_num as its format argument, so a
            // finished 40-episode series shows the complete text with 40.
            boolean isFinish = TranslateUtil.isSwitchOn(recommendBean.is_finish);
            int descId = isFinish ? R.string.text_episode_complete :
                    R.string.text_uplate_to_episode;
            tvDesc.setText(mRootView.getContext().getString(descId, recommendBean.episode_num));

            tvName.setText(recommendBean.name);

            //只显示一个标签。
            String firstTag = PlayletUtil.getFirstTag(recommendBean.series_tag);
            // Visibility is set on both branches because holders are recycled. Otherwise a card
            // hidden for a tagless series would stay hidden when it is rebound to a tagged one.
            if (firstTag == null) {
                tvTag.setVisibility(View.GONE);
            } else {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(firstTag);
            }

            // play_num is passed through PersonHelper.getNumber for display instead of being shown
            // raw.
            tvPlayNum.setText(PersonHelper.getNumber(recommendBean.play_num));
        }
    }
}
