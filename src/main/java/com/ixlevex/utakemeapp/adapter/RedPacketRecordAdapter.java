/*
 * Lists the user's red packet history, mapping each record's type code to both a label and a
 * background so the two always match. It also shows the amount with an x prefix and the formatted
 * creation time.
 */
package com.ixlevex.utakemeapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.RedPacketLogResp;
import com.ixlevex.utakemeapp.utils.TimeUtils;

public class RedPacketRecordAdapter extends BaseQuickAdapter<RedPacketLogResp.RedPackLogItem, BaseViewHolder> {
    public RedPacketRecordAdapter() {
        super(R.layout.item_red_packet_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketLogResp.RedPackLogItem item) {
        helper.setText(R.id.tv_action,getType(item.type));
        helper.setText(R.id.tv_coupon,"x" + item.money);
        helper.setText(R.id.tv_time, TimeUtils.formatTime(item.create_time));
        helper.itemView.setBackgroundResource(getBgRes(item.type));
    }

    /**
     * Type 1 maps to rob, 2 to send and 3 to return; any other code falls back to the send label.
     */
    private String getType(int type){
        switch (type){
            case 1:
                return mContext.getString(R.string.text_red_rob);
            case 2:
                return mContext.getString(R.string.text_red_send);
            case 3:
                return mContext.getString(R.string.text_red_return);
            default:
                return mContext.getString(R.string.text_red_send);
        }
    }

    /**
     * Uses the same mapping as getType, and unknown types also fall back to the send background.
     */
    private int getBgRes(int type){
        switch (type){
            case 1:
                return R.drawable.bg_red_record_rob;
            case 3:
                return R.drawable.bg_red_record_return;
            case 2:
            default:
                return R.drawable.bg_red_record_send;
        }
    }
}
