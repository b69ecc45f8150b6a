/*
 * Binds each works item into a feed row: user name and avatar, expandable text, like and comment
 * counts, a follow button, and either an image carousel or a video player with a poster. Per-row
 * states such as text expansion and follow status are written back into the item objects, so a
 * recycled row rebinds with the right state. Taps on name, avatar, like and comment go to a
 * WorksClick listener set through setWorksClick, while following is handled inside the adapter
 * itself.
 */
package com.ixlevex.utakemeapp.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.app.App;
import com.ixlevex.utakemeapp.bean.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.bean.http.WorksResp;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.helper.CacheHelper;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.rong.live.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.view.ReadMoreTextView;
import com.ixlevex.utakemeapp.view.video.BaseVideo;
import com.ixlevex.util.DensityUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.Arrays;
import java.util.List;

public class WorksListAdapter extends BaseQuickAdapter<WorksResp.WorksItem, WorksListAdapter.WorksListHolder> {

    /**
     * May be null; each tap handler reads it at tap time and does nothing while it is unset.
     */
    private WorksClick worksClick;

    public WorksListAdapter() {
        super(R.layout.item_works_list);
    }

    public WorksListAdapter(List<WorksResp.WorksItem> worksItems) {
        super(R.layout.item_works_list, worksItems);
    }


    public void setWorksClick(WorksClick worksClick) {
        this.worksClick = worksClick;
    }

    @Override
    protected void convert(WorksListHolder holder, WorksResp.WorksItem data) {
        // The position is captured at bind time and handed to the like and comment callbacks, so
        // it is only as current as the last bind of this row.
        int position = holder.getAbsoluteAdapterPosition();
        holder.itemView.setTag(position);
        holder.tvUserName.setText("@" + data.user_name);
        // Expansion itself follows data.isExpand; the callback only drives the separate toggle
        // label, showing text_hide after expanding, text_expand after collapsing, and hiding the
        // label on onLoss.
        holder.tvContent.setText(data.content, data.isExpand, new ReadMoreTextView.Callback() {
            @Override
            public void onExpand() {
                holder.tvExpand.setVisibility(View.VISIBLE);
                holder.tvExpand.setText(mContext.getString(R.string.text_hide));
            }

            @Override
            public void onCollapse() {
                holder.tvExpand.setVisibility(View.VISIBLE);
                holder.tvExpand.setText(mContext.getString(R.string.text_expand));
            }

            @Override
            public void onLoss() {
                holder.tvExpand.setVisibility(View.GONE);
            }
        });
        // Tapping the text or the toggle flips the same flag on the item, so both controls stay in
        // step and the state survives recycling.
        holder.tvContent.setOnClickListener(v -> {
            data.isExpand = !data.isExpand;
            holder.tvContent.setChanged(data.isExpand);
        });
        holder.tvExpand.setOnClickListener(v -> {
            data.isExpand = !data.isExpand;
            holder.tvContent.setChanged(data.isExpand);
        });

        // The live badge and its background show only when is_live is 1.
        holder.tvLiveStatue.setVisibility(data.is_live == 1 ? View.VISIBLE : View.GONE);
        holder.ivBg.setVisibility(data.is_live == 1 ? View.VISIBLE : View.GONE);
        holder.tvLike.setText(data.like_num + "");
        holder.tvComment.setText(data.comment_num + "");
        // INVISIBLE rather than GONE keeps the follow button's space for followed users and for
        // the viewer's own works, so the row layout stays the same.
        holder.subView.setVisibility(data.is_sub == 1 || data.user_id.equals(User.getUser_id()) ? View.INVISIBLE : View.VISIBLE);
        PersonHelper.setDrawableTop(data.is_like == 1 ? R.drawable.ic_works_like_comment : R.drawable.ic_works_like_comment_un_big, holder.tvLike);
        holder.tvLike.setOnClickListener(v -> {
            if (worksClick != null)
                worksClick.like(data, position);
        });
        holder.tvComment.setOnClickListener(v -> {
            if (worksClick != null)
                worksClick.comment(data, position);
        });
        holder.tvUserName.setOnClickListener(v -> {
            if (worksClick != null) {
                worksClick.clickName(data.user_id);
            }
        });
        holder.userLogo.setOnClickListener(v -> {
            if (worksClick != null) {
                worksClick.clickUserLogo(data);
            }
        });

        ImageUtils.loadImage(mContext, data.user_logo, holder.userLogo, R.drawable.ic_default_avatar);

        // Type 2 is shown as a swipeable image carousel built from comma-separated URLs, and any
        // other type as a video. For example, "a.jpg,b.jpg,c.jpg" gives three pages, the counter
        // starts at "1/3", and selecting page index 1 shows "2/3".
        if (data.opus_type == 2) {
            holder.numIndicator.setVisibility(View.VISIBLE);
            holder.brCover.setVisibility(View.VISIBLE);
            holder.baseVideo.setVisibility(View.GONE);
            List<String> list = Arrays.asList(data.source_url.split(","));
            holder.numIndicator.setText("1/" + list.size());
            WorksCoverAdapter adapter = new WorksCoverAdapter(list);
            holder.brCover.setAdapter(adapter)
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            holder.numIndicator.setText((position + 1) + "/" + list.size());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    })
                    .setIndicator(new CircleIndicator(mContext));
        } else {
            // Playback uses the app's proxy URL for the source, not source_url directly.
            String proxyUrl = App.getProxy(mContext).getProxyUrl(data.source_url);
            holder.brCover.setVisibility(View.GONE);
            holder.numIndicator.setVisibility(View.GONE);
            holder.baseVideo.setVisibility(View.VISIBLE);
            holder.baseVideo.setUp(proxyUrl, true);
            CustomTarget<Drawable> customTarget = new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    RelativeLayout.LayoutParams ps = (RelativeLayout.LayoutParams) holder.baseVideo.posterImageView.getLayoutParams();
                    ps.width = DensityUtil.sScreenWidth;
                    float persent = resource.getIntrinsicHeight() * 1.0f / resource.getIntrinsicWidth();
                    ps.height = (int) (persent * DensityUtil.sScreenWidth);
                    holder.baseVideo.posterImageView.setLayoutParams(ps);
                    holder.baseVideo.posterImageView.setImageDrawable(resource);

                    holder.baseVideo.textureViewContainer.setLayoutParams(ps);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    holder.baseVideo.posterImageView.setImageDrawable(placeholder);
                }
            };

            // Cancels the cover load from this holder's previous item before storing the new
            // target, so a late result for an old cover cannot land on a recycled row.
            Glide.with(mContext).clear(holder.coverTarget);
            holder.coverTarget = customTarget;
            Glide.with(mContext).load(data.cover).apply(RequestOptions.placeholderOf(R.drawable.bg_empty_dark).error(R.drawable.bg_empty_dark)).into(customTarget);
        }
        // Sends request 10 for the item's user, hides the button at once without waiting for the
        // response, marks every loaded item by that user as followed and records the follow in the
        // cache.
        holder.subView.setOnClickListener(v -> {
            TakeMeHttp.request(10, new TargetUserIdRqst(data.user_id), TakeMeHttp.COMMON_VOID_BACK);
            holder.subView.setVisibility(View.INVISIBLE);

            notifyChange(data.user_id);

            CacheHelper.changeFollow(data.user_id, true);
        });
    }

    private void notifyChange(String user_id) {
        notifyChange(user_id, 1);
    }

    /**
     * Sets is_sub on every loaded item whose user_id matches; only the data changes here, so rows
     * already on screen show the new state once they are rebound.
     */
    public void notifyChange(String user_id, int is_sub) {
        List<WorksResp.WorksItem> datas = getData();
        for (WorksResp.WorksItem worksItem : datas) {
            if (user_id.equals(worksItem.user_id)) {
                worksItem.is_sub = is_sub;
            }
        }
    }

    /**
     * Looks up each row view once, at creation. coverTarget does not come from the layout; it
     * holds the Glide target of the last cover load so it can be cleared on rebind.
     */
    public static class WorksListHolder extends BaseViewHolder {
        TextView tvUserName;
        ReadMoreTextView tvContent;
        TextView tvLike;
        TextView tvComment;
        Banner<String, WorksCoverAdapter> brCover;
        TextView numIndicator;
        BaseVideo baseVideo;
        CircleImageView userLogo;
        ImageView subView;
        ImageView ivBg;
        TextView tvExpand;
        TextView tvLiveStatue;
        CustomTarget<Drawable> coverTarget;

        public WorksListHolder(View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvContent = itemView.findViewById(R.id.tv_more_content);
            tvLike = itemView.findViewById(R.id.tv_works_like);
            tvComment = itemView.findViewById(R.id.tv_works_comment);
            brCover = itemView.findViewById(R.id.br_cover);
            numIndicator = itemView.findViewById(R.id.tv_cur_all);
            baseVideo = itemView.findViewById(R.id.base_video);
            userLogo = itemView.findViewById(R.id.iv_user_logo);
            subView = itemView.findViewById(R.id.iv_add_concern);
            ivBg = itemView.findViewById(R.id.iv_bg);
            tvExpand = itemView.findViewById(R.id.tv_expand);
            tvLiveStatue = itemView.findViewById(R.id.iv_live_status);
        }
    }

    /**
     * Row tap callbacks; like and comment also get the position captured when the row was bound.
     */
    public interface WorksClick {
        void clickName(String user_id);

        void clickUserLogo(WorksResp.WorksItem item);

        void like(WorksResp.WorksItem item, int indexPos);

        void comment(WorksResp.WorksItem item, int indexPos);
    }

}
