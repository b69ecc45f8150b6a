/*
 * Binds title-bar items into the item_home_indicator layout. The indicator text shows the title,
 * the row takes the item's selected state, and the text is bold while selected and normal
 * otherwise.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.bean.BaseTitleBar;

import java.util.List;

public class CommonSupTitleAdapter<T extends BaseTitleBar> extends BaseQuickAdapter<T, BaseViewHolder> {
    public CommonSupTitleAdapter() {
        super(R.layout.item_home_indicator);
    }
    public CommonSupTitleAdapter(List<T> data){
        super(R.layout.item_home_indicator);
        if (data == null){
            try {
                throw new Exception();
            } catch (Exception e) {
            }
        }
        // Uses the caller's list itself as the adapter data, not a copy.
        mData = data;
    }
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        TextView textTitle = helper.getView(R.id.tv_indicator);
        helper.setText(R.id.tv_indicator,item.getTitle());
        // The row's selected state and the text weight both follow item.isSelected(), so rebinding
        // after the flag changes updates both.
        helper.itemView.setSelected(item.isSelected());
        textTitle.setTypeface(Typeface.defaultFromStyle(item.isSelected() ? Typeface.BOLD : Typeface.NORMAL));
    }
}
