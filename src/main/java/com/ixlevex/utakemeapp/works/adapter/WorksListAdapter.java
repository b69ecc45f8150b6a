/*
 * Binds each work entity to a feed row showing the author, a collapsible caption, like and comment
 * counts, a follow button, and either an image carousel or a video with a poster. Multi-image
 * works (opus_type 2) split source_url on commas into a WorksCoverAdapter banner; other types play
 * source_url through the app proxy in BaseVideo. Taps on like, comment, name and avatar go to an
 * optional WorksClick listener, while the follow tap sends a request itself and updates every
 * loaded work by the same author. Expansion state lives on the entity, so it survives view
 * recycling.
 */
package com.ixlevex.utakemeapp.works.adapter;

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
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.App;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;
import com.ixlevex.utakemeapp.utils_ui.view.video.BaseVideo;
import com.ixlevex.util.DensityUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.Arrays;
import java.util.List;

/*
 * 作品列表的Adapter
 * */
@Deprecated
public class WorksListAdapter extends BaseQuickAdapter<OpusEntity, WorksListAdapter.WorksListHolder> {

    /**
     * Receiver of row taps; when null, those taps do nothing.
     */
    private WorksClick worksClick;

    public WorksListAdapter(List<OpusEntity> data) {
        super(R.layout.item_works_list, data);
    }

    public WorksListAdapter() {
        super(R.layout.item_works_list);
    }

    public void setWorksClick(WorksClick worksClick) {
        this.worksClick = worksClick;
    }

    @Override
    protected void convert(final WorksListHolder holder, OpusEntity item) {
        // The position is read once at bind time; the tag and the like and comment callbacks all
        // use this captured value.
        int pos = holder.getAbsoluteAdapterPosition();
        holder.itemView.setTag(pos);
        holder.tvUserName.setText("@" + item.user.base.user_name);
        // On expand or collapse the toggle label shows the hide or expand text; onLoss makes the
        // label INVISIBLE, which keeps its layout space.
        holder.tvContent.setText(item.opus.opus_content, item.isExpand, new ReadMoreTextView.Callback() {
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
                holder.tvExpand.setVisibility(View.INVISIBLE);
            }

        });
        // Tapping the caption or the label flips isExpand on the entity, so a rebound row reopens
        // in the same state.
        holder.tvContent.setOnClickListener(v -> {
            item.isExpand = !item.isExpand;
            holder.tvContent.setChanged(item.isExpand);
        });

        holder.tvExpand.setOnClickListener(v -> {
            item.isExpand = !item.isExpand;
            holder.tvContent.setChanged(item.isExpand);
        });

        // The live badge and its background both show only when inlive is 1.
        holder.tvLiveStatue.setVisibility(item.user.state.inlive == 1 ? View.VISIBLE : View.GONE);
        holder.ivBg.setVisibility(item.user.state.inlive == 1 ? View.VISIBLE : View.GONE);
        String like = item.opus.like_num + "";
        holder.tvLike.setText(like);
        String comment = item.opus.comment_num + "";
        holder.tvComment.setText(comment);
        // The follow button is INVISIBLE when the author is already followed or is the signed-in
        // user; the follow label copies its visibility.
        holder.subView.setVisibility(item.user.relation.is_follow == 1 || StringUtil.isEqual(item.user.getUserId(), UserDataCenter.getInstance().getUserId()) ? View.INVISIBLE : View.VISIBLE);
        holder.itemView.findViewById(R.id.iwl_tv_follow).setVisibility(holder.subView.getVisibility());
        // Works with is_like 1 get ic_works_like_comment above the count, all others the un_big
        // variant.
        PersonHelper.setDrawableTop(item.opus.is_like == 1 ? R.drawable.ic_works_like_comment : R.drawable.ic_works_like_comment_un_big, holder.tvLike);

        holder.tvLike.setOnClickListener(v -> {
            if (worksClick != null) {
                worksClick.like(item, pos);
            }
        });

        holder.tvComment.setOnClickListener(v -> {
            if (worksClick != null) {
                worksClick.comment(item, pos);
            }
        });

        holder.tvUserName.setOnClickListener(v -> {
            if (worksClick != null) {
                worksClick.clickName(item.user.getUserId());
            }
        });

        holder.userLogo.setOnClickListener(v -> {
            if (worksClick != null) {
                worksClick.clickUserLogo(item);
            }
        });

        ImageUtils.loadImage(mContext, item.user.base.user_logo, holder.userLogo,
                R.drawable.ic_default_avatar);

        holder.setText(R.id.iwl_tv_water_maker_id, mContext.getString(R.string.app_prefix) + item.user.getUserId());
        // Type 2 is shown as a multi-image banner; any other type takes the video branch.
        if (item.opus.opus_type == 2) {
            setWaterType(holder, false);
            holder.numIndicator.setVisibility(View.VISIBLE);
            holder.brCover.setVisibility(View.VISIBLE);
            holder.baseVideo.setVisibility(View.GONE);
            // A source_url of "a.jpg,b.jpg,c.jpg" gives three pages and the indicator starts at
            // 1/3; selecting position 1 shows 2/3. An empty source_url still yields one page
            // holding an empty string.
            List<String> covers = Arrays.asList(item.opus.source_url.split(","));
            holder.numIndicator.setText("1/" + covers.size());

            // A new cover adapter is created on every bind, so the banner always reflects this
            // row's URLs.
            WorksCoverAdapter mAdapter = new WorksCoverAdapter(covers);
            holder.brCover.setAdapter(mAdapter).addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    holder.numIndicator.setText((position + 1) + "/" + covers.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            }).setIndicator(new CircleIndicator(mContext));

        } else {
            // The video URL is passed through the app's proxy before BaseVideo is set up with it.
            String url = App.getProxy(mContext).getProxyUrl(item.opus.source_url);
            setWaterType(holder, true);
            holder.brCover.setVisibility(View.GONE);
            holder.numIndicator.setVisibility(View.GONE);
            holder.baseVideo.setVisibility(View.VISIBLE);
            holder.baseVideo.setUp(url, true);

            // Sizes the poster to screen width at the cover's aspect ratio, then gives the texture
            // container the same params so playback fills the same box as the poster.
            CustomTarget target = new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.baseVideo.posterImageView.getLayoutParams();
                    layoutParams.width = DensityUtil.sScreenWidth;
                    float multiple = (resource.getIntrinsicHeight()*1.0f/resource.getIntrinsicWidth());
                    layoutParams.height = (int) (DensityUtil.sScreenWidth * multiple);
                    holder.baseVideo.posterImageView.setLayoutParams(layoutParams);
                    holder.baseVideo.posterImageView.setImageDrawable(resource);

                    holder.baseVideo.textureViewContainer.setLayoutParams(layoutParams);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    holder.baseVideo.posterImageView.setImageDrawable(placeholder);
                }
            };
            // Cancels this holder's previous cover request so a stale poster cannot land on the
            // recycled row; the field is null on a new holder.
            Glide.with(mContext).clear(holder.coverTarget);
            holder.coverTarget = target;
            Glide.with(mContext).load(item.opus.cover).apply(RequestOptions.placeholderOf(R.drawable.bg_empty_dark).error(R.drawable.bg_empty_dark)).into(target);
        }
        //设置关注
        holder.subView.setOnClickListener(v -> {
            // Sends request 10 for the author with the shared void callback, and hides the button
            // at once without waiting for the reply.
            TakeMeHttp.request(10, new TargetUserIdRqst(item.user.getUserId()), TakeMeHttp.COMMON_VOID_BACK);
            holder.subView.setVisibility(View.INVISIBLE);
            holder.itemView.findViewById(R.id.iwl_tv_follow).setVisibility(holder.subView.getVisibility());
            // Marks all loaded works by this author as followed, so rows bound later also hide the
            // button.
            notifyChange(item.user.getUserId());
            // 添加本地缓存
            CacheHelper.changeFollow(item.user.getUserId(), true);
        });
    }


    /**
     * @param isSvga true 显示svga false 显示图
     */
    private void setWaterType(WorksListHolder holder, boolean isSvga) {
        // The two calls take opposite flags, so the SVGA and image water-mark containers are
        // always toggled in opposite directions.
        holder.setGone(R.id.iwl_fl_water_maker_svga, isSvga);
        holder.setGone(R.id.iwl_fl_water_maker_img, !isSvga);
    }


    private void notifyChange(String userId) {
        notifyChange(userId, 1);
    }

    /**
     * Sets is_follow to isFollow on every entity whose author matches userId, editing the data in
     * place; rows already on screen keep their current views until they are bound again.
     */
    public void notifyChange(String userId, int isFollow) {
        for (OpusEntity opusEntity : getData()) {
            if (StringUtil.isEqual(userId, opusEntity.user.getUserId())) {
                opusEntity.user.relation.is_follow = isFollow;
            }
        }
    }

    /**
     * Caches the row's views once per holder; coverTarget holds the poster load currently
     * attached, so the next bind can clear it.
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

        public WorksListHolder(View view) {
            super(view);
            tvUserName = view.findViewById(R.id.tv_user_name);
            tvContent = view.findViewById(R.id.tv_more_content);
            tvLike = view.findViewById(R.id.tv_works_like);
            tvComment = view.findViewById(R.id.tv_works_comment);
            brCover = view.findViewById(R.id.br_cover);
            numIndicator = view.findViewById(R.id.tv_cur_all);
            baseVideo = view.findViewById(R.id.base_video);
            userLogo = view.findViewById(R.id.iv_user_logo);
            subView = view.findViewById(R.id.iv_add_concern);
            ivBg = view.findViewById(R.id.iv_bg);
            tvExpand = view.findViewById(R.id.tv_expand);
            tvLiveStatue = view.findViewById(R.id.iv_live_status);
        }
    }

    /**
     * Row actions the host handles; like and comment also receive the bind-time position.
     */
    public interface WorksClick {
        void like(OpusEntity entity, int position);

        void comment(OpusEntity entity, int position);

        void clickName(String targetId);

        void clickUserLogo(OpusEntity entity);
    }


}
