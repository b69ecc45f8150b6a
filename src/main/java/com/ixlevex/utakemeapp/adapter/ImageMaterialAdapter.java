/*
 * Banner adapter, constructed with no data list, that loads each material item's img into the
 * holder's image view with Glide, with no transformation or thread and context checks.
 */
package com.ixlevex.utakemeapp.adapter;

import com.bumptech.glide.Glide;
import com.ixlevex.utakemeapp.bean.http.MaterialResp;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

public class ImageMaterialAdapter extends BannerImageAdapter<MaterialResp.MaterialItem> {
    public ImageMaterialAdapter() {
        super(null);
    }

    @Override
    public void onBindView(BannerImageHolder holder, MaterialResp.MaterialItem data, int position, int size) {
        Glide.with(holder.imageView).load(data.img).into(holder.imageView);
    }
}
