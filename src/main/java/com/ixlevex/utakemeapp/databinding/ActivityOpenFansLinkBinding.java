/*
 * Declares the binding type for the fan link screen. It exposes flContainer and holds two bindable
 * variables, a UiStates and a ClickProxy, whose setters are left to subclasses. Static inflate and
 * bind methods produce an instance from R.layout.activity_open_fans_link. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansLinkActivity;

public abstract class ActivityOpenFansLinkBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flContainer;

    /**
     * Backing fields for the getters below; only subclass setters assign them.
     */
    @Bindable
    protected OpenFansLinkActivity.UiStates mState;
    @Bindable
    protected ClickProxy mClick;

    protected ActivityOpenFansLinkBinding(
        @Nullable Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount,
        @NonNull android.widget.FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    /**
     * Subclasses decide whether setting the state marks anything for rebinding.
     */
    public abstract void setState(@Nullable OpenFansLinkActivity.UiStates State);

    @Nullable
    public OpenFansLinkActivity.UiStates getState() {
        return mState;
    }

    public abstract void setClick(@Nullable ClickProxy Click);

    @Nullable
    public ClickProxy getClick() {
        return mClick;
    }

    /**
     * Inflates the layout under root; root supplies the layout parameters, and the view is added
     * to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityOpenFansLinkBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use DataBindingUtil
     */
    @NonNull
    @Deprecated
    public static ActivityOpenFansLinkBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        // The type argument fixes the return type of inflateInternal, so no cast is needed on the
        // result.
        return ViewDataBinding.<ActivityOpenFansLinkBinding>
            inflateInternal(inflater, R.layout.activity_open_fans_link, root, attachToRoot,
                component);
    }

    @NonNull
    public static ActivityOpenFansLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use DataBindingUtil
     */
    @NonNull
    @Deprecated
    public static ActivityOpenFansLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<ActivityOpenFansLinkBinding>
            inflateInternal(inflater, R.layout.activity_open_fans_link, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    @NonNull
    public static ActivityOpenFansLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use DataBindingUtil
     */
    @NonNull
    @Deprecated
    public static ActivityOpenFansLinkBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for view against the link layout id and casts the result to this
        // type.
        return (ActivityOpenFansLinkBinding)bind(component, view, R.layout.activity_open_fans_link);
    }
}
