/*
 * Binds VoiceTypeEntity items into item_set_ai_voice rows, labelling each voice and marking the
 * one whose state reports it as selected.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.bean.entity.VoiceTypeEntity;

import java.util.List;

public class SetAiVoiceAdapter extends BaseQuickAdapter<VoiceTypeEntity, BaseViewHolder> {

    public SetAiVoiceAdapter(List<VoiceTypeEntity> data) {
        super(R.layout.item_set_ai_voice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceTypeEntity item) {
        // An entry with zego_type 0, such as one built by VoiceTypeEntity's no-arg constructor,
        // shows the text_shape_null string instead of its name.
        if(item.zego_type == 0){
            helper.setText(R.id.isav_tv_name, mContext.getString(R.string.text_shape_null));
        }else {
            helper.setText(R.id.isav_tv_name, item.name);
        }
        boolean select = item.state.isSelected();
        helper.setGone(R.id.isav_iv_select, select);
        // One flag drives both the check icon and the label's selected state, so they change
        // together whenever the item's state changes and the row is rebound.
        helper.getView(R.id.isav_tv_name).setSelected(select);
    }
}
