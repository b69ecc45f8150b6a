/*
 * Binds a user's own works into a grid, showing cover, like count and state, a review-state label
 * for works not yet approved, a type icon and a comment count.
 */
package com.ixlevex.utakemeapp.works.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class PersonWorksAdapter extends BaseQuickAdapter<OpusEntity, BaseViewHolder> {


    public PersonWorksAdapter() {
        super(R.layout.layout_person_works_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpusEntity item) {
        ImageUtils.loadImage(mContext, item.opus.cover, helper.getView(R.id.iv_user_logo));
        helper.setText(R.id.tv_like_number, "" + item.opus.like_num);
        // is_like equal to 1 shows the liked icon; any other value shows the plain heart.
        helper.setImageResource(R.id.iv_star, item.opus.is_like == 1 ? R.drawable.ic_works_like_comment : R.drawable.ic_works_heart);
        // 未通过审核时显示状态
        helper.setGone(R.id.tv_works_state, item.opus.state != 1);
        //pending = 0, otherwise failed
        int textId = item.opus.state == 1 ? 0 : (item.opus.state == 0 ? R.string.text_works_check : R.string.text_works_check_fail);
        helper.setText(R.id.tv_works_state, item.opus.state == 1 ? "" : mContext.getString(textId));
        if (item.opus.opus_type == 1) {
            helper.setImageResource(R.id.iv_works_type, R.drawable.ic_works_video);
        } else {
            // The image count comes from the comma-joined URLs: "a,b" splits into 2 and shows the
            // multi-image icon, while "a" shows the single-image icon.
            helper.setImageResource(R.id.iv_works_type, item.opus.source_url.split(",").length > 1 ? R.drawable.ic_works_images : R.drawable.ic_works_image);
        }

        // Icon and number are both hidden when there are no comments, so a count of 0 is never
        // shown.
        helper.setGone(R.id.iv_comment, item.opus.comment_num > 0);
        helper.setGone(R.id.tv_comment_number, item.opus.comment_num > 0);
        helper.setText(R.id.tv_comment_number, "" + item.opus.comment_num);
    }

}
