/*
 * Binds title-bar items to the item_home_nav layout, handing each item's selected flag and title
 * to a GradientColorTextView without setting its text colors.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.bean.BaseTitleBar;
import com.ixlevex.utakemeapp.utils_ui.view.GradientColorTextView;

import java.util.List;

public class CommonTitleAdapter<T extends BaseTitleBar> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonTitleAdapter() {
        super(R.layout.item_home_nav);
    }
    public CommonTitleAdapter(List<T> data){
        super(R.layout.item_home_nav);
        if (data == null){
            try {
                throw new Exception();
            } catch (Exception e) {
            }
        }
        // Holds the caller's list itself, so changes to it appear in the adapter once it is
        // notified.
        mData = data;
    }
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        GradientColorTextView tvNavView = helper.getView(R.id.tv_nav_view);
        tvNavView.setSelect(item.isSelected());
        tvNavView.setNavTitle(item.getTitle());
    }
}
