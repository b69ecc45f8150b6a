/*
 * Lists red-packet log entries as a numbered ranking of users, showing each one's name, money and
 * avatar.
 */
package com.ixlevex.utakemeapp.live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.RedPacketLogResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class RewardRecordLuckAdapter extends BaseQuickAdapter<RedPacketLogResp.RedPackLogItem, BaseViewHolder> {

    public RewardRecordLuckAdapter() {
        super(R.layout.item_reward_record_luck);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketLogResp.RedPackLogItem item) {
        // The number is the row's layout position plus one, so the first row reads "1"; it comes
        // from the position rather than the item, so it follows the order of the data list.
        helper.setText(R.id.tv_user_name, item.user_name)
                .setText(R.id.tv_coupon, item.money)
                .setText(R.id.tv_number, (helper.getLayoutPosition()+1) + "");
        ImageUtils.loadImage(mContext, item.user_logo, (ImageView) helper.getView(R.id.iv_user_logo));
    }
}
