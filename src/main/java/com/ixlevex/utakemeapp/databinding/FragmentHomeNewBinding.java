/*
 * Gives typed access to the views of the fragment_home_new layout and the static ways to obtain a
 * binding for it. inflate builds a new view tree from the layout, and bind wraps a root that
 * already exists. Each overload without a component fetches the default DataBindingComponent and
 * hands it to the deprecated overload that takes an Object, which calls into ViewDataBinding. The
 * final view fields are filled once, by the constructor that FragmentHomeNewBindingImpl calls
 * after it has located every view in the tree.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of fragment_home_new: the top navigation with search, rank and more buttons, the page pager
 * and the movable lottery box, all in the root fhn_rl_root.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView fhnIvMore;
    @NonNull
    public final android.widget.ImageView fhnIvRank;
    @NonNull
    public final android.widget.LinearLayout fhnLlTopNav;
    @NonNull
    public final android.widget.RelativeLayout fhnRlLotteryContainer;
    /**
     * Holds the layout's root view itself, not a child found by id.
     */
    @NonNull
    public final android.widget.RelativeLayout fhnRlRoot;
    @NonNull
    public final android.widget.TextView fhnTvLotteryTimer;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNav;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpFragment;

    /**
     * Assigns each view to its field in the order of the parameters. _localFieldCount tells
     * ViewDataBinding how many observable fields to track, and the subclass passes 0.
     */
    protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView fhnIvMore
        , android.widget.ImageView fhnIvRank
        , android.widget.LinearLayout fhnLlTopNav
        , android.widget.RelativeLayout fhnRlLotteryContainer
        , android.widget.RelativeLayout fhnRlRoot
        , android.widget.TextView fhnTvLotteryTimer
        , android.widget.ImageView ivSearch
        , androidx.recyclerview.widget.RecyclerView rvNav
        , androidx.viewpager2.widget.ViewPager2 vpFragment
    ) {
        // Java requires the superclass to be set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.fhnIvMore = fhnIvMore;
        this.fhnIvRank = fhnIvRank;
        this.fhnLlTopNav = fhnLlTopNav;
        this.fhnRlLotteryContainer = fhnRlLotteryContainer;
        this.fhnRlRoot = fhnRlRoot;
        this.fhnTvLotteryTimer = fhnTvLotteryTimer;
        this.ivSearch = ivSearch;
        this.rvNav = rvNav;
        this.vpFragment = vpFragment;
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_home_new through ViewDataBinding with the given component. When
        // attachToRoot is true, the new tree is added to root as a child.
        return androidx.databinding.ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root's layout_ attributes are not turned into
        // layout params, so the caller must add the view to a container itself.
        return androidx.databinding.ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
    }
    /**
     * Use this on a view that was inflated without data binding; it fetches the default component
     * and forwards to the two-argument bind.
     */
    public static FragmentHomeNewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of fragment_home_new.
        return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
    }
}
