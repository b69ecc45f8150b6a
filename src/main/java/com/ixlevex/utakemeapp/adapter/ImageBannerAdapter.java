/*
 * Loads each banner item into the holder's image view with Glide, center-cropped, using init_url
 * when it is non-empty and falling back to img otherwise.
 */
package com.ixlevex.utakemeapp.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.ixlevex.utakemeapp.bean.http.BannerResp;
import com.ixlevex.util.AppUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

public class ImageBannerAdapter extends BannerImageAdapter<BannerResp.BannerItem> {
    public ImageBannerAdapter() {
        super(null);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerResp.BannerItem data, int position, int size) {
        // Loading is skipped off the main thread or when AppUtil reports the view's context unfit
        // for Glide, leaving the image view unchanged.
        if (Util.isOnMainThread() && AppUtil.isValidContextForGlide(holder.imageView.getContext())) {
            Glide.with(holder.imageView).load(!TextUtils.isEmpty(data.init_url) ? data.init_url : data.img)
                    .apply(RequestOptions.centerCropTransform()).into(holder.imageView);
        }
    }
}
