/*
 * The adapter keeps the list it is given and the position of the chosen filter, which starts at 0,
 * the first filter. onCreateViewHolder builds each cell in code, and onBindViewHolder colours the
 * name and sets a click listener that moves the choice and redraws only the previous and the new
 * cell.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.zego.beauty.bean.FilterItem;

import java.util.List;

/**
 * Horizontal strip of beauty filters, each an icon over its name, in the beauty panel's colours:
 * the chosen filter is purple, the others white. Tapping a filter makes it the chosen one.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    private final List<FilterItem> mFilters;
    /**
     * Not checked against the list: if the list is empty or shorter, no cell matches it and none
     * shows as chosen.
     */
    private int mSelectedPosition = 0;

    public FilterAdapter(List<FilterItem> filters) {
        this.mFilters = filters;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // 48dp in pixels: on a screen of density 3 the icon is 144 px square and the padding, a
        // sixth of it, is 24 px.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER_HORIZONTAL);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = size / 6;
        itemView.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(context);
        itemView.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setGravity(Gravity.CENTER);
        itemView.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FilterViewHolder(itemView, icon, name);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        FilterItem filter = mFilters.get(position);
        holder.mIcon.setImageResource(filter.icon);
        holder.mName.setText(filter.name);
        boolean selected = position == mSelectedPosition;
        holder.mName.setTextColor(Color.parseColor(selected ? "#A45EFA" : "#ffffff"));
        // Sets the cell's selected state alongside the colour, for any drawable that depends on
        // that state.
        holder.itemView.setSelected(selected);
        // The listener reads the holder's current position rather than position, since the holder
        // may have moved after this bind.
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            // NO_POSITION occurs while the cell is being removed or laid out anew; tapping the
            // chosen filter again changes nothing.
            if (clicked == RecyclerView.NO_POSITION || clicked == mSelectedPosition) {
                return;
            }
            int old = mSelectedPosition;
            mSelectedPosition = clicked;
            // Only the two cells whose state changed are rebound, e.g. moving from 2 to 5 redraws
            // cells 2 and 5.
            notifyItemChanged(old);
            notifyItemChanged(clicked);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty strip.
        return mFilters == null ? 0 : mFilters.size();
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIcon;
        final TextView mName;

        FilterViewHolder(@NonNull LinearLayout itemView, ImageView icon, TextView name) {
            super(itemView);
            mIcon = icon;
            mName = name;
        }
    }
}
