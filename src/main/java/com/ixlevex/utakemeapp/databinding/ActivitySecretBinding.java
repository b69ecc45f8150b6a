/*
 * Holds no view fields or variables for the activity_secret layout and only offers ways to get a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout,
 * and each bind overload in ViewDataBinding.bind, with the default component when none is passed.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of activity_secret: no current code reaches a view through this binding, so it holds none.
 */
public abstract class ActivitySecretBinding extends ViewDataBinding {


    /**
     * Only forwards component, root and field count to ViewDataBinding; there are no fields to
     * fill.
     */
    protected ActivitySecretBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot true adds the inflated view to root, whose layout params it then takes.
     */
    @NonNull
    public static ActivitySecretBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySecretBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySecretBinding>inflateInternal(inflater, R.layout.activity_secret, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent; the result is left detached.
     */
    @NonNull
    public static ActivitySecretBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySecretBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySecretBinding>inflateInternal(inflater, R.layout.activity_secret, null, false, component);
    }
    /**
     * view must be the root of an inflated activity_secret layout.
     */
    public static ActivitySecretBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySecretBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of activity_secret.
        return (ActivitySecretBinding)bind(component, view, R.layout.activity_secret);
    }
}
