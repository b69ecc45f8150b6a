/*
 * Shows each preset phrase from the phrase response in a single text row of item_welcome; the
 * constructor takes only the layout, so data is set afterwards.
 */
package com.ixlevex.utakemeapp.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.PhraseResp;

/**
 * 描述  欢迎语
 */
public class WelcomeAdapter extends BaseQuickAdapter<PhraseResp.PhraseItem, BaseViewHolder> {

    public WelcomeAdapter() {
        super(R.layout.item_welcome);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhraseResp.PhraseItem item) {
        helper.setText(R.id.tv_welcome, item.phrase);
    }
}
