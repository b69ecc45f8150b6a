/*
 * Fills home navigation tabs, each a GradientColorTextView that shows the item's name and is
 * selected when isDefault equals 1. The adapter mode picks the tab colours: dark mode passes white
 * as the second colour, and light mode passes no colours.
 */
package com.ixlevex.utakemeapp.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.HomeNavResp;
import com.ixlevex.utakemeapp.utils_ui.view.GradientColorTextView;

public class HomeNavAdapter extends BaseQuickAdapter<HomeNavResp.HomeNavItem, BaseViewHolder> {
    public HomeNavAdapter() {
        super(R.layout.item_home_nav);
    }
    /**
     * The mode constants are public, static and not final.
     */
    public static int ADAPTER_MODE_LIGHT = 0;
    public static int ADAPTER_MODE_DARK = 1;
    int adapterMode = ADAPTER_MODE_LIGHT;

    @Override
    protected void convert(BaseViewHolder helper, HomeNavResp.HomeNavItem item) {
        GradientColorTextView textView = helper.getView(R.id.tv_nav_view);
        // The mode is read only while a row binds, so after setAdapterMode the visible rows change
        // only once they are bound again.
        if(adapterMode == ADAPTER_MODE_DARK){
            textView.setTextColors(null, Color.parseColor("#FFFFFF"));
        }else{
            textView.setTextColors(null, null);
        }
        textView.setSelect(item.isDefault == 1);
        textView.setNavTitle(item.name);
    }

    public void setAdapterMode(int adapterMode) {
        this.adapterMode = adapterMode;
    }
}
