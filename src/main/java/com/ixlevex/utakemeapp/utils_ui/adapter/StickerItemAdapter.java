/*
 * Shows a flat list of stickers. Each row's highlight comes from the item's own isSelected flag
 * rather than from a stored position. A locked item shows a lock overlay instead of any
 * download-state indicator. Clicks on any row, locked or not, are passed to the
 * OnItemClickListener with the row's position and item. setData does not refresh the list, so the
 * caller must notify afterwards.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.StickerListResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class StickerItemAdapter extends RecyclerView.Adapter<StickerItemAdapter.StickerContainerViewHolder> {
    /**
     * Replaced by reference in setData; a null list is treated as empty by getItemCount.
     */
    List<StickerListResp.StickerItem> mData;
    OnItemClickListener onItemClickListener;

    public StickerItemAdapter() {
        mData = new ArrayList<>();
    }

    @Override
    public StickerContainerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Inflating with a null parent means the layout_ attributes on the item's root element are
        // not applied.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sticker, null);
        return new StickerContainerViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(StickerContainerViewHolder holder, int position) {
        holder.setData(position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Stores the reference without notifying; the caller must refresh the list.
     */
    public void setData(List<StickerListResp.StickerItem> stickerListItem) {
        this.mData = stickerListItem;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(View container, int position, StickerListResp.StickerItem item);
    }

    class StickerContainerViewHolder extends RecyclerView.ViewHolder {
        View mRootView;
        ImageView icon;
        TextView tvName;
        ImageView normalState;
        ImageView downloadingState;
        FrameLayout loadingStateParent;
        FrameLayout isFlLock;

        public StickerContainerViewHolder(View itemView) {
            super(itemView);
            mRootView = itemView;
            icon = itemView.findViewById(R.id.icon);
            tvName = itemView.findViewById(R.id.tv_name);
            normalState = itemView.findViewById(R.id.normalState);
            downloadingState = itemView.findViewById(R.id.downloadingState);
            loadingStateParent = itemView.findViewById(R.id.loadingStateParent);
            isFlLock = itemView.findViewById(R.id.is_fl_lock);
        }

        public void setData(int position, StickerListResp.StickerItem item) {
            BaseApplication baseApplication = BaseApplication.getInstance();
            // An id of -1 is the "none" entry, shown with the text_shape_null string and a fixed
            // drawable.
            if(item.id != -1) {
                tvName.setText(!TextUtils.isEmpty(item.name) ? item.name : "");
                ImageUtils.loadImage(baseApplication, item.icon, icon);
            } else {
                tvName.setText(baseApplication.getString(R.string.text_shape_null));
                Glide.with(baseApplication).load(R.drawable.ic_beauty_null)
                        .apply(RequestOptions.centerCropTransform().placeholder(-1).error(-1))
                        .into(icon);
            }

            // Set before the locked check below, so locked items still report clicks with this
            // bind's position and item.
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListener != null) {
                        onItemClickListener.onItemClicked(v, position, item);
                    }
                }
            });

            // Callers change selection by updating the items' flags and rebinding the rows.
            mRootView.setSelected(item.isSelected);

            // A locked item shows the lock and hides all three state views, then returns before
            // the state switch. downloadingState's activated flag therefore keeps whatever an
            // earlier bind set.
            if(item.isLocked()) {
                isFlLock.setVisibility(View.VISIBLE);

                normalState.setVisibility(View.INVISIBLE);
                downloadingState.setVisibility(View.INVISIBLE);
                loadingStateParent.setVisibility(View.INVISIBLE);

                return;
            }

            // Reached only after isLocked() returned false above, so this normally hides the
            // overlay a locked item's bind may have left.
            isFlLock.setVisibility(item.isLocked() ? View.VISIBLE : View.GONE);

            // Each case sets all three indicators and the activated flag, so a recycled row keeps
            // nothing of another item's download state.
            switch (item.state) {
                case NORMAL_STATE:
                    normalState.setVisibility(View.VISIBLE);
                    downloadingState.setVisibility(View.INVISIBLE);
                    loadingStateParent.setVisibility(View.INVISIBLE);
                    downloadingState.setActivated(false);
                    break;
                case LOADING_STATE:
                    normalState.setVisibility(View.INVISIBLE);
                    downloadingState.setVisibility(View.VISIBLE);
                    loadingStateParent.setVisibility(View.VISIBLE);
                    downloadingState.setActivated(true);
                    break;
                case DONE_STATE:
                    normalState.setVisibility(View.INVISIBLE);
                    downloadingState.setVisibility(View.INVISIBLE);
                    loadingStateParent.setVisibility(View.INVISIBLE);
                    downloadingState.setActivated(false);
                    break;
            }
        }

    }
}
