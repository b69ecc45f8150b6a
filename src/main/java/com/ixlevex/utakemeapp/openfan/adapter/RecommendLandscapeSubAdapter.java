/*
 * Binds each RecommendBean to a landscape card and picks what to show by the item's class.
 * Open-fans videos get an expiry bar, badges, a duration and a row with view count, like state and
 * price. OpusEntity items reuse the view and like slots for likes and comments, and any other item
 * hides those slots. Every branch sets each view it uses, so recycled holders carry nothing over.
 */
package com.ixlevex.utakemeapp.openfan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.RecommendBean;
import com.ixlevex.utakemeapp.openfan.util.OpenFansUtil;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.view.round.RoundedImageView;

import java.util.List;

public class RecommendLandscapeSubAdapter extends BaseQuickAdapter<RecommendBean, RecommendLandscapeSubAdapter.ViewHolder> {
    public RecommendLandscapeSubAdapter(List<RecommendBean> data) {
        super(R.layout.item_recommend_landscape_sub, data);
    }

    @Override
    protected void convert(ViewHolder holder, RecommendBean item) {
        ImageUtils.loadImage(mContext, item.getCover(), holder.rivCover);
        // This single test decides the expiry bar, badges, duration and stats below.
        boolean isVideo = item instanceof OpenFansInfoEntity;
        if (isVideo) {
            OpenFansInfoEntity entity = (OpenFansInfoEntity) item;
            // Videos without an expiry time hide the bar; otherwise the bar reads Expire: followed
            // by the formatted time.
            if (entity.isVideoWithoutExpireTime()) {
                holder.llTopInfo.setVisibility(View.GONE);
            } else {
                holder.llTopInfo.setVisibility(View.VISIBLE);
                holder.tvExpireTime.setText("Expire:" + TimeUtils.formatExpireTime(entity.expire_time));
            }

            boolean isFreeVideo = OpenFansUtil.isFreeVideo(entity);
            boolean needLock = OpenFansUtil.isVideoLocked(entity);
            // A free video hides the logo badge, and the lock shows only when the video is locked.
            holder.ivLogo.setVisibility(isFreeVideo?View.GONE:View.VISIBLE);
            holder.ivLock.setVisibility(needLock?View.VISIBLE:View.GONE);
        } else {
            holder.llTopInfo.setVisibility(View.GONE);
            holder.ivLock.setVisibility(View.GONE);
            holder.ivLogo.setVisibility(View.GONE);
        }

        ImageUtils.loadImage(mContext, item.getLogo(), holder.civLogo, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar);
        holder.tvName.setText(item.getAuthorName());
        holder.tvDesc.setText(item.getDesc());

        if (isVideo) {
            holder.tvDuration.setVisibility(View.VISIBLE);
            // getDuration is divided by 1000 with long division, so it is treated as milliseconds
            // and truncated: 95999 becomes 95 seconds.
            String durationStr = TimeUtils.formatVideoLength((int) (item.getDuration() / 1000L));
            holder.tvDuration.setText(durationStr);
        }else{
            holder.tvDuration.setVisibility(View.GONE);
        }

        if (isVideo) {
            OpenFansInfoEntity entity = (OpenFansInfoEntity) item;
            holder.llEye.setVisibility(View.VISIBLE);
            holder.llLike.setVisibility(View.VISIBLE);
            holder.llCoupon.setVisibility(View.VISIBLE);

            // For videos, the three slots show views, like state with like count, and price.
            holder.ivEye.setImageResource(R.drawable.icon_eye_yellow);
            holder.tvEye.setText(PersonHelper.getNumber(entity.getViewNum()));
            // A filled icon marks a liked item, and the outline icon marks any other.
            holder.ivLike.setImageResource(entity.isLike()?R.drawable.ic_works_like_comment:R.drawable.ic_works_like_comment_un_big);
            holder.tvLike.setText(PersonHelper.getNumber(entity.getLikeNum()));
            // Free videos swap the coupon icon for the watch-free text; paid ones show the price
            // as plain text.
            if (entity.isFree()){
                holder.ivCoupon.setVisibility(View.GONE);
                holder.tvCoupon.setText(R.string.text_watch_free);
            }else{
                holder.ivCoupon.setVisibility(View.VISIBLE);
                holder.tvCoupon.setText(entity.getPrice()+"");
            }
        }else if (item instanceof OpusEntity){
            OpusEntity entity = (OpusEntity) item;
            holder.llEye.setVisibility(View.VISIBLE);
            holder.llLike.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the coupon slot's space in the stat row.
            holder.llCoupon.setVisibility(View.INVISIBLE);

            // For opus items, the eye slot shows the like state and like count, and the like slot
            // shows the comment count.
            holder.ivEye.setImageResource(entity.isLike()?R.drawable.ic_works_like_comment:R.drawable.ic_works_like_comment_un_big);
            holder.tvEye.setText(PersonHelper.getNumber(entity.getLikeNum()));
            holder.ivLike.setImageResource(R.drawable.ic_works_comment);
            holder.tvLike.setText(PersonHelper.getNumber(entity.opus.comment_num));
        }else {
            // Items of any other class keep the stat row's space but show nothing in it.
            holder.llEye.setVisibility(View.INVISIBLE);
            holder.llLike.setVisibility(View.INVISIBLE);
            holder.llCoupon.setVisibility(View.INVISIBLE);
        }

        // Avatar taps are reported to the adapter's child-click listener with this row's position.
        holder.addOnClickListener(R.id.irss_civ_logo);
    }

    /**
     * Finds every child view once, so convert only has to set values.
     */
    public static class ViewHolder extends BaseViewHolder {
        View mRootView;

        RoundedImageView rivCover;
        LinearLayout llTopInfo;
        TextView tvExpireTime;
        TextView tvDesc;
        TextView tvDuration;
        CircleImageView civLogo;
        TextView tvName;
        LinearLayout llEye;
        ImageView ivEye;
        TextView tvEye;
        LinearLayout llLike;
        ImageView ivLike;
        TextView tvLike;
        LinearLayout llCoupon;
        ImageView ivCoupon;
        TextView tvCoupon;

        ImageView ivLock;
        ImageView ivLogo;

        public ViewHolder(View view) {
            super(view);
            mRootView = view;

            rivCover   = getView(R.id.irss_iv_cover);
            llTopInfo    = getView(R.id.irss_ll_top_info);
            tvExpireTime = getView(R.id.irss_tv_expire_time);
            tvDesc      = getView(R.id.irss_tv_desc);
            tvDuration   = getView(R.id.irss_tv_duration);
            civLogo    = getView(R.id.irss_civ_logo);
            tvName    = getView(R.id.irss_tv_name);
            llEye      = getView(R.id.irss_ll_view);
            ivEye     = getView(R.id.irss_iv_view);
            tvEye     = getView(R.id.irss_tv_view);
            llLike      = getView(R.id.irss_ll_like);
            ivLike     = getView(R.id.irss_iv_like);
            tvLike     = getView(R.id.irss_tv_like);
            llCoupon    = getView(R.id.irss_ll_coupon);
            ivCoupon   = getView(R.id.irss_iv_coupon);
            tvCoupon  = getView(R.id.irss_tv_coupon);

            ivLock     = getView(R.id.irss_iv_lock);
            ivLogo     = getView(R.id.irss_iv_logo);
        }
    }
}
