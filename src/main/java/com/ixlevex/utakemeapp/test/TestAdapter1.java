/*
 * RecyclerView adapter whose rows are plain TextViews built in code, without a layout file. Each
 * row shows the string at its position in mData. The view holder keeps the TextView itself,
 * because that TextView is the whole row.
 */
package com.ixlevex.utakemeapp.test;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Second adapter of the test screen: one plain text row per entry. It starts empty.
 */
public class TestAdapter1 extends RecyclerView.Adapter<TestAdapter1.ViewHolder> {
    /**
     * The item count is this list's size, so the adapter shows no rows while the list is empty.
     */
    private final List<String> mData = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // RecyclerView.LayoutParams with MATCH_PARENT width makes each row as wide as the list.
        // WRAP_CONTENT height sizes the row to its text.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        public ViewHolder(@NonNull TextView itemView) {
            super(itemView);
            // The item view is the text view itself, so no child lookup is needed.
            textView = itemView;
        }
    }
}
