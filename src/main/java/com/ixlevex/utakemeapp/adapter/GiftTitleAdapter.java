/*
 * Shows each gift category's type_name in a tab cell and marks the TextView selected from
 * isSelect, so selected-state styling follows the bean.
 */
package com.ixlevex.utakemeapp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.GiftTitleBean;

public class GiftTitleAdapter extends BaseQuickAdapter<GiftTitleBean, BaseViewHolder> {

    public GiftTitleAdapter() {
        super(R.layout.item_gift_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftTitleBean item) {
        helper.setText(R.id.tv_gift_title, item.type_name);
        TextView textView = helper.getView(R.id.tv_gift_title);
        textView.setSelected(item.isSelect);
    }
}
