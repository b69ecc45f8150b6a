/*
 * Binds gift list items into rows showing the name, the count with a unit suffix, a begin-to-end
 * date range in yyyy-MM-dd form, and the gift icon loaded by URL.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;

public class CollGiftActAdapter extends BaseQuickAdapter<GiftListResp.GiftItem, BaseViewHolder> {

    public CollGiftActAdapter() {
        super(R.layout.item_giftlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListResp.GiftItem item) {
        helper.setText(R.id.gift_name, item.name)
                .setText(R.id.gift_num, item.num + ResourceUtil.getStringFromRes(R.string.text_unit))
                .setText(R.id.gift_time, TimeUtils.formatTime(item.getBegin_time(), "yyyy-MM-dd") + "~" + TimeUtils.formatTime(item.getEnd_time(), "yyyy-MM-dd"));
        ImageView imageView = helper.getView(R.id.gift_icon);
        ImageUtils.loadImage(mContext, item.getIcon(), imageView);
    }

}
