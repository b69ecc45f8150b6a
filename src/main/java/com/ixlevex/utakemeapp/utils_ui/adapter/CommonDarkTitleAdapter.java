/*
 * Binds title-bar items to the item_home_nav layout through a GradientColorTextView. It applies
 * #FFFFFF as the text color before setting each item's selected state and title.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.bean.BaseTitleBar;
import com.ixlevex.utakemeapp.utils_ui.view.GradientColorTextView;

import java.util.List;

public class CommonDarkTitleAdapter<T extends BaseTitleBar> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonDarkTitleAdapter() {
        super(R.layout.item_home_nav);
    }
    public CommonDarkTitleAdapter(List<T> data){
        super(R.layout.item_home_nav);
        if (data == null){
            try {
                throw new Exception();
            } catch (Exception e) {
            }
        }
        // Keeps the caller's list itself as the adapter data rather than a copy, so later changes
        // to that list show up after a notify.
        mData = data;
    }
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        GradientColorTextView tvNavView = helper.getView(R.id.tv_nav_view);
        tvNavView.setTextColors(null, Color.parseColor("#FFFFFF"));
        tvNavView.setSelect(item.isSelected());
        tvNavView.setNavTitle(item.getTitle());

    }
}
