/*
 * Shows a grid of giftable items from a list given at construction, each with price, name and
 * icon.
 */
package com.ixlevex.utakemeapp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.GiftListResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.List;

public class GiftItemAdapter extends BaseQuickAdapter<GiftListResp.GiftItem, BaseViewHolder> {

    public GiftItemAdapter(List<GiftListResp.GiftItem> data) {
        super(R.layout.item_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListResp.GiftItem item) {
        // Null entries in the data list are left as unbound rows instead of failing.
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_money, item.gold);
        helper.setText(R.id.tv_gift_name, item.name);
        // Gift ids "1001" and "2003" load their icon through Glide with fitCenter scaling; all
        // other ids use the shared ImageUtils loader.
        if (item.gift_id.equals("1001") || item.gift_id.equals("2003")) {
            Glide.with(mContext).load(item.icon).apply(RequestOptions.fitCenterTransform()).into((ImageView) helper.getView(R.id.iv_logo));
        } else {
            ImageUtils.loadImage(mContext, item.icon, (ImageView) helper.getView(R.id.iv_logo));
        }
    }
}
