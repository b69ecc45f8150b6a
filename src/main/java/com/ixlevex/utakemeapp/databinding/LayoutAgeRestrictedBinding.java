package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of layout_age_restricted: no current code reaches a view through this binding, so it holds
 * none.
 */
public abstract class LayoutAgeRestrictedBinding extends ViewDataBinding {


    protected LayoutAgeRestrictedBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutAgeRestrictedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAgeRestrictedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutAgeRestrictedBinding>inflateInternal(inflater, R.layout.layout_age_restricted, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAgeRestrictedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAgeRestrictedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutAgeRestrictedBinding>inflateInternal(inflater, R.layout.layout_age_restricted, null, false, component);
    }
    public static LayoutAgeRestrictedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAgeRestrictedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of layout_age_restricted.
        return (LayoutAgeRestrictedBinding)bind(component, view, R.layout.layout_age_restricted);
    }
}
