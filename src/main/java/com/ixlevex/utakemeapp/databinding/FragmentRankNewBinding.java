/*
 * Gives typed access to the views of the fragment_rank_new layout: a RecyclerView, a LinearLayout,
 * an ImageView and a ViewPager field named fragmentContainer. The inflate overloads build the view
 * tree from R.layout.fragment_rank_new, and the bind overloads wrap a root that already exists.
 * Overloads without a component supply DataBindingUtil's default one.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;

public abstract class FragmentRankNewBinding extends ViewDataBinding {

    /**
     * The fields are declared in a different order from the constructor parameters, so code that
     * builds this type must follow the parameter order, not this list.
     */
    public final RecyclerView rvNav;
    public final LinearLayout llContainer;
    /**
     * Although it is named fragmentContainer, this field is a ViewPager and not a plain container
     * view.
     */
    public final ViewPager fragmentContainer;
    public final ImageView ivLeft;


    /**
     * The view arguments arrive in the order pager, image, linear layout, recycler view, and each
     * is stored once in its final field.
     */
    protected FragmentRankNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ViewPager fragmentContainer, ImageView ivLeft, LinearLayout llContainer,
                                     RecyclerView rvNav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.ivLeft = ivLeft;
        this.llContainer = llContainer;
        this.rvNav = rvNav;
    }

    @NonNull
    public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root right away.
        return (FragmentRankNewBinding)ViewDataBinding.<FragmentRankNewBinding>inflateInternal(inflater,
                R.layout.fragment_rank_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller owns attaching the
        // detached root.
        return (FragmentRankNewBinding)ViewDataBinding.<FragmentRankNewBinding>inflateInternal(inflater,
                R.layout.fragment_rank_new, null, false, component);
    }

    public static FragmentRankNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflate, so bind serves views that came from
        // fragment_rank_new.
        return (FragmentRankNewBinding)bind(component, view, R.layout.fragment_rank_new);
    }
}
