/*
 * Binds each VoiceGroupEntity to a title row, showing its name and reflecting its selected flag on
 * the text view and as a background fill on a separate view.
 */
package com.ixlevex.utakemeapp.call.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.bean.entity.VoiceGroupEntity;

public class ChooseAiTitleAdapter extends BaseQuickAdapter<VoiceGroupEntity, BaseViewHolder> {
    
    public ChooseAiTitleAdapter() {
        super(R.layout.item_choose_ai_title);
    }
    
    
    @Override
    protected void convert(BaseViewHolder helper, VoiceGroupEntity item) {
        TextView textView = helper.getView(R.id.ist_tv_title);
        // The selected flag drives the text view's selector state, and the background below is
        // opaque white when selected and fully transparent otherwise.
        textView.setSelected(item.isSelected());
        textView.setText(item.name);
        // 背景
        helper.getView(R.id.ist_v_title).setBackgroundColor(Color.parseColor(item.isSelected() ? "#ffffffff" : "#00000000"));
    
    }
}
