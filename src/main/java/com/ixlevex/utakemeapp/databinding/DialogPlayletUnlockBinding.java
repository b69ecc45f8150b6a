/*
 * Declares the seven views of dialog_playlet_unlock as public final fields, among them the
 * FrameLayout root and two ConstraintLayouts. It also provides static inflate and bind methods
 * that return this type. Overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.dialog_playlet_unlock. The concrete subclass passes in the views it has found.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_playlet_unlock: the root (a tap outside the card), the card parent with the
 * title, series name, episode number and the confirm button with the coupon price.
 */
public abstract class DialogPlayletUnlockBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clConfirm;
    @NonNull
    public final android.widget.TextView dpuTvContent;
    @NonNull
    public final android.widget.TextView dpuTvCoupon;
    @NonNull
    public final android.widget.TextView dpuTvEpisodeNum;
    /**
     * Filled from slot 1, the slot mapped to R.id.parent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    /**
     * Holds the layout's root view, slot 0 of the bindings. Both constructors have a parameter
     * with the same name, so inside them only this.root reaches this field.
     */
    @NonNull
    public final android.widget.FrameLayout root;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * DialogPlayletUnlockBindingImpl casts its binding slots in the order of these view
     * parameters.
     */
    protected DialogPlayletUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clConfirm
        , android.widget.TextView dpuTvContent
        , android.widget.TextView dpuTvCoupon
        , android.widget.TextView dpuTvEpisodeNum
        , androidx.constraintlayout.widget.ConstraintLayout parent
        , android.widget.FrameLayout root
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clConfirm = clConfirm;
        this.dpuTvContent = dpuTvContent;
        this.dpuTvCoupon = dpuTvCoupon;
        this.dpuTvEpisodeNum = dpuTvEpisodeNum;
        this.parent = parent;
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogPlayletUnlockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null. The inflated view becomes a child of root only when attachToRoot is
     * true.
     */
    @NonNull
    @Deprecated
    public static DialogPlayletUnlockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogPlayletUnlockBinding>inflateInternal(inflater, R.layout.dialog_playlet_unlock, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPlayletUnlockBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPlayletUnlockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach leave the caller to add the returned root to a view.
        return androidx.databinding.ViewDataBinding.<DialogPlayletUnlockBinding>inflateInternal(inflater, R.layout.dialog_playlet_unlock, null, false, component);
    }
    /**
     * Wraps an already inflated view tree using the default component.
     */
    public static DialogPlayletUnlockBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPlayletUnlockBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_playlet_unlock.
        return (DialogPlayletUnlockBinding)bind(component, view, R.layout.dialog_playlet_unlock);
    }
}
