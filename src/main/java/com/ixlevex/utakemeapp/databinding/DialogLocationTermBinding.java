/*
 * Holds typed references to the four views of the dialog_location_term layout: two ImageViews, a
 * title TextView and a WheelView. An instance comes either from inflating that layout or from
 * binding an existing view inflated from it. The shorter inflate and bind overloads pass the
 * default component to the deprecated forms that take a component. Those forms give
 * R.layout.dialog_location_term to the base class, so every path resolves the same layout.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.ixlevex.utakemeapp.R;

/**
 * Binding for the dialog_location_term layout.
 *
 * @see com.ixlevex.utakemeapp.R.layout#dialog_location_term
 */
@SuppressWarnings("unused")
public abstract class DialogLocationTermBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancel;
    @NonNull
    public final ImageView commit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WheelView wheelLocationTerm;

    /**
     * The views are stored once and never reassigned; callers read the fields directly.
     */
    protected DialogLocationTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cancel, ImageView commit, TextView tvTitle, WheelView wheelLocationTerm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.commit = commit;
        this.tvTitle = tvTitle;
        this.wheelLocationTerm = wheelLocationTerm;
    }

    @NonNull
    public static DialogLocationTermBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLocationTermBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<DialogLocationTermBinding>inflateInternal(inflater, R.layout.dialog_location_term, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLocationTermBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLocationTermBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent: the view is neither attached nor given a container's layout parameters.
        return ViewDataBinding.<DialogLocationTermBinding>inflateInternal(inflater, R.layout.dialog_location_term, null, false, component);
    }

    public static DialogLocationTermBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLocationTermBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind, which resolves the binding from the layout id, to
        // this type.
        return (DialogLocationTermBinding)bind(component, view, R.layout.dialog_location_term);
    }
}
