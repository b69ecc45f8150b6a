/*
 * Holds typed references to the five views of the price-editing dialog layout and offers the
 * static ways to obtain them. Every inflate overload ends in the library's inflateInternal with
 * R.layout.dialog_common_edit_price, and every bind overload ends in the library's bind with that
 * same id. Either path produces the concrete subclass, which finds the views and hands them to the
 * protected constructor. The fields are final and set once there, so a caller can read them as
 * soon as inflate or bind returns.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_common_edit_price: the title, the hint, the price input and the two buttons.
 */
public abstract class DialogCommonEditPriceBinding extends ViewDataBinding {

    /**
     * Each field is assigned once, in the constructor, from the view the subclass looked up by id.
     */
    @NonNull
    public final android.widget.TextView acepTvTitle;
    @NonNull
    public final android.widget.EditText dcepEtPrice;
    @NonNull
    public final android.widget.TextView dcepTvHint;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * _localFieldCount is the number of observed fields the base class tracks; the concrete
     * subclass passes 0.
     */
    protected DialogCommonEditPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView acepTvTitle
        , android.widget.EditText dcepEtPrice
        , android.widget.TextView dcepTvHint
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acepTvTitle = acepTvTitle;
        this.dcepEtPrice = dcepEtPrice;
        this.dcepTvHint = dcepTvHint;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogCommonEditPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets a caller supply its own binding component; the overload above passes the default one.
     */
    @NonNull
    @Deprecated
    public static DialogCommonEditPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root when attachToRoot is true and returns the
        // binding for the new root view.
        return androidx.databinding.ViewDataBinding.<DialogCommonEditPriceBinding>inflateInternal(inflater, R.layout.dialog_common_edit_price, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCommonEditPriceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommonEditPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogCommonEditPriceBinding>inflateInternal(inflater, R.layout.dialog_common_edit_price, null, false, component);
    }
    /**
     * Wraps a view that is already inflated, using the default binding component.
     */
    public static DialogCommonEditPriceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommonEditPriceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_common_edit_price.
        return (DialogCommonEditPriceBinding)bind(component, view, R.layout.dialog_common_edit_price);
    }
}
