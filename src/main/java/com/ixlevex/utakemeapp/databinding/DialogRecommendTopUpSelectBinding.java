/*
 * Gives typed access to three views of the dialog_recommend_top_up_select layout, a RecyclerView
 * and two TextViews, plus static factories to inflate that layout or bind to a root already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default component
 * and delegate to the deprecated forms. Those call ViewDataBinding with
 * R.layout.dialog_recommend_top_up_select. The subclass sets every field once, in its constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_recommend_top_up_select: the option list and the two buttons.
 */
public abstract class DialogRecommendTopUpSelectBinding extends ViewDataBinding {

    /**
     * Typed as an androidx RecyclerView, so callers can attach an adapter and layout manager to it
     * without casting.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView drtusRvContent;
    /**
     * Final like the other fields, so the same view is returned for the binding's whole life.
     */
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Parameters are in alphabetical field order, which here also matches layout slots 1, 2 and 3.
     */
    protected DialogRecommendTopUpSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView drtusRvContent
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drtusRvContent = drtusRvContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogRecommendTopUpSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRecommendTopUpSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding typed as this class;
        // component may be null per its annotation.
        return androidx.databinding.ViewDataBinding.<DialogRecommendTopUpSelectBinding>inflateInternal(inflater, R.layout.dialog_recommend_top_up_select, root, attachToRoot, component);
    }
    @NonNull
    public static DialogRecommendTopUpSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRecommendTopUpSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root is returned detached for the caller to place.
        return androidx.databinding.ViewDataBinding.<DialogRecommendTopUpSelectBinding>inflateInternal(inflater, R.layout.dialog_recommend_top_up_select, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static DialogRecommendTopUpSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRecommendTopUpSelectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_recommend_top_up_select.
        return (DialogRecommendTopUpSelectBinding)bind(component, view, R.layout.dialog_recommend_top_up_select);
    }
}
