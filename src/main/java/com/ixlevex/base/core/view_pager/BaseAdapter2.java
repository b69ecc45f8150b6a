package com.ixlevex.base.core.view_pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment adapter of an InfiniteViewPager2, with the same page scheme as BaseAdapter: with more
 * than one item, pager position p shows item (p - 1) mod n, and positions 0 and n + 1 are copies
 * (isReal false).
 */
public abstract class BaseAdapter2<T> extends FragmentStateAdapter implements InfinitePages {

    protected List<T> mData;

    public BaseAdapter2(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<T> dataList) {
        super(fragmentManager, lifecycle);
        mData = dataList == null ? new ArrayList<>() : dataList;
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getRealCount() {
        return mData.size();
    }


    @Override
    public int getItemCount() {
        return getPageCount();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        boolean isReal = getRealCount() <= 1 || (position != 0 && position != getRealCount() + 1);
        return getFragmentByPosition(position, getRealPosition(position), mData, isReal);
    }

    public abstract Fragment getFragmentByPosition(int position, int localPos, List<T> mData, boolean isReal);
}
