/*
 * Renders each bill scene type as a chip, using the same item_bill_scene layout and the same
 * selected and unselected styling as the scene list. The item's name is the label, and its
 * isSelected() value picks white text on a gradient or black text on grey. No click listener is
 * registered.
 */
package com.ixlevex.utakemeapp.record.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.record.bean.entity.BillSceneTypeEntity;

import java.util.List;

public class BillSceneTypeAdapter extends BaseQuickAdapter<BillSceneTypeEntity, BillSceneTypeAdapter.MyHolder> {

    public BillSceneTypeAdapter(List<BillSceneTypeEntity> data) {
        super(R.layout.item_bill_scene, data);
    }

    @Override
    protected void convert(MyHolder helper, BillSceneTypeEntity item) {
        TextView tv = helper.getView(R.id.ibs_tv_select_item);
        tv.setText(item.name);
        // Both colour and background are set in each branch, so a recycled row takes the correct
        // style for its new item.
        boolean isSelected = item.isSelected();
        tv.setTextColor(Color.parseColor(isSelected ? "#FFFFFF" : "#000000"));
        tv.setBackgroundResource(isSelected ? R.drawable.corner_23_9a62f9_eb58f1 : R.drawable.bg_corner_23_e2e2e2);
    }

    public static class MyHolder extends BaseViewHolder {
        public MyHolder(View view) {
            super(view);
        }
    }
}
