package com.ixlevex.base.core.view_pager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of an InfiniteViewPager. With more than one item it shows n + 2 pages: a copy of the
 * last item, the n items, and a copy of the first item, so the pager can wrap around. Pager
 * position p shows data item (p - 1) mod n; with a single item there is just one page.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements InfinitePages {

    protected List<T> mDatas = new ArrayList<>();

    public BaseAdapter(List<T> datas) {
        setDatas(datas);
    }

    /**
     * Keeps the given list itself (a null list becomes an empty one) and redraws.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public T getData(int realPosition) {
        return mDatas.get(realPosition);
    }

    @Override
    public int getRealCount() {
        return mDatas.size();
    }


    @Override
    public int getItemCount() {
        return getPageCount();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int realPosition = getRealPosition(position);
        onBindView(holder, getData(realPosition), realPosition, position);
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int realPosition, int position);
}
