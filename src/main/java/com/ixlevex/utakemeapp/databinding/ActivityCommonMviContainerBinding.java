/*
 * Declares the binding for activity_common_mvi_container: one FrameLayout reference plus two
 * bindable slots, a ClickProxy and a CommonMviContainerActivity.UiStates. Subclasses implement the
 * setters, and callers read the values back through the getters. The static inflate and bind
 * methods create an instance from the layout resource.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommonMviContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @Bindable
    protected com.kunminx.architecture.ui.bind.ClickProxy mClick;
    @Bindable
    protected com.ixlevex.utakemeapp.utils_ui.activity.CommonMviContainerActivity.UiStates mState;
    /**
     * flContainer is the only view exposed; it is final and set once.
     */
    protected ActivityCommonMviContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }
    public abstract void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click);
    public abstract void setState(@Nullable com.ixlevex.utakemeapp.utils_ui.activity.CommonMviContainerActivity.UiStates State);

    /**
     * Returns whatever the last setState stored, or null if it was never called.
     */
    @Nullable
    public com.ixlevex.utakemeapp.utils_ui.activity.CommonMviContainerActivity.UiStates getState() {
        return mState;
    }
    @Nullable
    public com.kunminx.architecture.ui.bind.ClickProxy getClick() {
        return mClick;
    }

    // Inflate, bind by id and static methods
    @NonNull
    public static ActivityCommonMviContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommonMviContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCommonMviContainerBinding)inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.activity_common_mvi_container, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCommonMviContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommonMviContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and unattached; the caller adds the root to a hierarchy.
        return (ActivityCommonMviContainerBinding)inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.activity_common_mvi_container, null, false, component);
    }
    @NonNull
    public static ActivityCommonMviContainerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommonMviContainerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityCommonMviContainerBinding)bind(component, view, com.ixlevex.utakemeapp.R.layout.activity_common_mvi_container);
    }
}
