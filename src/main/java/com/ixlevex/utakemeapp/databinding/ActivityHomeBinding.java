/*
 * Declares the typed views of the activity_home layout and the static entry points that create
 * them. The inflate overloads all end in inflateInternal with R.layout.activity_home, and the bind
 * overloads wrap a view that was already inflated from that layout. The constructor only stores
 * the views a subclass hands it, so the final fields are set once and never change. The overloads
 * without a component read DataBindingUtil.getDefaultComponent and pass it on to the deprecated
 * ones.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.HomeTabItemView;

/**
 * Views of activity_home: the container of the tab pages and the bottom tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flHomeContent;

    @NonNull
    public final HomeTabItemView htiHome;

    @NonNull
    public final HomeTabItemView htiMessage;

    @NonNull
    public final HomeTabItemView htiPerson;

    @NonNull
    public final HomeTabItemView htiRank;

    @NonNull
    public final HomeTabItemView htiSocial;

    @NonNull
    public final HomeTabItemView htiWorks;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
     * ActivityHomeBindingImpl passes 0. The views arrive already cast, so this constructor cannot
     * fail on a type.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout flHomeContent, HomeTabItemView htiHome, HomeTabItemView htiMessage, HomeTabItemView htiPerson,
        HomeTabItemView htiRank, HomeTabItemView htiSocial, HomeTabItemView htiWorks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContent = flHomeContent;
        this.htiHome = htiHome;
        this.htiMessage = htiMessage;
        this.htiPerson = htiPerson;
        this.htiRank = htiRank;
        this.htiSocial = htiSocial;
        this.htiWorks = htiWorks;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root becomes the parent only when attachToRoot is true. The returned binding is the one
        // created for the inflated root view.
        return androidx.databinding.ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout params on the root element are not resolved against any
        // container.
        return androidx.databinding.ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
    public static ActivityHomeBinding bind(@NonNull android.view.View view) {
        // Looks up or creates the binding for a view tree that already exists, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of activity_home.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
