/*
 * Shows each stream operation as text plus an icon, taking content and the drawable id resId
 * straight from the StreamOperateBean.
 */
package com.ixlevex.utakemeapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.StreamOperateBean;

public class StreamOperateAdapter extends BaseQuickAdapter<StreamOperateBean, BaseViewHolder> {
    public StreamOperateAdapter() {
        super(R.layout.item_stream_operate);
    }

    @Override
    protected void convert(BaseViewHolder helper, StreamOperateBean item) {
        helper.setText(R.id.tv_item, item.content);
        helper.setImageResource(R.id.iv_item, item.resId);
    }
}
