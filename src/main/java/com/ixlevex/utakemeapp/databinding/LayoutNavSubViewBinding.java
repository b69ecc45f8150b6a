/*
 * Gives typed access to the two views of layout_nav_sub_view and builds that binding either by
 * inflating the layout or from a view that is already inflated. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() on to the variant typed as Object. That variant
 * calls inflateInternal or bind with R.layout.layout_nav_sub_view and casts the result.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class LayoutNavSubViewBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers get no ImageView or other subclass methods through this
     * field.
     */
    @NonNull
    public final android.view.View ivItem;
    @NonNull
    public final android.widget.TextView tvItem;

    /**
     * The subclass hands in the views it mapped, and they are stored once in final fields;
     * _localFieldCount is passed up for the observable registrations.
     */
    protected LayoutNavSubViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View ivItem
        , android.widget.TextView tvItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItem = ivItem;
        this.tvItem = tvItem;
    }

    @NonNull
    public static LayoutNavSubViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutNavSubViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutNavSubViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_nav_sub_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutNavSubViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutNavSubViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() into a
        // view hierarchy.
        return (LayoutNavSubViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_nav_sub_view, null, false, bindingComponent);
    }

    public static LayoutNavSubViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static LayoutNavSubViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout_nav_sub_view.
        return (LayoutNavSubViewBinding)bind(bindingComponent, view, R.layout.layout_nav_sub_view);
    }
}
