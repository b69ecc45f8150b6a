/*
 * Fills one grid cell per work in a person's list: cover, like count and like icon, a review
 * status label, a media type badge and the comment count.
 */
package com.ixlevex.utakemeapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.WorksResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class PersonWorksAdapter extends BaseQuickAdapter<WorksResp.WorksItem, BaseViewHolder> {

    public PersonWorksAdapter() {
        super(R.layout.layout_person_works_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksResp.WorksItem item) {
        ImageUtils.loadImage(mContext, item.cover, (ImageView) helper.getView(R.id.iv_user_logo));
        helper.setText(R.id.tv_like_number, item.like_num + "");
        helper.setImageResource(R.id.iv_star, item.is_like == 1 ? R.drawable.ic_works_like_comment : R.drawable.ic_works_heart);
        // The label shows only when state is not 1; state 0 shows the in-review text and any other
        // value the failed-review text.
        helper.setGone(R.id.tv_works_state, item.state == 1 ? false : true);
        helper.setText(R.id.tv_works_state, item.state == 1 ? "" : mContext.getString(item.state == 0 ? R.string.text_works_check : R.string.text_works_check_fail));
        if (item.opus_type == 1) {
            helper.setImageResource(R.id.iv_works_type, R.drawable.ic_works_video);
        } else {
            // Counts comma-separated URLs: "a.jpg,b.jpg" gives 2 and the multi-image badge, while
            // a single URL gives 1 and the single-image badge.
            String[] photos = item.source_url.split(",");
            helper.setImageResource(R.id.iv_works_type, photos.length > 1 ? R.drawable.ic_works_images : R.drawable.ic_works_image);
        }

        // The comment icon and count appear only when comment_num is above 0.
        helper.setGone(R.id.iv_comment,item.comment_num > 0);
        helper.setGone(R.id.tv_comment_number,item.comment_num > 0);
        helper.setText(R.id.tv_comment_number, item.comment_num + "");

    }
}
