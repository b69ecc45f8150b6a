/*
 * Lists interaction messages from the Rong IM library and binds only those whose content is a
 * CommonUiMessage. That content's JSON string is parsed into an InteractionBean on every bind. The
 * bean supplies the first sender's avatar, the works cover, a line of text chosen by interaction
 * type, a reply-tip title and a formatted time.
 */
package com.ixlevex.utakemeapp.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.rong.InteractionBean;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.rong.CommonUiMessage;
import com.ixlevex.util.JsonUtil;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * @ClassName InteractAdapter
 * @Description 互动页面
 */
public class InteractAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    public InteractAdapter() {
        super(R.layout.item_interact);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        MessageContent content = item.getContent();
        // Messages with any other content type leave every view in the row unbound.
        if (content instanceof CommonUiMessage) {
            // from_user must hold at least one entry, because its first element supplies the
            // avatar and, for visitors, the name.
            InteractionBean formatInteract = (InteractionBean) JsonUtil.toBean(((CommonUiMessage) content).getContent(), InteractionBean.class);
            //用户logo
            ImageUtils.loadImage(helper.getView(R.id.iv_user_logo), formatInteract.from_user.get(0).from_user_logo, (ImageView) helper.getView(R.id.iv_user_logo));
            //作品封面
            ImageUtils.loadImage(helper.getView(R.id.iv_works_cover), formatInteract.opus_cover, (ImageView) helper.getView(R.id.iv_works_cover));

            //如果是评论
            String content1 = "";
            // Type 1 shows the comment text, type 2 shows a like message, and type 3 shows the
            // first sender's name as a visitor; any other value leaves the text empty.
            switch (formatInteract.interact_type) {
                case 1:
                    content1 = formatInteract.interact_content;
                    break;
                case 2:
                    // An interact_fid of 0 marks a like on the works itself, and any other value
                    // marks a like on a comment.
                    if (formatInteract.interact_fid == 0) {
                        //点赞作品
                        content1 = mContext.getString(R.string.text_like_works);
                    } else {
                        //点赞评论
                        content1 = mContext.getString(R.string.text_like_comment);
                    }
                    break;
                case 3:
                    //主页访客
                    content1 = mContext.getString(R.string.text_home_visitor, formatInteract.from_user.get(0).from_user_name);
                    break;
            }
            helper.setText(R.id.tv_content, content1);
            //为评论标题赋值
            helper.setGone(R.id.tv_comment_tips, formatInteract.interact_type == 1);
            // The tip is visible only for type 1, but its title is still set for every type, using
            // the same interact_fid test as the like case.
            String title = "";
            if (formatInteract.interact_fid==0) {
                //说明是作品评论
                title =mContext.getString(R.string.text_reply_works);
            }else{
                //不是0说明是评论或者回复
                title = mContext.getString(R.string.text_reply_comment);
            }
            helper.setText(R.id.tv_comment_tips, title);
            // interact_time is treated as seconds and multiplied by 1000L, so the product is
            // computed as a long; for example, 90 becomes 90000 ms.
            helper.setText(R.id.tv_time, TimeUtils.formatDate(formatInteract.interact_time * 1000L, TimeUtils.DATA_TIME_2));
            //用户头像监听
            helper.addOnClickListener(R.id.iv_user_logo);
        }
    }
}
