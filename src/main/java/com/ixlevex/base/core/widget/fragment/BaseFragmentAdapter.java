/*
 * Fragment adapter for ViewPager2 that builds each page through the subclass's
 * createFragment(position, item) and ties fragment identity to the item objects. getItemId and
 * containsItem both use System.identityHashCode, so ViewPager2 keeps a page's fragment while that
 * exact object stays in the list and lets it go once the object is removed.
 */
package com.ixlevex.base.core.widget.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter with one fragment per item of a data list. The list is held, not copied, so
 * changes to it show after a notify call.
 */
public abstract class BaseFragmentAdapter<T, F extends Fragment> extends FragmentStateAdapter {

    protected final List<T> mDataList;

    public BaseFragmentAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, List<T> dataList) {
        super(fm, lifecycle);
        this.mDataList = dataList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return createFragment(position, mDataList.get(position));
    }

    protected abstract F createFragment(int position, T item);

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow object identity, not equals, so an equal but distinct object counts as a new
        // page.
        return System.identityHashCode(mDataList.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        if (mDataList == null) {
            return false;
        }
        for (T item : mDataList) {
            if (System.identityHashCode(item) == itemId) {
                return true;
            }
        }
        return false;
    }
}
