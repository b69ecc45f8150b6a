/*
 * Shows a list of operation choices, putting each item's name into the single text view of the
 * price-row layout it reuses.
 */
package com.ixlevex.utakemeapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.OperateItem;

import java.util.List;

public class UserOperateAdapter extends BaseQuickAdapter<OperateItem, BaseViewHolder> {
    public UserOperateAdapter(@Nullable List<OperateItem> data) {
        super(R.layout.item_video_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperateItem item) {
        helper.setText(R.id.tv_price, item.operate_name);
    }
}
