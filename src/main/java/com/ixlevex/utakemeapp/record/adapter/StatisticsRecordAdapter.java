/*
 * Binds per-user statistics to rows of the item_statistics_record layout. Each row shows a number,
 * the user's logo, name, prefixed user id and a signed, coloured coupon total. The sign and colour
 * rules match the bill record list and reuse BillRecordEntity's symbol constants. Logo taps go to
 * the host's child click listener.
 */
package com.ixlevex.utakemeapp.record.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.record.bean.entity.BillRecordEntity;
import com.ixlevex.utakemeapp.record.bean.entity.StatisticsRecordEntity;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.List;

public class StatisticsRecordAdapter extends BaseQuickAdapter<StatisticsRecordEntity, StatisticsRecordAdapter.MyHolder> {

    public StatisticsRecordAdapter(List<StatisticsRecordEntity> data) {
        super(R.layout.item_statistics_record, data);
    }

    @Override
    protected void convert(MyHolder helper, StatisticsRecordEntity item) {
        // The shown number is the holder's layout position, so with no header the first row reads
        // 0, not 1.
        helper.setText(R.id.isr_tv_index, "" + helper.getLayoutPosition());
        ImageUtils.loadImage(mContext, item.user.getUserLogo(), (ImageView) helper.getView(R.id.isr_civ_logo));
        helper.setText(R.id.isr_sftv_name, item.user.getUserName());
        // The user id is shown after the text of the app_prefix string resource.
        helper.setText(R.id.isr_tv_userid, mContext.getString(R.string.app_prefix) + item.user.getUserId());
        TextView tvCoupon = helper.getView(R.id.isr_tv_coupon);
        StringBuilder couponStr = new StringBuilder();
        // Symbol 1 gives "-" in red and symbol 2 gives "+" in green. Other values add no sign and
        // leave the colour unchanged. For example, symbol 2 with coupon 30 shows "+30".
        switch (item.symbol) {
            case BillRecordEntity.COUPON_SYMBOL_MINUS:
                couponStr.append("-");
                tvCoupon.setTextColor(Color.parseColor("#FF3366"));
                break;
            case BillRecordEntity.COUPON_SYMBOL_PLUS:
                couponStr.append("+");
                tvCoupon.setTextColor(Color.parseColor("#11C95B"));
                break;
        }
        couponStr.append("" + item.coupon);
        tvCoupon.setText(couponStr);
        helper.addOnClickListener(R.id.isr_civ_logo);
    }

    public static class MyHolder extends BaseViewHolder {
        public MyHolder(View view) {
            super(view);
        }
    }
}
