/*
 * Lists recharge options with their price and coupon text. The chosen option gets a pink-stroked
 * rounded background and the others a plain one. Which option is chosen is decided outside the
 * adapter, through each item's select flag.
 */
package com.ixlevex.utakemeapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.RechargeListResp;

public class RechargeAdapter extends BaseQuickAdapter<RechargeListResp.RechargeItem, BaseViewHolder> {
    public RechargeAdapter() {
        super(R.layout.item_recharge);

    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeListResp.RechargeItem item) {
        helper.itemView.setBackgroundResource(item.select ? R.drawable.bg_white_corner_10_with_strok_pink :R.drawable.bg_white_corner_10);
        helper.setText(R.id.tv_price,item.money_text);
        helper.setText(R.id.tv_coupon,item.coupon);
    }
}
