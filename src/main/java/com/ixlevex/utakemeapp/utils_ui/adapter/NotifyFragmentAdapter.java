package com.ixlevex.utakemeapp.utils_ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager pages made of ready fragments that are rebuilt on notifyDataSetChanged: every page
 * reports POSITION_NONE, so the pager takes its fragments down and puts them up again, and each
 * one creates its view anew with the current data.
 */
public class NotifyFragmentAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;

    @SuppressWarnings("deprecation")
    public NotifyFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
