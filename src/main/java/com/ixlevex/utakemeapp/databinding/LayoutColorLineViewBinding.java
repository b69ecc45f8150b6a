/*
 * Holds the two views of layout_color_line_view as public final fields and offers static factories
 * for it. Every inflate overload ends in ViewDataBinding.inflateInternal for
 * R.layout.layout_color_line_view, and both bind overloads end in ViewDataBinding.bind, so the
 * concrete object comes from the data binding mapper registered for that layout id.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of layout_color_line_view: the item text and the line under it.
 */
public abstract class LayoutColorLineViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvItem;
    @NonNull
    public final android.view.View vLine;

    /**
     * Only subclasses construct it; _localFieldCount is the number of observable slots the
     * subclass tracks, which is zero for LayoutColorLineViewBindingImpl.
     */
    protected LayoutColorLineViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvItem
        , android.view.View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
        this.vLine = vLine;
    }

    @NonNull
    public static LayoutColorLineViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutColorLineViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new views and the binding share one component; with attachToRoot true, the inflated
        // layout is also added to root.
        return androidx.databinding.ViewDataBinding.<LayoutColorLineViewBinding>inflateInternal(inflater, R.layout.layout_color_line_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutColorLineViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutColorLineViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the views get no layout params from a parent and stay
        // detached until the caller adds them.
        return androidx.databinding.ViewDataBinding.<LayoutColorLineViewBinding>inflateInternal(inflater, R.layout.layout_color_line_view, null, false, component);
    }
    /**
     * view must already be an inflated layout_color_line_view root; the default component is used.
     */
    public static LayoutColorLineViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutColorLineViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of layout_color_line_view.
        return (LayoutColorLineViewBinding)bind(component, view, R.layout.layout_color_line_view);
    }
}
