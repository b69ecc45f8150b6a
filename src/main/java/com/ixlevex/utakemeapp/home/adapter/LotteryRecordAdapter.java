/*
 * Binds each lottery record row to two text views, the record's coupon text and its creation date,
 * using the single item_lottery_record layout.
 */
package com.ixlevex.utakemeapp.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.LotteryRecordResp;

public class LotteryRecordAdapter extends BaseQuickAdapter<LotteryRecordResp.LotteryRecord, BaseViewHolder> {

    public LotteryRecordAdapter() {
        super(R.layout.item_lottery_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryRecordResp.LotteryRecord item) {
        helper.setText(R.id.tv_coupon, item.coupon);
        helper.setText(R.id.tv_time, item.create_date);
    }
}
