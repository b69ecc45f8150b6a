/*
 * Holds typed references to the seven views of the translation confirmation dialog and offers the
 * static ways to obtain them. Each inflate overload reaches the library's inflateInternal with
 * R.layout.dialog_confirm_translating, and each bind overload reaches the library's bind with that
 * id. The concrete subclass created on either path finds the views and passes them to the
 * protected constructor, which stores them in final fields. dctLlSelectLanguage is the only field
 * typed as a LinearLayout; the other six are TextViews.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_confirm_translating: the hint, the coupon price, the language chooser row and the
 * two buttons.
 */
public abstract class DialogConfirmTranslatingBinding extends ViewDataBinding {

    /**
     * Unlike every other field here, this one is a LinearLayout rather than a TextView; the
     * subclass casts the found view to this type.
     */
    @NonNull
    public final android.widget.LinearLayout dctLlSelectLanguage;
    @NonNull
    public final android.widget.TextView dctTvCancel;
    @NonNull
    public final android.widget.TextView dctTvConfirm;
    @NonNull
    public final android.widget.TextView dctTvGiftCoupon;
    @NonNull
    public final android.widget.TextView dctTvHint;
    @NonNull
    public final android.widget.TextView dctTvLanguageName;
    @NonNull
    public final android.widget.TextView dctTvSetLang;

    /**
     * _localFieldCount is the number of observed fields the base class tracks; the concrete
     * subclass passes 0. The seven view parameters follow the order of the fields above.
     */
    protected DialogConfirmTranslatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout dctLlSelectLanguage
        , android.widget.TextView dctTvCancel
        , android.widget.TextView dctTvConfirm
        , android.widget.TextView dctTvGiftCoupon
        , android.widget.TextView dctTvHint
        , android.widget.TextView dctTvLanguageName
        , android.widget.TextView dctTvSetLang
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dctLlSelectLanguage = dctLlSelectLanguage;
        this.dctTvCancel = dctTvCancel;
        this.dctTvConfirm = dctTvConfirm;
        this.dctTvGiftCoupon = dctTvGiftCoupon;
        this.dctTvHint = dctTvHint;
        this.dctTvLanguageName = dctTvLanguageName;
        this.dctTvSetLang = dctTvSetLang;
    }

    @NonNull
    public static DialogConfirmTranslatingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets a caller supply its own binding component; the three-argument form passes the default
     * one.
     */
    @NonNull
    @Deprecated
    public static DialogConfirmTranslatingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; either way, the binding for
        // that root view is returned.
        return androidx.databinding.ViewDataBinding.<DialogConfirmTranslatingBinding>inflateInternal(inflater, R.layout.dialog_confirm_translating, root, attachToRoot, component);
    }
    @NonNull
    public static DialogConfirmTranslatingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmTranslatingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogConfirmTranslatingBinding>inflateInternal(inflater, R.layout.dialog_confirm_translating, null, false, component);
    }
    /**
     * Wraps an already inflated view with the default binding component.
     */
    public static DialogConfirmTranslatingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogConfirmTranslatingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_confirm_translating.
        return (DialogConfirmTranslatingBinding)bind(component, view, R.layout.dialog_confirm_translating);
    }
}
