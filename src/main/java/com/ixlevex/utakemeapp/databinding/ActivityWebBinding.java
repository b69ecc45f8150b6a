/*
 * Declares the typed view handles for the web screen binding and the static ways to obtain one.
 * inflate creates the view tree from R.layout.activity_web, and bind wraps a tree that already
 * exists. Each overload without a component argument forwards to the deprecated overload with
 * DataBindingUtil's default component. A subclass fills the two final fields through the protected
 * constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of activity_web: the title bar and the web view.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.TitleBar titleBar;
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.ProgressWebView webView;

    /**
     * The fields are final, so the views passed here stay fixed for the life of the binding.
     * _localFieldCount goes to the base class as the number of observed fields it must track.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixlevex.utakemeapp.utils_ui.view.TitleBar titleBar
        , com.ixlevex.utakemeapp.utils_ui.view.ProgressWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding created for it,
        // typed through the explicit generic argument.
        return androidx.databinding.ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached tree without parent layout params.
        return androidx.databinding.ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }
    public static ActivityWebBinding bind(@NonNull android.view.View view) {
        // Passing a view that is not the root of this layout makes the cast in the two-argument
        // bind fail.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of activity_web.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
