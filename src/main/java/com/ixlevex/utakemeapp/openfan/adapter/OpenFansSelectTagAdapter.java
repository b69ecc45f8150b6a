/*
 * Shows each OpenFansTag as a text chip whose selected state follows the tag, and reports chip
 * taps through the adapter's child-click listener.
 */
package com.ixlevex.utakemeapp.openfan.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansGetTagListResp;

import java.util.List;

public class OpenFansSelectTagAdapter extends BaseQuickAdapter<OpenFansGetTagListResp.OpenFansTag, OpenFansSelectTagAdapter.MyHolder> {
    public OpenFansSelectTagAdapter(List<OpenFansGetTagListResp.OpenFansTag> data) {
        super(R.layout.item_open_fans_select_tag, data);
    }

    @Override
    protected void convert(MyHolder holder, OpenFansGetTagListResp.OpenFansTag item) {
        holder.tagView.setText(item.name);
        // Set on every bind, so a recycled row never keeps the selection of the tag it showed
        // before.
        holder.tagView.setSelected(item.isSelected());
        holder.addOnClickListener(R.id.iofst_tv_tag);
    }

    class MyHolder extends BaseViewHolder {
        public TextView tagView;

        public MyHolder(View view) {
            super(view);
            // Looked up once per holder so convert can reuse it on every bind.
            tagView = getView(R.id.iofst_tv_tag);
        }
    }
}
