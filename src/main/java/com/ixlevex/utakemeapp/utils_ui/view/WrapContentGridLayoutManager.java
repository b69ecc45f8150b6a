package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.util.LogUtil;

/**
 * GridLayoutManager for lists whose data is replaced while a layout is pending. When the adapter
 * changed without a matching notify, RecyclerView throws "Inconsistency detected" from the layout
 * pass; that pass is dropped here and the next notify lays the grid out again.
 */
public class WrapContentGridLayoutManager extends GridLayoutManager {

    public WrapContentGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.e("WrapContentGridLayoutManager onLayoutChildren: " + e.getMessage());
        }
    }
}
