/*
 * Lists received-gift records: each row shows its own count and time, while the name and icon come
 * from two adapter-wide fields.
 */
package com.ixlevex.utakemeapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.GiftDetailListResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.ResourceUtil;

public class GiftDetailAdapter extends BaseQuickAdapter<GiftDetailListResp.GiftDetailItem, BaseViewHolder> {
    /**
     * Shared by every row; set them before rows are bound, or refresh afterwards, because convert
     * reads them only when a row is drawn.
     */
    private String giftName, giftIcon;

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
        // The count is concatenated with the unit string; the time uses TimeUtils' default format,
        // requested with a null pattern.
        helper.setText(R.id.gift_num, item.count + ResourceUtil.getStringFromRes(R.string.text_unit))
                .setText(R.id.gift_time, TimeUtils.formatTime(item.ctime,null))
                .setText(R.id.gift_name, giftName);
        ImageUtils.loadImage(mContext, giftIcon, (ImageView) helper.getView(R.id.gift_icon));
    }
}
