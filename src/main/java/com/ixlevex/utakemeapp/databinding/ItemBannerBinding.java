/*
 * Holds no view fields for the item_banner layout and serves only to create a binding for it. The
 * inflate overloads lead to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, with the default component when none is given.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of item_banner: no current code reaches a view through this binding, so it holds none.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {


    /**
     * Passes component, root and field count straight to ViewDataBinding.
     */
    protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is true the inflated view is added to root, from which it also takes
     * layout params.
     */
    @NonNull
    public static ItemBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, returning an unattached view.
     */
    @NonNull
    public static ItemBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
    }
    /**
     * view must be the root of an inflated item_banner layout; the default component is used.
     */
    public static ItemBannerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBannerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of item_banner.
        return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
    }
}
