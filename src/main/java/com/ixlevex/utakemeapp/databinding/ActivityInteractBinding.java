/*
 * Abstract binding for the interact layout that exposes its ad container, recycler view and title
 * bar as final fields, set once by the constructor. It declares no bindable variables. The static
 * inflate and bind overloads all resolve to the library with the activity_interact layout id. The
 * overloads without a component argument pass in DataBindingUtil's default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class ActivityInteractBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView srvInteract;
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.TitleBar titleBar;

    protected ActivityInteractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer
        , com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView srvInteract
        , com.ixlevex.utakemeapp.utils_ui.view.TitleBar titleBar
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.srvInteract = srvInteract;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityInteractBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only supplies layout
        // parameters to the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInteractBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_interact and returns the binding the library creates
        // for it.
        return androidx.databinding.ViewDataBinding.<ActivityInteractBinding>inflateInternal(inflater, R.layout.activity_interact, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInteractBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInteractBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned root is not attached to any view
        // group.
        return androidx.databinding.ViewDataBinding.<ActivityInteractBinding>inflateInternal(inflater, R.layout.activity_interact, null, false, component);
    }
    public static ActivityInteractBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInteractBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view already inflated from activity_interact; the cast assumes the library
        // returns this layout's binding type for that id.
        return (ActivityInteractBinding)bind(component, view, R.layout.activity_interact);
    }
}
