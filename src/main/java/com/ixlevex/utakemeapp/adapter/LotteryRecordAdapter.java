/*
 * Lists lottery records. Each row shows the record's coupon and create_date text exactly as
 * received, with no formatting.
 */
package com.ixlevex.utakemeapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.LotteryRecordResp;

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
