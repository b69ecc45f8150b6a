/*
 * Binds material items into a banner's image holders, starting with no data, loading each item's
 * img with Glide without any transform or thread check.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import com.bumptech.glide.Glide;
import com.ixlevex.utakemeapp.net.message.http.MaterialResp;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

public class ImageMaterialAdapter extends BannerImageAdapter<MaterialResp.MaterialItem> {


    public ImageMaterialAdapter() {
        super(null);
    }


    @Override
    public void onBindView(BannerImageHolder holder, MaterialResp.MaterialItem item, int position, int size) {
        Glide.with(holder.imageView)
                .load(item.img)
                .into(holder.imageView);
    }
}
