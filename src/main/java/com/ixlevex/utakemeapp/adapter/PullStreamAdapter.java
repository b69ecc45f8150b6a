/*
 * Binds each home feed entry to the PullStreamView found under pull_view in item_pull_stream; the
 * adapter does no formatting of its own and hands the whole HomeDtaItem to the view's setData.
 */
package com.ixlevex.utakemeapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.view.PullStreamView;

import java.util.List;

public class PullStreamAdapter extends BaseQuickAdapter<HomeDataResp.HomeDtaItem, BaseViewHolder> {

    public PullStreamAdapter(List<HomeDataResp.HomeDtaItem> data) {
        super(R.layout.item_pull_stream,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataResp.HomeDtaItem dtaItem) {
        PullStreamView pullStreamView = helper.getView(R.id.pull_view);
        pullStreamView.setData(dtaItem);
    }
}
