/*
 * Binds report reasons into item_report rows. Each row shows the reason's complaint_name and a
 * check icon driven by the item's select flag.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.ReportReasonResp;

public class ReportAdapter extends BaseQuickAdapter<ReportReasonResp.ReportReasonItem, BaseViewHolder> {
    public ReportAdapter() {
        super(R.layout.item_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportReasonResp.ReportReasonItem item) {
        // setGone shows the check icon when select is true and removes it from the layout
        // otherwise.
        helper.setGone(R.id.iv_select, item.select);
        helper.setText(R.id.tv_report_reason, item.complaint_name);
    }
}
