/*
 * Shows draft recordings with a cover, a single-choice selection mark and, when the recorded file
 * has a positive length, its duration. Tapping a cover makes that row the only selected one
 * through changeSelect, and callers read the choice with getSelect.
 */
package com.ixlevex.utakemeapp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.DraftListResp;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.helper.PersonHelper;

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
        // The position is read when the tap happens, not when the row was bound, so it stays
        // correct after rows move.
        ivCover.setOnClickListener(view -> changeSelect(helper.getLayoutPosition()));
        Glide.with(mContext).load(item.cover).apply(new RequestOptions().placeholder(R.drawable.bg_empty_dark)
                .error(R.drawable.bg_empty_dark).centerCrop()).into((ImageView) helper.getView(R.id.iv_cover));
        // The file is found by the draft's tag inside the record folder; a length of zero or less
        // hides the label.
        String path = Url.recordPath + File.separator + item.tag;
        int trackTime = PersonHelper.getVideoTotalTime(path);
        helper.setGone(R.id.tv_duration, trackTime > 0);
        if (trackTime > 0) {
            // Converts milliseconds to m:ss, e.g. 75000 -> 75 s -> "01:15"; a minute below ten gets
            // a leading "0".
            int time = trackTime / 1000;
            int minute = 0;
            int second;
            // Minutes are not capped at an hour: 3725 s gives 62 minutes and 5 s, shown as
            // "62:05".
            if (time >= 60) {
                minute = time / 60;
                second = time % 60;
            } else {
                second = time;
            }
            helper.setText(R.id.tv_duration, (minute < 10 ? ("0" + minute) : (minute + "")) + ":" + (second < 10 ? ("0" + second) : (second + "")));
        }
    }

    private void changeSelect(int position) {
        for (int i = 0; i < getData().size(); i++) {
            // Clears every other flag, so at most one draft is selected after a tap;
            // notifyDataSetChanged then redraws all marks.
            getItem(i).isSelect = i == position;
        }
        notifyDataSetChanged();
    }

    public DraftListResp.DraftItem getSelect() {
        // Returns the first selected draft, or null when nothing has been tapped yet.
        for (int i = 0; i < getData().size(); i++) {
            if (getItem(i).isSelect) {
                return getItem(i);
            }
        }
        return null;
    }
}
