/*
 * Binds greeting phrases from a phrase response, one phrase per row, into a layout with a single
 * text view.
 */
package com.ixlevex.utakemeapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.PhraseResp;

public class WelcomeAdapter extends BaseQuickAdapter<PhraseResp.PhraseItem, BaseViewHolder> {
    public WelcomeAdapter() {
        super(R.layout.item_welcome);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhraseResp.PhraseItem item) {
        holder.setText(R.id.tv_welcome, item.phrase);
    }
}
