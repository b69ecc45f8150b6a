/*
 * Shows language-sign entries and adds one trailing "+" slot while there are fewer than five
 * entries.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.entity.person.LanguageSignEntity;
import com.ixlevex.utakemeapp.R;

public class LanguageSignAdapter extends BaseQuickAdapter<LanguageSignEntity, BaseViewHolder> {

    public LanguageSignAdapter() {
        super(R.layout.adapter_item_language_sign);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageSignEntity item) {
        // An entry that is null or has id -1 is shown as "+".
        if(item != null && item.id != -1) {
            helper.setText(R.id.ails_tv_lang_name, item.lang);
        } else {
            helper.setText(R.id.ails_tv_lang_name, "+");
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 entries report 4 items, and the extra one is the "+" slot. With 5 or more
        // entries, only the entries' own count is reported, so no "+" slot appears.
        int count = super.getItemCount();
        if(count < 5) {
            count += 1;
        }
        return count;
    }
}
