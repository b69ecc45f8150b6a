/*
 * Shows each operation item's operate_name in the price text view of the item_video_price layout,
 * with the list passed in through the constructor.
 */
package com.ixlevex.utakemeapp.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.OperateItem;

import java.util.List;

/**
 * 描述  动作适配器
 */
public class UserOperateAdapter extends BaseQuickAdapter<OperateItem, BaseViewHolder> {

    public UserOperateAdapter(List<OperateItem> data) {
        super(R.layout.item_video_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperateItem item) {
        helper.setText(R.id.tv_price, item.operate_name);
    }
}
