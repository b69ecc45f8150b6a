/*
 * Shows a response's recommendations as cells, using assoc_type to pick the list: 1 uses
 * assoc_source_openfans and 2 uses assoc_source_opus. getItemCount and getDataByPosition use the
 * same switch, so each bound position maps into the chosen list. The holder lays out its stats row
 * differently for each type. A tap on a cell goes to RecommendItemClickListener, and a tap on the
 * avatar opens the author's home page.
 */
package com.ixlevex.utakemeapp.openfan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.RecommendBean;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDetailResp;
import com.ixlevex.utakemeapp.openfan.interfaces.RecommendItemClickListener;
import com.ixlevex.utakemeapp.openfan.util.OpenFansUtil;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.view.round.RoundedImageView;

/**
 * @Description 横屏下的推荐视频列表
 */
public class LandscapeRecommendAdapter extends RecyclerView.Adapter<LandscapeRecommendAdapter.ContainerViewHolder> {

    public static final String TAG = "LandscapeRecommendAdapter";
    protected RecommendItemClickListener mOnItemClickListener;
    /**
     * Holds the whole response. setData replaces it and refreshes all rows.
     */
    protected OpenFansDetailResp mData;

    public void setOnItemClickListener(RecommendItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ContainerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_landscape_recommend, null);
        return new ContainerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContainerViewHolder holder, int position) {
        // The holder also gets the full response, so it can read assoc_type while binding.
        holder.setData(position, mData, getDataByPosition(position), mOnItemClickListener);
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        int size = 0;
        // Any other assoc_type, or a null list, gives zero rows.
        switch (mData.assoc_type) {
            case 1:
                size = mData.assoc_source_openfans != null ? mData.assoc_source_openfans.size() : 0;
                break;
            case 2:
                size = mData.assoc_source_opus != null ? mData.assoc_source_opus.size() : 0;
                break;
        }
        return size;
    }

    /**
     * 根据 position 获取视频数据
     */
    public RecommendBean getDataByPosition(int pos) {
        if (mData == null) {
            return null;
        }
        RecommendBean data = null;
        // The lists are not null-checked here. This relies on calls only for positions below
        // getItemCount, which is 0 for a null list. Any other assoc_type returns null, which the
        // holder skips.
        switch (mData.assoc_type) {
            case 1:
                data = mData.assoc_source_openfans.get(pos);
                break;
            case 2:
                data = mData.assoc_source_opus.get(pos);
                break;
        }
        return data;
    }

    public void setData(OpenFansDetailResp data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public class ContainerViewHolder extends RecyclerView.ViewHolder {

        ViewGroup mRootView;

        RoundedImageView ivCover;
        LinearLayout llInfo;
        ImageView ivViewNum;
        TextView tvViewNum;
        ImageView ivLike;
        TextView tvLikeNum;
        TextView tvDuration;
        CircleImageView civLogo;
        TextView tvDesc;
        LinearLayout llExpense;
        ImageView ivCoupon;
        TextView tvCoupon;
        ImageView ivLogo;
        ImageView ivLock;

        /**
         * Each child view is looked up once here and reused on every bind.
         */
        public ContainerViewHolder(View itemView) {
            super(itemView);
            mRootView = (ViewGroup) itemView;
            this.ivCover = mRootView.findViewById(R.id.ilr_iv_cover);
            this.llInfo = mRootView.findViewById(R.id.ilr_ll_info);
            this.ivViewNum = mRootView.findViewById(R.id.ilr_iv_eye);
            this.tvViewNum = mRootView.findViewById(R.id.ilr_tv_view_num);
            this.ivLike = mRootView.findViewById(R.id.ilr_iv_like);
            this.tvLikeNum = mRootView.findViewById(R.id.ilr_tv_like_num);
            this.tvDuration = mRootView.findViewById(R.id.ilr_tv_duration);
            this.civLogo = mRootView.findViewById(R.id.ilr_civ_logo);
            this.tvDesc = mRootView.findViewById(R.id.ilr_tv_desc);
            this.llExpense = mRootView.findViewById(R.id.ilr_ll_expense);
            this.ivCoupon = mRootView.findViewById(R.id.ilr_iv_coupon);
            this.tvCoupon = mRootView.findViewById(R.id.ilr_tv_coupon);
            this.ivLock = mRootView.findViewById(R.id.ilr_iv_lock);
            this.ivLogo = mRootView.findViewById(R.id.ilr_iv_logo);
        }


        public void setData(final int position,
                            OpenFansDetailResp mData,
                            RecommendBean data,
                            RecommendItemClickListener onItemClickListener) {
            // A null item leaves the cell's views and click listeners as they were.
            if (data == null) {
                return;
            }

            ImageUtils.loadImage(ivCover, data.getCover(), ivCover);
            switch (mData.assoc_type) {
                case 1:
                    llInfo.setVisibility(View.VISIBLE);
                    ivViewNum.setImageResource(R.drawable.icon_eye_yellow);
                    tvViewNum.setText(PersonHelper.getNumber(data.getViewNum()));
                    ivLike.setImageResource(data.isLike() ? R.drawable.ic_works_like_comment : R.drawable.ic_works_like_comment_un_big);
                    tvLikeNum.setText(PersonHelper.getNumber(data.getLikeNum()));
                    // getDuration is divided by 1000 before formatting, e.g. 125000 becomes 125.
                    tvDuration.setText(TimeUtils.formatVideoLength((int) (data.getDuration() / 1000)));

                    // The cast and both checks sit inside the try. If any of them throws, the logo
                    // and the lock icon are both hidden.
                    try {
                        OpenFansInfoEntity entity = (OpenFansInfoEntity) data;
                        boolean isFreeVideo = OpenFansUtil.isFreeVideo(entity);

                        boolean isLockedVideo = OpenFansUtil.isVideoLocked(entity);//付费锁视频
                        // Any video that is not free shows the logo, and only locked videos show
                        // the lock. A video that is neither free nor locked therefore shows the
                        // logo alone.
                        ivLogo.setVisibility(isFreeVideo ? View.GONE : View.VISIBLE);// logo
                        ivLock.setVisibility(isLockedVideo ? View.VISIBLE : View.GONE);// 解锁图标
                    } catch (Exception e) {
                        ivLock.setVisibility(View.GONE);
                        ivLogo.setVisibility(View.GONE);
                    }

                    break;
                case 2:
                    // Unlike type 1, this cast has no guard, so every item in assoc_source_opus
                    // must be an OpusEntity.
                    OpusEntity entity = (OpusEntity) data;
                    llInfo.setVisibility(View.VISIBLE);
                    // The eye slot shows the like state and like count. The like slot shows the
                    // comment icon and the comment count from the opus record, and the duration is
                    // cleared.
                    ivViewNum.setImageResource(data.isLike() ? R.drawable.ic_works_like_comment : R.drawable.ic_works_like_comment_un_big);
                    tvViewNum.setText(PersonHelper.getNumber(data.getLikeNum()));
                    ivLike.setImageResource(R.drawable.ic_works_comment);
                    tvLikeNum.setText(PersonHelper.getNumber(entity.opus.comment_num));
                    tvDuration.setText("");

                    // Opus items never show the logo or the lock icon.
                    ivLock.setVisibility(View.GONE);
                    ivLogo.setVisibility(View.GONE);
                    break;
            }

            ImageUtils.loadImage(civLogo.getContext(), data.getLogo(), civLogo, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar);
            tvDesc.setText(data.getDesc());

            // A free item hides the coupon icon. Only OpenFansInfoEntity items get the watch-free
            // text, and other items get empty text. A paid item shows the icon and the bare price,
            // e.g. 30 shows "30".
            if (data.isFree()) {
                ivCoupon.setVisibility(View.GONE);
                if (data instanceof OpenFansInfoEntity) {
                    tvCoupon.setText(mRootView.getContext().getString(R.string.text_watch_free));
                } else {
                    tvCoupon.setText("");
                }
            } else {
                ivCoupon.setVisibility(View.VISIBLE);
                int price = data.getPrice();
                tvCoupon.setText("" + price);
            }

            // The listener captured at bind time gets the root view, the item and the adapter
            // position. A null listener makes taps do nothing.
            mRootView.setOnClickListener(new OneClickListener() {
                @Override
                public void oneClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClicked(mRootView, data, position);
                    }
                }
            });

            // 点击 logo, 进入个人主页
            civLogo.setOnClickListener(new OneClickListener() {
                @Override
                public void oneClick(View v) {
                    PersonHomePageActivity.start(civLogo.getContext(), data.getAuthorId(), 3);
                }
            });
        }
    }

}
