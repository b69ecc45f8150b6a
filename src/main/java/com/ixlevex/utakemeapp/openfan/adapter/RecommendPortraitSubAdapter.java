/*
 * Binds each RecommendBean to a portrait card that treats open-fans videos and opus items
 * differently. Videos get an expiry bar, free and lock badges, a duration and a view count. Every
 * other item is cast to OpusEntity and shows its like state and like count in the same slot. Cover
 * and avatar are loaded for all items, and the description is hidden when empty.
 */
package com.ixlevex.utakemeapp.openfan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.util.StringUtil;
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

public class RecommendPortraitSubAdapter extends BaseQuickAdapter<RecommendBean, RecommendPortraitSubAdapter.ViewHolder> {

    public RecommendPortraitSubAdapter(List<RecommendBean> data){
        super(R.layout.item_recommend_portrait_sub,data);
    }

    @Override
    protected void convert(ViewHolder holder, RecommendBean item) {
        boolean isVideo = item instanceof OpenFansInfoEntity;
        ImageUtils.loadImage(mContext, item.getCover(), holder.rivCover);

        // The expiry bar shows only for videos that have an expiry time.
        if (isVideo) {
            OpenFansInfoEntity entity = (OpenFansInfoEntity) item;
            if (entity.isVideoWithoutExpireTime()) {
                holder.llTopInfo.setVisibility(View.GONE);
            } else {
                holder.llTopInfo.setVisibility(View.VISIBLE);
                holder.tvExpireTime.setText("Expire:" + TimeUtils.formatExpireTime(entity.expire_time));
            }

            boolean isFreeVideo = OpenFansUtil.isFreeVideo(entity);
            boolean needLock = OpenFansUtil.isVideoLocked(entity);

            holder.ivLogo.setVisibility(isFreeVideo?View.GONE:View.VISIBLE);
            holder.ivLock.setVisibility(needLock?View.VISIBLE:View.GONE);
        } else {
            holder.llTopInfo.setVisibility(View.GONE);
            holder.ivLock.setVisibility(View.GONE);
            holder.ivLogo.setVisibility(View.GONE);
        }


        ImageUtils.loadImage(mContext, item.getLogo(), holder.civLogo, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar);
        String desc = item.getDesc();
        // An empty description collapses its view; a non-empty one must set VISIBLE again because
        // an earlier item may have hidden it in this holder.
        if (StringUtil.isEmpty(desc)){
            holder.tvDesc.setVisibility(View.GONE);
        }else {
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(desc);
        }

        if (isVideo) {
            holder.tvDuration.setVisibility(View.VISIBLE);
            // The duration is divided by 1000 as a long and truncated to whole seconds, so 61500
            // becomes 61.
            String formatLengthByFormat = TimeUtils.formatVideoLength((int) (item.getDuration() / 1000L));
            holder.tvDuration.setText(formatLengthByFormat);
        }else{
            holder.tvDuration.setVisibility(View.GONE);
        }

        if (isVideo){
            holder.ivEye.setVisibility(View.VISIBLE);
            // The eye icon is loaded through Glide here, so the opus branch has to clear that load
            // before setting its own icon.
            Glide.with(holder.ivEye)
                    .load(Integer.valueOf(R.drawable.icon_eye_yellow))
                    .into(holder.ivEye);
            holder.tvEye.setVisibility(View.VISIBLE);
            holder.tvEye.setText(PersonHelper.getNumber(item.getViewNum()));
        }else{
            // Items that are not open-fans videos must be OpusEntity, or this cast throws
            // ClassCastException.
            OpusEntity entity = (OpusEntity) item;
            holder.ivEye.setVisibility(View.VISIBLE);
            // Clearing cancels any Glide load left from when this holder showed a video, which
            // could otherwise replace the like icon set just below.
            Glide.with(holder.ivEye).clear(holder.ivEye);
            holder.ivEye.setImageResource(entity.isLike()?R.drawable.ic_works_like_comment:R.drawable.ic_works_like_comment_un_big);

            holder.tvEye.setVisibility(View.VISIBLE);
            // The count comes from getLikeNum here, to match the like icon, while videos show
            // getViewNum in this slot.
            holder.tvEye.setText(PersonHelper.getNumber(item.getLikeNum()));
        }

        // Avatar taps are reported through the adapter's child-click listener.
        holder.addOnClickListener(R.id.irps_civ_logo);
    }

    public static class ViewHolder extends BaseViewHolder{
        View mRootView;

        RoundedImageView rivCover;
        LinearLayout llTopInfo;
        TextView tvExpireTime;
        TextView tvDesc;
        TextView tvDuration;
        ImageView ivEye;
        TextView tvEye;
        CircleImageView civLogo;

        ImageView ivLock;
        ImageView ivLogo;

        public ViewHolder(View view) {
            super(view);
            mRootView = view;

            rivCover   = getView(R.id.irps_riv_bg);
            llTopInfo    = getView(R.id.irps_ll_top_info);
            tvExpireTime = getView(R.id.irps_tv_expire_time);
            tvDesc  = getView(R.id.irps_tv_desc_desc);
            tvDuration   = getView(R.id.irps_tv_duration);
            ivEye     = getView(R.id.irps_iv_eye);
            tvEye     = getView(R.id.irps_tv_eye);
            civLogo    = getView(R.id.irps_civ_logo);

            ivLock     = getView(R.id.irps_iv_lock);
            ivLogo     = getView(R.id.irps_iv_logo);
        }
    }
}
