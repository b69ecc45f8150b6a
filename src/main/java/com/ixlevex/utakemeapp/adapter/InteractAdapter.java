/*
 * Renders interaction messages from the chat message list. Only messages whose content is a
 * CommonUiMessage are filled in. That content is parsed from JSON into an InteractionBean, whose
 * fields feed the avatar, work cover, text, reply tip and time views, and taps on the avatar are
 * reported as child clicks.
 */
package com.ixlevex.utakemeapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.message.InteractionBean;
import com.ixlevex.utakemeapp.rong.message.CommonUiMessage;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.JsonUtil;

import io.rong.imlib.model.Message;

public class InteractAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    public InteractAdapter() {
        super(R.layout.item_interact);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Message item) {
        // Rows for any other content type are left untouched, so a recycled row keeps whatever it
        // showed before.
        if (item.getContent() instanceof CommonUiMessage) {
            InteractionBean bean = JsonUtil.toBean(((CommonUiMessage) item.getContent()).getContent(), InteractionBean.class);
            // Only the first from_user entry's logo is shown, so that list must hold at least one
            // entry.
            ImageUtils.loadImage(helper.getView(R.id.iv_user_logo), bean.from_user.get(0).from_user_logo, (ImageView) helper.getView(R.id.iv_user_logo));
            ImageUtils.loadImage(helper.getView(R.id.iv_works_cover), bean.opus_cover, (ImageView) helper.getView(R.id.iv_works_cover));
            // interact_type 1 shows the comment text itself. Any other type shows a like string:
            // the one for the work when interact_fid is 0, otherwise the one for a comment.
            helper.setText(R.id.tv_content, bean.interact_type == 1 ?
                    bean.interact_content : mContext.getString(bean.interact_fid == 0 ?
                            R.string.text_like_works : R.string.text_like_comment));
            // The reply tip is visible only for comments (type 1), and its text uses the same
            // interact_fid rule as the like string.
            helper.setGone(R.id.tv_comment_tips, bean.interact_type == 1);
            helper.setText(R.id.tv_comment_tips, mContext.getString(bean.interact_fid == 0 ? R.string.text_reply_works : R.string.text_reply_comment));
            // interact_time is in seconds. Multiplying by 1000L makes it long milliseconds, so a
            // value like 1600000000 becomes 1600000000000 with no int overflow.
            helper.setText(R.id.tv_time, TimeUtils.formatDate(bean.interact_time * 1000L, TimeUtils.DATA_TIME_2));
            helper.addOnClickListener(R.id.iv_user_logo);
        }
    }
}
