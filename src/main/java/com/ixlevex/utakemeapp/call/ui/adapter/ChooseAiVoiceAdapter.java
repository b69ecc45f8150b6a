/*
 * Renders VoiceTypeEntity items as grid cells. An item whose zego_type is 0 is shown as a fixed
 * "none" choice with a built-in icon and string, and any other item loads its icon from item.icon.
 * Every cell's name color and root selected state follow item.state.
 */
package com.ixlevex.utakemeapp.call.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.bean.entity.VoiceTypeEntity;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.List;

public class ChooseAiVoiceAdapter extends BaseQuickAdapter<VoiceTypeEntity, BaseViewHolder> {
    
    
    
    public ChooseAiVoiceAdapter(List<VoiceTypeEntity> data) {
        super(R.layout.item_choose_ai_voice, data);
    }
    
    
    
    
    @Override
    protected void convert(BaseViewHolder helper, VoiceTypeEntity item) {
        //无VoiceTypeEntity
        if (item.zego_type == 0){
            helper.setImageResource(R.id.icav_iv_icon, R.drawable.icon_ai_voice_choose_none);
            helper.setText(R.id.icav_tv_name, mContext.getString(R.string.text_shape_null));
        } else {
            ImageView iv = helper.getView(R.id.icav_iv_icon);
            ImageUtils.loadImage(mContext, item.icon, iv);
            helper.setText(R.id.icav_tv_name, item.name);
        }
        
        // item.state is read for every item, including the zero-type entry, so each one must carry
        // a non-null state.
        boolean isSelected = item.state.isSelected();
        //根据选中状态  改变文字颜色
        helper.setTextColor(R.id.icav_tv_name, Color.parseColor(isSelected ? "#BF5DF5" : "#736F7B"));
        
        helper.getView(R.id.icav_root).setSelected(isSelected);
    }
}
