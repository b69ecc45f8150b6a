/*
 * Fills one sticker group's page of a StickerGroupAdapter with a grid of stickers. The page
 * receives its group index and the GroupPoint shared by all pages through setData. On each bind, a
 * row is highlighted when that point matches its own group and position. Clicks are passed to the
 * OnItemClickListener, which PageHolder turns into old and new points for the outer listener.
 * setData does not refresh the page, so the caller must notify afterwards.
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

public class StickerContainerAdapter extends RecyclerView.Adapter<StickerContainerAdapter.StickerContainerViewHolder> {
    /**
     * Replaced by reference in setData; a null list is treated as empty by getItemCount.
     */
    List<StickerListResp.StickerItem> mData;
    OnItemClickListener onItemClickListener;

    /**
     * The same GroupPoint instance that StickerGroupAdapter holds, so changes made through
     * setSelectedPosition show up here on the next bind. It must be set before the first bind, or
     * isSelected throws NullPointerException.
     */
    private StickerGroupAdapter.GroupPoint mSelectedPoint;
    /**
     * Index of this page's group, matched against mSelectedPoint.group.
     */
    private int mGroup;

    public StickerContainerAdapter() {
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
     * Stores references only and does not notify; PageHolder.setData calls notifyDataSetChanged
     * right after this.
     */
    public void setData(StickerGroupAdapter.GroupPoint selectedPoint, int group, List<StickerListResp.StickerItem> stickerListItem) {
        this.mSelectedPoint = selectedPoint;
        mGroup = group;
        this.mData = stickerListItem;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Position 0 is highlighted in every group whenever the selected position is 0. For example,
     * point (2, 0) highlights the first sticker on page 0, on page 2 and on every other page. Any
     * other position must match both group and position. The unselected point (-1, -1) matches no
     * row, because adapter positions start at 0.
     */
    private boolean isSelected(int position) {
        if(mSelectedPoint.position == 0 && position == mSelectedPoint.position) return true;
        return mSelectedPoint.group == mGroup && mSelectedPoint.position == position;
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

        public StickerContainerViewHolder(View itemView) {
            super(itemView);
            mRootView = itemView;
            icon = itemView.findViewById(R.id.icon);
            tvName = itemView.findViewById(R.id.tv_name);
            normalState = itemView.findViewById(R.id.normalState);
            downloadingState = itemView.findViewById(R.id.downloadingState);
            loadingStateParent = itemView.findViewById(R.id.loadingStateParent);
        }

        public void setData(int position, StickerListResp.StickerItem item) {
            // Uses the application context for the text and image loads rather than the item
            // view's context.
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

            // The highlight is recomputed from the shared point on every bind.
            mRootView.setSelected(isSelected(position));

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

            // A new listener replaces the previous one on every bind, capturing this bind's
            // position and item.
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListener != null) {
                        onItemClickListener.onItemClicked(v, position, item);
                    }
                    // Only this row is highlighted at once; other rows lose their highlight only
                    // when they are bound again after the shared point changes.
                    mRootView.setSelected(true);
                }
            });
        }

    }
}
