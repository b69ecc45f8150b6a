/*
 * Binds home label indicators: each cell shows the label name and marks the selected label both by
 * the item view's selected state and by a bold typeface, with normal weight otherwise.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.index.IndexLabelEntity;

public class IndicatorAdapter extends BaseQuickAdapter<IndexLabelEntity, BaseViewHolder> {

    public IndicatorAdapter() {
        super(R.layout.item_home_indicator);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexLabelEntity item) {
        TextView tv = helper.getView(R.id.tv_indicator);
        helper.setText(R.id.tv_indicator, item.name);
        helper.itemView.setSelected(item.isSelect);
        tv.setTypeface(Typeface.defaultFromStyle(item.isSelect ? Typeface.BOLD : Typeface.NORMAL));
    }

}
