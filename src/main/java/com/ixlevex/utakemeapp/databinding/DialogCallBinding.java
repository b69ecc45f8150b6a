/*
 * Declares the views of a call dialog as public final fields, plus the factory methods that
 * produce them. Each inflate overload ends in inflateInternal with R.layout.dialog_call and each
 * bind overload in ViewDataBinding.bind; the data binding library then creates the concrete
 * binding, such as DialogCallBindingImpl, whose constructor fills these fields. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_call: the title row, the caller's avatar, name, id and price, the content text
 * and the two buttons.
 */
public abstract class DialogCallBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCouponSign;
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.VipAvatar ivUserLogo;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitlePrefix;
    @NonNull
    public final android.widget.TextView tvUserId;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserPrice;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and
     * DialogCallBindingImpl passes 0; the view arguments come sorted by field name, not in layout
     * order, so a subclass must match that order.
     */
    protected DialogCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCouponSign
        , com.ixlevex.utakemeapp.utils_ui.view.VipAvatar ivUserLogo
        , android.widget.LinearLayout llTitle
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvContent
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTitlePrefix
        , android.widget.TextView tvUserId
        , android.widget.TextView tvUserName
        , android.widget.TextView tvUserPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCouponSign = ivCouponSign;
        this.ivUserLogo = ivUserLogo;
        this.llTitle = llTitle;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvTitlePrefix = tvTitlePrefix;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
        this.tvUserPrice = tvUserPrice;
    }

    @NonNull
    public static DialogCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so inflateInternal inflates dialog_call and returns its binding; root
     * and attachToRoot behave as in LayoutInflater.inflate.
     */
    @NonNull
    @Deprecated
    public static DialogCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above with root null and attachToRoot false, so the view gets no layout
     * params from a parent.
     */
    @NonNull
    @Deprecated
    public static DialogCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, null, false, component);
    }
    /**
     * Wraps an already inflated view rather than inflating a new one.
     */
    public static DialogCallBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCallBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_call.
        return (DialogCallBinding)bind(component, view, R.layout.dialog_call);
    }
}
