/*
 * Binds one gift per grid cell of item_dialog_gift, showing its price, name and icon and choosing
 * whether the price and coupon sign are visible. The second constructor starts with no data and
 * applies the dark style, which recolours the text and shows num in place of the price. Items
 * flagged needNotify fire a click on their cell once when bound.
 */
package com.ixlevex.utakemeapp.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.GiftListResp;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.List;

public class GiftRecyclerAdapter extends BaseQuickAdapter<GiftListResp.GiftItem, BaseViewHolder> {
    private boolean blackStyle;
    private boolean isFree;

    public GiftRecyclerAdapter(List<GiftListResp.GiftItem> data,boolean isFree) {
        super(R.layout.item_dialog_gift, data);
        this.isFree = isFree;
    }

    //黑色风格适配器
    public GiftRecyclerAdapter(boolean black) {
        super(R.layout.item_dialog_gift);
        this.blackStyle = black;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GiftListResp.GiftItem item) {
        // Null items and EMPTY_ID placeholders are left unbound, keeping whatever the cell view
        // already shows.
        if(item==null){
            return;
        }
        if (item.gift_id.equals(AppData.EMPTY_ID)) {
            return;
        }
        helper.setText(R.id.tv_money, item.gold)
                .setText(R.id.tv_name, item.name);
        //判断优惠券的显示隐藏
        boolean isShow = item != null && !isFree;
        helper.setGone(R.id.ll_coupon, true);
        helper.setVisible(R.id.tv_money, Integer.valueOf(item.gold) > 0 && isShow);
        helper.setVisible(R.id.iv_coupon_sign, Integer.valueOf(item.gold) > 0 && isShow);
        // These two gift ids load through Glide with fit-center scaling; all other ids go through
        // ImageUtils.
        if (item.gift_id.equals("1001") || item.gift_id.equals("2003")) {
            Glide.with(mContext)
                    .load(item.icon)
                    .apply(RequestOptions.fitCenterTransform())
                    .into((ImageView) helper.getView(R.id.iv_logo));
        } else {
            ImageUtils.loadImage(mContext, item.icon, (ImageView) helper.getView(R.id.iv_logo));
        }
        if (blackStyle) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#736F7B"));
            helper.setTextColor(R.id.tv_money, Color.parseColor("#FF3366"));
            helper.setGone(R.id.iv_coupon_sign, false);
            helper.setText(R.id.tv_money,item.num);
        }
        // The flag is cleared before the click, so a later rebind of the same item does not click
        // again; the click runs whatever item-click handling the owning pager set, such as
        // GiftPageAdapter's selection logic.
        if (item.needNotify) {
            item.needNotify = false;
            helper.itemView.performClick();
        }
    }
}
