/*
 * Renders one gift row: name, count with a unit suffix, a begin~end validity span, and an icon
 * loaded by URL.
 */
package com.ixlevex.utakemeapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.GiftListResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.ResourceUtil;

public class CollGiftActAdapter extends BaseQuickAdapter<GiftListResp.GiftItem, BaseViewHolder> {

    public CollGiftActAdapter() {
        super(R.layout.item_giftlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListResp.GiftItem item) {
        // Both bounds are formatted as year-month-day and joined by a tilde; the count is
        // concatenated directly with the unit string, so 5 becomes 5 followed by that text with no
        // space.
        helper.setText(R.id.gift_name, item.name)
                .setText(R.id.gift_num, item.num + ResourceUtil.getStringFromRes(R.string.text_unit))
                .setText(R.id.gift_time, TimeUtils.formatTime(item.getBegin_time(), "yyyy-MM-dd") + "~" + TimeUtils.formatTime(item.getEnd_time(), "yyyy-MM-dd"));
        ImageUtils.loadImage(mContext, item.getIcon(), (ImageView) helper.getView(R.id.gift_icon));
    }
}
