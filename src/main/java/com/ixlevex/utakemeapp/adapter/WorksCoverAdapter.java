/*
 * Feeds a banner of work images given as URLs, drawing each one twice. A blurred copy fills a
 * backdrop view, and a sharp copy is sized to the screen width at its own aspect ratio. Binding
 * runs only on the main thread with a context Glide can use; otherwise the holder keeps what it
 * last showed. The holder remembers its last sharp-image target, so a rebind clears the earlier
 * load before starting a new one and a late result cannot land in a reused view.
 */
package com.ixlevex.utakemeapp.adapter;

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
        // Inflated without attaching to the parent, since the banner's pager adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_num, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // If either check fails, the whole bind is skipped and no image request is started.
        if (Util.isOnMainThread() && AppUtil.isValidContextForGlide(holder.imageView.getContext())) {
            CustomTarget<Drawable> imageTarget = new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    //这里要改变imageview的大小
                    ViewGroup.LayoutParams targetLayoutParam = holder.imageView.getLayoutParams();
                    // The cast requires the image's parent in the layout to be a RelativeLayout.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) targetLayoutParam;
                    params.width = DensityUtil.sScreenWidth;

                    // Height follows the image's aspect ratio: a 1000×500 drawable on a
                    // 1080-pixel-wide screen gives a ratio of 0.5 and a height of 540.
                    float ratio = resource.getIntrinsicHeight() * 1.0f / resource.getIntrinsicWidth();
                    params.height = (int) (DensityUtil.sScreenWidth * ratio);
                    holder.imageView.setLayoutParams(params);
                    holder.imageView.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // When Glide clears this target, the placeholder takes the image's place in
                    // the view.
                    holder.imageView.setImageDrawable(placeholder);
                }
            };

            CustomTarget<Drawable> imageTargetBlur = new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    //这里要改变imageview的大小
                    ViewGroup.LayoutParams targetLayoutParam = holder.imageViewBlur.getLayoutParams();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) targetLayoutParam;
                    params.width = DensityUtil.sScreenWidth;
                    params.height = DensityUtil.sScreenWidth - DensityUtil.dip2px(50);
                    holder.imageViewBlur.setLayoutParams(params);
                    holder.imageViewBlur.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            };

            // The blur pass applies BlurTransformation with 25 as its argument, and uses the dark
            // empty drawable as both placeholder and error image.
            RequestOptions optionsBlur = RequestOptions.bitmapTransform(new BlurTransformation(holder.imageViewBlur.getContext(), 25))
                    .placeholder(R.drawable.bg_empty_dark)
                    .error(R.drawable.bg_empty_dark);

            // Loading straight into the view lets Glide cancel any earlier request on that same
            // view.
            Glide.with(holder.imageViewBlur)
                    .load(data).apply(optionsBlur)
                    .into(holder.imageViewBlur);

            RequestOptions options = RequestOptions.placeholderOf(R.drawable.bg_empty_dark)
                    .error(R.drawable.bg_empty_dark);
            // Clearing the stored target cancels this holder's earlier sharp-image load before the
            // new target replaces it.
            Glide.with(holder.imageView).clear(holder.imageTarget);
            holder.imageTarget = imageTarget;
            Glide.with(holder.imageView)
                    .load(data).apply(options)
                    .into(imageTarget);
        }
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewBlur;
        ImageView imageView;
        TextView numIndicator;
        /**
         * The last target handed to Glide for imageView, replaced on each bind after the old one
         * has been cleared.
         */
        CustomTarget<Drawable> imageTarget;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageViewBlur = view.findViewById(R.id.image_blur);
            imageView = view.findViewById(R.id.image);
            numIndicator = view.findViewById(R.id.tv_cur_all);
        }
    }
}
