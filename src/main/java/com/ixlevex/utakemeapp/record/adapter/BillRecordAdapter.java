/*
 * Binds bill records to rows of the item_bill_record layout through the BaseQuickAdapter library,
 * which calls convert for each row it shows. Each row shows the linked user's logo, the title, an
 * optional gift icon with its count, a formatted time and a signed, coloured coupon amount. The
 * sign and colour come from the record's symbol code. Taps on the logo are registered, so the
 * host's child click listener receives them.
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
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;

import java.util.List;

public class BillRecordAdapter extends BaseQuickAdapter<BillRecordEntity, BillRecordAdapter.MyHolder> {

    public BillRecordAdapter(List<BillRecordEntity>data) {
        super(R.layout.item_bill_record, data);
    }

    @Override
    protected void convert(MyHolder helper, BillRecordEntity item) {
        ImageUtils.loadImage(mContext, item.user.getUserLogo(), (ImageView) helper.getView(R.id.ibr_civ_logo));
        helper.setText(R.id.ibr_tv_name, item.title);
        // In this library, setGone(id, false) hides a view and setGone(id, true) makes it visible.
        // So a record without a gift hides both the icon and the count.
        if (item.gift == null) {
            helper.setGone(R.id.ibr_iv_gift, false);
            helper.setGone(R.id.ibr_tv_gift_count, false);
        }else {
            helper.setGone(R.id.ibr_iv_gift, true);
            helper.setGone(R.id.ibr_tv_gift_count, true);
            ImageUtils.loadNormalTypeImage(mContext, item.gift.gift_icon, (ImageView) helper.getView(R.id.ibr_iv_gift));
            helper.setText(R.id.ibr_tv_gift_count, "x" + item.gift.count);
        }
        // ctime is treated as seconds and scaled to milliseconds before formatting.
        helper.setText(R.id.ibr_tv_time, TimeUtils.formatTime(item.ctime*1000L));

        TextView tvCoupon = helper.getView(R.id.ibr_tv_coupon);
        StringBuilder couponStr = new StringBuilder();
        // Symbol 1 prefixes "-" in red and symbol 2 prefixes "+" in green. Any other value adds no
        // sign and leaves the text colour unchanged.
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
        // For example, symbol 1 with coupon 50 gives "-50", and symbol 2 gives "+50".
        couponStr.append("" + item.coupon);
        tvCoupon.setText(couponStr);
        helper.addOnClickListener(R.id.ibr_civ_logo);
    }

    public static class MyHolder extends BaseViewHolder {
        public MyHolder(View view) {
            super(view);
        }
    }
}
