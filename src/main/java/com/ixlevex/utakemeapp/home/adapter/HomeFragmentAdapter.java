/*
 * Serves a fixed list of already-built fragments to a ViewPager2, returning the fragment stored at
 * each position.
 */
package com.ixlevex.utakemeapp.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.ixlevex.utakemeapp.utils_ui.adapter.CommonFragmentAdapter;

import java.util.List;

public class HomeFragmentAdapter extends CommonFragmentAdapter<Fragment> {
    public HomeFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> dataList) {
        super(fragmentManager, lifecycle, dataList);
    }

    @Override
    public Fragment createFragment(int position) {
        // A position past the end yields null rather than an index error.
        if (mData.size() <= position) {
            return null;
        }
        return mData.get(position);
    }

    /**
     * Unlike createFragment, this method has no bounds check, so position must be below the list
     * size.
     */
    public Fragment getItem(int position) {
        return mData.get(position);
    }
}
