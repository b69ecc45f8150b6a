/*
 * Lists red-packet log entries with an action label, the money prefixed by "x", a formatted
 * creation time and a background, where the label and the background are both chosen from the
 * entry's type.
 */
package com.ixlevex.utakemeapp.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.RedPacketLogResp;
import com.ixlevex.utakemeapp.utils.TimeUtils;

public class RedPacketRecordAdapter extends BaseQuickAdapter<RedPacketLogResp.RedPackLogItem, BaseViewHolder> {

    public RedPacketRecordAdapter() {
        super(R.layout.item_red_packet_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketLogResp.RedPackLogItem item) {
        helper.setText(R.id.tv_action, getType(item.type));
        helper.setText(R.id.tv_coupon, "x" + item.money);
        helper.setText(R.id.tv_time, TimeUtils.formatTime(item.create_time));
        helper.itemView.setBackgroundResource(getBgRes(item.type));
    }

    /**
     * Type 1 maps to the rob background and 3 to the return one; every other value, including
     * unknown types, falls through to send. getType uses the same mapping for its text, so the two
     * must change together.
     */
    private int getBgRes(int type) {
        switch (type) {
            case 1:
                return R.drawable.bg_red_record_rob;
            case 3:
                return R.drawable.bg_red_record_return;
        }
        return R.drawable.bg_red_record_send;
    }

    private String getType(int type) {
        switch (type) {
            case 1:
                return mContext.getString(R.string.text_red_rob);
            case 3:
                return mContext.getString(R.string.text_red_return);
        }
        return mContext.getString(R.string.text_red_send);
    }
}
