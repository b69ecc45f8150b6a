/*
 * Shows one game entry per row as a name with an image loaded from its URL into the item layout.
 */
package com.ixlevex.utakemeapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.GameDataResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class GameLiveAdapter extends BaseQuickAdapter<GameDataResp.GameItem, BaseViewHolder> {

    public GameLiveAdapter() {
        super(R.layout.item_stream_operate);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameDataResp.GameItem item) {
        // Only the text and image of the shared stream-operate item layout are filled.
        helper.setText(R.id.tv_item, item.name);
        ImageUtils.loadImage(mContext, item.img, (ImageView) helper.getView(R.id.iv_item));
    }
}
