/*
 * Binds each sticker group to an item_sticker_title row, showing its name and reflecting its
 * isSelect flag.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.StickerGroupResp;

public class StickerTitleAdapter extends BaseQuickAdapter<StickerGroupResp.StickerGroupItem, BaseViewHolder> {
  public StickerTitleAdapter() {
    super(R.layout.item_sticker_title);
  }

  @Override
  protected void convert(BaseViewHolder holder, StickerGroupResp.StickerGroupItem item) {
    TextView tvTitle = holder.getView(R.id.ist_tv_title);
    tvTitle.setSelected(item.isSelect);
    tvTitle.setText(item.name);
    // The ist_v_title view is opaque white when the group is selected and fully transparent
    // otherwise. The text view's selected state follows the same flag.
    holder.getView(R.id.ist_v_title).setBackgroundColor(Color.parseColor(item.isSelect?"#ffffffff":"#00000000"));
  }
}
