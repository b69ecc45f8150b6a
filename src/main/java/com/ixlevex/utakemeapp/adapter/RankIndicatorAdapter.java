/*
 * Shows each rank category Label as a tab and copies isSelect onto the view's selected state; the
 * adapter never changes isSelect itself.
 */
package com.ixlevex.utakemeapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;

public class RankIndicatorAdapter extends BaseQuickAdapter<HomeDataResp.Label, BaseViewHolder> {
    public RankIndicatorAdapter() {
        super(R.layout.item_rank_indicator);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataResp.Label item) {
        helper.setText(R.id.tv_indicator,item.name);
        helper.itemView.setSelected(item.isSelect);
    }
}
