package com.ixlevex.utakemeapp.utils;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of fragments in one container: each tab's fragment is added the first time it is shown and
 * afterwards only hidden and shown again, so its state survives tab changes.
 */
public class FragNavController {
    private static final String KEY_CURRENT_INDEX = "frag_nav_current_index";
    private static final String TAG_PREFIX = "frag_nav_tab_";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<Fragment> fragments;
    private int currentIndex = -1;

    /**
     * @param savedInstanceState state of a recreated host (the tab shown then is shown again), or
     *                           null
     * @param startIndex         index of the tab shown first
     */
    public FragNavController(@Nullable Bundle savedInstanceState, FragmentManager fragmentManager, int containerId,
                             List<Fragment> fragments, int startIndex) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = new ArrayList<>(fragments);
        if (savedInstanceState != null) {
            // Fragments the system re-created take the place of the new ones of their tab.
            for (int i = 0; i < this.fragments.size(); i++) {
                Fragment restored = fragmentManager.findFragmentByTag(TAG_PREFIX + i);
                if (restored != null) {
                    this.fragments.set(i, restored);
                }
            }
            startIndex = savedInstanceState.getInt(KEY_CURRENT_INDEX, startIndex);
        }
        switchTab(startIndex);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_CURRENT_INDEX, currentIndex);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public Fragment getCurrentFrag() {
        return currentIndex >= 0 && currentIndex < fragments.size() ? fragments.get(currentIndex) : null;
    }

    /**
     * Shows tab index and hides the others. An index outside the tabs does nothing.
     */
    public void switchTab(int index) {
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(containerId, fragment, TAG_PREFIX + i);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }
}
