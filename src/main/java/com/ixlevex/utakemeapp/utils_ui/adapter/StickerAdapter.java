/*
 * Shows stickers in a list where exactly one adapter position is highlighted, with a per-item
 * download state. Each item shows either its own name and icon or, for id -1, a fixed "none"
 * entry. The highlight comes from mSelectedPosition, which callers set and read back. After
 * changing it, they must redraw the affected rows themselves.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.StickerListResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class StickerAdapter extends BaseQuickAdapter<StickerListResp.StickerItem, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row; it starts at 0, so the first row is highlighted
     * until a caller changes it.
     */
    private int mSelectedPosition;

    public StickerAdapter() {
        super(R.layout.item_sticker);
        mSelectedPosition = 0;
    }

    /**
     * Only stores the value; rows change only when they are bound again, so the caller must notify
     * both the old and the new position.
     */
    public void setSelectedPosition(int newPosition) {
        mSelectedPosition = newPosition;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, StickerListResp.StickerItem item) {
        ImageView icon = helper.getView(R.id.icon);
        // An id of -1 marks the "none" entry, which shows the text_shape_null string and a fixed
        // drawable instead of a loaded icon.
        if(item.id != -1) {
            helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.name) ? item.name : "");
            ImageUtils.loadImage(mContext, item.icon, icon);
        } else {
            helper.setText(R.id.tv_name, mContext.getString(R.string.text_shape_null));
            icon.setImageResource(R.drawable.ic_beauty_null);
        }
        // Compares the holder's position in the RecyclerView's adapter, not the index in the data
        // list, so mSelectedPosition must use the same terms.
        helper.getView(R.id.root_view).setSelected(helper.getAbsoluteAdapterPosition() == mSelectedPosition);

        ImageView downloadingState = helper.getView(R.id.downloadingState);
        // Each case sets all three indicators and the activated flag, so a recycled row never
        // keeps another item's state. A null state throws NullPointerException in the enum switch.
        switch (item.state) {
            case NORMAL_STATE:
                helper.setVisible(R.id.normalState, true);
                helper.setVisible(R.id.downloadingState, false);
                helper.setVisible(R.id.loadingStateParent, false);
                downloadingState.setActivated(false);
                break;
            case LOADING_STATE:
                helper.setVisible(R.id.normalState, false);
                helper.setVisible(R.id.downloadingState, true);
                helper.setVisible(R.id.loadingStateParent, true);
                downloadingState.setActivated(true);
                break;
            case DONE_STATE:
                helper.setVisible(R.id.normalState, false);
                helper.setVisible(R.id.downloadingState, false);
                helper.setVisible(R.id.loadingStateParent, false);
                downloadingState.setActivated(false);
                break;
        }
    }
}
