/*
 * Holds the app bar, banner, RecyclerView, swipe-refresh layout and title bar of the
 * fragment_follow layout. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_follow, and
 * either passes the default DataBindingUtil component or a caller-given one.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;
import com.ixlevex.utakemeapp.utils_ui.view.VerticalSwipeRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentFollowBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final Banner homeIndexBanner;
    public final RecyclerView rvHome;
    public final VerticalSwipeRefreshLayout srlRefresh;
    public final TitleBar titleBar;

    /**
     * A concrete subclass supplies the five views found in the layout, in this order;
     * _localFieldCount is its number of observable slots.
     */
    protected FragmentFollowBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, AppBarLayout appBar,
                                    Banner homeIndexBanner, RecyclerView rvHome,
                                    VerticalSwipeRefreshLayout srlRefresh,
                                    TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.homeIndexBanner = homeIndexBanner;
        this.rvHome = rvHome;
        this.srlRefresh = srlRefresh;
        this.titleBar = titleBar;
    }

    public static FragmentFollowBinding inflate(LayoutInflater inflater,
                                                ViewGroup root,
                                                boolean attachToRoot) {
        // This delegates to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFollowBinding inflate(LayoutInflater inflater,
                                                ViewGroup root,
                                                boolean attachToRoot,
                                                Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
    }
    public static FragmentFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFollowBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false creates the view tree without attaching it, so the
        // caller must add the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
    }
    public static FragmentFollowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFollowBinding bind(View view, Object component) {
        // The view must be the root of a fragment_follow layout, since the result is cast to this
        // type.
        return (FragmentFollowBinding) bind(component, view, R.layout.fragment_follow);
    }

}
