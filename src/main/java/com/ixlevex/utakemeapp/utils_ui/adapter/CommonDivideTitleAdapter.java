/*
 * Binds title-bar items into the item_common_divide_title layout by passing each item's selected
 * flag and title to a GradientColorTextView. It sets no text colors, so the view keeps its own.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.bean.BaseTitleBar;
import com.ixlevex.utakemeapp.utils_ui.view.GradientColorTextView;

import java.util.List;

public class CommonDivideTitleAdapter<T extends BaseTitleBar> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonDivideTitleAdapter() {
        super(R.layout.item_common_divide_title);
    }
    public CommonDivideTitleAdapter(List<T> data){
        super(R.layout.item_common_divide_title);
        if (data == null){
            try {
                throw new Exception();
            } catch (Exception e) {
            }
        }
        // Keeps a reference to the caller's list rather than a copy.
        mData = data;
    }
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        GradientColorTextView tvNavView = helper.getView(R.id.tv_nav_view);
        tvNavView.setSelect(item.isSelected());
        tvNavView.setNavTitle(item.getTitle());

    }
}
