/*
 * Binds recommended top-up entries into rows with a topic, a description and a check icon that
 * changes with the entry's isSelected state. The list is supplied at construction.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.entity.person.RecommendTopUpEntity;
import com.ixlevex.utakemeapp.R;

import java.util.List;

public class RecommendTopUpAdapter extends BaseQuickAdapter<RecommendTopUpEntity, BaseViewHolder> {

    public RecommendTopUpAdapter(List<RecommendTopUpEntity> list) {
        super(R.layout.item_recommend_top_up, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendTopUpEntity item) {
        helper.setText(R.id.irtu_tv_topic, item.topic);
        helper.setText(R.id.irtu_tv_description, item.description);
        // The image is set on every bind, so recycled rows never show another entry's check state.
        helper.setImageResource(R.id.irtu_iv_check, item.isSelected() ? R.drawable.icon_puzzle_call_selected : R.drawable.icon_puzzle_call_unselected);
    }
}
