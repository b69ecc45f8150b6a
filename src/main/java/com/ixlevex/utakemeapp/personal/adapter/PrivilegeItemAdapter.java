/*
 * Binds VIP privilege items into rows with a description and an icon that Glide loads from the
 * item's URL.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.VipPrivilegeBean;

public class PrivilegeItemAdapter extends BaseQuickAdapter<VipPrivilegeBean, BaseViewHolder> {

    public PrivilegeItemAdapter() {
        super(R.layout.item_privilege);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPrivilegeBean item) {
        helper.setText(R.id.tv_privilege, item.getDesc());
        ImageView view = helper.getView(R.id.image_privilege_icon);
        // Glide.with(mContext) ties the load to that context's lifecycle.
        Glide.with(mContext).load(item.getIconUrl()).into(view);
    }

}
