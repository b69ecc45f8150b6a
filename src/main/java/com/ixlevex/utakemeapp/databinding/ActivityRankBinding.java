/*
 * Declares the rank screen's layout binding, which holds a single FrameLayout container. Every
 * inflate and bind overload ends in ViewDataBinding, using the default binding component when none
 * is given. A concrete subclass supplies the view mapping and bind logic.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class ActivityRankBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the container
     * reference is set once here.
     */
    protected ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }
    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which may be null if none was configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and no parent layout parameters
        // are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, null, false, component);
    }
    public static ActivityRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which layout the view must come from; the result is cast
        // to this type.
        return (ActivityRankBinding)bind(component, view, R.layout.activity_rank);
    }
}
