/*
 * Declares the four views of fragment_home_item_new that callers work with: a SmartRefreshLayout,
 * an AppBarLayout, a Banner and a RecyclerView, each assigned once in the constructor. The inflate
 * overloads pass R.layout.fragment_home_item_new to inflateInternal and the bind overloads pass it
 * to bind. The overloads without a component supply DataBindingUtil's default one. The returned
 * object is the binding class the library maps to this layout, seen through this abstract type.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of fragment_home_item_new: the refresh layout around an app bar with the banner and the
 * item list.
 */
public abstract class FragmentHomeItemNewBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.youth.banner.Banner homeIndexBanner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHome;
    /**
     * srlRefresh comes from slot 1 of the implementation's binding array, ahead of appBar at slot
     * 2.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh;

    /**
     * The count sizes ViewDataBinding's table of observed fields; FragmentHomeItemNewBindingImpl
     * passes 0, so none are tracked.
     */
    protected FragmentHomeItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.youth.banner.Banner homeIndexBanner
        , androidx.recyclerview.widget.RecyclerView rvHome
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.homeIndexBanner = homeIndexBanner;
        this.rvHome = rvHome;
        this.srlRefresh = srlRefresh;
    }

    @NonNull
    public static FragmentHomeItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal resolves the binding for this layout id through the data binding library
        // and returns it typed as this class.
        return androidx.databinding.ViewDataBinding.<FragmentHomeItemNewBinding>inflateInternal(inflater, R.layout.fragment_home_item_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentHomeItemNewBinding>inflateInternal(inflater, R.layout.fragment_home_item_new, null, false, component);
    }
    public static FragmentHomeItemNewBinding bind(@NonNull android.view.View view) {
        // Delegates with DataBindingUtil's default component; a view that already carries a
        // binding from setRootTag gets that binding back.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeItemNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of fragment_home_item_new.
        return (FragmentHomeItemNewBinding)bind(component, view, R.layout.fragment_home_item_new);
    }
}
