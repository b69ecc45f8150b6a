/*
 * Holds typed references to the six id-tagged views of dialog_update and provides static factories
 * that inflate or bind that layout. The overloads without a component pass DataBindingUtil's
 * default component on to a deprecated overload. That overload calls inflateInternal or bind with
 * R.layout.dialog_update, which yields the concrete binding, and that binding feeds the found
 * views to the protected constructor. Each view field is final and set once, so callers read views
 * directly.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_update: the title, the release notes, the cancel/confirm row and the single long
 * confirm button.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {

    /**
     * llBtn is the row holding tvCancel and tvConfirm; tvConfirmLong is a separate single button.
     */
    @NonNull
    public final android.widget.LinearLayout llBtn;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvConfirmLong;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to
     * track; DialogUpdateBindingImpl passes 0. The views are stored in the order given.
     */
    protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBtn
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvConfirmLong
        , android.widget.TextView tvContent
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBtn = llBtn;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvConfirmLong = tvConfirmLong;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_update and returns its binding, cast by the
        // type argument to DialogUpdateBinding.
        return androidx.databinding.ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
    }
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached, with no parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
    }
    /**
     * view must have been inflated from dialog_update; if it was not, the cast in the overload
     * below fails.
     */
    public static DialogUpdateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUpdateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_update.
        return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
    }
}
