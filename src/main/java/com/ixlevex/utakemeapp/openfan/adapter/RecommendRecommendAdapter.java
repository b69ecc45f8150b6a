/*
 * Shows a banner of Bannerable items as images, each with optional logo and lock badges, and
 * forwards clicks to a RecommendItemClickListener. The banner library calls onCreateHolder to
 * inflate banner_recommend_image and onBindView for each position. Binding hands off to
 * ImageHolder.setData, which loads the image, sets badge visibility through OpenFansUtil for
 * OpenFansInfoEntity items and attaches a click handler. The listener is read from the adapter
 * field at bind time, so setOnItemClickListener should be called before the banner binds its
 * pages.
 */
package com.ixlevex.utakemeapp.openfan.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.entity.Bannerable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.RecommendBean;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDetailResp;
import com.ixlevex.utakemeapp.openfan.interfaces.RecommendItemClickListener;
import com.ixlevex.utakemeapp.openfan.util.OpenFansUtil;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class RecommendRecommendAdapter extends BannerAdapter<Bannerable, RecommendRecommendAdapter.ImageHolder> {
    protected OpenFansDetailResp mData;
    protected RecommendItemClickListener mOnItemClickListener;

    public RecommendRecommendAdapter(List<Bannerable> datas) {
        super(datas);
    }

    public void setOnItemClickListener(RecommendItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    //创建ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_recommend_image));
    }

    //绑定数据
    @Override
    public void onBindView(ImageHolder holder, Bannerable data, int position, int size) {
        holder.setData(position, data, mOnItemClickListener);
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Holds the views of one banner page; the image and badge views are looked up once in the
     * constructor and reused on every rebind.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        private ImageView ivLock;
        private ImageView ivLogo;

        ImageHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            ivLock = view.findViewById(R.id.bri_iv_lock);
            ivLogo = view.findViewById(R.id.bri_iv_logo);
        }

        /**
         * The listener parameter shadows the adapter field, so a holder keeps the listener it was
         * bound with until it is bound again.
         */
        public void setData(final int position, Bannerable data, RecommendItemClickListener mOnItemClickListener) {
            ImageUtils.loadImage(imageView.getContext(), data.getBannerImgUrl(), imageView);
            // Only OpenFansInfoEntity items carry free and lock state; every other Bannerable
            // shows neither badge.
            if (data instanceof OpenFansInfoEntity) {
                OpenFansInfoEntity fansEntity = (OpenFansInfoEntity) data;
                boolean isFreeVideo = OpenFansUtil.isFreeVideo(fansEntity);
                boolean isVideoLocked = OpenFansUtil.isVideoLocked(fansEntity);
                //免费视频不显示Logo，锁定视频显示锁
                ivLogo.setVisibility(isFreeVideo ? View.GONE : View.VISIBLE);
                ivLock.setVisibility(isVideoLocked ? View.VISIBLE : View.GONE);
            } else {
                // Both badges are reset explicitly because holders are recycled, and a page reused
                // from a locked item would otherwise keep its lock icon.
                ivLock.setVisibility(View.GONE);
                ivLogo.setVisibility(View.GONE);
            }
            imageView.setOnClickListener(new OneClickListener() {
                @Override
                public void oneClick(View view) {
                    // A null listener means clicks on the image are ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClicked(imageView, (RecommendBean) data, position);
                    }
                }
            });
        }
    }
}
