/*
 * Fills item_stream_operate rows from game cells, showing each game's name and loading the cell's
 * images value into the row's image view through ImageUtils.
 */
package com.ixlevex.utakemeapp.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class GameLiveAdapter extends BaseQuickAdapter<IndexCell.CellTypeGame, BaseViewHolder> {

    public GameLiveAdapter() {
        super(R.layout.item_stream_operate);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexCell.CellTypeGame item) {
        helper.setText(R.id.tv_item,item.name);
        ImageUtils.loadImage(mContext,item.images,(ImageView) helper.getView(R.id.iv_item));
    }
}
