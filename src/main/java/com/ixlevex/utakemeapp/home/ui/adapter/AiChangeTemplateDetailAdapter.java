/*
 * Lists AI templates with avatar, name and ID, marking the row whose tpl_id equals the id given to
 * setCurrentTemplate. The mark is decided in convert, so a new current id shows only on rows bound
 * after the change.
 */
package com.ixlevex.utakemeapp.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.bean.entity.AiTemplateEntity;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.List;

public class AiChangeTemplateDetailAdapter extends BaseQuickAdapter<AiTemplateEntity, AiChangeTemplateDetailAdapter.ViewHolder> {
    private String currentTemplateId;

    public AiChangeTemplateDetailAdapter(List<AiTemplateEntity> data) {
        super(R.layout.item_ai_change_template, data);
    }

    /**
     * Does not notify the adapter; callers must refresh it for rows that are already bound to
     * update.
     */
    public void setCurrentTemplate(String currentTemplate) {
        this.currentTemplateId = currentTemplate;
    }

    @Override
    protected void convert(ViewHolder helper, AiTemplateEntity item) {
        ImageUtils.loadImage(mContext, item.tpl_avatar, (ImageView) helper.getView(R.id.iact_iv_logo));
        helper.setText(R.id.iact_tv_template_name, item.tpl_name);
        // For a tpl_id of 42, the label reads ID:42.
        helper.setText(R.id.iact_tv_template_id, "ID:" + item.tpl_id);
        // setGone shows the selection mark when the ids match and sets it to GONE otherwise.
        helper.setGone(R.id.iact_iv_is_selected, StringUtil.isEqual(currentTemplateId, item.tpl_id));
    }

    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
            // Registering these ids routes taps on them to the adapter's item-child click
            // listener.
            addOnClickListener(R.id.iactl_tv_change_state, R.id.iactl_tv_change_caller, R.id.iactl_ll_main_button);
        }
    }
}
