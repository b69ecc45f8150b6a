/*
 * Base ViewPager2 adapter that holds a list of page data and leaves fragment creation to
 * subclasses. Each page id is the hash code of its data item. FragmentStateAdapter uses that id
 * both to check whether an item still exists and to tag the fragment it adds, which lets
 * getFragment find a live fragment by tag. mContext is set only once the adapter is attached to a
 * RecyclerView.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonFragmentAdapter<T> extends FragmentStateAdapter {
    protected FragmentManager mFragmentManager;
    protected List<T> mData = new ArrayList<>();
    protected Context mContext;


    public CommonFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<T> list) {
        super(fragmentManager, lifecycle);
        mFragmentManager = fragmentManager;
        setNewData(list);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    /**
     * 设置数据
     */
    public void setNewData(List<T> list) {
        // Null becomes an empty list. Any other list is kept as the same object, so the adapter
        // and the caller share it.
        this.mData = list == null ? new ArrayList<T>() :list;
    }

    /**
     * 设置数据，并不会更改实际数据毕竟只是一个外部引用
     */
    public void setData(List<T> list) {
        if (list == null)
            list = new ArrayList<>();
        // Copying first keeps the contents even when the caller passes the adapter's own list,
        // which clear() would otherwise empty before addAll runs.
        List<T> copy = new ArrayList<>(list);
        mData.clear();
        mData.addAll(copy);
    }

    /**
     * 添加数据
     */
    public void addData(List<T> lists) {
        this.mData.addAll(lists);
    }

    public T getItemData(int position) {
        return mData.get(position);
    }

    public List<T> getData() {
        return mData;
    }
    @Override
    public int getItemCount() {
        return mData == null ?0:mData.size();
    }

    public Fragment getFragment(int position) {
        long itemId = getItemId(position);
        // ViewPager2 tags each fragment it adds as "f" plus the item id, so this returns null
        // until that page's fragment has been created and added.
        return  mFragmentManager.findFragmentByTag("f" + itemId);
    }

    @Override
    public long getItemId(int position) {
        // Positions past the end give -2 instead of throwing. Items with equal hash codes share
        // one id.
        return mData != null && mData.size() > position ?mData.get(position).hashCode() :-2;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan over the data, which FragmentStateAdapter calls to decide which saved
        // fragments to keep.
        for (T t : mData) {
            if (t.hashCode() == itemId)
                return true;
        }
        return false;
    }
}
