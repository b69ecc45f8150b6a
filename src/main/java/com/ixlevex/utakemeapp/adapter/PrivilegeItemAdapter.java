/*
 * Fills each row of the item_privilege list from a VipPrivilegeBean, which carries resource ids
 * rather than text or images, so the row resolves both against the app's resources when it is
 * bound.
 */
package com.ixlevex.utakemeapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.VipPrivilegeBean;

public class PrivilegeItemAdapter extends BaseQuickAdapter<VipPrivilegeBean, BaseViewHolder> {

    public PrivilegeItemAdapter() {
        super(R.layout.item_privilege);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPrivilegeBean item) {
        // getDescId must return a string resource id, because mContext.getString throws
        // Resources.NotFoundException for an id that does not exist.
        helper.setText(R.id.tv_privilege,mContext.getString(item.getDescId()));
        ((ImageView)helper.getView(R.id.image_privilege_icon)).setImageResource(item.getIconId());
    }
}
