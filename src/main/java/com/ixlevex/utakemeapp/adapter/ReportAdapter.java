/*
 * Lists report reasons by complaint_name and shows the check mark only on items whose select flag
 * is true, removing it with GONE otherwise; the caller keeps the selection on the items.
 */
package com.ixlevex.utakemeapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.ReportReasonResp;

public class ReportAdapter extends BaseQuickAdapter<ReportReasonResp.ReportReasonItem, BaseViewHolder> {
    public ReportAdapter() {
        super(R.layout.item_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportReasonResp.ReportReasonItem item) {
        helper.setGone(R.id.iv_select,item.select);
        helper.setText(R.id.tv_report_reason,item.complaint_name);
    }
}
