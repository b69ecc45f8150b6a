/*
 * Holds the app bar, banner, go-to-top image, RecyclerView and refresh view of the
 * fragment_game_item layout. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_game_item, and
 * either passes the default DataBindingUtil component or a caller-given one.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.AnimateShortRefreshView;
import com.youth.banner.Banner;

public abstract class FragmentGameItemBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final Banner homeIndexBanner;
    public final AppCompatImageView ivGoTop;
    public final RecyclerView rvHome;
    public final AnimateShortRefreshView srlRefresh;

    /**
     * A concrete subclass supplies the five views found in the layout, in this order;
     * _localFieldCount is its number of observable slots.
     */
    protected FragmentGameItemBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, AppBarLayout appBar,
                                      Banner homeIndexBanner, AppCompatImageView ivGoTop,
                                      RecyclerView rvHome, AnimateShortRefreshView srlRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.homeIndexBanner = homeIndexBanner;
        this.ivGoTop = ivGoTop;
        this.rvHome = rvHome;
        this.srlRefresh = srlRefresh;
    }

    public static FragmentGameItemBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root,
                                                  boolean attachToRoot) {
        // This delegates to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameItemBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root,
                                                  boolean attachToRoot,
                                                  Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_item, root, attachToRoot, component);
    }
    public static FragmentGameItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGameItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false creates the view tree without attaching it, so the
        // caller must add the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_item, null, false, component);
    }
    public static FragmentGameItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGameItemBinding bind(View view, Object component) {
        // The view must be the root of a fragment_game_item layout, since the result is cast to
        // this type.
        return (FragmentGameItemBinding) bind(component, view, R.layout.fragment_game_item);
    }

}
