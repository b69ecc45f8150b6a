/*
 * Adapter base for a RecyclerView where subclasses give a layout and a holder for each view type.
 * onCreateViewHolder inflates the subclass's layout and hands the view to getViewHolder.
 * onBindViewHolder passes the position and the whole list to the holder's setData, so the holder
 * picks its own item. The list is kept by reference, so changes to it show only after the usual
 * adapter notify calls.
 */
package com.ixlevex.base.core.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder> {

    private List<T> mData;

    public BaseRecyclerViewAdapter(List<T> mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false keeps the parent's layout params
        // on the view and leaves attaching to RecyclerView.
        return getViewHolder(viewType,LayoutInflater.from(parent.getContext()).inflate(getLayout(viewType),parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder receives the whole list, not the item, so setData must index it with position
        // itself.
        holder.setData(position,mData);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mData == null ? 0:mData.size();
    }

    public abstract int getLayout(int viewType);

    public abstract ViewHolder getViewHolder(int viewType, View v);

    public static abstract class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void setData(int position, Object o);
    }
}
