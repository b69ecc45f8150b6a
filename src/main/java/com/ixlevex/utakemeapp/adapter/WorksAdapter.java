/*
 * Binds a grid of a user's works: the cover image, the like count with a liked or unliked heart, a
 * type badge, a review-state label and a comment counter.
 */
package com.ixlevex.utakemeapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.WorksResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class WorksAdapter extends BaseQuickAdapter<WorksResp.WorksItem, BaseViewHolder> {
    public WorksAdapter() {
        super(R.layout.item_works);
    }


    @Override
    protected void convert(BaseViewHolder helper, WorksResp.WorksItem item) {
        ImageUtils.loadImage(mContext, item.cover, (ImageView) helper.getView(R.id.iv_works_logo));
        helper.setText(R.id.tv_like_number, "" + item.like_num);
        helper.setImageResource(R.id.iv_star, item.is_like == 1 ? R.drawable.ic_works_like_comment : R.drawable.ic_works_heart);
        // opus_type 1 is a video work
        if (item.opus_type == 1) {
            helper.setImageResource(R.id.iv_works_type, R.drawable.ic_works_video);
        } else {
            // For non-video works the badge depends on how many comma-separated entries source_url
            // holds. "a,b" splits into two and gets the multi-image badge; a single URL gets the
            // single-image badge.
            String[] arr = item.source_url.split(",");
            helper.setImageResource(R.id.iv_works_type, arr.length > 1 ? R.drawable.ic_works_images : R.drawable.ic_works_image);
        }

        // The state label is visible unless state is 1; state 0 shows the checking text and any
        // other value shows the failed text.
        helper.setGone(R.id.tv_works_state, item.state != 1);
        helper.setText(R.id.tv_works_state, item.state == 1 ? ""
                : mContext.getString(item.state == 0 ? R.string.text_works_check : R.string.text_works_check_fail));

        // The comment icon and count are shown only when the count is above zero.
        helper.setGone(R.id.iv_comment, item.comment_num > 0);
        helper.setGone(R.id.tv_comment_number, item.comment_num > 0);
        helper.setText(R.id.tv_comment_number,""+item.comment_num);
    }
}
