/*
 * Gives typed access to the tag-group layout, whose single bound view is a FlexboxLayout. The
 * inflate overloads without a component and bind(View) pass the default component from
 * DataBindingUtil to their deprecated counterparts, which do the actual inflating or binding.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ixlevex.utakemeapp.R;

public abstract class LayoutTagGroupBinding extends ViewDataBinding {

    /**
     * Holds the view passed into the constructor, which is the layout's root in the
     * implementation.
     */
    @NonNull
    public final FlexboxLayout flTag;

    /**
     * The local field count is passed straight through to ViewDataBinding.
     */
    protected LayoutTagGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTag = flTag;
    }

    @NonNull
    public static LayoutTagGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // Passing the parent lets the root's layout attributes be resolved against it even
            // when attachToParent is false.
            return inflate(inflater, parent, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    @NonNull
        @Deprecated
    public static LayoutTagGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
            return ViewDataBinding.<LayoutTagGroupBinding>inflateInternal(inflater, R.layout.layout_tag_group, parent, attachToParent, component);
        }
    @NonNull
    public static LayoutTagGroupBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    @NonNull
        @Deprecated
    public static LayoutTagGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // With a null parent and no attaching, the root's layout attributes are not applied by
            // the inflater.
            return ViewDataBinding.<LayoutTagGroupBinding>inflateInternal(inflater, R.layout.layout_tag_group, null, false, component);
        }
    public static LayoutTagGroupBinding bind(@NonNull View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
    public static LayoutTagGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on an already inflated view and casts it to this
        // type.
        return (LayoutTagGroupBinding)bind(component, view, R.layout.layout_tag_group);
    }
}
