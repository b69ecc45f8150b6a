/*
 * Binds a list of strings as episode picker tag items, writing each string unchanged into the tag
 * text view of the tag item layout.
 */
package com.ixlevex.utakemeapp.playlet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;

import java.util.List;

/**
 * 选集 标签 item
 */
public class SelectEpisodeTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectEpisodeTagAdapter(List<String> data) {
        super(R.layout.item_select_episode_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.iset_tv_tag, item);
    }
}
