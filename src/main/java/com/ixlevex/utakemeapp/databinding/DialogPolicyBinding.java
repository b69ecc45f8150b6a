/*
 * Declares the policy WebView and the two text buttons of dialog_policy as public final fields,
 * with static inflate and bind methods. The non-deprecated overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_policy.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_policy: the policy web view and the exit and agree buttons.
 */
public abstract class DialogPolicyBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the Impl's bindings. tvAgree and tvExit come from slots 3 and 2, so
     * field order differs from slot order.
     */
    @NonNull
    public final android.webkit.WebView policyWeb;
    @NonNull
    public final android.widget.TextView tvAgree;
    @NonNull
    public final android.widget.TextView tvExit;

    /**
     * Stores the views as given. The Impl passes 0 observable fields.
     */
    protected DialogPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView policyWeb
        , android.widget.TextView tvAgree
        , android.widget.TextView tvExit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.policyWeb = policyWeb;
        this.tvAgree = tvAgree;
        this.tvExit = tvExit;
    }

    @NonNull
    public static DialogPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated view to root. component may be null.
     */
    @NonNull
    @Deprecated
    public static DialogPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogPolicyBinding>inflateInternal(inflater, R.layout.dialog_policy, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the returned view gets no layout params from a parent.
        return androidx.databinding.ViewDataBinding.<DialogPolicyBinding>inflateInternal(inflater, R.layout.dialog_policy, null, false, component);
    }
    /**
     * Wraps a view tree that is already inflated, using the default component.
     */
    public static DialogPolicyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPolicyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_policy.
        return (DialogPolicyBinding)bind(component, view, R.layout.dialog_policy);
    }
}
