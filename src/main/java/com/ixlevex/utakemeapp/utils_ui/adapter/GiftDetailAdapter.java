/*
 * Lists gift detail records, showing each record's count with a unit suffix and its formatted
 * time. The gift name and icon are shared by every row and come from setters. They must be set
 * before the rows bind, or the rows must be rebound afterwards.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.GiftDetailListResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;

public class GiftDetailAdapter extends BaseQuickAdapter<GiftDetailListResp.GiftDetailItem, BaseViewHolder> {
    private String giftName;
    private String giftIcon;

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public GiftDetailAdapter() {
        super(R.layout.item_giftdetail);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftDetailListResp.GiftDetailItem item) {
        // Count and unit string are joined directly: a count of 3 becomes 3 followed by the
        // text_unit string.
        helper
                .setText(R.id.gift_num, item.count + ResourceUtil.getStringFromRes(R.string.text_unit))
                .setText(R.id.gift_time, TimeUtils.formatTime(item.ctime, null))
                .setText(R.id.gift_name, giftName);
        // Every row loads the same icon given to setGiftIcon.
        ImageUtils.loadImage(mContext, giftIcon, (ImageView) helper.getView(R.id.gift_icon));
    }
}
