/*
 * Declares the six views of dialog_pin_gift_edit as public final fields and offers static ways to
 * get the binding. The inflate overloads inflate the layout through inflateInternal, and the bind
 * overloads wrap a view tree that is already inflated. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. So every path ends in a
 * ViewDataBinding helper with R.layout.dialog_pin_gift_edit. The concrete subclass finds the views
 * and hands them to the constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_pin_gift_edit: the gift icon and count, the text input, the price and the send
 * and close buttons.
 */
public abstract class DialogPinGiftEditBinding extends ViewDataBinding {

    /**
     * Set once by the constructor. DialogPinGiftEditBindingImpl fills it from bindings[4], the
     * slot mapped to R.id.dpge_et_end_text.
     */
    @NonNull
    public final android.widget.EditText dpgeEtEndText;
    @NonNull
    public final android.widget.ImageView dpgeIvClose;
    @NonNull
    public final android.widget.ImageView dpgeIvGiftIcon;
    @NonNull
    public final android.widget.TextView dpgeTvCoupon;
    @NonNull
    public final android.widget.TextView dpgeTvGiftNum;
    @NonNull
    public final android.widget.TextView dpgeTvSend;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
     * The views are stored exactly as given, in parameter order.
     */
    protected DialogPinGiftEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText dpgeEtEndText
        , android.widget.ImageView dpgeIvClose
        , android.widget.ImageView dpgeIvGiftIcon
        , android.widget.TextView dpgeTvCoupon
        , android.widget.TextView dpgeTvGiftNum
        , android.widget.TextView dpgeTvSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dpgeEtEndText = dpgeEtEndText;
        this.dpgeIvClose = dpgeIvClose;
        this.dpgeIvGiftIcon = dpgeIvGiftIcon;
        this.dpgeTvCoupon = dpgeTvCoupon;
        this.dpgeTvGiftNum = dpgeTvGiftNum;
        this.dpgeTvSend = dpgeTvSend;
    }

    @NonNull
    public static DialogPinGiftEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal is called with this class as its type argument, so the result needs no cast
     * here. component may be null.
     */
    @NonNull
    @Deprecated
    public static DialogPinGiftEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root as a child. Otherwise root
        // only shapes its layout params.
        return androidx.databinding.ViewDataBinding.<DialogPinGiftEditBinding>inflateInternal(inflater, R.layout.dialog_pin_gift_edit, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPinGiftEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false for attach. The returned root therefore gets no layout params
     * from a parent, and the caller must add it to a view.
     */
    @NonNull
    @Deprecated
    public static DialogPinGiftEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogPinGiftEditBinding>inflateInternal(inflater, R.layout.dialog_pin_gift_edit, null, false, component);
    }
    /**
     * Uses the default component, the same one the one-argument inflate uses.
     */
    public static DialogPinGiftEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPinGiftEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_pin_gift_edit.
        return (DialogPinGiftEditBinding)bind(component, view, R.layout.dialog_pin_gift_edit);
    }
}
