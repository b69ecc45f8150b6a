/*
 * Lists selectable app languages and marks the one that equals the app language read when the
 * adapter was built.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.LanguageBean;
import com.ixlevex.util.language.LanguagesManager;

import java.util.List;
import java.util.Locale;

public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {

    /**
     * Set only in the constructor, so a later language change does not move the mark until a new
     * adapter is created.
     */
    private Locale currentLocal;

    public LanguageAdapter(List<LanguageBean> data) {
        super(R.layout.item_select_language, data);
        currentLocal = LanguagesManager.getAppLanguage(com.ixlevex.util.AppUtil.getApp());
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        helper.setText(R.id.tv_language, item.language);
        helper.setGone(R.id.iv_select_tip, LanguagesManager.equalsLanguage(currentLocal, item.locale));
    }

}
