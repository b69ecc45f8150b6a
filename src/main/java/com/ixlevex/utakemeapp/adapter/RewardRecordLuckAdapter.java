/*
 * Lists who received a red packet, with avatar, name and amount, and numbers the rows by their
 * layout position.
 */
package com.ixlevex.utakemeapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.RedPacketLogResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class RewardRecordLuckAdapter extends BaseQuickAdapter<RedPacketLogResp.RedPackLogItem, BaseViewHolder> {
    public RewardRecordLuckAdapter() {
        super(R.layout.item_reward_record_luck);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketLogResp.RedPackLogItem item) {
        // The setters chain because each returns the holder. The number is position plus one, so
        // the first row reads 1; it follows list order, not any field of the item.
        helper.setText(R.id.tv_user_name,item.user_name)
                .setText(R.id.tv_coupon,item.money)
                .setText(R.id.tv_number,(helper.getLayoutPosition() + 1) + "");
        ImageUtils.loadImage(mContext,item.user_logo,  (ImageView)helper.getView(R.id.iv_user_logo));
    }
}
