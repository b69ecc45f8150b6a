/*
 * Feeds IndexCell.CellTypeCommon entries into PullStreamView rows through the project's
 * BaseAdapter. onCreateHolder inflates item_pull_stream and wraps its root view. onBindView then
 * pushes three things into that view: the cell, a position tag and the adapter's full data list.
 */
package com.ixlevex.utakemeapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.base.core.view_pager.BaseAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.live.view.PullStreamView;

import java.util.List;

public class PullStreamAdapterV2 extends BaseAdapter<IndexCell.CellTypeCommon, PullStreamAdapterV2.PullViewHolder> {

    public PullStreamAdapterV2(List<IndexCell.CellTypeCommon> mDatas) {
        super(mDatas);
    }

    @Override
    public PullViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pull_stream, parent, false);
        return new PullViewHolder(inflate);
    }

    @Override
    public void onBindView(PullViewHolder holder, IndexCell.CellTypeCommon data, int realPosition, int position) {
        holder.pullStreamView.setData(data);
        holder.pullStreamView.setTag(position);
        holder.pullStreamView.addAdapterData(getDatas());
    }

    /**
     * Casts the inflated root straight to PullStreamView, so the root of item_pull_stream must be
     * that view type or building the holder throws ClassCastException.
     */
    class PullViewHolder extends RecyclerView.ViewHolder {
        PullStreamView pullStreamView;
        public PullViewHolder(View itemView) {
            super(itemView);
            pullStreamView = (PullStreamView) itemView;
        }
    }

}
