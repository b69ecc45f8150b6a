/*
 * Wraps the activity_scan layout's fragment container and its state and click variables. inflate
 * and bind go through ViewDataBinding with the default component unless one is given. The subclass
 * implements setState and setClick, filling mState and mClick, and the getters return those fields
 * as they stand.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of activity_scan: the fragment container. It has two bindable variables, state and click.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {

    /**
     * Final, filled once by the constructor from the view the subclass located.
     */
    @NonNull
    public final android.widget.FrameLayout flContainer;
    /**
     * Written by the subclass through setState. It is null until set.
     */
    @Bindable
    protected com.ixlevex.utakemeapp.home.ui.activity.ScanActivity.UiStates mState;
    /**
     * Written by the subclass through setClick. It is null until set.
     */
    @Bindable
    protected com.kunminx.architecture.ui.bind.ClickProxy mClick;

    /**
     * Passes the component, root and _localFieldCount unchanged to ViewDataBinding before storing
     * the container.
     */
    protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    /**
     * getState returns the value this last stored, or null before any call.
     */
    public abstract void setState(@Nullable com.ixlevex.utakemeapp.home.ui.activity.ScanActivity.UiStates state);

    @Nullable
    public com.ixlevex.utakemeapp.home.ui.activity.ScanActivity.UiStates getState() {
        return mState;
    }

    public abstract void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy click);

    @Nullable
    public com.kunminx.architecture.ui.bind.ClickProxy getClick() {
        return mClick;
    }

    /**
     * If attachToRoot is true the inflated view joins root; root, when non-null, provides its
     * layout params.
     */
    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the view comes back unattached and without parent layout params.
     */
    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_scan layout; the default component is
     * used.
     */
    public static ActivityScanBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of activity_scan.
        return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
    }
}
