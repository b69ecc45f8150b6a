/*
 * Supplies banner pages for a list of image URLs, one page per URL. Each page inflates
 * banner_image_num and binds two views from the same URL: a background copy blurred with radius
 * 25, and a foreground image scaled to screen width while keeping its aspect ratio. The foreground
 * load goes through a CustomTarget stored on the holder. A recycled page clears that stored target
 * before it starts a new request.
 */
package com.ixlevex.utakemeapp.works.adapter;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils.glide.BlurTransformation;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.DensityUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class WorksCoverAdapter extends BannerAdapter<String, WorksCoverAdapter.BannerViewHolder> {
    public WorksCoverAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_num, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Loading runs only on the main thread with a context Glide accepts; otherwise the holder
        // keeps whatever images it already showed.
        if(Util.isOnMainThread() && AppUtil.isValidContextForGlide(holder.imageView.getContext())){
            CustomTarget targetImg = new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                    // The cast requires the image's parent in banner_image_num to be a
                    // RelativeLayout.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
                    layoutParams.width = DensityUtil.sScreenWidth;
                    // Height follows the drawable's proportions: on a 1080 px wide screen an
                    // 800x600 image gives multiple 0.75 and a height of 810.
                    float multiple = (resource.getIntrinsicHeight()*1.0f/resource.getIntrinsicWidth());
                    layoutParams.height = (int) (DensityUtil.sScreenWidth * multiple);
                    holder.imageView.setLayoutParams(layoutParams);
                    holder.imageView.setImageDrawable(resource);

                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    holder.imageView.setImageDrawable(placeholder);
                }
            };

            CustomTarget targetImgBlur = new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.imageViewBlur.getLayoutParams();
                    layoutParams.width = DensityUtil.sScreenWidth;
                    // The blurred backdrop ignores the image's proportions: it is screen width
                    // wide and screen width minus dip2px(50F) high.
                    layoutParams.height = DensityUtil.sScreenWidth - DensityUtil.dip2px(50F);
                    holder.imageViewBlur.setLayoutParams(layoutParams);
                    holder.imageViewBlur.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            };

            // The blurred copy loads straight into its ImageView, so Glide ties the request to
            // that view and replaces it when the view is loaded again.
            Glide.with(holder.imageViewBlur).load(data).
                    apply(bitmapTransform(new BlurTransformation(holder.imageViewBlur.getContext(), 25)).placeholder(R.drawable.bg_empty_dark).error(R.drawable.bg_empty_dark))
                    .into(holder.imageViewBlur);
            // Cancels the previous foreground request for this recycled holder so a late result
            // cannot paint an old URL over the new one; on a fresh holder the field is still null.
            Glide.with(holder.imageView).clear(holder.imageTarget);
            holder.imageTarget = targetImg;
            Glide.with(holder.imageView).load(data).apply(RequestOptions.placeholderOf(R.drawable.bg_empty_dark).error(R.drawable.bg_empty_dark)).into(targetImg);
        }

    }

    /**
     * Holds the page's two image views and the target of its current foreground load.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewBlur;
        ImageView imageView;
        TextView numIndicator;
        CustomTarget<Drawable> imageTarget;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageViewBlur = view.findViewById(R.id.image_blur);
            imageView = view.findViewById(R.id.image);
            numIndicator = view.findViewById(R.id.tv_cur_all);
        }
    }
}
