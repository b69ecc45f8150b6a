/*
 * Feeds a banner of images. Each Bannerable item gets a holder built from the recommend-item
 * layout, and its banner image URL is loaded into the holder's ImageView. A tap on the image is
 * passed to the registered PlayletRecommendItemClickListener along with the image view, the item
 * and its position.
 */
package com.ixlevex.utakemeapp.playlet.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.entity.Bannerable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDetailResp;
import com.ixlevex.utakemeapp.playlet.interfaces.PlayletRecommendItemClickListener;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class PlayletIndexRecommendAdapter extends BannerAdapter<Bannerable, PlayletIndexRecommendAdapter.ImageHolder> {
    protected OpenFansDetailResp mData;

    public PlayletIndexRecommendAdapter(List<Bannerable> datas) {
        super(datas);
    }

    protected PlayletRecommendItemClickListener mOnItemClickListener;

    /**
     * The listener may be null, and then taps do nothing. It is handed over on each bind, so
     * holders that are already bound keep the old listener until they are bound again.
     */
    public void setOnItemClickListener(PlayletRecommendItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.item_playlet_index_recommend));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindView(ImageHolder holder, Bannerable data, int position, int size) {
        holder.setData(position, data, mOnItemClickListener);
    }


    public class ImageHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        ImageHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
        }

        public void setData(final int position, final Bannerable data, final PlayletRecommendItemClickListener mOnItemClickListener) {
            ImageUtils.loadImage(imageView.getContext(), data.getBannerImgUrl(), imageView);
            // A new click listener is set on every bind and replaces the previous one. This way a
            // recycled holder reports the data and position of its latest bind.
            imageView.setOnClickListener(new OneClickListener() {
                @Override
                public void oneClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClicked(imageView, data, position);
                    }
                }
            });

        }
    }
}
