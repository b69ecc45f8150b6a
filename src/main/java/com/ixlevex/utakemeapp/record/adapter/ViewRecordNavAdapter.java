/*
 * Renders visit-record category tabs in item_view_record_nav. The selected tab has white text on a
 * gradient, and the others have black text on white. Taps on a tab's title go to the host's child
 * click listener; the adapter itself never changes which tab is selected.
 */
package com.ixlevex.utakemeapp.record.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.record.bean.entity.ViewRecordNavEntity;

import java.util.List;

public class ViewRecordNavAdapter extends BaseQuickAdapter<ViewRecordNavEntity, ViewRecordNavAdapter.MyHolder> {

    public ViewRecordNavAdapter(List<ViewRecordNavEntity> data) {
        super(R.layout.item_view_record_nav, data);
    }

    @Override
    protected void convert(MyHolder helper, ViewRecordNavEntity item) {
        TextView tvNav = helper.getView(R.id.ivrn_tv_title);
        // Colour and background are both set in each branch, so a recycled row does not keep an
        // earlier tab's style.
        boolean selected = item.isSelected();
        tvNav.setTextColor(mContext.getResources().getColor(selected ? R.color.white : R.color.black));
        tvNav.setBackgroundResource(selected ? R.drawable.shape_corner_16_9a62f9_eb58f1 : R.drawable.shape_corner_16_white);
        tvNav.setText(item.title);
        helper.addOnClickListener(R.id.ivrn_tv_title);
    }

    public static class MyHolder extends BaseViewHolder {
        public MyHolder(View view) {
            super(view);
        }
    }
}
