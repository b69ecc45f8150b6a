/*
 * Shows gift list items in the item_gift layout with their gold text, name and logo image.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.List;

public class GiftItemAdapter extends BaseQuickAdapter<GiftListResp.GiftItem, BaseViewHolder> {

    public GiftItemAdapter(List<GiftListResp.GiftItem> giftItemList) {
        super(R.layout.item_gift, giftItemList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListResp.GiftItem item) {
        // A null item leaves the recycled view showing whatever it showed before.
        if (item == null) return;

        helper.setText(R.id.tv_money, item.gold);
        helper.setText(R.id.tv_gift_name, item.name);
        // Gift ids 1001 and 2003 load their icon through Glide with fit-center scaling. Every
        // other id goes through ImageUtils.loadImage.
        if (item.gift_id.equals("1001")|| item.gift_id.equals("2003")){
            Glide.with(mContext)
                    .load(item.icon)
                    .apply(RequestOptions.fitCenterTransform())
                    .into((ImageView) helper.getView(R.id.iv_logo));
        }else {
            ImageUtils.loadImage(mContext, item.icon, (ImageView) helper.getView(R.id.iv_logo));
        }
    }


}
