/*
 * Feeds IndexCell.CellTypeCommon entries into PullStreamView pages through the project's
 * view-pager BaseAdapter. Each bound view receives its own cell, its position as a tag and the
 * adapter's whole data list.
 */
package com.ixlevex.utakemeapp.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.base.core.view_pager.BaseAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.live.view.PullStreamView;

import java.util.List;

public class PullStreamAdapter extends BaseAdapter<IndexCell.CellTypeCommon, PullStreamAdapter.PullViewHolder> {

    public PullStreamAdapter(List<IndexCell.CellTypeCommon> datas) {
        super(datas);
    }

    @Override
    public PullViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The root of item_pull_stream must be a PullStreamView, because PullViewHolder casts
        // itemView to that type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pull_stream, parent, false);
        return new PullViewHolder(view);
    }

    @Override
    public void onBindView(PullViewHolder holder, IndexCell.CellTypeCommon data, int realPosition, int position) {
        holder.pullStreamView.setData(data);
        // The tag stores position, not realPosition.
        holder.pullStreamView.setTag(position);
        holder.pullStreamView.addAdapterData(getDatas());
    }

    static class PullViewHolder extends RecyclerView.ViewHolder {

        PullStreamView pullStreamView;

        public PullViewHolder(View itemView) {
            super(itemView);
            pullStreamView = (PullStreamView) itemView;
        }
    }
}
