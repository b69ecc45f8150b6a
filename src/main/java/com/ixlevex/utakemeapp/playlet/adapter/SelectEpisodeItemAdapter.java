/*
 * Binds episode picker cells. Each cell shows its episode number, a lock icon when the episode is
 * not bought, and colours that follow the item's selected flag.
 */
package com.ixlevex.utakemeapp.playlet.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.playlet.bean.entity.EpisodeBean;

import java.util.List;

/**
 * 选集 item
 */
public class SelectEpisodeItemAdapter extends BaseQuickAdapter<EpisodeBean, BaseViewHolder> {
    public SelectEpisodeItemAdapter(List<EpisodeBean> data) {
        super(R.layout.item_select_episode_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EpisodeBean item) {
        // Episode number 0 is shown as the trailer label instead of a number. Any other number,
        // such as 12, is shown as plain text.
        if (item.episode_number == 0) {
            helper.setText(R.id.isei_tv_episode_num, R.string.text_trailer);
        } else {
            helper.setText(R.id.isei_tv_episode_num, item.episode_number + "");
        }
        // setGone with !isBuy() hides the lock for bought episodes, so only unbought ones show it.
        helper.setGone(R.id.isei_tv_episode_lock, !item.isBuy());

        // The selected flag sets the background, text colour and lock icon together, so all three
        // switch at once.
        boolean isSelected = item.isSelected();
        helper.setBackgroundRes(R.id.isei_root, isSelected ?
                R.drawable.corner_12_cd7dff : R.drawable.corner_12_ededed);
        helper.setTextColor(R.id.isei_tv_episode_num, ContextCompat.getColor(mContext,
                isSelected ? R.color.white : R.color.color_gray_736F7B));
        helper.setImageResource(R.id.isei_tv_episode_lock, isSelected ?
                R.drawable.icon_episode_item_lock_selected : R.drawable.icon_episode_item_lock_unselected);
    }
}
