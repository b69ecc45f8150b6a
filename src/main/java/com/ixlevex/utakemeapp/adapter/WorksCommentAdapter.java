/*
 * Binds top-level comments on a work, each with its like state, time and an optional nested reply
 * list shown through a new WorksCommentBackAdapter. setOpus_id must be called before rows bind,
 * because the id is handed to each reply adapter for its like requests. Taps on the like icon and
 * the more-replies area go to the host's child-click listener. The isExpand and moreEnd flags kept
 * on each data item decide whether replies show and which expand label appears.
 */
package com.ixlevex.utakemeapp.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.PersonHomePageActivity;
import com.ixlevex.utakemeapp.bean.http.WorksCommentResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;

/**
 * 调用{@link #setOpus_id(String)}
 */
public class WorksCommentAdapter extends BaseQuickAdapter<WorksCommentResp.CommentItem, BaseViewHolder> {
    /**
     * Stores the id for reply adapters created in later binds; rows already bound keep the id they
     * got when they were bound.
     */
    public void setOpus_id(String opus_id) {
        this.opus_id = opus_id;
    }

    private String opus_id;

    public WorksCommentAdapter() {
        super(R.layout.item_works_comment);
    }

    /**
     * Scans the current data in order by interact_id and returns the first match, or null when
     * none matches.
     */
    public WorksCommentResp.CommentItem findItem(String fid) {
        for (WorksCommentResp.CommentItem item : getData()) {
            if (item.interact_id.equals(fid)) {
                return item;
            }
        }
        return null;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksCommentResp.CommentItem item) {
        // Records the row's layout position onto the data item at bind time.
        item.position = helper.getLayoutPosition();
        ImageUtils.loadImage(helper.getView(R.id.iv_user_logo), item.user_logo, helper.getView(R.id.iv_user_logo));
        helper.addOnClickListener(R.id.iv_like);
        helper.addOnClickListener(R.id.rl_more_back);
        ((ImageView) helper.getView(R.id.iv_like))
                .setImageResource(
                        item.is_like == 1 ? R.drawable.ic_works_like_comment : R.drawable.ic_works_like_comment_un
                );
        helper.setText(R.id.tv_user_name, item.user_name);
        helper.setText(R.id.tv_comment_content, item.content);
        helper.setText(R.id.tv_like_number, "" + item.like_num);
        helper.setText(R.id.tv_comment_time, TimeUtils.formatSimpleForComment(item.create_time));
        View moreBackView = helper.getView(R.id.rl_more_back);
        RecyclerView commentBackView = helper.getView(R.id.rv_comment_back);
        // A reply adapter is rebuilt from item.items on every bind of a row that has replies, even
        // while the list stays collapsed.
        if (item.items_total > 0) {
            moreBackView.setVisibility(View.VISIBLE);
            commentBackView.setNestedScrollingEnabled(false);
            commentBackView.setLayoutManager(new LinearLayoutManager(mContext));
            WorksCommentBackAdapter backAdapter = new WorksCommentBackAdapter(opus_id);
            backAdapter.setNewData(item.items);
            commentBackView.setAdapter(backAdapter);
            if (item.isExpand) {
                commentBackView.setVisibility(View.VISIBLE);
            } else {
                commentBackView.setVisibility(View.GONE);
            }
            // Expanded with moreEnd set shows the hide text and an up arrow; expanded without it
            // shows see-more. Collapsed shows the expand text with items_total filled in, so 5
            // replies puts 5 into that string.
            if (item.isExpand) {
                if (item.moreEnd) {
                    helper.setText(R.id.tv_expand, mContext.getString(R.string.text_hide));
                    helper.setImageResource(R.id.iv_arrow, R.drawable.ic_works_arrow_up);
                } else {
                    helper.setText(R.id.tv_expand, mContext.getString(R.string.text_see_more));
                    helper.setImageResource(R.id.iv_arrow, R.drawable.ic_works_arrow_down);
                }

            } else {
                helper.setText(R.id.tv_expand, mContext.getString(R.string.text_expand_back, item.items_total));
                helper.setImageResource(R.id.iv_arrow, R.drawable.ic_works_arrow_down);
            }
        } else {
            commentBackView.setVisibility(View.GONE);
            moreBackView.setVisibility(View.GONE);
        }

        // An avatar tap opens the commenter's home page directly instead of going through the
        // child-click listener.
        helper.getView(R.id.iv_user_logo).setOnClickListener(v -> PersonHomePageActivity.start(mContext, item.user_id));
    }

    /**
     * Callback that receives the interact id of a comment.
     */
    public interface ReduceCallBack {
        void reduceClick(String interactId);
    }

    /**
     * Flips isExpand on the comment whose interact_id matches and rebinds only that row; an
     * unknown id changes nothing.
     */
    private final ReduceCallBack reduceCallBack = interactId -> {
        WorksCommentResp.CommentItem item = findItem(interactId);
        if (item == null) {
            return;
        }

        int index = getData().indexOf(item);
        if (index > -1) {
            item.isExpand = !item.isExpand;
            notifyItemChanged(index);
        }
    };
}
