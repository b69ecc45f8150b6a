/*
 * Binds recharge options into rows showing the price text and the coupon, with a highlighted
 * background on the option whose select flag is set.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.RechargeListResp;

public class RechargeAdapter extends BaseQuickAdapter<RechargeListResp.RechargeItem, BaseViewHolder> {

    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeListResp.RechargeItem item) {
        // The background is set on every bind, so a recycled row loses a stale highlight when it
        // is rebound to an unselected option.
        helper.itemView.setBackgroundResource(item.select?R.drawable.bg_white_corner_10_with_strok_pink : R.drawable.bg_white_corner_10);
        helper.setText(R.id.tv_price,item.money_text);
        helper.setText(R.id.tv_coupon,item.coupon);
    }

}
