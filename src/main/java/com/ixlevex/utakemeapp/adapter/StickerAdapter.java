/*
 * Shows a sticker picker where each cell has a name, an icon, a selected highlight and a
 * download-state overlay. Selection is tracked by adapter position in mSelectedPosition rather
 * than on the items. Each item's state value decides the overlay.
 */
package com.ixlevex.utakemeapp.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.StickerListResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class StickerAdapter extends BaseQuickAdapter<StickerListResp.StickerItem, BaseViewHolder> {
    /**
     * Starts at 0, so the first cell is highlighted until the caller picks another;
     * setSelectedPosition does not notify, so the caller must refresh the affected rows.
     */
    private int mSelectedPosition = 0;

    public StickerAdapter() {
        super(R.layout.item_sticker);
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }


    @Override
    protected void convert(BaseViewHolder helper, StickerListResp.StickerItem item) {
        ImageView mImageView = helper.getView(R.id.icon);
        // An id of -1 marks the empty entry, which shows a fixed label and drawable instead of
        // loading the item's own name and icon.
        if (item.id != -1) {
            helper.setText(R.id.tv_name, TextUtils.isEmpty(item.name) ? "" : item.name);
            ImageUtils.loadImage(mContext, item.icon, mImageView);
        } else {
            helper.setText(R.id.tv_name, mContext.getString(R.string.text_shape_null));
            mImageView.setImageResource(R.drawable.ic_beauty_null);
        }

        helper.getView(R.id.root_view).setSelected(helper.getAbsoluteAdapterPosition() == mSelectedPosition);
        final ImageView downloadingView = helper.getView(R.id.downloadingState);

        // NORMAL shows only normalState; LOADING shows the downloading icon, activated, together
        // with the loading overlay; DONE hides all three.
        switch (item.state) {
            case NORMAL_STATE:
                helper.setVisible(R.id.normalState, true);
                helper.setVisible(R.id.downloadingState, false);
                helper.setVisible(R.id.loadingStateParent, false);
                downloadingView.setActivated(false);
                break;
            case LOADING_STATE:
                helper.setVisible(R.id.normalState, false);
                helper.setVisible(R.id.downloadingState, true);
                helper.setVisible(R.id.loadingStateParent, true);
                downloadingView.setActivated(true);
                break;
            case DONE_STATE:
                helper.setVisible(R.id.normalState, false);
                helper.setVisible(R.id.downloadingState, false);
                helper.setVisible(R.id.loadingStateParent, false);
                downloadingView.setActivated(false);
                break;
        }
    }
}
