/*
 * Binds works into grid cells with the same fields as PersonWorksAdapter: cover, like state and
 * count, a video or image type icon, a review-state label and a comment count shown only when
 * above zero.
 */
package com.ixlevex.utakemeapp.works.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class WorksAdapter extends BaseQuickAdapter<OpusEntity, BaseViewHolder> {


    public WorksAdapter() {
        super(R.layout.item_works);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpusEntity item) {
        ImageUtils.loadImage(mContext, item.opus.cover, helper.getView(R.id.iv_works_logo));
        helper.setText(R.id.tv_like_number, "" + item.opus.like_num);
        // Any is_like other than 1 shows the unliked heart.
        helper.setImageResource(R.id.iv_star, item.opus.is_like == 1 ? R.drawable.ic_works_like_comment : R.drawable.ic_works_heart);
        if (item.opus.opus_type == 1) {
            helper.setImageResource(R.id.iv_works_type, R.drawable.ic_works_video);
        } else {
            // More than one comma-separated URL means a multi-image work; opus_type 1 is always
            // shown as video.
            helper.setImageResource(R.id.iv_works_type, item.opus.source_url.split(",").length > 1 ? R.drawable.ic_works_images : R.drawable.ic_works_image);
        }

        // The label is visible unless state is 1; in that case the text is also cleared to an
        // empty string.
        helper.setGone(R.id.tv_works_state, item.opus.state != 1);
        //pending = 0, otherwise failed
        int textId = item.opus.state == 1 ? 0 : (item.opus.state == 0 ? R.string.text_works_check : R.string.text_works_check_fail);
        helper.setText(R.id.tv_works_state, item.opus.state == 1 ? "" : mContext.getString(textId));
        // A comment count of 0 hides both the icon and the number.
        helper.setGone(R.id.iv_comment, item.opus.comment_num > 0);
        helper.setGone(R.id.tv_comment_number, item.opus.comment_num > 0);
        helper.setText(R.id.tv_comment_number, "" + item.opus.comment_num);
    }


}
