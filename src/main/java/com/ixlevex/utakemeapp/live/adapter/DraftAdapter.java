/*
 * Shows recorded drafts as covers with single-choice selection and an mm:ss duration. The duration
 * is read from each draft's file under Url.recordPath. Tapping a cover makes it the only selected
 * item and rebinds every row, and getSelect reads that choice back.
 */
package com.ixlevex.utakemeapp.live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.net.message.http.DraftListResp;

import java.io.File;

public class DraftAdapter extends BaseQuickAdapter<DraftListResp.DraftItem, BaseViewHolder> {

    public DraftAdapter() {
        super(R.layout.item_draft);
    }

    @Override
    protected void convert(BaseViewHolder helper, DraftListResp.DraftItem item) {
        ImageView ivSelect = helper.getView(R.id.iv_select);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        ivSelect.setImageResource(item.isSelect ? R.drawable.ic_select_green : R.drawable.button_sel_normal);

        // The position is read when the tap happens, not at bind time, so it stays correct after
        // rows move.
        ivCover.setOnClickListener(v -> changeSelect(helper.getLayoutPosition()));

        Glide.with(mContext).load(item.cover).apply(new RequestOptions()
                .placeholder(R.drawable.bg_empty_dark)
                .error(R.drawable.bg_empty_dark)
                .centerCrop()).into((ImageView) helper.getView(R.id.iv_cover));

        // The path is recordPath, a separator and the item's tag. A result of 0 or less hides the
        // duration label.
        int videoTotalTime = PersonHelper.getVideoTotalTime(Url.recordPath + File.separator + item.tag);

        helper.setGone(R.id.tv_duration, videoTotalTime > 0);
        if (videoTotalTime > 0) {
            // The value is treated as milliseconds: 125000 gives sec 125, then min 2 and sec 5,
            // shown as "02:05". Minutes are not capped, so 6000000 shows "100:00".
            int sec = videoTotalTime / 1000;
            int min = 0;
            if (sec >= 60) {
                min = sec / 60;
                sec = sec % 60;
            }
            String result = (min < 10 ? "0" + min : min + "") + ":" + (sec < 10 ? "0" + sec : sec + "");
            helper.setText(R.id.tv_duration, result);
        }
    }

    private void changeSelect(int pos) {
        for (int i = 0; i < getData().size(); i++) {
            getItem(i).isSelect = i == pos;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first selected item, or null when no cover has been tapped.
     */
    public DraftListResp.DraftItem getSelect() {
        for (int i = 0; i < getData().size(); i++) {
            if (getItem(i).isSelect) {
                return getItem(i);
            }
        }
        return null;
    }
}
