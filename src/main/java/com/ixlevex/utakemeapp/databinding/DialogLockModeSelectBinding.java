/*
 * Holds typed references for the dialog_lock_mode_select layout: a title, a LinearLayout named
 * parent, and two parallel sets of ConstraintLayout, ImageView and TextView, one named ModeTime
 * and one named ModeTimes. An instance comes either from inflating that layout or from binding a
 * view already inflated from it. Each overload resolves R.layout.dialog_lock_mode_select through
 * ViewDataBinding, and no data variables are declared.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Binding for the dialog_lock_mode_select layout.
 *
 * @see com.ixlevex.utakemeapp.R.layout#dialog_lock_mode_select
 */
@SuppressWarnings("unused")
public abstract class DialogLockModeSelectBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout dlmsClModeTime;
    @NonNull
    public final ConstraintLayout dlmsClModeTimes;
    @NonNull
    public final ImageView dlmsIvModeTime;
    @NonNull
    public final ImageView dlmsIvModeTimes;
    @NonNull
    public final TextView dlmsTvModeTime;
    @NonNull
    public final TextView dlmsTvModeTimes;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views must be passed in this order. Swapping two arguments of the same type, such as
     * dlmsTvModeTime and dlmsTvModeTimes, would still compile but would put the wrong view in each
     * field.
     */
    protected DialogLockModeSelectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout dlmsClModeTime, ConstraintLayout dlmsClModeTimes,
            ImageView dlmsIvModeTime, ImageView dlmsIvModeTimes, TextView dlmsTvModeTime,
            TextView dlmsTvModeTimes, LinearLayout parent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dlmsClModeTime = dlmsClModeTime;
        this.dlmsClModeTimes = dlmsClModeTimes;
        this.dlmsIvModeTime = dlmsIvModeTime;
        this.dlmsIvModeTimes = dlmsIvModeTimes;
        this.dlmsTvModeTime = dlmsTvModeTime;
        this.dlmsTvModeTimes = dlmsTvModeTimes;
        this.parent = parent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogLockModeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root at once; with false, root only
        // supplies layout parameters and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLockModeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLockModeSelectBinding>inflateInternal(inflater, R.layout.dialog_lock_mode_select, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLockModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less form that uses the default component, which is null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLockModeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and a false attach flag mean the layout's root view gets no parent layout
        // parameters.
        return ViewDataBinding.<DialogLockModeSelectBinding>inflateInternal(inflater, R.layout.dialog_lock_mode_select, null, false, component);
    }

    public static DialogLockModeSelectBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLockModeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast relies on view having come from
        // this layout.
        return (DialogLockModeSelectBinding)bind(component, view, R.layout.dialog_lock_mode_select);
    }
}
