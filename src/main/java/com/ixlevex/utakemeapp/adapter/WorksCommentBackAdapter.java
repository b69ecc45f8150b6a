/*
 * Binds the replies under one comment and handles their likes itself. Tapping the heart sends
 * request 171 or 172, and the item's like state and count change only after that request succeeds.
 * Tapping a reply posts event 52 with the item on LiveDataBus's base_event_key channel. A long
 * press posts event 71 carrying both the item and this adapter.
 */
package com.ixlevex.utakemeapp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.PersonHomePageActivity;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.WorksCommentResp;
import com.ixlevex.utakemeapp.bean.http.WorksOperateRqst;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.event.LiveDataBus;

public class WorksCommentBackAdapter extends BaseQuickAdapter<WorksCommentResp.CommentItem, BaseViewHolder> {
    /**
     * One request object is reused for every like call, and each call overwrites its fields before
     * sending.
     */
    private final WorksOperateRqst worksOperateRqst = new WorksOperateRqst();
    private final String opus_id;

    public WorksCommentBackAdapter(String opus_id) {
        super(R.layout.item_works_comment_back);
        this.opus_id = opus_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksCommentResp.CommentItem item) {
        item.position = helper.getLayoutPosition();
        View rootView = helper.getView(R.id.root_view);
        ImageUtils.loadImage(helper.getView(R.id.iv_user_logo), item.user_logo, helper.getView(R.id.iv_user_logo));
        ImageView likeView = helper.getView(R.id.iv_like);
        likeView.setImageResource(
                item.is_like == 1 ? R.drawable.ic_works_like_comment : R.drawable.ic_works_like_comment_un
        );
        // The name line shows the sender and the recipient joined by an arrow.
        helper.setText(R.id.tv_user_name, item.user_name + " ▶ " + item.to_user_name);
        helper.setText(R.id.tv_comment_content, item.content);
        helper.setText(R.id.tv_comment_time, TimeUtils.formatSimpleForComment(item.create_time));
        helper.setText(R.id.tv_like_number, "" + item.like_num);
        // The position is read when the heart is tapped, not at bind time, so it follows the
        // holder's current row.
        likeView.setOnClickListener(v -> likeComment(item, helper.getLayoutPosition()));
        rootView.setOnClickListener(view -> {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(52, item));
        });
        helper.getView(R.id.iv_user_logo).setOnClickListener(v -> {
            PersonHomePageActivity.start(mContext, item.user_id);
        });
        // Returning true consumes the long press, so the plain click listener does not also fire.
        rootView.setOnLongClickListener(v -> {
            BaseEvent<WrapDeleteBack> event = new BaseEvent<>(71, new WrapDeleteBack(item, this));
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(event);
            return true;
        });
    }

    /**
     * Carries a reply and the adapter that shows it together as a single event payload.
     */
    public static class WrapDeleteBack {
        public WorksCommentResp.CommentItem item;
        public WorksCommentBackAdapter adapter;

        public WrapDeleteBack(WorksCommentResp.CommentItem item, WorksCommentBackAdapter adapter) {
            this.item = item;
            this.adapter = adapter;
        }
    }

    private void likeComment(WorksCommentResp.CommentItem item, int position) {
        worksOperateRqst.opus_id = opus_id;
        worksOperateRqst.target_id = item.user_id;
        worksOperateRqst.interact_id = item.interact_id;
        worksOperateRqst.interact_type = 2;
        // 171 likes the comment, 172 cancels the like
        final boolean like = item.is_like != 1;
        TakeMeHttp.request(like ? 171 : 172
                , worksOperateRqst, new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        // The state is checked again on success, so a second completed request in
                        // the same direction does not count twice: like_num 3 becomes 4 once and
                        // then stays 4.
                        if (like && item.is_like != 1) {
                            item.is_like = 1;
                            item.like_num++;
                        } else if (!like && item.is_like == 1) {
                            item.is_like = 0;
                            item.like_num--;
                        }
                        // Rebinds the row at the position captured when the heart was tapped.
                        notifyItemChanged(position);
                    }
                });
    }
}
