/*
 * Binds banner items into a banner's image holders, starting with no data, and loads each picture
 * with Glide using centre crop.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.ixlevex.utakemeapp.net.message.http.BannerResp;
import com.ixlevex.util.AppUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

public class ImageBannerAdapter extends BannerImageAdapter<BannerResp.BannerItem> {


    public ImageBannerAdapter() {
        super(null);
    }


    @Override
    public void onBindView(BannerImageHolder holder, BannerResp.BannerItem item, int position, int size) {
        // Loads only on the main thread and only when the image view's context passes AppUtil's
        // check; otherwise the holder keeps its previous image.
        if (Util.isOnMainThread()) {
            if (AppUtil.isValidContextForGlide(holder.imageView.getContext())) {
                // init_url wins when non-empty; img is the fallback.
                Glide.with(holder.imageView)
                        .load(!TextUtils.isEmpty(item.init_url) ? item.init_url : item.img)
                        .apply(RequestOptions.centerCropTransform())
                        .into(holder.imageView);
            }
        }
    }
}
