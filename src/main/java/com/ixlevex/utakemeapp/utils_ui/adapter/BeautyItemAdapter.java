/*
 * Shows beauty items as RecyclerView cells, each a quarter of the parent's width, with a name, an
 * icon and a progress value. One position counts as selected. Its icon is tinted and its cell
 * marked selected only while the adapter is enabled. The setters for selection, enabled state and
 * the click listener do not refresh anything, so callers must notify the adapter before bound
 * cells change.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.zego.beauty.bean.BeautyItem;

import java.util.List;

public class BeautyItemAdapter extends RecyclerView.Adapter<BeautyItemAdapter.BeautyItemViewHolder> {

    List<BeautyItem> mBeautyItem;

    /**
     * Starts at 0, so the first item shows as selected until another position is set.
     */
    private int mSelectedPosition = 0;
    private View.OnClickListener mOnClickBeautyItemListener;
    private boolean mEnable = true;

    public BeautyItemAdapter(List<BeautyItem> items) {
        this.mBeautyItem = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setClickBeautyListener(View.OnClickListener clickListener) {
        this.mOnClickBeautyItemListener = clickListener;
    }

    public void setAdapterEnable(boolean enable){
        this.mEnable = enable;
    }

    @Override
    public BeautyItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_beauty, parent, false);
        final int width = parent.getWidth();
        // A 400-pixel-wide parent gives 100-pixel cells, so four fit across.
        itemView.getLayoutParams().width = width / 4;
        return new BeautyItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BeautyItemViewHolder holder, int position) {
        final BeautyItem beauty = mBeautyItem.get(position);
        holder.mName.setText(beauty.getText());
        holder.mImage.setImageResource(beauty.getSelectedIcon());
        // The icon is tinted with the highlight color when selected and #ffffff otherwise. SRC_IN
        // paints that color only where the icon is opaque, so its shape is kept.
        int color = Color.parseColor(showSelected(position) ? "#A45EFA" : "#ffffff");
        holder.mImage.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Concatenation turns the progress into a String, so setText does not receive an int,
        // which TextView would take as a string resource id.
        holder.mProgress.setText(beauty.getProgress() + "");


        holder.view.setSelected(showSelected(position));
        if (mOnClickBeautyItemListener != null) {
            // The position is stored as the tag so the one shared listener can tell which item was
            // clicked by calling getTag(). Cells bound before the listener was set get no
            // listener.
            holder.view.setTag(position);
            holder.view.setOnClickListener(mOnClickBeautyItemListener);
        }
    }

    private boolean showSelected(int position) {
        // Disabling removes the highlight from every item but leaves the stored position
        // unchanged.
        return mEnable && mSelectedPosition == position;
    }

    @Override
    public int getItemCount() {
        return mBeautyItem.size();
    }

    static class BeautyItemViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView mName;
        ImageView mImage;
        TextView mProgress;

        public BeautyItemViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            mName = itemView.findViewById(R.id.beauty_item_description);
            mImage = itemView.findViewById(R.id.beauty_item_iv);
            mProgress = itemView.findViewById(R.id.ib_tv_progress);
        }
    }
}
