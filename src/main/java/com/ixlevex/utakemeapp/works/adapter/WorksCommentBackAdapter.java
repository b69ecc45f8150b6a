/*
 * Binds replies under one comment, showing "replier ▶ replied-to user", the content, the time and
 * the like state. A tap on the row or a long press posts an event onto the shared LiveDataBus key,
 * and the long press also hands over this adapter so the receiver can remove the reply from it.
 * The like button sends request 171 or 172 and updates the item when the call succeeds.
 */
package com.ixlevex.utakemeapp.works.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.newdata.opus.InteractEntity;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.WorksOperateRqst;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.event.LiveDataBus;

public class WorksCommentBackAdapter extends BaseQuickAdapter<InteractEntity, BaseViewHolder> {

    /**
     * The work id passed in by the parent comment adapter and sent with every like request.
     */
    private final String opus_id;

    public WorksCommentBackAdapter(String opusId) {
        super(R.layout.item_works_comment_back);
        opus_id = opusId;
    }

    /**
     * One request object reused by every like call from this adapter; its fields are overwritten
     * each time.
     */
    private final WorksOperateRqst worksOperateRqst = new WorksOperateRqst();

    @Override
    protected void convert(BaseViewHolder helper, InteractEntity item) {
        item.position = helper.getLayoutPosition();
        View rootView = helper.getView(R.id.root_view);
        ImageUtils.loadImage(helper.getView(R.id.iv_user_logo), item.user.base.user_logo, helper.getView(R.id.iv_user_logo));
        ImageView ivLike = helper.getView(R.id.iv_like);
        ivLike.setImageResource(item.interact.is_like == 1 ? R.drawable.ic_works_like_comment : R.drawable.ic_works_like_comment_un);
        helper.setText(R.id.tv_user_name, item.user.base.user_name + " ▶ " + item.to_user.base.user_name);
        helper.setText(R.id.tv_comment_content, item.interact.content);
        helper.setText(R.id.tv_comment_time, TimeUtils.formatSimpleForComment(item.interact.create_time));

        helper.setText(R.id.tv_like_number, "" + item.interact.like_num);

        ivLike.setOnClickListener(v -> {
            // The position is read at click time, not at bind time, so the row redrawn after the
            // request is the one that was tapped.
            likeComment(item, helper.getLayoutPosition());
        });

        // A tap posts event type 52 with the reply itself; what happens next is up to the
        // listeners on this key.
        rootView.setOnClickListener(v -> LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(52, item)));
        helper.getView(R.id.iv_user_logo).setOnClickListener(v -> PersonHomePageActivity.start(mContext, item.user.getUserId(), 9));

        rootView.setOnLongClickListener(v -> {
            // Sets the event value and returns true, so the long press is consumed and no normal
            // click follows.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_DELETE_BACK, new WrapDeleteBack(item, this)));
            return true;
        });

    }

    private void likeComment(InteractEntity item, int position) {
        worksOperateRqst.opus_id = opus_id;
        worksOperateRqst.target_id = item.user.getUserId();
        worksOperateRqst.interact_id = "" + item.interact.id;
        worksOperateRqst.interact_type = 2;
        // The direction is fixed before the request: not liked sends 171 to like, liked sends 172
        // to unlike.
        final boolean like = item.interact.is_like != 1;
        TakeMeHttp.request(like ? 171 : 172, worksOperateRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                // Only applies the change if the state still differs, so a second success cannot
                // count twice; for example is_like 0 and like_num 3 become 1 and 4.
                if (like && item.interact.is_like != 1) {
                    item.interact.is_like = 1;
                    item.interact.like_num++;
                } else if (!like && item.interact.is_like == 1) {
                    item.interact.is_like = 0;
                    item.interact.like_num--;
                }
                notifyItemChanged(position);
            }
        });

    }

    /**
     * Pairs a reply with its adapter so the receiver of the delete event knows which list to
     * update.
     */
    public static class WrapDeleteBack {

        public WrapDeleteBack(InteractEntity item, WorksCommentBackAdapter adapter) {
            this.item = item;
            this.adapter = adapter;
        }

        public InteractEntity item;
        public WorksCommentBackAdapter adapter;
    }
}
