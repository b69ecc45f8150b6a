/*
 * Gives typed access to the three views of the activity_report layout, plus the static methods
 * that create the binding, either by inflating the layout resource or by wrapping a view tree that
 * already exists. The inflate and bind overloads that take no component pass DataBindingUtil's
 * default component on to their deprecated counterparts. Those overloads hand
 * R.layout.activity_report to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete
 * subclass fills the view fields once, in its constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of activity_report: the reason list, the add-picture button and the report button.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivReportAdd;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReport;
    @NonNull
    public final android.widget.TextView tvReport;

    /**
     * Subclasses pass the views in this parameter order, which need not match the order in which
     * the layout lists them.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivReportAdd
        , androidx.recyclerview.widget.RecyclerView rvReport
        , android.widget.TextView tvReport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReportAdd = ivReportAdd;
        this.rvReport = rvReport;
        this.tvReport = tvReport;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated, instead of inflating a new one, and adds the
     * default component.
     */
    public static ActivityReportBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of activity_report.
        return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
    }
}
