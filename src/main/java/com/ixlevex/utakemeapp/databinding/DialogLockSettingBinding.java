/*
 * Holds typed references for the dialog_lock_setting layout: an EditText, three price TextViews, a
 * send TextView, a title, two ImageViews, a guideline and two containers. Instances come from the
 * inflate overloads or from bind on a view already inflated from that layout. Every path ends in
 * ViewDataBinding with R.layout.dialog_lock_setting. The constructor sets the fields once, and the
 * class declares no bindable variables.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Binding for the dialog_lock_setting layout.
 *
 * @see com.ixlevex.utakemeapp.R.layout#dialog_lock_setting
 */
@SuppressWarnings("unused")
public abstract class DialogLockSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSend;
    @NonNull
    public final ImageView bvImage;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ImageView dlsIvPlay;
    @NonNull
    public final EditText editPrice;
    @NonNull
    public final FrameLayout flRoot;
    /**
     * A Guideline only positions other views in its ConstraintLayout and is never drawn; it is
     * exposed here because it has an id.
     */
    @NonNull
    public final Guideline guideline50;
    @NonNull
    public final TextView price0;
    @NonNull
    public final TextView price1;
    @NonNull
    public final TextView price2;
    @NonNull
    public final TextView title;

    /**
     * Takes the eleven views in field order. Mixing up price0, price1 and price2 would still
     * compile, since they share a type, but would bind the wrong views.
     */
    protected DialogLockSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSend, ImageView bvImage, ConstraintLayout content, ImageView dlsIvPlay,
            EditText editPrice, FrameLayout flRoot, Guideline guideline50, TextView price0,
            TextView price1, TextView price2, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.bvImage = bvImage;
        this.content = content;
        this.dlsIvPlay = dlsIvPlay;
        this.editPrice = editPrice;
        this.flRoot = flRoot;
        this.guideline50 = guideline50;
        this.price0 = price0;
        this.price1 = price1;
        this.price2 = price2;
        this.title = title;
    }

    @NonNull
    public static DialogLockSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLockSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogLockSettingBinding>inflateInternal(inflater, R.layout.dialog_lock_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLockSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view is attached nowhere until the caller adds it.
        return ViewDataBinding.<DialogLockSettingBinding>inflateInternal(inflater, R.layout.dialog_lock_setting, null, false, component);
    }

    public static DialogLockSettingBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLockSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast assumes view came from this
        // layout.
        return (DialogLockSettingBinding)bind(component, view, R.layout.dialog_lock_setting);
    }
}
