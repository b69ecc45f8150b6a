/*
 * Lists selectable languages and shows a tip icon on the entry whose locale matches the app
 * language read when the adapter is built.
 */
package com.ixlevex.utakemeapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.LanguageBean;
import com.ixlevex.util.language.LanguagesManager;

import java.util.List;
import java.util.Locale;

public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {

    /**
     * Assigned only in the constructor, so a later language change is not reflected by this
     * adapter.
     */
    private Locale currentLocal;

    public LanguageAdapter(List<LanguageBean> data) {
        super(R.layout.item_select_language, data);
        currentLocal = LanguagesManager.getAppLanguage(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        helper.setText(R.id.tv_language, item.language);
        helper.setGone(R.id.iv_select_tip, LanguagesManager.equalsLanguage(currentLocal, item.locale));

    }
}
