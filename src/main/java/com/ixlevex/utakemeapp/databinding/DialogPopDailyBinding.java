/*
 * Declares the four views of dialog_pop_daily as public final fields: a Banner, its
 * CircleIndicator, a close TextView and a plain View. Static inflate and bind methods return this
 * type. Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones, which use R.layout.dialog_pop_daily.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_pop_daily: the banner with its indicator, the hidden item used to measure a page
 * (an include of item_daily_pop) and the close button.
 */
public abstract class DialogPopDailyBinding extends ViewDataBinding {

    /**
     * Banner from the com.youth.banner library, filled from slot 1.
     */
    @NonNull
    public final com.youth.banner.Banner dpdBContent;
    @NonNull
    public final com.youth.banner.indicator.CircleIndicator dpdCiIndicator;
    @NonNull
    public final android.widget.TextView dpdTvClose;
    /**
     * Typed only as View and filled from slot 3, R.id.test_height. Callers get no widget-specific
     * methods without a cast.
     */
    @NonNull
    public final android.view.View testHeight;

    /**
     * Parameters come in the order banner, indicator, close button, testHeight. The Impl supplies
     * slots 1, 2, 4 and 3 in that order.
     */
    protected DialogPopDailyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner dpdBContent
        , com.youth.banner.indicator.CircleIndicator dpdCiIndicator
        , android.widget.TextView dpdTvClose
        , android.view.View testHeight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dpdBContent = dpdBContent;
        this.dpdCiIndicator = dpdCiIndicator;
        this.dpdTvClose = dpdTvClose;
        this.testHeight = testHeight;
    }

    @NonNull
    public static DialogPopDailyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null. With attachToRoot true, the layout's root is added to root.
     */
    @NonNull
    @Deprecated
    public static DialogPopDailyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogPopDailyBinding>inflateInternal(inflater, R.layout.dialog_pop_daily, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPopDailyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPopDailyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a view.
        return androidx.databinding.ViewDataBinding.<DialogPopDailyBinding>inflateInternal(inflater, R.layout.dialog_pop_daily, null, false, component);
    }
    /**
     * Wraps an inflated view using the default component.
     */
    public static DialogPopDailyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPopDailyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_pop_daily.
        return (DialogPopDailyBinding)bind(component, view, R.layout.dialog_pop_daily);
    }
}
