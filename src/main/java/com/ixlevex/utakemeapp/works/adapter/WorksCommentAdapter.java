/*
 * Binds top-level comments on a work, each with a like button, a "more replies" row and a nested
 * list of replies. Each bind builds a WorksCommentBackAdapter for that comment's replies, handing
 * it the work id set through setOpus_id. An item's isExpand and moreEnd flags decide whether
 * replies are visible and what the expand row says.
 */
package com.ixlevex.utakemeapp.works.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.opus.InteractEntity;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;

import java.util.List;

public class WorksCommentAdapter extends BaseQuickAdapter<InteractEntity, BaseViewHolder> {

    /**
     * Must be set before rows are bound, since each bind passes it to a new reply adapter.
     */
    private String opus_id;

    public WorksCommentAdapter() {
        super(R.layout.item_works_comment);
    }

    public void setOpus_id(String opus_id) {
        this.opus_id = opus_id;
    }

    /**
     * Finds the comment whose interact id equals fid.
     */
    public InteractEntity findItem(int fid) {
        // A linear scan that returns the first match; with no match it returns null.
        List<InteractEntity> data = getData();
        for (InteractEntity datum : data) {
            if (datum.interact.id == fid) {
                return datum;
            }
        }
        return null;
    }

    public interface ReduceCallBack {
        void reduceClick(int fid);
    }

    /**
     * Toggles one comment between expanded and collapsed, then redraws only that row; an unknown
     * fid or an item no longer in the list does nothing.
     */
    private final ReduceCallBack reduceCallBack = fid -> {
        InteractEntity item = findItem(fid);
        if (item == null) return;
        int position = getData().indexOf(item);
        if (position > -1) {
            item.isExpand = !item.isExpand;
            notifyItemChanged(position);
        }
    };

    @Override
    protected void convert(BaseViewHolder helper, InteractEntity item) {
        // Stores the row's current position on the item so code holding the item can find its row
        // later.
        item.position = helper.getLayoutPosition();
        ImageUtils.loadImage(helper.getView(R.id.iv_user_logo), item.user.base.user_logo, helper.getView(R.id.iv_user_logo));
        // These clicks go to the adapter's child click listener, which whoever owns the adapter
        // must register.
        helper.addOnClickListener(R.id.iv_like);
        helper.addOnClickListener(R.id.rl_more_back);
        ((ImageView) helper.getView(R.id.iv_like)).setImageResource(item.interact.is_like == 1 ? R.drawable.ic_works_like_comment : R.drawable.ic_works_like_comment_un);
        helper.setText(R.id.tv_user_name, item.user.base.user_name);
        helper.setText(R.id.tv_comment_content, item.interact.content);
        helper.setText(R.id.tv_like_number, "" + item.interact.like_num);
        helper.setText(R.id.tv_comment_time, TimeUtils.formatSimpleForComment(item.interact.create_time));

        //expand view
        View viewMoreBack = helper.getView(R.id.rl_more_back);
        RecyclerView rvBackList = helper.getView(R.id.rv_comment_back);
        // The reply section appears only when the server reports at least one reply.
        if (item.interact.items_total > 0) {
            viewMoreBack.setVisibility(View.VISIBLE);
            rvBackList.setNestedScrollingEnabled(false);
            rvBackList.setLayoutManager(new LinearLayoutManager(mContext));
            // A new reply adapter is created on every bind; the nested list turns off its own
            // scrolling so the outer list handles it.
            WorksCommentBackAdapter backAdapter = new WorksCommentBackAdapter(opus_id);
            backAdapter.setNewData(item.items);
            rvBackList.setAdapter(backAdapter);
            //replies are shown only when expanded
            if (item.isExpand) {
                rvBackList.setVisibility(View.VISIBLE);
            } else {
                rvBackList.setVisibility(View.GONE);
            }
            // When expanded, the row reads "hide" with an up arrow once moreEnd is set, or "see
            // more" with a down arrow otherwise; when collapsed it shows the total, for example
            // items_total 5 fills the text_expand_back format with 5.
            if (item.isExpand) {
                if (item.moreEnd) {
                    helper.setText(R.id.tv_expand, mContext.getString(R.string.text_hide));
                    helper.setImageResource(R.id.iv_arrow, R.drawable.ic_works_arrow_up);
                } else {
                    helper.setText(R.id.tv_expand, mContext.getString(R.string.text_expend_see_more));
                    helper.setImageResource(R.id.iv_arrow, R.drawable.ic_works_arrow_down);
                }
            } else {
                helper.setText(R.id.tv_expand, mContext.getString(R.string.text_expand_back, item.interact.items_total));
                helper.setImageResource(R.id.iv_arrow, R.drawable.ic_works_arrow_down);
            }
        } else {
            // With no replies the nested list and the expand row are both hidden, so a recycled
            // row keeps nothing from a previous item.
            rvBackList.setVisibility(View.GONE);
            viewMoreBack.setVisibility(View.GONE);
        }

        //user home page
        helper.getView(R.id.iv_user_logo).setOnClickListener(v -> PersonHomePageActivity.start(mContext, item.user.getUserId(), 9));
    }


}
