/*
 * Lists price options in item_video_price rows. The PersonHelper.PRICE_CUSTOM value becomes a
 * custom-price entry, and every other value is formatted as an anchor price.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;

import java.util.List;

public class VideoPriceAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public VideoPriceAdapter(List<Integer> data) {
        super(R.layout.item_video_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The custom entry gets its own text color and no divider line, while fixed prices keep
        // the line and use another color.
        if(item == PersonHelper.PRICE_CUSTOM){
            helper.setText(R.id.tv_price, mContext.getString(R.string.text_price_custom));
            helper.setTextColor(R.id.tv_price, Color.parseColor("#A45EFA"));
            helper.setGone(R.id.line, false);
        }else {
            // The number is passed to text_anchor_price as a String, so 30 becomes the format
            // argument "30".
            helper.setText(R.id.tv_price, mContext.getString(R.string.text_anchor_price, "" + item));
            helper.setTextColor(R.id.tv_price, Color.parseColor("#736F7B"));
            helper.setGone(R.id.line, true);
        }
    }
}
