/*
 * Binds home-page labels to indicator tabs. Each row shows the label's name, and the label's
 * isSelect flag drives the row view's selected state, so the highlighted tab always follows the
 * data.
 */
package com.ixlevex.utakemeapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;

public class IndicatorAdapter extends BaseQuickAdapter<HomeDataResp.Label, BaseViewHolder> {
    public IndicatorAdapter() {
        super(R.layout.item_home_indicator);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataResp.Label item) {
        helper.setText(R.id.tv_indicator, item.name);
        helper.itemView.setSelected(item.isSelect);
    }
}
