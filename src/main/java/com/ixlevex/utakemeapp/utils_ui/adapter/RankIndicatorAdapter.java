/*
 * Binds rank labels: each cell shows the label name, and the item view's selected state follows
 * the label's isSelect flag.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.HomeDataResp;

public class RankIndicatorAdapter extends BaseQuickAdapter<HomeDataResp.Label, BaseViewHolder> {


    public RankIndicatorAdapter() {
        super(R.layout.item_rank_indicator);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataResp.Label item) {
        helper.setText(R.id.tv_indicator, item.name);
        helper.itemView.setSelected(item.isSelect);
    }

}
