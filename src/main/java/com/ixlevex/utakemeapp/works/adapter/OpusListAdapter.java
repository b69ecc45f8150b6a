/*
 * Binds work entries into a shared portrait card layout using a custom holder. Each card shows the
 * cover, the author logo and the description, and the holder hides the top info bar, duration and
 * view count.
 */
package com.ixlevex.utakemeapp.works.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils_ui.view.round.RoundedImageView;

import java.util.List;

/**
 * The second type argument makes BaseQuickAdapter create OpusListAdapter.ViewHolder, so convert
 * can use its fields directly.
 */
public class OpusListAdapter extends BaseQuickAdapter<OpusEntity, OpusListAdapter.ViewHolder> {

    private int mNavType;

    public OpusListAdapter(List<OpusEntity> data, int navType) {
        super(R.layout.item_recommend_portrait_sub ,data);
        mNavType = navType;
    }

    /**
     * The logo falls back to the default avatar as both placeholder and error image; the cover
     * uses ImageUtils's default loading.
     */
    @Override
    protected void convert(ViewHolder holder, OpusEntity item) {
        ImageUtils.loadImage(mContext, item.getCover(), holder.rivCover);
        holder.llTopInfo.setVisibility(View.GONE);
        ImageUtils.loadImage(mContext, item.getLogo(), holder.civLogo, R.drawable.ic_default_avatar,
                R.drawable.ic_default_avatar);
        holder.tvDesc.setText(item.getDesc());
        holder.tvDuration.setVisibility(View.GONE);
        holder.ivEye.setVisibility(View.GONE);
        holder.tvEye.setVisibility(View.GONE);
    }

    /**
     * Looks each child view up once when the holder is created, so convert only reads fields
     * instead of searching the view tree on every bind.
     */
    public static class ViewHolder extends BaseViewHolder{

        View mRootView;
        LinearLayout llTopInfo;
        TextView tvExpireTime;
        TextView tvDesc;
        TextView tvDuration;
        ImageView ivEye;
        TextView tvEye;
        RoundedImageView rivCover;
        CircleImageView civLogo;

        public ViewHolder(View view) {
            super(view);
            mRootView = view;
            rivCover = getView(R.id.irps_riv_bg);
            llTopInfo = getView(R.id.irps_ll_top_info);
            tvExpireTime = getView(R.id.irps_tv_expire_time);
            tvDesc = getView(R.id.irps_tv_desc_desc);
            tvDuration = getView(R.id.irps_tv_duration);
            ivEye = getView(R.id.irps_iv_eye);
            tvEye = getView(R.id.irps_tv_eye);
            civLogo = getView(R.id.irps_civ_logo);
        }
    }
}
