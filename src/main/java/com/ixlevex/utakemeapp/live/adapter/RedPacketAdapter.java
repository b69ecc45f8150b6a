/*
 * Shows each red-packet option as its amount prefixed with "x" plus its money text, and sets the
 * row's selected state from the item's isSelect flag.
 */
package com.ixlevex.utakemeapp.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.entity.bean.RedPacketConfigItem;
import com.ixlevex.utakemeapp.R;

public class RedPacketAdapter extends BaseQuickAdapter<RedPacketConfigItem, BaseViewHolder> {

    public RedPacketAdapter() {
        super(R.layout.layout_red_packet_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketConfigItem item) {
        helper.setText(R.id.tv_amount, "x" + item.amount);
        helper.setText(R.id.tv_coupon, item.money);
        helper.itemView.setSelected(item.isSelect);
    }
}
