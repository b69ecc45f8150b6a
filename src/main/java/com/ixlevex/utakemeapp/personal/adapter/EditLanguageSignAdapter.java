/*
 * Lists language-sign entries by name and shows a dot only on entries whose selected flag is true.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.entity.person.LanguageSignEntity;
import com.ixlevex.utakemeapp.R;

public class EditLanguageSignAdapter extends BaseQuickAdapter<LanguageSignEntity, BaseViewHolder> {

    public EditLanguageSignAdapter() {
        super(R.layout.adapter_item_edit_language_sign);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageSignEntity item) {
        helper.setText(R.id.aiels_tv_lang_name, item.lang);

        // setGone removes the dot from the layout for unselected rows instead of just hiding it.
        helper.setGone(R.id.aiels_iv_dot, item.selected);
    }
}
