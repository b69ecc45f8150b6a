/*
 * Lists video price options. One sentinel value from PersonHelper stands for a custom price, and
 * every other value is formatted as an anchor price.
 */
package com.ixlevex.utakemeapp.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.helper.PersonHelper;

import java.util.List;

public class VideoPriceAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public VideoPriceAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_video_price, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The custom entry gets its own label and accent text color and hides the divider line;
        // other entries show the line.
        if (item == PersonHelper.PRICE_CUSTOM) {
            helper.setText(R.id.tv_price, mContext.getString(R.string.text_price_custom));
            helper.setTextColor(R.id.tv_price, Color.parseColor("#A45EFA"));
            helper.setGone(R.id.line, false);
        } else {
            // The number goes into the format resource as a string, so an item of 30 yields the
            // anchor-price text with "30" filled in.
            helper.setText(R.id.tv_price, mContext.getString(R.string.text_anchor_price, "" + item));
            helper.setTextColor(R.id.tv_price, Color.parseColor("#736F7B"));
            helper.setGone(R.id.line, true);
        }
    }
}
