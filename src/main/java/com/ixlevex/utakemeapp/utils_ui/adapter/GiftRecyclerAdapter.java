/*
 * Binds gifts into item_dialog_gift cells with name, price and icon; isFree hides the price and
 * coupon mark, and blackStyle recolours the text and shows the count in place of the price. A gift
 * flagged needNotify clicks its own cell once when bound.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.List;

public class GiftRecyclerAdapter extends BaseQuickAdapter<GiftListResp.GiftItem, BaseViewHolder> {

    private boolean isFree;//标志免费
    private boolean blackStyle;//黑色样式

    public GiftRecyclerAdapter(List<GiftListResp.GiftItem> data, boolean isFree) {
        super(R.layout.item_dialog_gift, data);
        this.isFree = isFree;
    }

    public GiftRecyclerAdapter(boolean blackStyle) {
        super(R.layout.item_dialog_gift);
        this.blackStyle = blackStyle;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListResp.GiftItem item) {
        // Null items and the placeholder id are left unbound, so a recycled cell keeps what it
        // last showed.
        if (item != null && !item.gift_id.equals("0000000000")) {
            helper.setText(R.id.tv_money, item.gold)
                    .setText(R.id.tv_name, item.name);
            helper.setGone(R.id.ll_coupon, true);
            // gold must parse as an integer or Integer.valueOf throws; a price of 0 or less hides
            // the price and coupon mark, as does isFree.
            helper.setVisible(R.id.tv_money, Integer.valueOf(item.gold) > 0 && !isFree);
            helper.setVisible(R.id.iv_coupon_sign, Integer.valueOf(item.gold) > 0 && !isFree);
            if (item.gift_id.equals("1001") || item.gift_id.equals("2003")) {
                Glide.with(mContext).load(item.icon).apply(RequestOptions.fitCenterTransform()).into((ImageView) helper.getView(R.id.iv_logo));
            } else {
                ImageUtils.loadImage(mContext, item.icon, helper.getView(R.id.iv_logo));
            }
            if (blackStyle) {
                helper.setTextColor(R.id.tv_name, Color.parseColor("#736F7B"));
                helper.setTextColor(R.id.tv_money, Color.parseColor("#FF3366"));
                helper.setGone(R.id.iv_coupon_sign, false);
                helper.setText(R.id.tv_money, item.num);
            }
            if (item.needNotify) {
                // The flag is cleared before the click so later rebinds of this gift do not click
                // again.
                item.needNotify = false;
                helper.itemView.performClick();
            }
        }

    }
}
