/*
 * Lists red packet choices, showing each amount with an x prefix and its coupon cost. Each item's
 * isSelect flag is copied onto the row's selected state; callers must change that flag and then
 * refresh the list.
 */
package com.ixlevex.utakemeapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.RedPacketConfigItem;

public class RedPacketAdapter extends BaseQuickAdapter<RedPacketConfigItem, BaseViewHolder> {
    public RedPacketAdapter() {
        super(R.layout.layout_red_packet_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketConfigItem item) {
        helper.setText(R.id.tv_amount,"x"+item.amount);
        helper.setText(R.id.tv_coupon,item.money);
        helper.itemView.setSelected(item.isSelect);
    }
}
