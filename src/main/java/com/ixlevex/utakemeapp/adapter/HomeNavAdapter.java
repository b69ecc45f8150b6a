/*
 * Renders each home navigation tab through GradientColorTextView, setting its title and marking it
 * selected only when isDefault equals 1.
 */
package com.ixlevex.utakemeapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.HomeNavResp;
import com.ixlevex.utakemeapp.view.GradientColorTextView;

public class HomeNavAdapter extends BaseQuickAdapter<HomeNavResp.HomeNavItem, BaseViewHolder> {
    public HomeNavAdapter() {
        super(R.layout.item_home_nav);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNavResp.HomeNavItem item) {
        GradientColorTextView textView = helper.getView(R.id.tv_nav_view);
        textView.setSelect(item.isDefault == 1);
        textView.setNavTitle(item.name);
    }
}
